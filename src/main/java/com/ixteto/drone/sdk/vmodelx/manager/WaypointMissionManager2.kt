/*
 * Runs waypoint missions on one drone: it prepares and uploads mission files, then enters, starts,
 * pauses, resumes and exits missions by sending flight-mission keys through the device's key
 * manager. A mission generated from MissionInfoJNI goes straight to toUploadMissionFile. Missions
 * given by path, temporary missions and KMZ files (first rewritten to a guid name) go through
 * uploadMissionSub, which first asks for the high upload speed mode. After a transfer ends,
 * toUploadMissionFile always switches the link back to normal speed, and notifyUpload turns a JSON
 * upload reply into a file-upload key. The uploadCallback field and the cancelUpload flag are
 * shared by all uploads and reset by cancelUploadMission. Start and resume first enter the mission
 * and go on only after entry succeeds.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.text.TextUtils

import com.ixteto.drone.sdk.algor.AlgorithmManager
import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.libbase.common.dsp.FileConstants
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionWaypointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightMissionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.dragonfish.DFCommonCmdKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileUploadBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFCommonAck
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFStartMissionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionKmlGUIDBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionSwarmInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointBreakRspBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointGUIDBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointStatusReportNtfyBean
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.internal.mission.v2.MissionInfoJNI
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The concrete type of each IMissionWaypointBean (waypoint GUID, swarm info or KML GUID) decides
 * which start, enter and resume key is sent.
 */
class WaypointMissionManager2(droneDevice: IIxtetoDroneDevice) : IMissionManager {

    /**
     * Every key action, listener and file transfer in this class goes through this one device.
     */
    private val device: IIxtetoDroneDevice = droneDevice
    /**
     * Callback of the most recent upload. Each upload entry point replaces it, except
     * uploadNestMission, which goes through uploadMissionByPath. cancelUploadMission sets it to
     * null. The generate-file flow reads it only when generation finishes, so a cancel made before
     * then leaves that flow with a null callback.
     */
    internal var uploadCallback: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>? =
        null

