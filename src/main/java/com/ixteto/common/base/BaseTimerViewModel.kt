/*
 * Subscribes the ViewModel to the shared TimerManager when it is constructed and unsubscribes it
 * in onCleared, so subclasses get periodic fixedFrequencyRefresh calls only while alive.
 */
package com.ixteto.common.base

import androidx.lifecycle.ViewModel

import com.ixteto.common.utils.TimerEventListener
import com.ixteto.common.utils.TimerManager

/**
 * ViewModel refreshed at a fixed frequency by the TimerManager
 */
abstract class BaseTimerViewModel: ViewModel() {
    /**
     * The tag is the runtime subclass name, not BaseTimerViewModel.
     */
    private val timeListener = object : TimerEventListener(this.javaClass.simpleName) {
        override fun onEventChanged() {
            fixedFrequencyRefresh()
        }
    }

    init {
        TimerManager.addTimerEventListener(timeListener)
    }

    override fun onCleared() {
        super.onCleared()
        TimerManager.removeTimerEventListener(timeListener)
    }

    abstract fun fixedFrequencyRefresh()
}
