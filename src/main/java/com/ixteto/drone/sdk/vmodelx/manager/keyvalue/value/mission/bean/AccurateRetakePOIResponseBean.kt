/*
 * Adds an image path, empty by default, to a POI number and mission ID.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class AccurateRetakePOIResponseBean(
    var poiNo: Int = 0,
    var imagePath: String = "",
    var missionId: Int = 0
)
