/*
 * Holds one sensor's obstacle warning state: timestamp, position, whether the sensor works, a
 * warning level, the nearest obstacle distance and optional per-position distance warnings.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.VisionDistanceEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.VisionSensorPositionEnum

data class VisionControlWarningBean(
    var timeStamp: Long = 0,
    var position: VisionSensorPositionEnum= VisionSensorPositionEnum.FRONT,
    var isSensorWorking: Boolean = false,
    var warning: VisionDistanceEnum= VisionDistanceEnum.INVALID,
    var obstaceMinDistance: Float= 0f,
    var warnings: List<VisionDistanceWarningBean>? = null
)
