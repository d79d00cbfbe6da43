/*
 * Publishes waypoint status reports keyed by Int, so each key holds at most one
 * MissionWaypointStatusReportNtfyBean.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointStatusReportNtfyBean

interface MissionStateEvent {
    fun onStateUpdate(): LiveDataWrapper<MutableMap<Int, MissionWaypointStatusReportNtfyBean>>
}
