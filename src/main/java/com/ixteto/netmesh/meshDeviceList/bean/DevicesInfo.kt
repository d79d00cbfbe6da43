/*
 * Holds control mode, nullable control id and the mutable mesh device list.
 */
package com.ixteto.netmesh.meshDeviceList.bean

import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode

class DevicesInfo(
    var controlMode: ControlMode,
    var controlId: Int?,
    val meshDeviceList: MutableList<IMeshDevice>
)
