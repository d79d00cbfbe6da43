package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean

/**
 * 发送附件普通心跳
 * @property accessoriestType Int
 * @property accessoriestName String
 * @constructor
 */
data class AccessoriesNormalHeartbeatBean(
    val accessoriestType: Int,
    val accessoriestName: String,
)
