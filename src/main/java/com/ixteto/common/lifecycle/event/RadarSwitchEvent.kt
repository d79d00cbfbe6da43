/*
 * Radar on/off control travels as a plain Boolean through one LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * 雷达开启控制事件
 *
 **/
interface RadarSwitchEvent {
    fun showRadarAdjust(): LiveDataWrapper<Boolean>
}
