/*
 * Wraps a list of mesh device info entries as one notification value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFMeshDeviceInfoListNtfyBean(
    var deviceInfoList: List<MeshDeviceInfo>
)
