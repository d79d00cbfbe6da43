package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

import com.google.protobuf.Any

/**
 * 基础通道包
 */
internal data class RequestMessageBean(
    val serviceId: Int,
    val data: Any,
)
