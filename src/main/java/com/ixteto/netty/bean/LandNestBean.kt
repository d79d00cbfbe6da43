/*
 * Mutable holder of primary and backup coordinates, altitude, device key and id, and frequency,
 * all nullable.
 */
package com.ixteto.netty.bean

data class LandNestBean(
    var lng: Double? = null,
    var lat:Double? =null,
    var backupLat:Double? =null,
    var backupLng:Double? =null,
    var altitude:Int? = null,
    var devKey:String? = null,
    var deviceId: Long? = null,
    var frequency:String? =null
)
