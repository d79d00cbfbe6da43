package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**
 * The two LED control words, passed to and from the link unchanged.
 */
data class DFControlLedBean(
    var data0: Int = 0,
    var data1: Int = 0
)
