/*
 * Holds a mission id, file type and result code, each defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class MissionSwarmUploadFileNtfyBean(
    var missionId: Int = 0,
    var fileTyp: Int = 0,
    var resultCode: Int = 0
)
