/*
 * Orders devices by the nodeId in their device info, ascending, so it can be used to sort device
 * lists.
 */
package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice

import kotlin.comparisons.compareValues

class DeviceNodeIdComparator<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int {
        // compareValues puts a null nodeId, or missing device info, before any non-null nodeId.
        return compareValues((first as IBaseDevice).deviceInfoBean?.nodeId, (second as IBaseDevice).deviceInfoBean?.nodeId)
    }

}
