/*
 * Mutable swarm mission timing record, typed as IMissionWaypointBean, with its own compact text
 * form.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionWaypointBean

data class MissionSwarmInfoBean(
    var missionId: Int = 0,
    var startTime: Int = 0,
    var offsetTime: Int = 0
) : IMissionWaypointBean {
    /**
     * Replaces the generated data-class string and labels missionId as guid.
     */
    override fun toString(): String {
        return ("guid:" + missionId + ", startTime:" + startTime + ",offTime:" + offsetTime)
    }
}
