package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean

/**
 * The payloads that the drone reports as attached.
 */
data class PayloadListBean(
    val payloadList: List<PayloadInfoBean> = emptyList()
)
