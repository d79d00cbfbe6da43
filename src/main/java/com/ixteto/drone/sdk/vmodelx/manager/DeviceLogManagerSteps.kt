/*
 * Connects DeviceLogManager's log flows to the exception handlers, suspend download steps and
 * timer tasks they run. Each function either builds one object or forwards its arguments to
 * another function. Some of them reorder those arguments. Some copy a list into a new mutable one
 * first.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiDownloadResponseBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiPackRequestBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysOncePowerLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// The steps and handlers that DeviceLogManager hands on, by the names it calls them; each is one
// of the DeviceLog* / *LogTask / *Handler files beside it.

private typealias LogFileCallback = CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>

internal fun queryLogRealTimeInfoListHandler(callback: CommonCallbacks.CompletionCallbackWithParam<DeviceSysLog>) =
    DeviceLogQueryLogRealTimeExceptionHandler(callback)

/**
 * coroutineScope suspends until every coroutine the query launches in it has finished, and a
 * failure in any of them cancels the rest and is rethrown here. The scope is passed first and the
 * manager third.
 */
internal suspend fun DeviceLogManager.queryLogRealTimeInfoList2(callback: CommonCallbacks.CompletionCallbackWithParam<DeviceSysLog>) =
    coroutineScope { queryLogRealTimeInfoList(this, callback, this@queryLogRealTimeInfoList2) }

/** Failure of the pack step of downloadPowerLog. */
internal fun downloadPowerLogHandler(callback: LogFileCallback, manager: DeviceLogManager) =
    PowerLogFairHandler(CoroutineExceptionHandler.Key, manager, callback)

internal fun downloadLogPowerHandler(callback: LogFileCallback) = DownloadLogPowerExceptionHandler(callback)

/**
 * An extension on the caller's scope, so the download runs inside it. The argument order changes
 * on the way: the scope goes first and the callback last.
 */
internal suspend fun CoroutineScope.downloadLogPower2(
    response: DeviceLogMultiDownloadResponseBen?, powerLogs: List<DeviceSysOncePowerLog>,
    callback: LogFileCallback, manager: DeviceLogManager,
) = manager.runDownloadLogPower(this, response, powerLogs, callback)

/**
 * toMutableList makes a new list, so any change the step makes stays off the caller's list. The
 * order here is manager then callback, the reverse of downloadLogPower2.
 */
internal suspend fun CoroutineScope.downloadLogModule2(
    response: DeviceLogMultiDownloadResponseBen?, moduleLogs: List<DeviceSysLogModule>,
    manager: DeviceLogManager, callback: LogFileCallback,
) = downloadLogModule(response, moduleLogs.toMutableList(), manager, callback)

internal suspend fun deviceLogMultiPackRespondBen(request: DeviceLogMultiPackRequestBen) = fetchMultiPackRespond(request)

/**
 * Also hands the task a fresh mutable copy of powerLogs. downloadModuleLogTimerTask, by contrast,
 * passes its list on without copying.
 */
internal fun downloadPowerLogTimerTask(
    manager: DeviceLogManager, callback: LogFileCallback, isAllDragonFishFcsLog: Boolean, powerLogs: List<DeviceSysOncePowerLog>,
) = DownloadPowerLogTask(manager, callback, isAllDragonFishFcsLog, powerLogs.toMutableList())

internal fun downloadModuleLogTimerTask(
    manager: DeviceLogManager, callback: LogFileCallback, isAllDragonFishFcsLog: Boolean, moduleLogs: List<DeviceSysLogModule>,
) = ModuleLogTimerTask(manager, callback, isAllDragonFishFcsLog, moduleLogs)

/** Three decimals, as the log progress lines print speeds and progress. */
internal fun DeviceLogManager.format3(value: Number): String = String.format("%.3f", value.toDouble())
