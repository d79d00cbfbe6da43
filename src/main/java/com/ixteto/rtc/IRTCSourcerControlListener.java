/*
 * Callback contract telling a listener when RTC should start or stop.
 */
package com.ixteto.rtc;

public interface IRTCSourcerControlListener {
    public void onShouldStartRtc();
    public void onShouldStopRtc();
}
