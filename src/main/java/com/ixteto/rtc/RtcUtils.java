/*
 * Registers one RtcEventLogControl for the start and stop actions, at most once per process, using
 * the exported-receiver flag on Android 13 and later.
 */
package com.ixteto.rtc;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public class RtcUtils {

    public static final int RECEIVER_EXPORTED = Context.RECEIVER_EXPORTED;
    private static RtcEventLogControl sRtcLogControlReceiver;

    public static void registerLogControlReceiver(Context context){
        // The static field makes repeat calls do nothing, even with a different Context.
        if (sRtcLogControlReceiver != null) {
            return;
        }
        sRtcLogControlReceiver = new RtcEventLogControl();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RtcEventLogControl.ACTION_RTC_EVENTLOG_RECORD_START);
        intentFilter.addAction(RtcEventLogControl.ACTION_RTC_EVENTLOG_RECORD_STOP);
        // The flags overload of registerReceiver exists only from TIRAMISU (API 33), so older
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(sRtcLogControlReceiver, intentFilter, RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(sRtcLogControlReceiver, intentFilter);
        }
    }
}
