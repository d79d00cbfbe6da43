/*
 * Holds remote-controller band settings: two nullable strings defaulting to null and five integers
 * defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

data class RCBandInfoTypeBean(
    var bandMode: String? = null,
    var bandWidth: String? = null,
    var district: Int = 0,
    var disableSetBandMode: Int = 0,
    var RCType: Int = 0,
    var modemMode: Int = 0,
    var fccMode: Int = 0
)
