/*
 * Describes a target rectangle chosen for tracking, with optional lens and object ids, a detection
 * scene type and a per-command sequence id. Every secondary constructor sets sceneType to
 * UNRECOGNIZED. The two constructors that take coordinates leave lensId null, while the
 * no-argument one sets both lensId and objectId to 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aitrack

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiDetectSceneTypeEnum

data class TrackTargetRectBean(val startX: Float = 0f,
                               val startY: Float = 0f,
                               val width: Float = 0f,
                               val height: Float = 0f,
                               var lensId: Int? = null,
                               var sceneType: AiDetectSceneTypeEnum,
                               var objectId: Int? = 0,
                               /** 标识单个指令。**/
                               var seqId: Int = 0){

    constructor():this(0f, 0f, 0f, 0f, 0, AiDetectSceneTypeEnum.UNRECOGNIZED, 0)

    constructor(startX: Float,
                startY: Float,
                width: Float,
                height: Float,
                objectId: Int?):this(startX, startY, width, height, null, AiDetectSceneTypeEnum.UNRECOGNIZED, objectId)

    /**
     * Unlike the five-argument form, which leaves seqId at 0, this one takes seqId explicitly.
     */
    constructor(startX: Float,
                startY: Float,
                width: Float,
                height: Float,
                objectId: Int?, seqId:Int):this(startX, startY, width, height, null, AiDetectSceneTypeEnum.UNRECOGNIZED, objectId, seqId)

}
