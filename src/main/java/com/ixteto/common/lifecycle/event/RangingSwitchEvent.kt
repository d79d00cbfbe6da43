/*
 * Ranging compass on/off arrives as a Boolean from the switch channel.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * 测距指南针开关控制
 *
 **/
interface RangingSwitchEvent {
    fun switch(): LiveDataWrapper<Boolean>
}
