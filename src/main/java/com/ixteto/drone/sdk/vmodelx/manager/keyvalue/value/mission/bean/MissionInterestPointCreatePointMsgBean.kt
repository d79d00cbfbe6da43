package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

/**
 * @Describe:兴趣点创建点请求数据
 */
data class MissionInterestPointCreatePointMsgBean(
    var startX: Float = 0.0f, // 起点横坐标
    var startY: Float = 0.0f,

    var width: Float = 0.0f,
    var height: Float = 0.0f
)
