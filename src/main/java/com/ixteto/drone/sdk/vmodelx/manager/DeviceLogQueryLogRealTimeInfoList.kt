/*
 * Builds a drone log index from real-time logs stored on the device. The network query supplies
 * the serial number and device type, and a null result ends with a DEVICE_LOG_PACK_QUERY failure.
 * Each subdirectory of LogFCS/<sn> under external storage becomes one power-on entry. That entry
 * holds a single REALTIME module named RealTime.zip, whose download path is that folder. A missing
 * folder still reports success, with an empty list.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.Environment
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysOncePowerLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogEnum
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun queryLogRealTimeInfoList(
    scope: CoroutineScope,
    callback: CommonCallbacks.CompletionCallbackWithParam<DeviceSysLog>,
    manager: DeviceLogManager
) {
    val realTimeLog = scope.async {
        DeviceLogNetApiUtil.queryRealTimeLog()
    }.await()


    if (realTimeLog == null){
        callback.onFailure(IxtetoStatusCode.DEVICE_LOG_PACK_QUERY)
        return
    }

    val sn = realTimeLog.serialNum

    val sysLog = DeviceSysLog(
        type = DeviceLogTypeEnum.DRONE,
        sn = sn,
        deviceType = realTimeLog.deviceType,
        powerLogList = emptyList()
    )

    val logList = ArrayList<DeviceSysOncePowerLog>()
    val realTimePath = "${Environment.getExternalStorageDirectory()?.absolutePath}/LogFCS/${sn}"

    val realDir = File(realTimePath)

    if (realDir.isDirectory) {
        // Because index advances for every entry, a listing of [notes.txt, a/] gives folder a
        // index 2; listFiles guarantees no order, so numbering follows whatever order it returns.
        var index = 0
        // listFiles returns null on an I/O error, which leaves the list empty.
        val fileList = realDir.listFiles()

        fileList?.forEach {
            // 序号按目录下所有条目计数，包括非目录文件
            index++
            //获取文件信息
            if (it.isDirectory) {
                // The folder's last-modified time is used as the power-on time.
                val poweronTime = it.lastModified()
                val absolutePath = it.absolutePath
                // The folder size from the manager is narrowed with toInt when stored in the
                // module.
                val size = manager.getFolderSize(it)

                val sysOncePowerLog =
                    DeviceSysOncePowerLog(
                        type = DeviceLogTypeEnum.DRONE,
                        sn = sn,
                        index = index,
                        time = poweronTime,
                        moduleList = emptyList()
                    )

                val realTimeFile = ArrayList<DeviceSysLogModule>()
                realTimeFile.add(
                    DeviceSysLogModule(
                        mode = DeviceLogTypeEnum.DRONE,
                        sn = sn,
                        index = index,
                        type = DeviceLogEnum.REALTIME,
                        time = poweronTime,
                        size = size.toInt(),
                        downPath = absolutePath,
                        name = "RealTime.zip"
                    )
                )
                sysOncePowerLog.moduleList = realTimeFile
                logList.add(sysOncePowerLog)
            }
        }
    }
    sysLog.powerLogList = logList
    callback.onSuccess(sysLog)
}
