package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum

/**
 * A queued removal of one kind of zone file from a drone.
 */
class DeleteFileTask(
    drone: IIxtetoDroneDevice,
    fileType: FileTypeEnum,
    val callback: CommonCallbacks.CompletionCallback?
) : BaseUploadTask(drone, fileType)
