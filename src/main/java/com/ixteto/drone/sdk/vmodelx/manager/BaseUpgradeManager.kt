/*
 * Provides subclasses with two helpers for firmware updates, both delegating to
 * OTAFirmwareUpgradeManager.instance. downloadFile adapts the file-transfer listener into three
 * plain lambdas: success, failure text and whole-percent progress. upgrade wraps one file in an
 * OTAUpgradeModel and starts the upgrade on a background coroutine. A caller would normally pass
 * the File from downloadFile's success lambda into upgrade. Errors from the upgrade call are only
 * logged and never reach the caller.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeClientTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.OTAUpgradeModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Deprecated(message = "Use #UpgradeManager")
open class BaseUpgradeManager {
    val TAG: String = "BaseUpgradeManager"
    /**
     * Every upgrade call on this instance launches into this one IO-dispatcher scope.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)

    protected fun downloadFile(
        url: String,
        onSuccess: (File) -> Unit,
        onFail: (String) -> Unit,
        onProgress: (Int) -> Unit
    ) {
        SDKLog.i(TAG, "[downloadFile] url:$url")
        OTAFirmwareUpgradeManager.instance
            .downLoadProductFile(url, object : FileTransmitListener<File> {
                override fun onSuccess(result: File?) {
                    // A null result is turned into a failure, so the onSuccess lambda only ever
                    // receives a non-null File.
                    if (result != null) {
                        SDKLog.i(TAG, "[downloadFile] onSuccess")
                        onSuccess.invoke(result)
                    } else {
                        SDKLog.i(TAG, "[downloadFile] onSuccess, file is null")
                        onFail("file is null")
                    }
                }

                override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                    SDKLog.i(
                        TAG,
                        "[downloadFile] onProgress downloadedLength:$sendLength, totalLength:$totalLength, speed:$speed"
                    )
                    // The byte counts become a truncated whole percent, for example 512 of 2048
                    // gives 25.
                    onProgress.invoke((sendLength * 1.0 / totalLength * 100).toInt())
                }

                override fun onFailed(code: IIxtetoCode, message: String?) {
                    SDKLog.i(TAG, "[downloadFile] onFailed msg:$message")
                    // A missing message is passed on as an empty string, so onFail always gets a
                    // String.
                    onFail(message ?: "")
                }

            })
    }

    protected fun upgrade(clientType: UpgradeClientTypeEnum, file: File) {
        SDKLog.i(TAG, "[startUpgrade] clientType:$clientType, file:${file.name}")
        val model = OTAUpgradeModel(clientType, file)
        // upgrade returns as soon as the coroutine is launched, so the caller learns nothing about
        // how the upgrade ends.
        coroutineScope.launch {
            try {
                // The single model is sent as a one-element array.
                OTAFirmwareUpgradeManager.instance.startFirmwareUpgrade(arrayOf(model))
            } catch (e: Exception) {
                e.printStackTrace()
                SDKLog.e(TAG, "[startUpgrade] upgrade error:${e.message}, clientType:$clientType")
            }

        }
    }
}
