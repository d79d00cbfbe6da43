package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

/**
 *  追目标，遥控器上报目标
 * **/
data class RcTargetBean(val timestamp: Long,
                        val frame: Int      ,
                        val satellitesUsed: Int,
                        val gpsLat: Int       ,
                        val gpsLon: Int       ,
                        val gpsAlt: Int       ,
                        val velNedX: Double,
                        val velNedY: Double,
                        val velNedZ: Double,
                        val accuracyS: Double)
