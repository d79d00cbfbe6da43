/*
 * Wraps a single lazily created singleton around one BackgroundHandler. Every post variant
 * forwards to the Handler that BackgroundHandler returns and hands back that Handler's result. A
 * false result means the runnable was not queued.
 */
package com.ixteto.netty.datapost;

import android.os.Handler;

/**
 * Runs the command-centre callbacks in order on one background thread (BackgroundHandler), away
 * from the network thread.
 */
public class MsgPostManager implements HandlerPost {
    /**
     * volatile makes the double-checked locking in instance() publish a fully built object to
     * other threads.
     */
    private static volatile MsgPostManager instance;
    private final BackgroundHandler backgroundHandler = new BackgroundHandler();

    public static MsgPostManager instance() {
        if (instance == null) {
            synchronized (MsgPostManager.class) {
                if (instance == null) {
                    instance = new MsgPostManager();
                }
            }
        }
        return instance;
    }

    /**
     * Asked for on every call rather than cached here, so each post uses whatever Handler
     * BackgroundHandler returns at that moment.
     */
    private Handler handler() {
        return backgroundHandler.handler();
    }

    @Override
    public boolean post(PostRunnable postRunnable) {
        return handler().post(postRunnable);
    }

    @Override
    public boolean postAtTime(PostRunnable postRunnable, Object token, long uptimeMillis) {
        // uptimeMillis is on the SystemClock.uptimeMillis clock, not wall time. The token is
        // attached to the message so that it can later be matched when removing callbacks and
        // messages from the Handler.
        return handler().postAtTime(postRunnable, token, uptimeMillis);
    }

    @Override
    public boolean postAtTime(PostRunnable postRunnable, long uptimeMillis) {
        return handler().postAtTime(postRunnable, uptimeMillis);
    }

    @Override
    public boolean postDelayed(PostRunnable postRunnable, long delayMillis) {
        return handler().postDelayed(postRunnable, delayMillis);
    }

    @Override
    public boolean postAtFrontOfQueue(PostRunnable postRunnable) {
        // Puts the runnable ahead of every queued one, so it breaks the first-in, first-out order
        // the other post methods keep.
        return handler().postAtFrontOfQueue(postRunnable);
    }
}
