/*
 * Holds mutable RTK state: coordinate type and signal type both start as UNKNOWN, and RTK location
 * stays disabled until it is assigned.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKCoordinateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum

data class RTKControlData(
    var rtkCorrdinateValue: RTKCoordinateEnum = RTKCoordinateEnum.UNKNOWN,
    var rtkLocationEnable: Boolean = false,
    var rtkSignalType: RTKSignalEnum = RTKSignalEnum.UNKNOWN
)
