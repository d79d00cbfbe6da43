/*
 * Handles a two-stage upload of an AI-service file. After the transfer succeeds, the remote path
 * is read from the response JSON and passed to the first drone device's KeyFileUpload action. The
 * outcome of that action goes to the caller's callback together with the original File. Transfer
 * progress is forwarded as a percentage along with the speed. A failed transfer is always reported
 * as FILE_UPLOAD_FAILED, whatever code arrived.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.text.TextUtils
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileUploadBean
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.google.gson.JsonParser
import java.io.File

class UploadExtendedDetectFileListener(
    private val callback: CommonCallbacks.UpLoadCallbackWithProgress<Int>,
    private val file: File
) : FileTransmitListener<String> {
    override fun onSuccess(result: String?) {
        // Remote path of the uploaded file, taken from the "object" field of the response
        val invalid: String? = if (result != null) {
            // Any of these cases throws and is treated as having no path: JSON that is not an
            // object, a missing "object" field, or a non-string value.
            try {
                JsonParser.parseString(result)
                    .asJsonObject["object"].asString
            } catch (e: Exception) {
                SDKLog.d("AiServiceManage", "upload-KeyFileUpload parse error: $e")
                null
            }
        } else {
            null
        }
        // An empty path is rejected the same way as a null one.
        if (TextUtils.isEmpty(invalid)) {
            SDKLog.d("AiServiceManage", "upload-KeyFileUpload error: path is null.")
            callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
            return
        }
        val key = KeyTools.createKey(CommonKey.KeyFileUpload)
        val fileUploadBean = FileUploadBean()
        // The device receives the remote path as fileName, tagged with the AI_SERVICE file type.
        fileUploadBean.fileType = FileTypeEnum.AI_SERVICE.value
        fileUploadBean.fileName = invalid ?: ""
        SDKLog.d("AiServiceManage", "uploadAiServiceFile path=$invalid ")
        // When there is no drone device or no keyManager, the safe calls skip the action and the
        // caller's callback is never invoked.
        DeviceManager.getFirstDroneDevice()?.keyManager?.performAction(
            key,
            fileUploadBean,
            object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                override fun onSuccess(t: Void?) {
                    callback.onSuccess(file)
                    SDKLog.d("AiServiceManage", "uploadAiServiceFile onSuccess")
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    callback.onFailure(error)
                    SDKLog.d("AiServiceManage", "uploadAiServiceFile error=$error ,msg=$msg")
                }
            })

    }

    override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
        // For example, 512 of 2048 bytes gives 25. The result is truncated toward zero and is not
        // clamped.
        callback.onProgressUpdate((sendLength.toDouble() / totalLength * 100).toInt(), speed.toDouble())
        SDKLog.d("AiServiceManage", "onProgress=$sendLength,totalLength=$totalLength")
    }

    override fun onFailed(code: IIxtetoCode, msg: String?) {
        // The transfer's own code and message are not passed on; only the message is logged.
        callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
        SDKLog.d("AiServiceManage", "uploadAiServiceFile statusCodeNew=$msg")
    }
}
