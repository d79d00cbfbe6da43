/*
 * Mutable device group made of an id, a name, an active flag, a nullable leader and a non-null
 * member list.
 */
package com.ixteto.drone.sdk.vmodelx.manager.data

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

data class GroupDeviceData(
    var id: Int,
    var name: String,
    var active: Int,
    var leaderDevice: IIxtetoDroneDevice?,// 组长
    var members: List<IIxtetoDroneDevice>
    )
