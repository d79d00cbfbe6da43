/*
 * Pairs an obstacle distance with the sensor position it applies to.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean

import com.ixteto.drone.sdk.pbprotocol.interaction.annotation.ConvertName
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.VisionSensorPositionEnum

data class VisionDistanceWarningBean (
    @ConvertName("obstaceDistance")
    var obstacleDistance: Float=0f,
    var position: VisionSensorPositionEnum= VisionSensorPositionEnum.FRONT
)
