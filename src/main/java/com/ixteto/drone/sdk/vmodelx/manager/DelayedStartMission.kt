/*
 * Waits 500 ms inside the caller's coroutine, then asks the manager to start the given mission
 * with the caller's callback.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionWaypointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlinx.coroutines.delay

internal class DelayedStartMission(private val manager:WaypointMissionManager2,private val bean:IMissionWaypointBean,private val callback:CommonCallbacks.CompletionCallbackWithParam<Void>) {
    suspend fun run(){
        delay(500L)
        // The 3 fills the retry-count parameter that RetryStartMissionFlow passes back one lower
        // on each retry.
        manager.toStartMission(bean,callback,3)
    }
}
