/*
 * Data class for one flyer's position, client, login and URL details; id, sn and type stay fixed
 * after construction.
 */
package com.ixteto.data.share.bean

data class FlyerData(
    val id: Long,
    var latitude: Double,
    var longitude: Double,
    var altitude: Double,
    var clientName: String,
    var loginState: Int,
    var role: Int,
    var nickName: String? = null,
    var lastUpdateTime: Long = 0,
    val sn: String = "",
    val type: Int = 0,
    var url:String = "",
    var selectedUrl:String = "",
)
