/*
 * Carries a Boolean refresh signal for the flight record list.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * 刷新飞行记录列表
 */
interface RefreshFlightRecordEvent  {
    fun refreshFlightRecord(): LiveDataWrapper<Boolean>
}
