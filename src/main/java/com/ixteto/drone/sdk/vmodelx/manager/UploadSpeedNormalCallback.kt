package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum

internal class UploadSpeedNormalCallback(private val manager:WaypointMissionManager2,private val result:String,private val fileType:FileTypeEnum,private val callback: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>?) : (Boolean)->Unit {
    /**
     * success is ignored: notifyUpload runs for true and false alike, with the uploaded result and its
     * file type.
     */
    override fun invoke(success: Boolean) {
        SDKLog.i("MissionManager-missionExe", "upload mission success, and set speed normal success.")
        manager.notifyUpload(result,  fileType,NotifyUploadCallback(callback))
    }
}
