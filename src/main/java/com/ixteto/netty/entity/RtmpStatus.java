/*
 * Holds two stream flags, rtmpOut and rtmpIn, with accessors and a toString.
 */
package com.ixteto.netty.entity;

/**
 * RtmpStatus.
 *
 */

public class RtmpStatus {
    /**
     * Both flags default to true, so a new instance reports true for both until a setter clears
     * them.
     */
    private boolean rtmpOut = true;
    private boolean rtmpIn = true;

    public boolean isRtmpOut() {
        return rtmpOut;
    }

    public void setRtmpOut(boolean rtmpOut) {
        this.rtmpOut = rtmpOut;
    }

    public boolean isRtmpIn() {
        return rtmpIn;
    }

    public void setRtmpIn(boolean rtmpIn) {
        this.rtmpIn = rtmpIn;
    }


    @Override
    public String toString() {
        return "RtmpStatus{" +
                "rtmpOut=" + rtmpOut +
                ", rtmpIn=" + rtmpIn +
                '}';
    }
}
