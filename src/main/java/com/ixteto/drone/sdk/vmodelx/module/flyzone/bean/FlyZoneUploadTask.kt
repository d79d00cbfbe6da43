package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import java.io.File

/**
 * A queued upload of one zone file to a drone.
 */
class FlyZoneUploadTask(
    drone: IIxtetoDroneDevice,
    fileType: FileTypeEnum,
    val file: File,
    val callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>?
) : BaseUploadTask(drone, fileType)
