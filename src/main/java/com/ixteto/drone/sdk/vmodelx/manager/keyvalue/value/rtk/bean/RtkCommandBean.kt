package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean

/**
 * RTK on/off command.
 */
data class RtkCommandBean(
    var rtkSwitch: Boolean = false
)
