package com.ixteto.netty.datapost;

/**
 * A task posted through HandlerPost: run() calls task(), and an exception in task() is logged so
 * that it does not stop the thread that runs the posted tasks.
 */
public abstract class PostRunnable implements Runnable {

    protected abstract void task();

    @Override
    public final void run() {
        try {
            task();
        } catch (Exception e) {
            com.ixteto.netty.utils.NettyLog.e("PostRunnable task failed: " + e);
        }
    }
}
