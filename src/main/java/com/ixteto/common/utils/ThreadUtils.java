/*
 * Runs work off the UI thread on one shared single-thread pool, and schedules work on the main
 * thread through one shared Handler bound to the main Looper. Background tasks therefore run one
 * at a time, in submission order.
 */
package com.ixteto.common.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 提供线程切换
 */
public class ThreadUtils {

    private static final ExecutorService threadPool = Executors.newFixedThreadPool(1);
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void runOnNonUIThread(Runnable task) {
        threadPool.submit(task);
    }

    public static void runOnUiThread(Runnable task) {
        sMainHandler.post(task);
    }

    public static void postDelayedOnUiThread(Runnable run,long delayMillis){
        sMainHandler.postDelayed(run,delayMillis);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static Handler getMainHander() {
        return sMainHandler;
    }

    /**
     * A null token clears every pending callback and message on the shared main handler, including
     * ones posted by other callers through getMainHander.
     */
    public static void removeCallbacks() {
        getMainHander().removeCallbacksAndMessages(null);
    }

    public static void removeUICallback(Runnable runnable) {
        sMainHandler.removeCallbacks(runnable);
    }
}
