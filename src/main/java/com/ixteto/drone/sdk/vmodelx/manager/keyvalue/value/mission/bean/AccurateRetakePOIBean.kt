/*
 * Identifies a retake point of interest by POI number and mission ID.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class AccurateRetakePOIBean(
    var poiNo: Int = 0,
    var missionId: Int = 0
)
