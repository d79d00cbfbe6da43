/*
 * Declares ways to schedule a PostRunnable: immediately, at an uptime, with a token, after a
 * delay, or at the queue front.
 */
package com.ixteto.datapost;

import com.ixteto.netty.datapost.PostRunnable;

public interface HandlerPost {

    boolean post(PostRunnable r);

    boolean postAtTime(PostRunnable r, long uptimeMillis);

    boolean postAtTime(PostRunnable r, Object token, long uptimeMillis);

    boolean postDelayed(PostRunnable r, long delayMillis);

    boolean postAtFrontOfQueue(PostRunnable r);
}