    // 先进入任务，进入成功后再启动任务
    override fun startMission(
        guid: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        // Entry and start are chained: the start key is sent only from the entry success callback,
        // never in parallel with entry.
        enterMission(guid, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "call enter mission success.")
                // The start is launched on the main dispatcher rather than run on the thread that
                // delivered the entry result; the first attempt has a retry count of 0.
                CoroutineScope(Dispatchers.Main).launch {
                    toStartMission(guid, callback, 0)
                }
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "call enter mission fail($error, $msg).")
                // Any entry error is replaced by UPLOAD_MISSION_ENTER_MISSION_FAILED; the original
                // code is only logged, while the message is passed on.
                callback.onFailure(
                    IxtetoStatusCode.UPLOAD_MISSION_ENTER_MISSION_FAILED,
                    msg
                )
            }
        })
    }

    // 先进入任务，进入成功后再恢复任务
    override fun enterAndResumeMission(
        param: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        enterMission(param, object : CommonCallbacks.CompletionCallbackWithParam<Void> {
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "call enter mission success.")
                CoroutineScope(Dispatchers.Main).launch {
                    // Resume is sent with the same bean that was used for entry, so both keys
                    // belong to the same mission family.
                    resumeMission(param, callback)
                }
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "call enter mission fail($error, $msg).")
                // As in startMission, the entry error code is replaced and only the message is
                // kept.
                callback.onFailure(
                    IxtetoStatusCode.UPLOAD_MISSION_ENTER_MISSION_FAILED,
                    msg
                )
            }
        })
    }

    /**
     * Sends the start key for one attempt. retryCount is handed to the retry flow, which receives
     * this manager and the bean, so a later attempt can call back into this method.
     */
    fun toStartMission(
        guid: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
        retryCount: Int
    ) {

        // The flow is built before the listener because the listener wraps it; both are rebuilt
        // for every attempt.
        val flow = toStartRetryFlow(retryCount, callback,this@WaypointMissionManager2, guid)

        val keyStartListener = toStartListener(callback, flow)

        // There is no else branch, so a bean of any other type sends no key.
        when (guid) {
            is MissionWaypointGUIDBean -> {
                val key = KeyTools.createKey(FlightMissionKey.keyStart)
                // Unlike the other commands in this class, start goes through performAction2 with
                // 0 as the last argument.
                device.keyManager.performAction2(key, guid, keyStartListener, 0)
            }

            is MissionSwarmInfoBean -> {
                val key = KeyTools.createKey(FlightMissionKey.keySwarmStart)
                device.keyManager.performAction2(key, guid, keyStartListener, 0)

            }

            is MissionKmlGUIDBean -> {
                val key = KeyTools.createKey(FlightMissionKey.keyKmlStart)
                device.keyManager.performAction2(key, guid, keyStartListener, 0)
            }
        }
    }


    /**
     * Generates a mission file from MissionInfoJNI and uploads it. This path calls
     * toUploadMissionFile directly, without asking for the high upload speed mode first.
     */
    override fun uploadMissionFile(
        missionInfo: MissionInfoJNI,
        listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>
    ) {
        // Clears any cancel left over from an earlier upload before the new one starts.
        cancelUpload = false
        SDKLog.i(
            TAG,
            "(${device.deviceNumber()})uploadMissionFile called，guid=${missionInfo.GUID}"
        )

        // 先生成文件，然后在文件生成成功时，调用上传文件操作 toUploadMissionFile
        val generateFileFlow: () -> Unit = {
            generateMissionFile(missionInfo) { code, path ->
                if (code == IxtetoStatusCode.FILE_GEN_SUCCESS) {
                    // uploadCallback is read here, when generation ends, not when the lambda is
                    // created, so it sees the callback assigned below or null after a cancel.
                    toUploadMissionFile(path, false, false, uploadCallback)
                } else {
                    uploadCallback?.onFailure(IxtetoStatusCode.UPLOAD_MISSION_GENERATE_MISSION_FAILED)
                }
            }
        }

        // The generate lambda is passed to the listener builder and must be assigned to
        // uploadCallback before the first run, because the lambda reads that field.
        uploadCallback = uploadMissionFileListener(device, missionInfo, generateFileFlow, listener)

        generateFileFlow()
    }

    override fun uploadMissionByPath(
        ixtetoMissionPath: String,
        guid: Long,
        listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>
    ) {
        SDKLog.i(
            TAG,
            "(${device.deviceNumber()})uploadMissionByPath called:  ixtetoMissionPath=$ixtetoMissionPath"
        )
        // A missing, empty or zero-length path fails at once with FILE_NOT_FOUND, and
        // uploadCallback is left unchanged.
        if (checkFileNotExist(ixtetoMissionPath)) {
            listener.onFailure(
                IxtetoStatusCode.FILE_NOT_FOUND,
                "uploadMissionByPath:file not exist"
            )
            return
        }

        // The guid and path reach the upload result only through this listener; the upload itself
        // is sent as a regular, non-temporary, non-KMZ mission.
        val uploadMissionCallback = uploadMissionByPathListener(device,
            this, listener, ixtetoMissionPath, guid)
        uploadCallback = uploadMissionCallback
        uploadMissionSub(
            filePath = ixtetoMissionPath,
            isKMZ = false,
            isTempMission = false,
            uploadMissionCallback
        )
    }

    /**
     * Returns true when the path is empty, the file does not exist, or its length is 0 or less.
     * For example, an existing 0-byte file counts as missing.
     */
    private fun checkFileNotExist(path: String): Boolean {
        return TextUtils.isEmpty(path) || !File(path).exists() || File(path).length() <= 0
    }

    override fun uploadTempMission(
        missionPath: String,
        listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>
    ) {
        SDKLog.i(TAG, "uploadTempMission called=$missionPath")
        if (checkFileNotExist(missionPath)) {
            listener.onFailure(
                IxtetoStatusCode.FILE_NOT_FOUND,
                "uploadTempMission:file not exist"
            )
            return
        }
        // Same checks as uploadMissionByPath, but the file is flagged as temporary, which selects
        // FileTypeEnum.TEMP_MISSION later.
        val uploadTempMissionCallback = uploadTempMissionListener(listener, missionPath)
        uploadCallback = uploadTempMissionCallback
        uploadMissionSub(
            filePath = missionPath,
            isKMZ = false,
            isTempMission = true,
            uploadTempMissionCallback
        )
    }

    override fun uploadKmzMissionFile(
        kmzPath: String,
        listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>
    ) {
        // A guid of 0 makes renameKmzFile name the file after the current time in seconds.
        uploadKmzMissionFile(kmzPath,0,listener)
    }

    /**
     * @param guid 任务id，大于0时有效，否则使用秒级时间戳
     */
    override fun uploadKmzMissionFile(
        kmzPath: String,
        guid: Int,
        listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>
    ) {
        SDKLog.i(
            TAG,
            "(${device.deviceNumber()})uploadKmzMissionFile called:  guid=$guid, kmzPath=$kmzPath"
        )
        if (checkFileNotExist(kmzPath)) {
            listener.onFailure(
                IxtetoStatusCode.FILE_NOT_FOUND,
                "uploadKmzMissionFile:file not exist"
            )
            return
        }
        // The KMZ is rewritten before upload. A rename failure is reported as INVALID_FILE_PARAMS
        // and returns before uploadCallback is replaced.
        val newPath = try {
            renameKmzFile(kmzPath,guid) // 以guid命名
        } catch (e: Exception) {
            SDKLog.e(TAG, "uploadKmzFile rename failed: $e")
            listener.onFailure(IxtetoStatusCode.INVALID_FILE_PARAMS, "rename failed:$e")
            return
        }
        SDKLog.i(TAG, "uploadKmzMissionFile rename:  kmzPath=$newPath")
        // The listener gets the new path, not the caller's path, because the renamed copy is the
        // file that is uploaded.
        val uploadKmzMissionFileCb = uploadKmzMissionFileListener(listener, newPath, this)
        uploadCallback = uploadKmzMissionFileCb

        uploadMissionSub(
            filePath = newPath,
            isKMZ = true,
            isTempMission = false,
            uploadKmzMissionFileCb
        )
    }

    /**
     * Common start of the path-based uploads. It reports an initial progress value and then
     * requests the high upload speed mode, passing the callback built from the file details as the
     * completion of that switch.
     */
    fun uploadMissionSub(
        filePath: String,
        isKMZ: Boolean,
        isTempMission: Boolean,
        callback: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>?
    ) {
        SDKLog.i(TAG, "setUploadSpeedMode HIGH_UPLOAD start")
        // File.length() returns 0 for a missing file, so a missing file gets the 0.2 starting
        // value.
        val fileLength: Long = File(filePath).length()
        // 给上传进度一个初始值，文件大于1MB时取较小值
        callback?.onProgressUpdate(if (fileLength > 1024 * 1024) 0.05 else 0.2)
        // The mode argument is 0 for DragonFish drones and 3 for all others. The same rule is used
        // when the speed is switched back in toUploadMissionFile.
        SpeedModeManager.changeToSuperHighUpload(
            device,
            if (DroneType.isDragonFish(device.droneType)) 0 else 3,
            uploadMissionSubCallback(callback, fileLength, device, filePath, isKMZ, isTempMission)
        )
    }

    @Deprecated("use #[uploadMissionByPath]")
    @Suppress("UNUSED")
    override fun uploadNestMission(
        filePath: String,
        guid: Long,
        callback: CommonCallbacks.CompletionCallbackWithProgress<Double>
    ) {
        // Adapts the old progress-only callback to the newer callback type and then follows the
        // path-upload flow.
        uploadMissionByPath(filePath, guid, uploadNestMissionListener(callback, guid))
    }

    @Suppress("UNUSED")
    override fun cancelUploadMission() {
        SDKLog.d(TAG, "cancelUploadMission called")
        // Sets the flag and drops uploadCallback before cancelling the transfer, so results that
        // arrive later find no callback in this field.
        cancelUpload = true
        uploadCallback = null
        device.fileServiceManager.cancelMissionUpload()
    }

    // result 为上传成功返回的 JSON，从 object 字段取出文件路径
    fun notifyUpload(
        result: String?,
        fileType: FileTypeEnum,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        // A null result, invalid JSON, a non-object root, or a missing or non-string "object"
        // member all throw inside the try block or skip it, and each case ends with a null path.
        val path = result?.let {
            try {
                val jsonElement: JsonElement = JsonParser.parseString(it)
                val jsonObject = jsonElement.asJsonObject
                jsonObject["object"].asString
            } catch (e: Exception) {
                SDKLog.e(TAG, "upload-notifyUpload parse error: $e")
                null
            }
        }

        // An empty string in "object" is treated the same as a missing one and reported as
        // FILE_UPLOAD_FAILED without sending any key.
        if (TextUtils.isEmpty(path)) {
            SDKLog.e(TAG, "upload-notifyUpload error: path is null.")
            callback.onFailure(IxtetoStatusCode.FILE_UPLOAD_FAILED)
            return
        }

        // Example: a reply of {"object":"a/b.kmz"} with FileTypeEnum.MISSION_KMZ gives a bean
        // whose fileName is "a/b.kmz" and whose fileType is that enum's value.
        val fileUploadBean = FileUploadBean().apply {
            this.fileType = fileType.value
            // The non-null assertion is safe only because the empty check above has already
            // returned for null.
            this.fileName = path!!
        }

        SDKLog.e(TAG, "upload-notifyUpload $fileUploadBean .")
        device.keyManager.performAction(
            KeyTools.createKey(CommonKey.keyFileUpload),
            fileUploadBean,
            callback,
            2
        )
    }


    /**
     * Sends the file through the file service and, when the transfer ends either way, switches the
     * link back to normal speed.
     */
    fun toUploadMissionFile(
        filePath: String,
        isKMZ: Boolean,
        isTempMission: Boolean,
        callback: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>?
    ) {
        // isKMZ takes priority: a file flagged as both KMZ and temporary is sent as MISSION_KMZ.
        val fileType = if (isKMZ) FileTypeEnum.MISSION_KMZ else (if (isTempMission) FileTypeEnum.TEMP_MISSION else FileTypeEnum.MISSION)
        SDKLog.i(
            TAG,
            "real start upload mission isKMZ=$isKMZ, isTempMission=$isTempMission, fileType=$fileType,filePath=$filePath"
        )
        val file = File(filePath)
        device.fileServiceManager.uploadMissionFile(file, fileType, object : FileTransmitListener<String> {
                override fun onSuccess(result: String?) {
                    SDKLog.i(
                        TAG,
                        "======= upload mission success(${device.deviceNumber()}), and set speed normal start"
                    )
                    // On success the speed is restored first. The caller's callback is reached
                    // only through the completion of that switch, which carries the server reply
                    // and file type.
                    SpeedModeManager.changeToNormalSpeed(
                        device,
                        if (DroneType.isDragonFish(device.droneType)) 0 else 3,
                        toUploadMissionFileSuccess(this@WaypointMissionManager2, result, fileType, callback)
                    )
                }

                override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                    // Progress is the ratio of bytes sent to the total; for example, 256 of 1024
                    // bytes gives 0.25.
                    callback?.onProgressUpdate(sendLength.toDouble() / totalLength)

                }

                override fun onFailed(code: IIxtetoCode, msg: String) {
                    SDKLog.e(TAG, "upload-file failed($code, $msg).")
                    // On failure the caller is told first, and the speed is then switched back
                    // without waiting on the caller.
                    callback?.onFailure(IxtetoStatusCode.UPLOAD_MISSION_FAILED)
                    SpeedModeManager.changeToNormalSpeed(
                        device,
                        if (DroneType.isDragonFish(device.droneType)) 0 else 3,
                        toUploadMissionFileFailed
                    )
                }
            })
    }


    // 暂停任务
    @Suppress("UNUSED_PARAMETER")
    override fun pauseMission(
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
        isKml: Boolean?
    ) {
        // Only an explicit true selects the KML key; null and false both pause the regular
        // waypoint mission.
        if (isKml == true) {
            val key = KeyTools.createKey(FlightMissionKey.keyKmlPause)
            device.keyManager.performAction(key, null, callback, 2)
            SDKLog.i(TAG, "pauseMission kmz")
            return
        }

        val key = KeyTools.createKey(FlightMissionKey.keyPause)
        device.keyManager.performAction(key, null, callback, 2)
        SDKLog.i(TAG, "pauseMission aut")
    }

    // 恢复任务
    override fun resumeMission(
        param: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        // The bean is sent with the key, unlike enter, pause and exit. Beans of other types send
        // nothing.
        when (param) {
            is MissionWaypointGUIDBean -> {
                val key = KeyTools.createKey(FlightMissionKey.keyResume)
                device.keyManager.performAction(key, param, callback, 2)
                SDKLog.i(TAG, "resumeMission aut")
            }

            is MissionSwarmInfoBean -> {
                val key = KeyTools.createKey(FlightMissionKey.keySwarmResume)
                device.keyManager.performAction(key, param, callback, 2)
                SDKLog.i(TAG, "resumeMission swarm")
            }

            is MissionKmlGUIDBean -> {
                val key = KeyTools.createKey(FlightMissionKey.keyKmlResume)
                device.keyManager.performAction(key, param, callback, 2)
                SDKLog.i(TAG, "resumeMission kmz")
            }
        }
    }

    // 退出mission，即停止mission
    @Suppress("UNUSED_PARAMETER")
    override fun exitMission(
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>,
        isKml: Boolean?
    ) {
        // As in pauseMission, a null isKml falls through to the regular exit key.
        if (isKml == true) {
            val key = KeyTools.createKey(FlightMissionKey.keyKmlExit)
            device.keyManager.performAction(key, null, callback, 2)
            SDKLog.i(TAG, "exitMission kmz")
            return
        }

        val key = KeyTools.createKey(FlightMissionKey.keyExit)
        device.keyManager.performAction(key, null, callback, 2)
        SDKLog.i(TAG, "exitMission aut")
    }

    override fun addWaypointMissionExecuteStateListener(listener: CommonCallbacks.KeyListener<MissionWaypointStatusReportNtfyBean>) {
        // Status reports for every mission type arrive on this single notify key.
        device.keyManager.listen(
            KeyTools.createKey(FlightMissionKey.keyStatusReportNtfy),
            listener
        )
    }

    override fun removeWaypointMissionExecuteStateListener(listener: CommonCallbacks.KeyListener<MissionWaypointStatusReportNtfyBean>) {
        // Uses the same key as addWaypointMissionExecuteStateListener, so this removal matches
        // that registration.
        device.keyManager.cancelListen(
            KeyTools.createKey(FlightMissionKey.keyStatusReportNtfy),
            listener
        )
    }

    // 查询断点信息
    override fun queryMissionBreakpointInfo(
        param: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<MissionWaypointBreakRspBean>
    ) {
        // Only waypoint GUID beans ask for breakpoint data; swarm and KML beans send nothing and
        // the callback is not called.
        when (param) {
            is MissionWaypointGUIDBean -> {
                device.keyManager.performAction(
                    KeyTools.createKey(FlightMissionKey.keyBreakRequest),
                    param,
                    callback,
                    2
                )
            }
        }
    }

    override fun downloadMissionFile(
        sourcePath: String,
        desPath: String,
        callback: CommonCallbacks.CompletionCallbackWithProgress<Double>
    ) {
        // Plain download; the listener only adapts the file-service events to the caller's
        // progress callback.
        device.fileServiceManager.downloadFile(
            sourcePath,
            desPath,
            downloadMissionFileListener(callback)
        )
    }

    override fun downloadMissionAutFile(
        sourcePath: String,
        desPath: String,
        callback: CommonCallbacks.CompletionCallbackWithProgress<Double>
    ) {
        // Same shape as downloadMissionFile, but uses the file service's aut download.
        device.fileServiceManager.downloadAutFile(
            sourcePath,
            desPath,
            downloadMissionAutFileListener(callback)
        )
    }

    override fun downloadMissionAutFileHeader(
        sourcePath: String,
        desPath: String,
        headers: Headers,
        callback: CommonCallbacks.CompletionCallbackWithProgress<Double>
    ) {
        // Aut download that also sends the given headers with the request.
        device.fileServiceManager.downloadAutFileHeader(
            sourcePath,
            desPath,
            headers,
            downloadMissionAutFileHeaderListener(callback)
        )
    }

    // 通过 AlgorithmManager 生成任务文件，并经 callback 返回状态码和文件路径
    private fun generateMissionFile(
        missionInfo: MissionInfoJNI,
        callback: (code: IxtetoStatusCode, filePath: String) -> Unit
    ) {
        // File constants are set up from the SDK context before the file is written; if there is
        // no context, that setup is skipped.
        SDKManager.get().sContext?.let {
            FileConstants.init(it)
        }
        // The algorithm library writes the file; its result reaches the caller through the wrapper
        // built from the callback.
        AlgorithmManager.getInstance()
            .writeMissionFile(missionInfo, generateMissionFileCallback(callback))
    }

    /**
     * The bean is used only to pick the key; the key is sent with a null payload.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun enterMission(
        guid: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        when (guid) {
            is MissionWaypointGUIDBean -> {
                val key = KeyTools.createKey(FlightMissionKey.keyEnter)
                device.keyManager.performAction(key, null, callback, 2)
                SDKLog.i(TAG, "enterMission aut")
            }

            is MissionSwarmInfoBean -> {
                val key = KeyTools.createKey(FlightMissionKey.keySwarmEnter)
                device.keyManager.performAction(key, null, callback, 2)
                SDKLog.i(TAG, "enterMission swarm")
            }

            is MissionKmlGUIDBean -> {
                val key = KeyTools.createKey(FlightMissionKey.keyKmlEnter)
                device.keyManager.performAction(key, null, callback, 2)
                SDKLog.i(TAG, "enterMission kmz")
            }
        }
    }

    /**
     * Set to false when a generated upload starts and to true by cancelUploadMission. The path,
     * temporary and KMZ uploads leave it as it is.
     */
    var cancelUpload = false

    // 恢复断点任务
    override fun resumeBreakpointMission(
        guid: IMissionWaypointBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<Void>
    ) {
        // Resuming from a breakpoint is the same as a normal start: enter the mission, then send
        // the start key with retry count 0.
        startMission(guid, callback)
    }

    /**
     * 把kmz文件重命名为 guid.kmz（guid<=0 时使用秒级时间戳），并把其中的 wpmz/ 目录改为同名目录
     *
     * @return 新结构的任务文件路径
     */
    private fun renameKmzFile(kmzPath: String, guid: Int = 0): String {
        // A guid of 0 or less uses the current Unix time in seconds. The value is only turned into
        // text, so Int and Long behave the same here.
        val timeStamp = if (guid > 0) {
            guid
        } else {
            System.currentTimeMillis() / 1000
        }
        // Example: /sdcard/m/plan.kmz with guid 42 gives /sdcard/m/42.kmz, and its wpmz/ entries
        // move to 42/.
        val file = File(kmzPath)
        // 构造新的文件路径
        val newZipFilePath = kmzPath.replace(file.name, "$timeStamp.kmz")

        SDKLog.i(TAG, "renameKmzFile originZipFilePath=$kmzPath")
        SDKLog.i(TAG, "renameKmzFile newZipFilePath=$newZipFilePath")

        // 打开现有的zip文件
        val zipFile = ZipFile(kmzPath)
        // 创建新的zip文件输出流
        // 源文件与目标同名时先写入临时文件，完成后再替换
        val outPath = if (newZipFilePath == kmzPath) "$newZipFilePath.tmp" else newZipFilePath
        val zipOut = ZipOutputStream(FileOutputStream(outPath))

        // 遍历原zip文件中的每个条目
        val entries = zipFile.entries()

        // These prefixes use File.separator while the startsWith check uses "/". Zip entry names
        // use "/", so the two match only on systems where the separator is "/".
        val oldDir = "wpmz${File.separator}"
        val newDir = "$timeStamp${File.separator}"
        SDKLog.d(TAG, "renameKmzFile oldDir=$oldDir, newDir=$newDir")

        try {
        // Entries are copied one by one in archive order. Only the name is carried over; other
        // entry attributes are not copied.
        while (entries.hasMoreElements()) {
            val entry = entries.nextElement()

            var path = entry.name
            // 检查是否是wpmz/文件夹下的文件
            if (path.startsWith("wpmz/")) {
                // 替换路径
                path = path.replace(oldDir, newDir)
            }

            // 创建新的条目
            val newEntry = ZipEntry(path)
            // Each entry's input stream is closed by use even if the copy throws.
            zipFile.getInputStream(entry).use { inputStream ->
                // 将条目添加到新的zip文件中
                zipOut.putNextEntry(newEntry)
                inputStream.copyTo(zipOut)
            }
            zipOut.closeEntry()
        }
        } catch (e: Exception) {
            runCatching { zipFile.close() }
            runCatching { zipOut.close() }
            throw e
        }

        // 关闭流
        zipFile.close()
        zipOut.close()
        // The rename is needed only when a temporary file was written. If it fails, an exception
        // is thrown instead of returning a path that holds the old content.
        if (outPath != newZipFilePath && !File(outPath).renameTo(File(newZipFilePath))) {
            throw IllegalStateException("renameKmzFile: cannot replace $newZipFilePath")
        }
        return newZipFilePath
    }

    /**
     * A missing file is ignored. The result of delete is not checked, and exceptions are only
     * printed.
     */
    fun deleteFile(path: String) {
        try {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun startDragonFishMission(
        mission: DFStartMissionBean,
        callback: CommonCallbacks.CompletionCallbackWithParam<DFCommonAck>
    ) {
        // No retry argument is given, so the key manager's default applies. The acknowledgement is
        // returned as DFCommonAck.
        device.keyManager.performAction(
            KeyTools.createKey(DFCommonCmdKey.keyStartMission),
            mission,
            callback
        )
    }

    override fun stopDragonFishMission(callback: CommonCallbacks.CompletionCallbackWithParam<Void>) {
        // Stops the DragonFish mission with no payload, again using the key manager's default
        // retry argument.
        device.keyManager.performAction(
            KeyTools.createKey(DFCommonCmdKey.keyStopMission),
            null,
            callback
        )
    }

    companion object {
        /**
         * Tag used by all log lines in this class.
         */
        private const val TAG = "MissionManager-missionExe"
        const val DELAY_BASE = 200
        const val MAX_COUNT = 2
    }
}
