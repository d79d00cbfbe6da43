/*
 * Controls waypoint, swarm and KML missions on the aircraft by sending key actions through the
 * injected IKeyManager, and uploads or downloads mission files over MicroFtpUtil. The control
 * methods choose a key from the runtime type of the mission bean. Start and resume first send an
 * enter action, then wait in a coroutine on the main dispatcher before sending the start or resume
 * action. An upload runs in this order: the mission file is generated (only for MissionInfoJNI),
 * then sent over FTP, then the aircraft is told the remote path through a file-upload action. A
 * wrapping callback retries failed uploads and keeps reported progress from moving backwards; it
 * shares uploadCallback and cancelUpload with the rest of the class.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.text.TextUtils
import com.ixteto.drone.sdk.algor.AlgorithmManager
import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.libbase.callback.CallbackWithParam
import com.ixteto.drone.sdk.libbase.common.dsp.FileConstants
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionWaypointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightMissionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.HighSpeedEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileUploadBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionKmlGUIDBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionSwarmInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointBreakRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointGUIDBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointStatusReportNtfyBean
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.utils.MicroFtpUtil
import com.ixteto.internal.mission.v2.MissionInfoJNI
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Request

/**
 * Mission manager bound to a single IKeyManager; every aircraft command in this class goes through
 * that key manager, and the class keeps no mission state of its own beyond the current upload.
 */
