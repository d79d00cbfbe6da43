/*
 * Listener base that carries a log tag and one callback for event changes.
 */
package com.ixteto.common.utils

abstract class TimerEventListener(val logTag: String) {
    abstract fun onEventChanged()
}
