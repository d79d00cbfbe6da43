/*
 * Waits one second inside the caller's coroutine, then asks the manager to resume the given
 * mission, with the result going to the caller's callback.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionWaypointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlinx.coroutines.delay

internal class ResumeMissionDelayed(private val manager:WaypointMissionManager2,private val bean:IMissionWaypointBean,private val callback:CommonCallbacks.CompletionCallbackWithParam<Void>) {
    suspend fun run(){
        delay(1000L)
        SDKLog.i("MissionManager-missionExe", "call toStartMission.")
        manager.resumeMission(bean, callback)
    }
}
