package com.ixteto.netty.datapost;

/**
 * Posting contract for PostRunnable, modelled on android.os.Handler. Every method returns false
 * once the target looper is quitting, so callers must check the result rather than assume the task
 * will run. Both postAtTime overloads take an absolute SystemClock.uptimeMillis() value, not
 * System.currentTimeMillis(). Passing wall-clock time schedules the task far in the future.
 * postDelayed takes a relative delay instead. The token lets a group of posted tasks be identified
 * together. postAtFrontOfQueue bypasses ordering: repeated use keeps earlier tasks waiting, so
 * keep it for work that truly must run next.
 */
public interface HandlerPost {

    /**
     * Causes the runnable to be added to the message queue.
     * The runnable will be run on the thread to which this handler is
     * attached.
     *
     * @param postRunnable The Runnable that will be executed.
     *
     * @return Returns true if the Runnable was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.
     */
    boolean post(PostRunnable postRunnable);

    /**
     * Causes the runnable to be added to the message queue, to be run
     * at a specific time given by <var>uptimeMillis</var>.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     * The runnable will be run on the thread to which this handler is attached.
     *
     * @param postRunnable The Runnable that will be executed.
     * @param token An object that can be used to identify the runnable.
     * @param uptimeMillis The absolute time at which the callback should run,
     *         using the {@link android.os.SystemClock#uptimeMillis} time-base.
     *
     * @return Returns true if the Runnable was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the Runnable will be processed -- if
     *         the looper is quit before the delivery time of the message
     *         occurs then the message will be dropped.
     */
    boolean postAtTime(PostRunnable postRunnable, Object token, long uptimeMillis);

    /**
     * Causes the runnable to be added to the message queue, to be run
     * at a specific time given by <var>uptimeMillis</var>.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     * The runnable will be run on the thread to which this handler is attached.
     *
     * @param postRunnable The Runnable that will be executed.
     * @param uptimeMillis The absolute time at which the callback should run,
     *         using the {@link android.os.SystemClock#uptimeMillis} time-base.
     *
     * @return Returns true if the Runnable was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the Runnable will be processed -- if
     *         the looper is quit before the delivery time of the message
     *         occurs then the message will be dropped.
     *
     * @see android.os.SystemClock#uptimeMillis
     */
    boolean postAtTime(PostRunnable postRunnable, long uptimeMillis);

    /**
     * Causes the runnable to be added to the message queue, to be run
     * after the specified amount of time elapses.
     * The runnable will be run on the thread to which this handler
     * is attached.
     * <b>The time-base is {@link android.os.SystemClock#uptimeMillis}.</b>
     * Time spent in deep sleep will add an additional delay to execution.
     *
     * @param postRunnable The Runnable that will be executed.
     * @param delayMillis The delay (in milliseconds) until the Runnable
     *        will be executed.
     *
     * @return Returns true if the Runnable was successfully placed in to the
     *         message queue.  Returns false on failure, usually because the
     *         looper processing the message queue is exiting.  Note that a
     *         result of true does not mean the Runnable will be processed --
     *         if the looper is quit before the delivery time of the message
     *         occurs then the Runnable will be never be run.
     */
    boolean postDelayed(PostRunnable postRunnable, long delayMillis);

    /**
     * Posts the runnable at the front of the message queue, so it is run
     * on the next iteration through the queue, ahead of messages already queued.
     * This can easily starve out other Runnables that are already in the queue.
     *
     * @param postRunnable The Runnable to process next.
     * @return Returns true if it's posted successfully.
     */
    boolean postAtFrontOfQueue(PostRunnable postRunnable);
}
