package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.GroupDeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.SingleDeviceBean

/**
 * The mesh groups or the singly controlled drones changed.
 */
interface IGroupChangeListener {
    fun onGroupListChange(groups: List<GroupDeviceInfoBean?>, singleControlList: List<SingleDeviceBean?>)
}
