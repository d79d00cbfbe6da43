/*
 * Groups swarm takeoff codes and heights; every field defaults to zero, so SwarmTakeoffParam()
 * needs no arguments.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class SwarmTakeoffParam(
    val type: Int = 0, //0 单独起飞 1 群体起飞
    val hoverType: Int = 0, //0-悬停时间，1-悬停距离
    val baseHeight: Int = 0, //飞机起飞时的基准高度
    val heightRange: Int = 0
)
