package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

import com.google.protobuf.Any

/**
 * 基础通道包
 */
internal data class ResponseMessageBean(
    val result: Int,
    val errCode: Int,
    val errDesc: String,
    val data: Any,
)
