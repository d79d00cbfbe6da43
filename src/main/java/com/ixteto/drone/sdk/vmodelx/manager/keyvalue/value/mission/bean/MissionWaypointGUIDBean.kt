/*
 * Waypoint data with a guid, start and offset times and a media folder name, usable as an
 * IMissionWaypointBean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionWaypointBean

data class MissionWaypointGUIDBean(
    var guid: Int = 0,
    var startTime: Int = 0,
    var offsetTime: Int = 0,
    var mediaFolderName: String = ""
) : IMissionWaypointBean {
    override fun toString(): String {
        // Prints offsetTime under the label offTime, and uses '=' only for mediaFolderName.
        return "guid:$guid, startTime:$startTime,offTime:$offsetTime, mediaFolderName=$mediaFolderName"
    }
}
