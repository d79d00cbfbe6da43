/*
 * Response holding target types, a sensitivity level that starts as unknown, and a time-to-live
 * that defaults to 10.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class TracerGetConfigParamRspBean(
    var targetTypes: List<TracerTargetType> = emptyList(),
    var detectSensitivity: TracerSensitivityLevel = TracerSensitivityLevel.SENSITIVITY_LEVEL_UNKNOWN,
    var timeToLive: Int = 10,
) : PayloadRspBaseBean() {

    fun transIntToTargetType(value: Int): List<TracerTargetType> {
        val list = mutableListOf<TracerTargetType>()
        TracerTargetType.values().forEach {
            // Reads value as a bitmask and adds each target type whose bits overlap it, in enum
            // order. A zero mask gives an empty list, and targetTypes itself is not changed.
            if (value and it.value != 0) {
                list.add(it)
            }
        }
        return list
    }

}
