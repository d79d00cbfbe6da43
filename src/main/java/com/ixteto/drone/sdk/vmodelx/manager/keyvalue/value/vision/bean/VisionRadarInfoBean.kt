/*
 * Carries one radar reading's timestamp, sensor position and kept distances. The defaults are
 * FRONT and null distances.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.VisionSensorPositionEnum

data class VisionRadarInfoBean(
    var timeStamp:Long = 0,
    var position: VisionSensorPositionEnum = VisionSensorPositionEnum.FRONT,
    var distances: List<Float>? = null
)
