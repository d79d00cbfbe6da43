package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 * Extended detection capability: the model id and the targets it detects.
 */
data class ExtendedDetectCapBean(
    val modelId: Int,
    val capList: MutableList<ExtendedDetectBean>
)
