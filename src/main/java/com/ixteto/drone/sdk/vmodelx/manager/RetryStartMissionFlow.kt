/*
 * Handles one failed start attempt. With retries left, it waits 500 ms on the main dispatcher and
 * calls the manager's start again with the count lowered by one. With none left, it reports
 * failure to the callback.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionWaypointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class RetryStartMissionFlow(private val retryCount:Int ,
                                     private val callback: CommonCallbacks.CompletionCallbackWithParam<Void>,private val manager:WaypointMissionManager2,private val bean:IMissionWaypointBean):()->Any {
    override fun invoke(): Any {
        SDKLog.i("MissionManager-missionExe", "toStartMission retryCount =$retryCount")
        // With a count of 0 the chain ends: the callback gets UPLOAD_MISSION_START_MISSION_FAILED
        // with an empty message.
        if(retryCount ==0){
            callback.onFailure(IxtetoStatusCode.UPLOAD_MISSION_START_MISSION_FAILED, "")
            return Unit
        }
        // Each retry runs in a fresh scope on Main that no caller holds, and the returned Job is
        // only a value for the () -> Any type.
        return CoroutineScope(Dispatchers.Main).launch {
            delay(500L)
            manager.toStartMission(bean,callback,retryCount-1)
        }
    }
}
