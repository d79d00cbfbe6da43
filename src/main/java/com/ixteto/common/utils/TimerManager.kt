/*
 * Runs three repeating refresh ticks on the main thread, at 200 ms, 1 s and 3 s, each calling
 * onEventChanged on every listener in its own list. All three runnables are posted once when the
 * object is first touched. Each runnable then re-posts itself after its pass, so nothing here ever
 * stops the ticks, even when the lists are empty. Registration and removal must happen on the main
 * thread.
 */
package com.ixteto.common.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.ixteto.log.IxtetoLog
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 说明：定时刷新管理器
 */
@Deprecated("废弃，尽量不要定频刷新检查，尽可能调整为改变时刷新")
object TimerManager {

    /**
     * A listener whose onEventChanged takes longer than this many milliseconds, measured with
     * elapsedRealtime, is logged as a warning; it is not skipped or stopped.
     */
    private const val SINGLE_REFRESH_MAX_TIME = 10 // 单个刷新超时时间
    private const val REFRESH_INTERVAL_TIME = 200L  // 定频刷新
    private const val REFRESH_INTERVAL_TIME1 = 1000L  // 定频刷新
    private const val REFRESH_INTERVAL_TIME3 = 3000L  // 定频刷新

    /**
     * Copy-on-write lists let a listener add or remove listeners from inside onEventChanged: a
     * running pass iterates a snapshot, so a listener removed mid-pass is still called in that
     * pass.
     */
    private val listeners: CopyOnWriteArrayList<TimerEventListener> = CopyOnWriteArrayList()// 定频200ms刷新
    private val middleListeners: CopyOnWriteArrayList<TimerEventListener> = CopyOnWriteArrayList()// 定频1000ms刷新
    private val lowListeners: CopyOnWriteArrayList<TimerEventListener> = CopyOnWriteArrayList()// 定频3000ms刷新

    /**
     * Bound to the main looper, so every tick and every onEventChanged call runs on the main
     * thread, matching the thread checks in the add and remove methods.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    @Deprecated("废弃，不要再加定频刷新的逻辑")
    fun addTimerEventListener(listener: TimerEventListener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("不在主线程")
        }
        // The duplicate check is per list, so the same listener may sit in the 200 ms, 1 s and 3 s
        // lists at once and be called by each.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        } else {
            IxtetoLog.e("TimerManagerTag", "重复添加定频刷新监听, listener = ${listener.logTag}")
        }
    }

    @Deprecated("废弃，不要再加定频刷新的逻辑")
    fun addTimer1sEventListener(listener: TimerEventListener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("不在主线程")
        }
        if (!middleListeners.contains(listener)) {
            middleListeners.add(listener)
        } else {
            IxtetoLog.e("TimerManagerTag", "重复添加定频刷新监听, listener = ${listener.logTag}")
        }
    }

    @Deprecated("废弃，不要再加定频刷新的逻辑")
    fun addTimer3sEventListener(listener: TimerEventListener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("不在主线程")
        }
        if (!lowListeners.contains(listener)) {
            lowListeners.add(listener)
        } else {
            IxtetoLog.e("TimerManagerTag", "重复添加定频刷新监听, listener = ${listener.logTag}")
        }
    }

    /**
     * Removes the listener from all three lists in one call; lists that do not hold it are left
     * unchanged.
     */
    fun removeTimerEventListener(listener: TimerEventListener) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw IllegalStateException("不在主线程")
        }
        listeners.remove(listener)
        middleListeners.remove(listener)
        lowListeners.remove(listener)
    }

    private val highRunnable: Runnable = object : Runnable {
        override fun run() {
            for (listener in listeners) {
                val startTime = SystemClock.elapsedRealtime()
                listener.onEventChanged()
                val spendTime = SystemClock.elapsedRealtime() - startTime
                if (spendTime > SINGLE_REFRESH_MAX_TIME) {
                    IxtetoLog.w("TimerManagerTag", "listener = ${listener.logTag}, high runnable time = $spendTime")
                }
            }
            // Re-posting after the loop makes the delay start when the pass ends, so the real
            // period is 200 ms plus the pass time; with two listeners taking 15 ms each, ticks
            // come about every 230 ms and both are warned.
            mHandler.postDelayed(this, REFRESH_INTERVAL_TIME)
        }
    }

    private val middleRunnable: Runnable = object : Runnable {
        override fun run() {
            for (listener in middleListeners) {
                val startTime = SystemClock.elapsedRealtime()
                listener.onEventChanged()
                val spendTime = SystemClock.elapsedRealtime() - startTime
                if (spendTime > SINGLE_REFRESH_MAX_TIME) {
                    IxtetoLog.w("TimerManagerTag", "listener = ${listener.logTag}, middle runnable time = $spendTime")
                }
            }
            mHandler.postDelayed(this, REFRESH_INTERVAL_TIME1)
        }
    }

    private val lowRunnable: Runnable = object : Runnable {
        override fun run() {
            for (listener in lowListeners) {
                val startTime = SystemClock.elapsedRealtime()
                listener.onEventChanged()
                val spendTime = SystemClock.elapsedRealtime() - startTime
                if (spendTime > SINGLE_REFRESH_MAX_TIME) {
                    IxtetoLog.w("TimerManagerTag", "listener = ${listener.logTag}, low runnable time = $spendTime")
                }
            }
            mHandler.postDelayed(this, REFRESH_INTERVAL_TIME3)
        }
    }

    /**
     * Runs on first access to the object, so the ticks start only once some code touches
     * TimerManager, and the first tick of each list comes one full interval later.
     */
    init {
        mHandler.postDelayed(highRunnable, REFRESH_INTERVAL_TIME)
        mHandler.postDelayed(middleRunnable, REFRESH_INTERVAL_TIME1)
        mHandler.postDelayed(lowRunnable, REFRESH_INTERVAL_TIME3)
    }
}
