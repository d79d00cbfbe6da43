/*
 * Carries a mesh device ID together with its device name for registration.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class DFMeshDeviceRegisterBean(
    var id: String, //设备id
    var deviceName: String  //设备名
)
