/*
 * Continues an upload once the upload speed mode is set: it reports a starting progress, then
 * hands the file to manager.toUploadMissionFile.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

class MissionSubSpeedModeCallback(
    private val callback: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>?,
    private val fileLength: Long,
    private val manager: WaypointMissionManager2,
    private val filePath: String,
    private val isKMZ: Boolean,
    private val isTempMission: Boolean
    ): (Boolean)->Unit {
    override fun invoke(it: Boolean) {
        SDKLog.i("MissionManager-missionExe", "setUploadSpeedMode HIGH_UPLOAD success")
        callback?.onProgressUpdate(
            if (fileLength > 1024 * 1024) {
                0.1
            } else {
                0.3
            }
        )
        manager.toUploadMissionFile(filePath, isKMZ, isTempMission, callback)
    }
}
