// STAND-IN for org.telnolia (WebRTC fork): its thread helpers.
package org.telnolia;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.CountDownLatch;

public class ThreadUtils {
    public static void checkIsOnMainThread() {
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            throw new IllegalStateException("Not on main thread!");
        }
    }

    public static void awaitUninterruptibly(CountDownLatch latch) {
        boolean interrupted = false;
        while (true) {
            try {
                latch.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) Thread.currentThread().interrupt();
    }

    /** Runs the callable on the handler's thread, ahead of queued work, and waits for it. */
    public static void invokeAtFrontUninterruptibly(Handler handler, Runnable runner) {
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            runner.run();
            return;
        }
        final RuntimeException[] failure = new RuntimeException[1];
        final CountDownLatch done = new CountDownLatch(1);
        handler.postAtFrontOfQueue(() -> {
            try {
                runner.run();
            } catch (RuntimeException e) {
                failure[0] = e;
            }
            done.countDown();
        });
        awaitUninterruptibly(done);
        // Rethrows the handler thread's own exception object, where WebRTC's ThreadUtils wraps it
        // in a new RuntimeException that carries both threads' stack traces.
        if (failure[0] != null) throw failure[0];
    }
}
