/*
 * Carries a new name string and the integer id of the target device.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class EditDeviceNameReq(var value: String  = "", var deviceId: Int = 0)
