package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

/**
 * 订阅话题消息
 *
 * @property action topic action
 * @property topic topic
 * @property srcUid src UID
 * @property dstUid dst UID
 * @property publisher 发布者的数量
 * @property subscriber 订阅着的数量
 */
data class TopicMessageBean(
    val action: Int,
    val topic: Int,
    val srcUid: Int,
    val dstUid: Int,
    val publisher: Int, // 发布者的数量
    val subscriber: Int, // 订阅着的数量
)
