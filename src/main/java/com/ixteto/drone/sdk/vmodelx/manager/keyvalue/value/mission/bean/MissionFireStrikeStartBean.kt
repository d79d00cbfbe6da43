package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FireStrikeModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.FireStrikeTypeEnum

/**
 * @Describe:输出模式和输出类型数据集合
 */
data class MissionFireStrikeStartBean(
    //输出模式
    var strikeMode: FireStrikeModeEnum = FireStrikeModeEnum.UNKNOWN,
    var strikeType: FireStrikeTypeEnum =
        FireStrikeTypeEnum.UNKNOWN // 输出类型
)
