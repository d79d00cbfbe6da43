/*
 * Starts a dedicated Looper thread on construction and exposes a Handler bound to it; destroy
 * quits that looper and returns quit's result.
 */
package com.ixteto.datapost;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundHandler {

    private HandlerThread handlerThread = new HandlerThread("background handler thread");
    private Handler handler;

    public BackgroundHandler() {
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public Handler handler(){
        return handler;
    }

    public boolean destroy(){
        return handlerThread.quit();
    }
}
