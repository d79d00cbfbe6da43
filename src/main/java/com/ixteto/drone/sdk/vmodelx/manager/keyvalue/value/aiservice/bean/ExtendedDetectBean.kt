package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 *description :扩展模型结构
 */
data class ExtendedDetectBean(
    var modelId: Int = 0,
    var modelName: String = ""
)
