package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.WaypointStateEnum

/**
 * 飞机热点状态通知
 */
data class DroneHotPointNtfyBean(
    var timestamp: Long = 0,
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var alt: Float = 0f,
    // centered 0：未知（表示消息传过来的字段没有设置上） 1：居中 2：不居中
    var centered:Int = 0,
    // type 0/未知/表示消息传过来的字段没有设置上 1：开始 2：结束
    var type:Int = 0,
    // curRound：当前绕行圈数，从1开始
    var curRound:Int = 0,
    var status: WaypointStateEnum = WaypointStateEnum.UNKNOWN,
    //设置的速度
    var setSpeed: Float = 0f,
    //当前设置的半径
    var radius: Float = 0f
)
