/*
 * Groups a list of no-fly areas under one country and version string.
 */
package com.ixteto.data.bean.entity.nfz

data class NoFlyZoneInfoModel(// 禁飞区信息
    var sId: Long = 0L,
    var country: String? = null,
    var versionID: String? = null,
    var areas: List<NoFlyZoneAreaDBModel> = ArrayList(),
)
