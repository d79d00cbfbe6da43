/*
 * Mutable pair of interference and real signal strengths, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean

data class AirLinkSignalStrengthBean(
    var interferenceSignalStrength: Int = 0,
    var realSignalStrength: Int = 0
)
