package com.ixteto.data.bean.entity

import com.ixteto.data.bean.enums.MissionType

/**
 * description: 航线文件，id,名称,类型
 */
data class MissionNameTypeModel(
    /**
     * id
     */
    val sID: Int = 0,
    /**
     * 文件id
     */
    var missionId: String? = null,
    /**
     * 航线文件名称
     */
    var missionName: String? = null,
    /**
     * 航线文件类型
     */
    var missionType: Int = MissionType.WAYPOINT.value
)
