/*
 * Builds a device log index for one serial number and hands it to the callback. A query response
 * gives the device type and a list of power-on sessions. For each session, a second download
 * request lists its module logs, which become DeviceSysLogModule entries grouped into one
 * DeviceSysOncePowerLog. For the DRONE type, FCS logs are converted by the manager and appended to
 * the same list. Each async block is awaited at once, so the requests run one after another inside
 * the caller's scope.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysOncePowerLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogEnum
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun queryLogInfoList(
    scope: CoroutineScope,
    deviceLogTypeEnum: DeviceLogTypeEnum,
    sn: String,
    manager: DeviceLogManager,
    callback: CommonCallbacks.CompletionCallbackWithParam<DeviceSysLog>
) {
    val responseBean = scope.async {
        fetchQueryResponse(deviceLogTypeEnum)
    }.await()

    val deviceType = responseBean?.deviceType

    // If the response or its device type is null, sysLog stays null and onSuccess is still called
    // with null rather than onFailure.
    var sysLog: DeviceSysLog? = null
    if (responseBean != null && deviceType != null) {
        sysLog = DeviceSysLog(
            type = deviceLogTypeEnum,
            sn = sn,
            powerLogList = emptyList(),
            deviceType = deviceType
        )
    }

    val logList = ArrayList<DeviceSysOncePowerLog>()

    // 解析上电次数列表
    responseBean?.params?.poweronlist?.forEach { poweron ->
        //每次上电日志
        val index = poweron.index
        val time = poweron.time
        val sysLogModuleList = DeviceSysOncePowerLog(
            type = deviceLogTypeEnum,
            sn = sn,
            index = index,
            time = time,
            moduleList = emptyList()
        )

        val logModuleList = ArrayList<DeviceSysLogModule>()

        //每次上电下某个模块的日志
        val responseDownloadBean = scope.async {
            fetchDownloadResponse(poweron, deviceLogTypeEnum)
        }.await()

        responseDownloadBean?.params?.packlist?.forEach {
            //解析下载信息
            val deviceLogEnum = DeviceLogEnum.findEnum(it.model)
            // Sizes are set to 0 here; no size is read from the download response.
            logModuleList.add(
                DeviceSysLogModule(
                    mode = deviceLogTypeEnum,
                    sn = sn,
                    index = index,
                    type = deviceLogEnum,
                    time = time,
                    size = 0
                )
            )
        }

        // A session with no packlist entries still gets one POWERON module, so every session has
        // at least one entry; for example, two sessions where the second has an empty packlist
        // give modules [X] and [POWERON].
        if (logModuleList.isEmpty()) {
            logModuleList.add(
                DeviceSysLogModule(
                    mode = deviceLogTypeEnum,
                    sn = sn,
                    index = index,
                    type = DeviceLogEnum.POWERON,
                    time = time,
                    size = 0
                )
            )
        }
        sysLogModuleList.moduleList = logModuleList
        logList.add(sysLogModuleList)
    }
    sysLog?.powerLogList = logList

    //飞机类型时，如果收集到了龙鱼FCS日志，添加到日志列表中
    if (deviceLogTypeEnum == DeviceLogTypeEnum.DRONE) {
        val fileFcsList = scope.async {
            fetchDragonFishFcsLogs()
        }.await()

        if (fileFcsList.isNotEmpty()) {
            val logModelName = "_FCS"
            logList.add(
                manager.transformDragonFishFcsLog(
                    fileFcsList.toMutableList(),
                    sn + logModelName,
                    0
                )
            )
        }
    }

    callback.onSuccess(sysLog)
}
