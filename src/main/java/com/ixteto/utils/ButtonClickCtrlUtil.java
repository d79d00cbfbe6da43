package com.ixteto.utils;

import android.os.SystemClock;

/**
 * Drops taps that follow the last accepted one too closely, so that a double tap does not send a
 * command twice.
 */
public class ButtonClickCtrlUtil {
    /** Taps closer together than this (ms) count as one. */
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime = 0;

    /**
     * @return true if this tap came within MIN_CLICK_INTERVAL of the last accepted one (and is to
     * be dropped); false if it is accepted, which starts a new interval.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
