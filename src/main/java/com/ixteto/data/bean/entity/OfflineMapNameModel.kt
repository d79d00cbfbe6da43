package com.ixteto.data.bean.entity

/**
 * 离线地图模型
 */
data class OfflineMapNameModel(
    var id: String,
    var name: String,
    var isLoading: Boolean? = false,//正在下载标记 true是在下载，false是未下载
    var time: Long = 0,
    var total: Long = 0,
    var current: Long = 0,
    var mapType: Int = 0
)
