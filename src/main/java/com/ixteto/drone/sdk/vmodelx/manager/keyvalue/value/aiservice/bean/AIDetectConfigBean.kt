/*
 * Holds one AI detection setting: scene type, target type ids, lens id and lens type, all mutable
 * so callers can fill them in after construction.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiDetectSceneTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums.AiLensTypeEnum

/**
 * Fields left unset keep their defaults: UNRECOGNIZED scene, null target list, null lens id and
 * Visible lens.
 */
data class AIDetectConfigBean(
    var sceneType: AiDetectSceneTypeEnum = AiDetectSceneTypeEnum.UNRECOGNIZED,
    var targetTypeList: List<Int>? = null,
    var lensId: Int? = null,
    var aiLensTypeEnum: AiLensTypeEnum = AiLensTypeEnum.Visible,
)
