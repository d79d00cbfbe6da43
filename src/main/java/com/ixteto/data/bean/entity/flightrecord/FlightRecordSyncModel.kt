/*
 * Mutable data for one flight file's sync entry; syncState and flightPlatform have no defaults.
 */
package com.ixteto.data.bean.entity.flightrecord

data class FlightRecordSyncModel (
    var id:Int?=0,
    var syncState:Int,          //同步状态
    var filepath:String = "",   //文件名
    var flightPlatform:Int,     //飞机平台
    var user:String = ""        //user
)
