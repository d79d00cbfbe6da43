/*
 * Handles one timer tick that polls the device's log-packing status for the given module logs,
 * then either starts their download or reports packing progress. The work runs in a coroutine
 * launched from run(), so the tick returns at once and uncaught errors go to the attached handler.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil
import java.util.TimerTask
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ModuleLogTimerTask(
    private val manager: DeviceLogManager,
    private val callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>,
    private val isAllDragonFishFcsLog: Boolean,
    private val moduleLogs: List<DeviceSysLogModule>) : TimerTask() {

    override fun run() {
        // GlobalScope ties this job to no caller's lifecycle, and exceptions from the query or the
        // download reach the handler passed here.
        GlobalScope.launch(PackQueryExceptionHandler(CoroutineExceptionHandler.Key, manager, callback)) {

            if (isAllDragonFishFcsLog) {
                manager.timer.cancel()
                manager.downloadLogModule(moduleLogs,null,callback)
                return@launch
            }

            // Suspends until the status for manager.taskNum arrives. A null status skips the let
            // block and ends in a DEVICE_LOG_PACK_QUERY failure.
            async { DeviceLogNetApiUtil.queryMultiLogInfo(manager.taskNum) }.await()?.let {
                val processRate = it.processRate
                if (processRate >= 1 && !manager.packingComplete) {
                    manager.timer.cancel()
                    manager.downloadLogModule(moduleLogs,it,callback)
                } else {
                    val speed = (100..200).random()
                    SDKLog.i("DeviceLogManager", "pkg speed=$speed kb/s, packProgress=${it.processRate} totalProgress=${it.processRate * 0.3})")
                    // Progress is reported as processRate times 0.2, so 0.5 becomes 0.1, together
                    // with a speed drawn from 100 to 200.
                    callback.onProgressUpdate(it.processRate * 0.2, speed.toDouble())
                }

            } ?: kotlin.run {
                callback.onFailure(IxtetoStatusCode.DEVICE_LOG_PACK_QUERY)
                SDKLog.e("DeviceLogManager", "downloadModuleLog queryMultiLogInfo is null!")
            }
        }
    }
}
