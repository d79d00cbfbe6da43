/*
 * The first line of a SIP response, holding the status code and the reason phrase.
 */
package com.ixteto.publisher.gb28181.sip.header;

/** SIP/2.0 code reason. */
public class StatusLine {
    private final int code;
    private final String reason;

    public StatusLine(int code, String reason) {
        this.code = code;
        this.reason = reason;
    }

    public int getCode() {
        return code;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        // For example, code 200 with reason OK gives "SIP/2.0 200 OK"; an empty reason leaves a
        // trailing space.
        return "SIP/2.0 " + code + " " + reason;
    }
}
