/*
 * Gathers the settings of a swarm area search task for one drone: altitude reference, target
 * action, finish and lost-link behaviour, and the areas to search.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.module.mission.enums.AltitudeType
import com.ixteto.drone.sdk.vmodelx.module.mission.enums.MissionFinishActionType
import com.ixteto.drone.sdk.vmodelx.module.mission.enums.MissionLostConnectActionType

/**
 * The defaults give relative altitude, a return home at the end, continuing the mission on link
 * loss, and no areas.
 */
data class SwarmAreaSearchTaskBean(
    val uavId: Int = 0,
    val type: Int = 0,  // 默认多机矩阵参数
    val altType: AltitudeType = AltitudeType.RELATIVE,  // 高度参考系
    val targetAction: Int = 0,  // 0关闭，1全部，2ycbcr
    val finishAction: MissionFinishActionType = MissionFinishActionType.GO_HOME,  // 任务结束时的动作
    val lostAction: MissionLostConnectActionType = MissionLostConnectActionType.GO_ON_MISSION,  // 丢失链接时的动作
    val areaList: List<SwarmAreaSearchAreaInfoBean> = mutableListOf(),   // 区域数组
) {
}
