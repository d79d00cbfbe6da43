package com.ixteto.drone.sdk.vmodelx.utm.slas

// 1. 请求数据结构
data class BusinessData(
    val businessId: String,    // 业务流水号
    val timestamp: String,     // 时间戳
    val gatewaySn: String,     // 网关SN
    val payload: Any           // 业务数据
)
