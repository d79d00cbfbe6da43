package com.ixteto.data.bean.entity

/**
 * description: 航线文件名称，本地文件名称,航线库的名称
 */
data class MissionNameModel(
    /**
     * id
     */
    var sId: Int = 0,
    /**
     * 文件id
     */
    var foreign_key_id: String? = null,
    /**
     * 本地文件名称
     */
    var missionName: String? = null,
    /**
     * 位置
     */
    var missionLocation: String? = null
)
