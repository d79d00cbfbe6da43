/*
 * Wraps the chosen target types and merges their values into one bitmask using bitwise OR.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

/**
 * 配置目标类型bean类
 **/
data class TracerConfigTargetTypeBean(
    val targetTypeList: List<TracerTargetType> = mutableListOf()
) {
    /**
     * 过滤目标类型值.
     *
     * [TracerTargetType]枚举值按位或
     */
    fun getSumValue(): Int {
        // An empty list gives 0, so no bits are set.
        if (targetTypeList.isEmpty()) {
            return 0
        }

        var sum = targetTypeList[0].value
        for (i in 1 until targetTypeList.size) {
            // For example, values 1 and 4 give 5; a repeated type changes nothing.
            sum = sum or targetTypeList[i].value
        }
        return sum
    }
}
