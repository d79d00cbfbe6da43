package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

/**
 * Topic status
 *
 * @property active 话题的活跃状态，true表示该话题有数据
 * @property enable 话题的使能状态，true表示该话题准备好了
 * @property topic 话题
 */
data class TopicStatusBean(
    val active: Boolean,
    val enable: Boolean,
    val count: Int,
    val topic: TopicMessageBean,
)
