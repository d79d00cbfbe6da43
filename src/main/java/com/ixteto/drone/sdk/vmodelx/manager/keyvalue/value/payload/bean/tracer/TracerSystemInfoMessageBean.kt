package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

//system info such as version and ipaddress, ssid, etc
data class TracerSystemInfoMessageBean(
    val sn: String,
    val version: String,
    val ssid: String,
    val ipAddress: String,
    val workStatus: Int,
    val faultStatus: Int,
    val netStatus: Int,
    val upTime: Int,
    val cpu: Int,
    val memory: Int,
    val disk: List<Int>,
    val temperature: Int
)
