/*
 * Runs a power-log download as a TimerTask: each time the timer fires, run starts a coroutine on
 * GlobalScope that calls runPowerLogDownload with the constructor's flag, manager, log list and
 * callback, with a PowerLogQueryHandler built from the same manager and callback placed in its
 * context.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysOncePowerLog
import java.util.TimerTask
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DownloadPowerLogTask(
    private val manager: DeviceLogManager,
    private val callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>,
    private val isAllDragonFishFcsLog:Boolean,
    private val powerLogs: MutableList<DeviceSysOncePowerLog>
) : TimerTask() {

    override fun run() {
       // Because the coroutine is launched on GlobalScope, run returns at once, and cancelling the
       // timer does not stop a download already started.
       GlobalScope.launch(PowerLogQueryHandler(CoroutineExceptionHandler.Key,manager,callback)) {
           runPowerLogDownload(isAllDragonFishFcsLog,manager,powerLogs,callback)
        }
    }
}
