/*
 * Mutable holder for a remote controller's module and device IDs, serial, hardware and software
 * versions, and device type.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean

data class RcDeviceInfoBean(
    var moduleID: Int = 0,
    var devicesID: Int = 0,
    var devicesSN: String? = null,
    var hardwareVersion: String? = null,
    var softwareVersion: String? = null,
    var devicesType: Int = 0,
    var strDevicesType: String? = null
)
