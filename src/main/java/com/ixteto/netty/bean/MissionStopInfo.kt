/*
 * Optional command type and waypoint id, both null by default.
 */
package com.ixteto.netty.bean

data class MissionStopInfo(
    var commandType:Int?=null,
    var waypointID:Int? = null)
