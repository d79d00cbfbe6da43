package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aitrack.TrackTargetRectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FireStrikeGuideModeEnum

/**
 * @Describe:火力打击窗口锁定目标数据模型
 */
data class MissionFireStrikeLockTargetBean(
    var guideMode: FireStrikeGuideModeEnum =
        FireStrikeGuideModeEnum.UNKNOWN, //制导模式
    var targetBean: TrackTargetRectBean = TrackTargetRectBean()
)
