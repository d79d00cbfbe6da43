/*
 * Runs posted work on one dedicated background thread. The constructor starts a HandlerThread and
 * binds a Handler to its Looper, and destroy quits that thread.
 */
package com.ixteto.netty.datapost;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundHandler {
    private HandlerThread handlerThread = new HandlerThread("background handler thread");
    private Handler handler;

    public BackgroundHandler() {
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public Handler handler() {
        return handler;
    }

    public boolean destroy() {
        return handlerThread.quit();
    }
}
