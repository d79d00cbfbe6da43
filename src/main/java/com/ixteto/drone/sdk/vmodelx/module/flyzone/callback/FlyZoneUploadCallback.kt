package com.ixteto.drone.sdk.vmodelx.module.flyzone.callback

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * Hears a zone file's way to the drone: when its upload starts, its progress in percent, and its
 * end. Every step does nothing unless overridden.
 */
abstract class FlyZoneUploadCallback : CommonCallbacks.UpLoadFileCallbackWithProgress<Int> {

    open fun onStartUploading() {}

    override fun onProgressUpdate(progress: Int) {}

    override fun onSuccess() {}

    override fun onFailure(error: IIxtetoCode, msg: String?) {}
}
