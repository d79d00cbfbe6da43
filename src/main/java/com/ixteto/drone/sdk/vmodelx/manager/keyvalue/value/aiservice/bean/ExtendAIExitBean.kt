package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 *description :处理停止检测与目标追踪
 */
data class ExtendAIExitBean(
    var lensId: Int = 0,
    var dfAIFunc:FuncEnum = FuncEnum.AI_DETECT
)
