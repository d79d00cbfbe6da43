/*
 * Holds one detected object as a box with its type, confidence and id, plus danger, action,
 * camouflage, gun, pose, age and gesture data, and an optional ByteString in info.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.ActionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DangerLevelEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.DetectTargetEnum
import com.google.protobuf.ByteString

/**
 * Every field has a default, so a no-argument instance is an ANIMAL with zero confidence and a
 * null info. The objectId default 0f.toInt() evaluates to 0.
 */
data class ObjectBean(
    var startX: Float = 0f,
    var startY: Float = 0f,
    var width: Float = 0f,
    var height: Float = 0f,
    var type: DetectTargetEnum = DetectTargetEnum.ANIMAL,
    var confidence: Float = 0f,
    var objectId: Int = 0f.toInt(),
    var status: Int = 0,
    var dummpSoldier: Boolean = false,
    var dangerLevel: DangerLevelEnum = DangerLevelEnum.NO_DANGEROUS,
    var action: ActionEnum = ActionEnum.COMMENT,
    var camouflage: Boolean = false,
    var gun: Boolean = false,
    var pose: Int = 0,
    var age: Int = 0,
    var gesture: Int = 0,
    var info: ByteString? = null
)
