/*
 * Receives two broadcast actions and turns dump recording on or off through BaseRTC.setEnableDump;
 * a null or any other action does nothing.
 */
package com.ixteto.rtc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RtcEventLogControl extends BroadcastReceiver {
    public static final String ACTION_RTC_EVENTLOG_RECORD_START = "rtc.eventlog.record.start";
    public static final String ACTION_RTC_EVENTLOG_RECORD_STOP = "rtc.eventlog.record.stop";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // equals is called on the action string, so the null check above must come first.
        if (action.equals(ACTION_RTC_EVENTLOG_RECORD_START)) {
            BaseRTC.setEnableDump(true);
        } else if (action.equals(ACTION_RTC_EVENTLOG_RECORD_STOP)) {
            BaseRTC.setEnableDump(false);
        }
    }
}
