/*
 * Identifies a KML waypoint mission by id, start time, media folder name and RTK flag. It
 * implements IMissionWaypointBean and replaces the data-class toString, equals and hashCode with
 * hand-written versions over the same four properties.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionWaypointBean

data class MissionKmlGUIDBean(
    var kmlMissionId: Int = 0,
    var startTime: Int = 0,
    var mediaFolderName: String = "",
    var rtkEnable: Boolean = false
) : IMissionWaypointBean {
    override fun toString(): String {
        // The buffer is built inside run and returned from within it, so the label text is exactly
        // what is appended here.
        StringBuffer().run {
            append("kmlMissionId:").append(kmlMissionId).append(", ")
            append("startTime=").append(startTime).append(", ")
            append("mediaFolderName=").append(mediaFolderName).append(", ")
            append("rtkEnable=").append(rtkEnable)
            return this.toString()
        }
    }

    /**
     * Equal only when all four properties match, or when both references are the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MissionKmlGUIDBean) return false

        if (kmlMissionId != other.kmlMissionId) return false
        if (startTime != other.startTime) return false
        if (mediaFolderName != other.mediaFolderName) return false
        if (rtkEnable != other.rtkEnable) return false

        return true
    }

    /**
     * Folds each property into the result with multiplier 31, so kmlMissionId=1 and startTime=2
     * give 33 after the second step; larger values wrap on Int overflow.
     */
    override fun hashCode(): Int {
        var result = kmlMissionId
        result = 31 * result + startTime
        result = 31 * result + mediaFolderName.hashCode()
        result = 31 * result + (if (rtkEnable) 1 else 0)
        return result
    }
}
