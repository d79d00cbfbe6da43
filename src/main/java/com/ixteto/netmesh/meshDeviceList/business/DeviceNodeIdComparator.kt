package com.ixteto.netmesh.meshDeviceList.business

import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice

import kotlin.comparisons.compareValues

class DeviceNodeIdComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        // Items that are not IBaseDevice throw ClassCastException; null node ids sort first.
        return compareValues((p0 as IBaseDevice).deviceInfoBean?.nodeId, (p1 as IBaseDevice).deviceInfoBean?.nodeId)
    }

}
