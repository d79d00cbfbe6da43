package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 * 拓展信息
 */
data class AIFileExpandInfoBean(
    var uavId: Long = 0, //设备Id
    var flightId: Long = 0,
    var waypointId: Int = 0, //航点编号
    var droneModelKey: Int = 0,
    var payloadModelKey: Int = 0,
)
