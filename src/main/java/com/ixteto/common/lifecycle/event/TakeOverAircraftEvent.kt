/*
 * Starts aircraft take-over with an Int value published through one LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface TakeOverAircraftEvent {
    /**
     * 开启接管任务
     */
    fun startTakeOver(): LiveDataWrapper<Int>
}
