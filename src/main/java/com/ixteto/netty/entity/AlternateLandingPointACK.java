package com.ixteto.netty.entity;

/**
 * Body of message 51101: the answer to an alternate landing point request, naming the request and
 * its status (0 = accepted).
 */
public class AlternateLandingPointACK {
    private String responseId;
    private int status;

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
