/*
 * Holds one detected object's box, target type, status and attribute flags in a mutable data
 * class; every field has a default, so calling the constructor with no arguments gives a zeroed
 * record.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.ActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DetectTargetEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.PoseTypeEnum

/**
 * As a data class, equals and hashCode compare all fourteen properties, with objectID and objectId
 * as separate values; since every field is a var, changing one after hashing also changes the
 * hash.
 */
data class DetectObjectInfoBean(
    var startX: Float = 0f,
    var startY: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f,
    var type: DetectTargetEnum = DetectTargetEnum.UNKNOWN,
    var status: Int = 0,
    var objectID: Int = 0,
    var dangerLevel : Int = 0,
    var camouflage : Boolean = false,
    var gun: Boolean = false,
    var tacticalBackpack: Boolean = false,
    var pose: PoseTypeEnum = PoseTypeEnum.STANDUP,
    var actions: ActionEnum = ActionEnum.COMMENT,
    var objectId: Int = 0
)
