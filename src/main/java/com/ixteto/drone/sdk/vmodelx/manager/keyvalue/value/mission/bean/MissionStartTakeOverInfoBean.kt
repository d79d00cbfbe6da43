/*
 * Mutable holder for a take-over start pose: position, heading, camera angles, zoom, drone id and
 * a list of 3D points, with every field defaulting to zero or an empty list.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.lib.model.mission.model.Coordinate3D

data class MissionStartTakeOverInfoBean(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Double = 0.0,
    var heading: Double = 0.0,
    var cameraPitch: Double = 0.0,
    var cameraYaw: Double = 0.0,
    var zoom: Int = 0,
    var cameraRoll: Double = 0.0,
    var droneId: Int = 0,
    var points: List<Coordinate3D> = ArrayList()
)
