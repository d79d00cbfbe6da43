/*
 * Holds one detected object as a box, given by its start corner and its size, together with its
 * type, status, id, danger level and geographic position.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DetectTargetEnum

/**
 * Every field has a default, so a no-argument instance has zeros and an UNKNOWN type.
 */
data class MeshAIDetectObjectBean(
    var startX: Float = 0f,
    var startY: Float  = 0f,
    var width: Float = 0f,
    var height: Float = 0f,
    var type: DetectTargetEnum =DetectTargetEnum.UNKNOWN,
    var status: Int = 0,
    var objectID: Int  = 0,
    var dangerLevel: Int  = 0,
    var latitude: Double  = 0.0,
    var longtitude: Double  = 0.0,
    var altitude: Double  = 0.0,
)
