/*
 * Mutable data holder for one device type, defaulting to DEV_TYPE_NEST, and a list of DFDeviceInfo
 * entries, each carrying key and sn strings; the list starts empty.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFDeviceTypeEnum

data class SyncDroneInfoMessageBean constructor(
    var deviceType: DFDeviceTypeEnum = DFDeviceTypeEnum.DEV_TYPE_NEST,
    var devInfos: MutableList<DFDeviceInfo> = mutableListOf(),
) {

    data class DFDeviceInfo constructor(
        var key: String = "",
        var sn: String = "",
    )
}
