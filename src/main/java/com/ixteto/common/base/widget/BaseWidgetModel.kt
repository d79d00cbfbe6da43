/*
 * Forwards TimerManager ticks to fixedFrequencyRefresh between setup and cleanup; callers must
 * invoke both, and overrides should call super.
 */
package com.ixteto.common.base.widget

import com.ixteto.common.utils.TimerEventListener
import com.ixteto.common.utils.TimerManager

abstract class BaseWidgetModel {
    private val timeListener = object : TimerEventListener(this.javaClass.simpleName) {
        override fun onEventChanged() {
            fixedFrequencyRefresh()
        }
    }

    open fun setup() {
        TimerManager.addTimerEventListener(timeListener)
    }

    open fun cleanup() {
        TimerManager.removeTimerEventListener(timeListener)
    }

    abstract fun fixedFrequencyRefresh()
}
