package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * @Describe: 兴趣点创建点返回数据集
 */
data class MissionInterestPointCreatePointRspBean(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Float = 0.0f
)