@Deprecated(
    message = "不再使用，请使用[WaypointMissionManager2]",
    replaceWith = ReplaceWith(expression = "可使用 [WaypointMissionManager2]，挂载于[IIxtetoDroneDevice]设备下")
)
internal class WaypointMissionManager(
    var keyManager: IKeyManager,
) : IMissionManager {
    /**
     * Wrapping callback of the most recent upload call; each uploadMissionFile or
     * uploadKmzMissionFile call replaces it, and uploadMissionFile reads it back to start its
     * first attempt.
     */
    var uploadCallback: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>? = null
    /**
     * Cleared to null when an FTP upload succeeds or fails.
     */
    private var uploadRequest: Request? = null
    /**
     * When true, uploadMissionFile's callback swallows results and skips any pending retry;
     * uploadMissionFile resets it to false each time it starts.
     */
    internal var cancelUpload = false

    /**
     * Sends the enter action that must come before start or resume; startMission and
     * enterAndResumeMission call it and run the next step only from its onSuccess.
     */
    @Deprecated(message = "see downloadMissionFile")
    private fun enterMission(
        guid: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
    ) {
        // Only waypoint, swarm and KML beans send an enter action. Any other bean sends nothing
        // and leaves the callback uncalled.
        if (guid is MissionWaypointGUIDBean) {
            val key = KeyTools.createKey(FlightMissionKey.keyEnter)
            keyManager.performAction(key, null, callback, 2)
        } else if (guid is MissionSwarmInfoBean) {
            val key = KeyTools.createKey(FlightMissionKey.keySwarmEnter)
            keyManager.performAction(key, null, callback, 2)
        } else if (guid is MissionKmlGUIDBean) {
            val key = KeyTools.createKey(FlightMissionKey.keyKmlEnter)
            keyManager.performAction(key, null, callback, 2)
        }
    }

    /**
     * Resuming from a breakpoint uses the same enter-then-start sequence as a fresh start,
     * including its start retries.
     */
    override fun resumeBreakpointMission(
        guid: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
    ) {
        startMission(guid, callback)
    }

    /**
     * Sends enter, waits 1000 ms, then sends the resume action for the same bean; the outcome of
     * resume reaches the caller's callback directly.
     */
    override fun enterAndResumeMission(
        param: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
    ) {
        enterMission(param, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "call enter mission success.")
                // A new scope is created for each call and is never cancelled, so the delayed
                // resume still runs even if the caller has gone away.
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch {
                    delay(1000)
                    SDKLog.i(TAG, "call toStartMission.")
                    resumeMission(param, callback)
                }

            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "call enter mission fail($error, $msg).")
                // The caller gets a fixed enter-failed code; the original error and code are only
                // logged, and msg is passed through.
                callback.onFailure(IxtetoStatusCode.UPLOAD_MISSION_ENTER_MISSION_FAILED, msg)
            }
        })
    }

    /**
     * Sends enter, waits 500 ms, then calls toStartMission with 3 retries. An enter failure ends
     * the sequence at once, without any start attempt.
     */
    override fun startMission(
        guid: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
    ) {
        enterMission(guid, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "call enter mission success; continue to call start. ")
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch {
                    delay(500)
                    // With retryCount 3, start is tried up to four times (3, 2, 1, 0), 500 ms
                    // apart, before the failure is reported.
                    toStartMission(guid, callback, 3)
                }
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "call enter mission fail.($error, $msg)")
                callback.onFailure(IxtetoStatusCode.UPLOAD_MISSION_ENTER_MISSION_FAILED, msg)
            }
        })
    }

    /**
     * Sends the start action that matches the bean type and treats only an Int result of 0 as
     * success; a null or nonzero result, or a transport failure, counts as a failed attempt. For a
     * bean that is not a waypoint, swarm or KML bean, no action is sent and the callback is never
     * called.
     */
    internal fun toStartMission(
        guid: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
        retryCount: Int,
    ) {
        // On a failed attempt this reports failure once the count reaches 0; otherwise it
        // schedules a new attempt after 500 ms with the count lowered by one. For example, 1 gives
        // one more attempt, which then fails at 0.
        val retryFlow = {
            SDKLog.i(TAG, "toStartMission retryCount =$retryCount")
            if (retryCount == 0) {
                // The final failure carries an empty message and drops the last error.
                callback.onFailure(IxtetoStatusCode.UPLOAD_MISSION_START_MISSION_FAILED, "")
            } else {
                val scope = CoroutineScope(Dispatchers.Main)
                scope.launch {
                    delay(500)
                    toStartMission(guid, callback, retryCount - 1)
                }
            }
        }
        val listener = object : CommonCallbacks.CompletionCallbackWithParam<Int> {
            override fun onSuccess(t: Int?) {
                SDKLog.i(TAG, "call start mission success(result=$t).")
                // A result of 2 or null both lead here to a retry, not to an immediate failure.
                if (t == null || t != 0) {
                    retryFlow.invoke()
                } else {
                    callback.onSuccess(null)
                }
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "call start mission fail(error=$error, msg=$msg).")
                retryFlow.invoke()
            }
        }
        if (guid is MissionWaypointGUIDBean) {
            val key = KeyTools.createKey(FlightMissionKey.keyStart)
            keyManager.performAction2(
                key,
                guid,
                listener,
                0
            )
        } else if (guid is MissionSwarmInfoBean) {
            val key = KeyTools.createKey(FlightMissionKey.keySwarmStart)
            keyManager.performAction2(
                key,
                guid,
                listener,
                0
            )
        } else if (guid is MissionKmlGUIDBean) {
            val key = KeyTools.createKey(FlightMissionKey.keyKmlStart)
            keyManager.performAction2(
                key,
                guid,
                listener,
                0
            )
        }
    }

    /**
     * Generates the mission file from missionInfo and uploads it. On failure it regenerates the
     * file and retries up to MAX_COUNT times, so three attempts in all. The listener's onSuccess
     * receives null, because toUploadMissionFile reports success without a value.
     */
    override fun uploadMissionFile(
        missionInfo: MissionInfoJNI,
        listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>
    ) {
        // retryCount and tmpProgress are captured by the callback below, so they live for the
        // whole upload, including every retry.
        var retryCount = 0
        cancelUpload = false
        var tmpProgress: Double = 0.0
        SDKLog.i(TAG, "uploadMissionFile called，guid=${missionInfo.GUID}")
        // Stored in the field so that the first attempt below and later retries use the same
        // object and the same counters.
        uploadCallback = object : CommonCallbacks.CompletionCallbackWithProgressAndParam<Long> {
            override fun onProgressUpdate(progress: Double) {
                // After a retry restarts the upload, lower progress values are replaced by the
                // highest value already reported. For example, if the first attempt reached 0.6
                // and the retry reports 0.2, the listener still sees 0.6.
                if (retryCount > 0 && progress < tmpProgress) {
                    listener?.onProgressUpdate(tmpProgress)
                } else {
                    tmpProgress = progress
                    listener?.onProgressUpdate(progress)
                }
            }

            override fun onSuccess(t: Long?) {
                // Once cancelUpload is set, the listener gets no result at all.
                if (cancelUpload) {
                    SDKLog.i(TAG, "onSuccess cancelUpload = true")
                    return
                }
                listener?.onSuccess(t)
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                if (cancelUpload) {
                    SDKLog.i(TAG, "onFailure cancelUpload = true")
                    return
                }
                // MAX_COUNT is 2, so failures with retryCount 0 and 1 trigger a retry and the
                // third failure is passed to the listener.
                if (retryCount < MAX_COUNT) {
                    SDKLog.e(TAG, "uploadMissionFile Retry count =$retryCount")
                    retryCount++
                    val retryCallback = this
                    val scope = CoroutineScope(Dispatchers.Main)

                    scope.launch {
                        // The backoff grows with each retry: 200 + 10*1 = 210 ms for the first
                        // retry and 220 ms for the second.
                        delay((DELAY_BASE + 10 * (retryCount)).toLong())
                        // Checked again after the delay, so a cancel made during the wait stops
                        // the retry.
                        if (!cancelUpload) {
                            // The file is regenerated for every retry instead of reusing the
                            // earlier path.
                            generateMissionFile(missionInfo) { code, respondData ->
                                if (code == IxtetoStatusCode.FILE_GEN_SUCCESS && respondData.isNullOrEmpty().not()) {
                                    uploadMissionSub(
                                        respondData!!,
                                        isKMZ = false,
                                        retryCallback
                                    )
                                } else {
                                    // A generation failure goes back into this same onFailure, so
                                    // it uses up a retry just as an upload failure does.
                                    retryCallback.onFailure(code, "generate file error")
                                }
                            }
                        }
                    }
                } else {
                    SDKLog.e(TAG, "uploadMissionFile onFailure count =$retryCount")
                    listener?.onFailure(error, msg)
                }
            }
        }
        // First attempt: generation must return FILE_GEN_SUCCESS together with a non-empty path,
        // or the failure enters the retry logic above.
        generateMissionFile(missionInfo) { code, respondData ->
            if (code == IxtetoStatusCode.FILE_GEN_SUCCESS && respondData.isNullOrEmpty().not()) {
                uploadMissionSub(
                    respondData!!,
                    isKMZ = false,
                    uploadCallback!!
                )
            } else {
                uploadCallback?.onFailure(code, "generate file error")
            }
        }
    }

    /**
     * Uploads an existing KMZ file, retrying the same path up to MAX_COUNT times. On success it
     * reports a GUID taken from the file name, not the value returned by the upload.
     */
    override fun uploadKmzMissionFile(
        kmzPath: String,
        listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>
    ) {
        var retryCount: Int = 0
        var tmpProgress: Double = 0.0
        SDKLog.i(TAG, "uploadKmzMissionFile called:  kmzPath=$kmzPath")
        val callback = object : CommonCallbacks.CompletionCallbackWithProgressAndParam<Long> {
            // Same non-decreasing progress rule as in uploadMissionFile.
            override fun onProgressUpdate(progress: Double) {
                if (retryCount > 0 && progress < tmpProgress) {
                    listener?.onProgressUpdate(tmpProgress)
                } else {
                    tmpProgress = progress
                    listener?.onProgressUpdate(progress)
                }
            }

            override fun onSuccess(t: Long?) {
                try {
                    val fileName = File(kmzPath).name
                    // The GUID is the file name without ".kmz": for "12345.kmz" this gives 12345.
                    // A name that is not a number throws and is reported as
                    // UPLOAD_KMZ_MISSION_GET_GUID_FAILED.
                    val guid = fileName.replace(".kmz", "").toLong()
                    SDKLog.e(TAG, "guid = $guid")
                    listener?.onSuccess(guid)
                } catch (e: Exception) {
                    SDKLog.e(TAG, "After upload kmz, parser guid failed: $e")
                    listener?.onFailure(IxtetoStatusCode.UPLOAD_KMZ_MISSION_GET_GUID_FAILED, "file name parser guid error")
                }
            }

            // Unlike uploadMissionFile, this callback does not check cancelUpload, so retries go
            // ahead regardless of it.
            override fun onFailure(error: IIxtetoCode, msg: String?) {
                if (retryCount < MAX_COUNT) {
                    SDKLog.e(TAG, "uploadMissionFile Retry count =$retryCount")
                    retryCount++
                    val retryCallback = this
                    val scope = CoroutineScope(Dispatchers.Main)
                    scope.launch {
                        // Same backoff as uploadMissionFile: 210 ms, then 220 ms.
                        delay((DELAY_BASE + 10 * (retryCount)).toLong())
                        // The retry passes this same callback object.
                        uploadMissionSub(kmzPath, true, retryCallback)
                    }
                } else {
                    SDKLog.e(TAG, "uploadMissionFile onFailure count =$retryCount")
                    listener?.onFailure(error, msg)
                }
            }
        }

        // Stored as the current upload's callback; retries pass this callback object directly.
        uploadCallback = callback
        uploadMissionSub(kmzPath, true, callback)
    }

    /**
     * Shared attempt step for both upload paths: it reports fixed progress of 0.2 and 0.3 before
     * the FTP transfer, whose own progress reports then follow.
     */
    internal fun uploadMissionSub(
        filePath: String,
        isKMZ: Boolean,
        callback: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>
    ) {
        callback.onProgressUpdate(0.2)
        callback.onProgressUpdate(0.3)
        toUploadMissionFile(filePath, isKMZ, callback)
    }

    /**
     * Sends the air-link high-speed setting as an action with the given enum value.
     */
    private fun setUploadSpeedMode(
        highSpeed: HighSpeedEnum,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        SDKLog.d(TAG, "set speed mode $highSpeed.")
        val key = KeyTools.createKey(AirLinkKey.keyAirlinkControlHighSpeed)
        keyManager.performAction(key, highSpeed, callback)
    }

    /**
     * Tells the aircraft where the uploaded file is, through the file-upload action. The type is
     * MISSION_KMZ or MISSION depending on isKMZ.
     */
    private fun notifyUpload(
        result: String?,
        isKMZ: Boolean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        // The upload response carries the remote file path in its "object" field
        var path: String? = null
        try {
            if (result == null) {
                path = null
            } else {
                // For example, a result of {"object":"/m/1.bin"} gives the path "/m/1.bin". A
                // missing field or bad JSON throws, and the catch below handles it.
                path = JsonParser.parseString(result).asJsonObject["object"].asString
            }
        } catch (e: Exception) {
            SDKLog.e(TAG, "upload-notifyUpload parse error: " + e.toString())
            path = null
        }
        // A null result, a parse error and an empty path all end here as FILE_UPLOAD_FAILED, and
        // no action is sent.
        if (TextUtils.isEmpty(path)) {
            SDKLog.e(TAG, "upload-notifyUpload error: path is null.")
            callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
            return
        }
        val key = KeyTools.createKey(CommonKey.keyFileUpload)
        val bean = FileUploadBean().apply {
            fileType = if (isKMZ) {
                FileTypeEnum.MISSION_KMZ.value
            } else {
                FileTypeEnum.MISSION.value
            }
            // Safe to assert here because the empty check above has already returned for null.
            fileName = path!!
        }
        SDKLog.e(TAG, "upload-notifyUpload path=$path .")
        keyManager.performAction(
            key,
            bean,
            callback,
            2
        )
    }

    /**
     * Runs the FTP transfer and, on success, the notify step. Only a successful notify counts as
     * upload success. An FTP failure or a notify failure reaches the callback as a fixed code,
     * which the wrapping upload callback then retries.
     */
    private fun toUploadMissionFile(
        filePath: String,
        isKMZ: Boolean,
        callback: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>
    ) {
        MicroFtpUtil.uploadMissionFile(
            File(filePath),
            object : FileTransmitListener<String> {
                override fun onSuccess(result: String?) {
                    SDKLog.i(TAG, "upload mission success.")
                    val ntfyCallback = object : CommonCallbacks.CompletionCallbackWithParam<Void> {
                        override fun onSuccess(t: Void?) {
                            SDKLog.i(TAG, "upload-notifyUpload success.")
                            callback.onSuccess(null)
                        }

                        override fun onFailure(error: IIxtetoCode, msg: String?) {
                            SDKLog.e(TAG, "upload-notifyUpload failed($error, $msg).")
                            // A notify failure maps to UPLOAD_MISSION_NOTIFY_FAILED, so the caller
                            // can tell it apart from a transfer failure.
                            callback.onFailure(IxtetoStatusCode.UPLOAD_MISSION_NOTIFY_FAILED)
                        }

                    }
                    uploadRequest = null
                    notifyUpload(result, isKMZ, ntfyCallback)
                }

                override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                    // Progress is a fraction of the file sent: 512 of 1024 bytes gives 0.5.
                    callback.onProgressUpdate(sendLength / totalLength.toDouble())
                }

                override fun onFailed(code: IIxtetoCode, msg: String) {
                    uploadRequest = null
                    // The FTP error code and message are dropped; the callback only gets
                    // UPLOAD_MISSION_FAILED.
                    callback.onFailure(IxtetoStatusCode.UPLOAD_MISSION_FAILED)
                }

            }
        )
    }

    /**
     * isKml set to true sends the KML pause key; false or null sends the waypoint pause key.
     */
    override fun pauseMission(
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
        isKml: Boolean?,
    ) {
        if (isKml == true) {
            val key = KeyTools.createKey(FlightMissionKey.keyKmlPause)
            keyManager.performAction(
                key,
                null,
                callback,
                2
            )
        } else {
            val key = KeyTools.createKey(FlightMissionKey.keyPause)
            keyManager.performAction(
                key,
                null,
                callback,
                2
            )
        }
    }

    /**
     * Sends the resume key that matches the bean type, with the bean as the action's value. For
     * any other bean type nothing is sent and the callback is not called.
     */
    override fun resumeMission(
        param: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
    ) {
        if (param is MissionWaypointGUIDBean) {
            val key = KeyTools.createKey(FlightMissionKey.keyResume)
            keyManager.performAction(
                key,
                param,
                callback,
                2
            )
        } else if (param is MissionSwarmInfoBean) {
            val key = KeyTools.createKey(FlightMissionKey.keySwarmResume)
            keyManager.performAction(
                key,
                param,
                callback,
                2
            )
        } else if (param is MissionKmlGUIDBean) {
            val key = KeyTools.createKey(FlightMissionKey.keyKmlResume)
            keyManager.performAction(
                key,
                param,
                callback,
                2
            )
        }
    }

    /**
     * isKml set to true sends the KML exit key; false or null sends the waypoint exit key.
     */
    override fun exitMission(
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
        isKml: Boolean?,
    ) {
        if (isKml == true) {
            val key = KeyTools.createKey(FlightMissionKey.keyKmlExit)
            keyManager.performAction(
                key,
                null,
                callback,
                2
            )
        } else {
            val key = KeyTools.createKey(FlightMissionKey.keyExit)
            keyManager.performAction(
                key,
                null,
                callback,
                2
            )
        }
    }

    /**
     * Registers the listener for status report notifications on a single key, which is shared by
     * all mission types here.
     */
    override fun addWaypointMissionExecuteStateListener(listener: CommonCallbacks.KeyListener<MissionWaypointStatusReportNtfyBean>) {
        val key = KeyTools.createKey(FlightMissionKey.keyStatusReportNtfy)
        keyManager.listen(key, listener)
    }

    /**
     * Must be given the same listener instance that was registered, so that the key manager can
     * remove it.
     */
    override fun removeWaypointMissionExecuteStateListener(listener: CommonCallbacks.KeyListener<MissionWaypointStatusReportNtfyBean>) {
        val key = KeyTools.createKey(FlightMissionKey.keyStatusReportNtfy)
        keyManager.cancelListen(key, listener)
    }

    /**
     * Only waypoint GUID beans are queried; for swarm, KML or other beans the callback is never
     * invoked.
     */
    override fun queryMissionBreakpointInfo(
        param: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<MissionWaypointBreakRspBean>,
    ) {
        if (param is MissionWaypointGUIDBean) {
            val key = KeyTools.createKey(FlightMissionKey.keyBreakRequest)
            keyManager.performAction(key, param, callback, 2)
        }

    }

    /**
     * Downloads sourcePath to desPath over MicroFtpUtil. onSuccess receives null rather than the
     * downloaded File, and a failure forwards only the code.
     */
    override fun downloadMissionFile(
        sourcePath: String,
        desPath: String,
        callback: CommonCallbacks.CompletionCallbackWithProgress<Double>
    ) {
        MicroFtpUtil.downloadFile(
            sourcePath,
            desPath,
            object : FileTransmitListener<File> {
                override fun onSuccess(result: File?) {
                    callback.onSuccess(null)
                }

                override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                    callback.onProgressUpdate(sendLength / totalLength.toDouble())
                }

                override fun onFailed(code: IIxtetoCode, msg: String) {
                    callback.onFailure(code)
                }

            }
        )
    }

    override fun downloadMissionAutFile(
        sourcePath: String,
        desPath: String,
        callback: CommonCallbacks.CompletionCallbackWithProgress<Double>
    ) {

    }

    override fun downloadMissionAutFileHeader(
        sourcePath: String,
        desPath: String,
        headers: Headers,
        callback: CommonCallbacks.CompletionCallbackWithProgress<Double>
    ) {

    }

    override fun uploadNestMission(
        filePath: String,
        guid: Long,
        callback: CommonCallbacks.CompletionCallbackWithProgress<Double>
    ) {

    }

    /**
     * Writes the mission file through AlgorithmManager. The callback gets FILE_GEN_SUCCESS with
     * the generated path, or the reported code with a null path.
     */
    internal fun generateMissionFile(missionInfo: MissionInfoJNI, callback: (IxtetoStatusCode, String?) -> Unit) {
        // FileConstants is initialised only when the SDK context is available; with no context,
        // generation goes ahead without this step.
        val context = SDKManager.get().sContext
        if (context != null) {
            FileConstants.init(context)
        }

        AlgorithmManager.getInstance().writeMissionFile(missionInfo,
            object: CallbackWithParam<String?> {
                override fun onResult(code: IIxtetoCode, respondData: String?) {
                    // Success needs both the success code and a non-empty path; a success code
                    // with an empty path is passed on with a null path, so callers treat it as a
                    // failure.
                    if (code as IxtetoStatusCode === IxtetoStatusCode.FILE_GEN_SUCCESS && respondData.isNullOrEmpty().not()) {
                        SDKLog.i(TAG, "generate mission success:$respondData")
                        callback.invoke(IxtetoStatusCode.FILE_GEN_SUCCESS, respondData)
                    } else {
                        SDKLog.e(TAG, "generate mission file error: $code, $respondData")
                        callback.invoke(code, null)
                    }
                }
            }
        )
    }

    /**
     * Renames a file within its own directory and returns the new absolute path if a file exists
     * under the new name afterwards, otherwise null. An exception also returns null.
     */
    private fun renameFile(filePath: String, newGuidName: String): String? {
        try {
            val oldFile = File(filePath)
            val newFile = File(oldFile.parent, newGuidName)
            oldFile.renameTo(newFile)
            return if (newFile.exists()) {
                newFile.absolutePath
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Retry tuning shared by both upload paths: the n-th retry waits DELAY_BASE + 10*n ms, and at
     * most MAX_COUNT retries are made.
     */
    companion object {
        private const val TAG = "WaypointMissionManager-missionExe"
        const val ENABLE_SET_SPEED = false
        const val DELAY_BASE = 200
        const val MAX_COUNT = 2
    }
}
