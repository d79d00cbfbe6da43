package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

/**
 * 工作波段配置
 *
 * @property count Int 波段数量
 * @property freqList List<Int> 波段频点值配置
 */
data class TracerConfigWorkBandBean(
    var count: Int = 0,
    var freqList: List<Int> = emptyList()
)
