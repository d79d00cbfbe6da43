/*
 * Describes one log module within a power-on session; its int flags count as set only when equal
 * to 1.
 */
package com.ixteto.drone.sdk.vmodelx.module.droneLog.data

import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogEnum
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum

data class DeviceLogModule (var mode: DeviceLogTypeEnum, var sn: String, var index: Int, var type: DeviceLogEnum, var time: Long, var size: Int, var downPath: String = "", var name: String = "", var localPath: String = "", var isDown: Int = 0, var isUpload: Int = 0, var isDownSelect: Int = 0, var isUploadSelect: Int = 0, var deviceType: String = "") {
    override fun toString(): String {
        // Omits mode and deviceType.
        return "DeviceLogModule=(sn:$sn,index:$index,type:$type,time:$time,size:$size,downPath:$downPath,name:$name,localPath:$localPath,isDown:$isDown,isUpload:$isUpload,isDownSelect:$isDownSelect,isUploadSelect:$isUploadSelect)"
    }

    fun isDownloaded(): Boolean {
        return isDown == 1
    }

    fun isUploadSelected(): Boolean {
        return isUploadSelect == 1
    }

    /**
     * && binds before ||, so this needs isUploadSelect == 1 plus either a non-empty localPath or
     * type POWERON; a POWERON module with an empty localPath still qualifies.
     */
    fun needUpload() : Boolean {
        return (this.localPath.isNotEmpty() && this.isUploadSelected() ||
                this.type == DeviceLogEnum.POWERON && this.isUploadSelected()
                )
    }
}
