/*
 * Models one pending upload of a typed file to one drone. The public success flag starts false.
 * canUpload combines that flag with the drone's live connection and flight mode, which are read
 * fresh on each call. toString and getFileTypeName supply text for logs and display.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum

/**
 * Open so other upload kinds can extend it; the drone and file type are fixed at construction.
 */
open class BaseUploadTask(val drone: IIxtetoDroneDevice, val fileType: FileTypeEnum) {

    /**
     * Upload success or not.
     */
    var isUploadSuccess: Boolean = false

    /**
     * Checks whether the file can be uploaded now.
     */
    fun canUpload(): Boolean {
        // Checks run in order, so once uploaded the drone is not queried. The mode must be exactly
        // DISARM, so any other flight mode blocks the upload.
        return !this.isUploadSuccess  // not successfully uploaded
                && this.drone.isConnected  // connected
                && this.drone.deviceStateData.flightControlData.flightMode == DroneFlightModeEnum.DISARM  // not flying
    }

    /**
     * Produces a one-line form such as BaseUploadTask[SN = x, fileType = ELEVATION, success =
     * false] for logs.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("BaseUploadTask[")
        builder.append("SN = ")
        builder.append(this.drone.droneSn)
        builder.append(", ")
        builder.append("fileType = ")
        builder.append(this.fileType.name)
        builder.append(", ")
        builder.append("success = ")
        builder.append(this.isUploadSuccess)
        builder.append("]")
        return builder.toString()
    }

    /**
     * File Type Name.
     */
    fun getFileTypeName(): String {
        // Maps the five zone and elevation file types to fixed labels; any other type yields an
        // empty string.
        when (this.fileType) {
            FileTypeEnum.FLY_ZONE -> return "可飞区"
            FileTypeEnum.TEMP_NO_FLY_ZONE -> return "禁飞区"
            FileTypeEnum.AUTHORIZED_ZONE -> return "授权区"
            FileTypeEnum.ELECTRIC_BARRIER -> return "电子围栏"
            FileTypeEnum.ELEVATION -> return "高程文件"
            else -> return ""
        }
    }

}
