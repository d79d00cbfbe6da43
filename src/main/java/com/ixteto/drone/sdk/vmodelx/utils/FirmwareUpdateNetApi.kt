/*
 * Wraps callback-based SDK calls as suspend functions and builds local file paths under the app's
 * external files "drone" directory. checkProducts and performAction each turn one callback into a
 * coroutine result, and turn failures into exceptions. downloadFile gets its destination from
 * getDroneFilePath, which creates the directory and an empty file. It then hands that path to
 * MicroFtpUtil's resumable download. The functions live in the companion object and share no state
 * besides TAG.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IUpgradeManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeErrorTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeStateEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckProResponsesBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckProsRequestBean
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URISyntaxException
import java.net.URLDecoder
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

@Deprecated(message = "毁弃")
class FirmwareUpdateNetApi {
    companion object {
        private const val TAG = "[FirmwareUpdateNetApi]"
        /**
         * Passes the continuation and a retry count of 3 to retryUpgradeStateQuery, which is then
         * the only place that can resume this call with a state.
         */
        suspend fun performUpgradeStateQuery(mUpgradeManager: IUpgradeManager): UpgradeStateEnum {
            return suspendCancellableCoroutine{ continuation ->
                retryUpgradeStateQuery(mUpgradeManager, continuation, 3)
            }
        }

        suspend fun performUpgradeQuery(mUpgradeManager: IUpgradeManager): UpgradeErrorTypeEnum {
            return UpgradeErrorTypeEnum.UPGRADE_ERR_NONE
        }

        suspend fun performUpgradeEnter(mUpgradeManager: IUpgradeManager) {
            SDKLog.i(TAG, "performUpgradeEnter")
            return suspendCoroutine { continuation ->
            }
        }

        suspend fun performUpgradeCheck(mUpgradeManager: IUpgradeManager, version: String, fileName: String) {
            return suspendCoroutine { continuation ->
            }
        }

        suspend fun performUpgradeTransfer(mUpgradeManager: IUpgradeManager, progress: Int) {
            return suspendCoroutine { continuation ->
            }
        }

        /**
         * Suspends until OtaNetApiUtil answers. A non-null response is returned. A null response
         * is thrown as NullPointerException. A failure is thrown as UpgradeException carrying both
         * the IIxtetoCode and the message, so callers need to handle both exception types.
         */
        suspend fun checkProducts(bean: CheckProsRequestBean): CheckProResponsesBean {
            SDKLog.i(TAG, "checkProducts bean is $bean" )
            // suspendCoroutine accepts exactly one resume; a second callback for the same request
            // would throw IllegalStateException, as there is no isCompleted guard here.
            return suspendCoroutine { continuation ->
                OtaNetApiUtil.getInstance().checkProducts(bean, object : CommonCallbacks.CompletionCallbackWithParam<CheckProResponsesBean> {
                    override fun onSuccess(responsesBean: CheckProResponsesBean?) {
                        responsesBean?.let { continuation.resume(it)  } ?: kotlin.run {
                            continuation.resumeWithException(NullPointerException("checkProducts is null"))
                            SDKLog.e(TAG, "checkProducts is null")
                        }
                    }

                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                        SDKLog.e(TAG, "checkProducts $error $msg")
                        continuation.resumeWithException(UpgradeException(error, "checkProducts failed: $error, $msg"))
                    }
                }, 0)
            }
        }


        /**
         * Runs an action key through IKeyManager with no parameter and suspends until its callback
         * fires. The coroutine can be cancelled while waiting.
         */
        suspend fun <Result> performAction(
            keyManager: IKeyManager,
            key: IxtetoKey.ActionKey<*, Result>,
        ): Result = suspendCancellableCoroutine { continuation ->
            keyManager.performAction(key, null, object :
                CommonCallbacks.CompletionCallbackWithParam<Result> {
                override fun onSuccess(t: Result?) {
                    // Skips resuming once the continuation is already cancelled or resumed, so a
                    // late or repeated callback is dropped instead of resuming twice.
                    if (continuation.isCompleted) return
                    @Suppress("UNCHECKED_CAST")
                    continuation.resume(t as Result)
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    if (continuation.isCompleted) return
                    // Only msg reaches the exception; the IIxtetoCode is not carried, unlike in
                    // checkProducts.
                    continuation.resumeWithException(Exception("IKeyManager request ：$msg"))
                    SDKLog.e(TAG, "IKeyManager request ：$msg")
                }
            } )
        }

        /**
         * Returns the S3DownloadInterceptor from MicroFtpUtil unchanged; progress and the final
         * File arrive through downloadCallback.
         */
        fun downloadFile(url: String, fileName: String, downloadCallback: FileTransmitListener<File>): S3DownloadInterceptor {
            SDKLog.i(TAG, "downloadFile  url:" + url)
            SDKLog.i(TAG, "downloadFile  fileName:" + fileName)
            // This log line already calls getDroneFilePath, so the directory and empty file exist
            // before the download starts. The second call below finds both and only returns the
            // path.
            SDKLog.i(TAG, "downloadFile  MicroFtpUtil.getDroneFilePath " + getDroneFilePath(fileName))
            val downloadInterceptor = MicroFtpUtil.downloadAutFileResumable(
                url, getDroneFilePath(fileName), 0, downloadCallback)
            return downloadInterceptor
        }

        private fun retryUpgradeStateQuery(mUpgradeManager: IUpgradeManager, continuation: CancellableContinuation<UpgradeStateEnum>, retryCount: Int) {
        }

        @Throws(UnsupportedEncodingException::class, URISyntaxException::class)
        private fun getFileNameFromUrl(url: String): String {
            var url = url
            // 通过 ‘？’ 和 ‘/’ 判断文件名, ？ 后带的是 sigin
            val decode = URLDecoder.decode(url, "UTF-8")
            url = URI(decode).getPath()
            var fileName = url.substring(url.lastIndexOf('/') + 1)
            fileName = fileName.substring(0, fileName.lastIndexOf('.'))
            return fileName
        }

        /**
         * If sContext or its external files dir is null, the nullable concatenation produces the
         * literal path "null/drone".
         */
        fun getDroneFileDir(): String {
            return SDKManager.get().sContext?.getExternalFilesDir(null)?.absolutePath + "/drone"
        }
        /**
         * Makes sure the drone directory exists and that the named file is present, then returns
         * its absolute path. An existing file is kept as is and not truncated.
         */
        fun getDroneFilePath(fileName: String): String {
            var info = SDKManager.get().sContext?.getExternalFilesDir(null)?.absolutePath + "/drone"
            val infoDir = File(info)
            if (!infoDir.exists()) {
                infoDir.mkdirs()
            } else if (!infoDir.isDirectory) {
                if (infoDir.delete()) {
                    infoDir.mkdirs()
                }
            }
            val infoFile = File(infoDir.absolutePath + "/" + fileName)
            SDKLog.i(TAG, "getDroneFilePath:$infoFile")
            if (!infoFile.exists()) {
                try {
                    infoFile.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    SDKLog.e(TAG, "createNewFile failed e: $e")
                }
            }
            return infoFile.absolutePath
        }


    }

    /**
     * Listener type that receives progress as a Double.
     */
    interface CallbackWithProgress {
        fun onProgressUpdate(progress: Double)
    }

}
