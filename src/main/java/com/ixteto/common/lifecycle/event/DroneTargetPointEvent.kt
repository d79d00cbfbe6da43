package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper
import com.ixteto.map.bean.IxtetoLatLng

/**
 * 无人机飞行航点发生变化事件
 */
interface DroneTargetPointEvent {
    /**
     * Targets are keyed by Int; keys cannot repeat, so each maps to one IxtetoLatLng.
     */
    fun targetPointChanged(): LiveDataWrapper<Map<Int, IxtetoLatLng>>
}
