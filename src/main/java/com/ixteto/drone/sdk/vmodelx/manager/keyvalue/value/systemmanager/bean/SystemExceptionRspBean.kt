package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.systemmanager.bean

/**
 * The system manager's exception statistics as text.
 */
data class SystemExceptionRspBean(
    val statisticStr: String = ""
)
