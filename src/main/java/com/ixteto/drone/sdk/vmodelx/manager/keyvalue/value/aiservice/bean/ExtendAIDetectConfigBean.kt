/*
 * Holds the settings for starting an AI detection task: the scene, the target types, the lens and
 * the function code.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiDetectSceneTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiLensTypeEnum

/**
 * By default it uses an unrecognized scene on the visible lens and runs detection; targetTypeList
 * and lensId stay null until they are set.
 */
data class ExtendAIDetectConfigBean(
    var sceneType: AiDetectSceneTypeEnum = AiDetectSceneTypeEnum.UNRECOGNIZED,
    var targetTypeList: MutableList<Int>? = null,
    var lensId: Int? = null,
    var aiLensTypeEnum: AiLensTypeEnum = AiLensTypeEnum.Visible,
    var dfAIFunc:FuncEnum = FuncEnum.AI_DETECT
)
