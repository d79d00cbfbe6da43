/*
 * Runs a drone's key-frame map recording through the device key manager, and lists or deletes
 * saved maps through its file service. Enter and exit calls set a camera mission-record flag, then
 * send a mode action. Start and finish calls send record actions and update a local started flag.
 * Two key listeners pass pushed frame info and map progress to one registered listener each. Map
 * listing reads a storage root, then checks each subfolder for a slam.bin file, merging SD card
 * and internal results.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IAccurateRetakeManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.KeyFrameListener
import com.ixteto.drone.sdk.vmodelx.interfaces.KeyMapProgressListener
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AccurateRetakeKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVKeyFrameInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.UAVKeyMapProgressBean
import com.ixteto.drone.sdk.vmodelx.module.fileservice.DeleteFileListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FolderQueryListener
import com.ixteto.drone.sdk.vmodelx.module.fileservice.QueryFileBean
import com.ixteto.drone.sdk.vmodelx.module.fileservice.QueryFileListBean
import java.io.File
import java.io.UnsupportedEncodingException

class AccurateRetakeManager(droneDevice: IIxtetoDroneDevice) : IAccurateRetakeManager {

    /**
     * Every call goes through this device's keyManager, fileServiceManager or fileBaseUrl.
     */
    private val device = droneDevice

    /**
     * Created once, so listen and cancelListen receive the same key instance.
     */
    private val keyFrameInfoKey = KeyTools.createKey(AccurateRetakeKey.keyUAVKeyFrameInfoNtfy)

    private val keyMapProgressInfo = KeyTools.createKey(AccurateRetakeKey.keyUAVKeyMapProgressNtfy)

    /**
     * Only one listener is held; registering again replaces the previous one.
     */
    private var listener: KeyFrameListener? = null

    private var progressListener: KeyMapProgressListener? = null

    /**
     * Local record state, never read back from the drone. It becomes true on a successful enter or
     * start. It becomes false on a successful exit or finish, or on a failed start. It is
     * internal, so other code in the module can also change it.
     */
    internal var taskRecordStarted = false

    /**
     * Kept as a field so cancelListen gets the same object that listen registered.
     */
    private val callback = object : CommonCallbacks.KeyListener<UAVKeyFrameInfoBean> {
        override fun onValueChange(
            oldValue: UAVKeyFrameInfoBean?,
            newValue: UAVKeyFrameInfoBean
        ) {
            // After unregisterKeyFrameListener clears the listener, pushed values are dropped
            // here.
            listener?.onDataReport(newValue)
        }

    }

    /**
     * Same pattern as callback, for map progress; it forwards to progressListener if one is set.
     */
    private val progressCallback =
        object : CommonCallbacks.KeyListener<UAVKeyMapProgressBean>{
            override fun onValueChange(
                oldValue: UAVKeyMapProgressBean?,
                newValue: UAVKeyMapProgressBean
            ) {
                progressListener?.onMapProgress(newValue)
            }
        }


    /**
     * The camera flag is set without waiting for its result, which is only logged; the enter
     * action is sent whatever that outcome is.
     */
    override fun enterTaskRecordMode(callback: (Boolean) -> Unit) {
        choreographTaskRecordMode(true)

        val key = KeyTools.createKey(AccurateRetakeKey.keyEnterKeyFrameMode)
        device.keyManager.performAction(key, null, object : CommonCallbacks.CompletionCallbackWithParam<Void>{
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "enterTaskRecordMode onSuccess")
                callback.invoke(true)
                // Set after the callback returns, so isTaskRecordStarted called inside the
                // callback still reports the earlier value.
                taskRecordStarted = true
            }

            // On failure the started flag keeps whatever value it had.
            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "enterTaskRecordMode onFailure=$error, $msg")
                callback.invoke(false)
            }
        })
    }

    override fun exitTaskRecordMode(callback: (Boolean) -> Unit) {
        // Clears the camera mission-record flag before the exit action, whether or not the exit
        // then succeeds.
        choreographTaskRecordMode(false)
        val key = KeyTools.createKey(AccurateRetakeKey.keyExitKeyFrameMode)
        device.keyManager.performAction(key, null, object : CommonCallbacks.CompletionCallbackWithParam<Void>{
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "exitTaskRecordMode onSuccess")
                callback.invoke(true)
                taskRecordStarted = false
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                callback.invoke(false)
                SDKLog.e(TAG, "exitTaskRecordMode onFailure=$error, $msg")
            }
        })
    }

    override fun startTaskRecord(
        saveSdcard: Boolean,
        mapID: String,
        onSuccess: () -> Unit,
        onFailed: (IIxtetoCode?, String?) -> Unit
    ) {
        // Example: saveSdcard true and mapID "m1" give
        // "/mnt/user/0/sdcard1/mission_manager/key_frame_dir/m1". mapID is appended as given,
        // without checks.
        val path = if (saveSdcard) SD_CARD_PATH else INTERNAL_PATH
        val absolutePath = "${path}/$mapID"
        val key = KeyTools.createKey(AccurateRetakeKey.keyStartTaskRecord)
        device.keyManager.performAction(key, absolutePath, object : CommonCallbacks.CompletionCallbackWithParam<Void>{
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "startTaskRecord-{saveSdcard:$saveSdcard; mapId:$mapID; path:$absolutePath} onSuccess")
                onSuccess()
                taskRecordStarted = true
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                onFailed(error, msg)
                SDKLog.e(TAG, "startTaskRecord onFailure{saveSdcard:$saveSdcard; mapId:$mapID; path:$absolutePath}=$error, $msg")
                // A failed start forces the flag to false, even if an earlier enter had set it to
                // true.
                taskRecordStarted = false
            }
        })
    }

    override fun finishTaskRecord(
        saveMap: Boolean,
        onSuccess: () -> Unit,
        onFailed: (IIxtetoCode?, String?) -> Unit
    ) {
        val key = KeyTools.createKey(AccurateRetakeKey.keyFinishTaskRecord)
        // saveMap is sent as the action parameter. A failed finish leaves the started flag
        // unchanged.
        device.keyManager.performAction(key, saveMap, object : CommonCallbacks.CompletionCallbackWithParam<Void>{
            override fun onSuccess(t: Void?) {
                SDKLog.i(TAG, "finishTaskRecord[saveMap:$saveMap] success")
                onSuccess()
                taskRecordStarted = false
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "finishTaskRecord[saveMap:$saveMap] failed")
                onFailed(error, msg)
            }
        })
    }

    /**
     * Both branches share one completion callback, so the caller only learns success or failure,
     * not which action ran.
     */
    override fun switchVideoRecord(open: Boolean, callback: (Boolean) -> Unit) {
        val completionCallback = object : CommonCallbacks.CompletionCallbackWithParam<Void>{
            override fun onSuccess(t: Void?) {
                callback.invoke(true)
                SDKLog.i(TAG, "switchVideoRecord($open) onSuccess")
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                callback.invoke(false)
                SDKLog.e(TAG, "switchVideoRecord($open) onFailure=$error, $msg")
            }
        }
        // open true sends start record and false sends stop record; neither changes
        // taskRecordStarted.
        if (open) {
            val key = KeyTools.createKey(CameraKey.keyStartRecord)
            device.keyManager.performAction(key, null, completionCallback)
        } else {
            val key = KeyTools.createKey(CameraKey.keyStopRecord)
            device.keyManager.performAction(key, null, completionCallback)
        }
    }

    override fun isTaskRecordStarted(): Boolean {
        // Returns only the locally tracked state described at taskRecordStarted.
        return taskRecordStarted
    }

    override fun registerKeyFrameListener(l: KeyFrameListener) {
        listener = l
        // The subscription always uses the single callback field, whichever listener was passed.
        device.keyManager.listen(keyFrameInfoKey, callback)
    }

    override fun unregisterKeyFrameListener() {
        listener = null
        device.keyManager.cancelListen(keyFrameInfoKey, callback)
    }

    override fun registerMapProgressListener(l: KeyMapProgressListener) {
        progressListener = l
        device.keyManager.listen(keyMapProgressInfo, progressCallback)
    }

    override fun unregisterMapProgressListener() {
        progressListener = null
        device.keyManager.cancelListen(keyMapProgressInfo, progressCallback)
    }

    /**
     * The caller's callback is passed straight to the key manager, with no logging or state change
     * here.
     */
    override fun stopSaveMap(callback: CommonCallbacks.CompletionCallbackWithParam<Void>) {
        val key = KeyTools.createKey(AccurateRetakeKey.keyUAVStopSaveMap)
        device.keyManager.performAction(key, null, callback)
    }

    /**
     * The map size arrives through the caller's callback as an Int.
     */
    override fun querySavedMapSize(callback: CommonCallbacks.CompletionCallbackWithParam<Int>) {
        val key = KeyTools.createKey(AccurateRetakeKey.keyUAVQueryMapSize)
        device.keyManager.performAction(key, null, callback)
    }

    /**
     * 查询一级列表
     */
    override fun querySlamMapListFromDrone(
        saveSdcard: Boolean,
        lister: FolderQueryListener
    ) {
        // Same roots as startTaskRecord, so folders listed here are the per-map directories that
        // recording creates.
        val slamDirPath = if (saveSdcard) SD_CARD_PATH else INTERNAL_PATH
        val apiVersion = device.fileBaseUrl
        device.fileServiceManager.queryFolderForRecord(apiVersion, slamDirPath, object : FolderQueryListener{
            override fun onResponse(beans: QueryFileListBean?) {
                // Each entry gets the response's object field as its directory, so
                // querySlamBinFile can build the child path directory/path.
                beans?.list?.forEach { it.directory = beans.`object` }
                // A null or empty listing is reported as an empty success, not a failure.
                if (beans?.list.isNullOrEmpty()) {
                    lister.onResponse(QueryFileListBean(ArrayList()))
                    return
                }
                // The empty check above returned early, so the list is non-null here.
                querySlamBinFile(beans?.list!!, lister)
            }

            override fun onFail(code: Int) {
                lister.onFail(code)
            }
        })
    }

    /**
     * Queries the SD card first, then internal storage in sequence. Both append to the shared
     * list, so the final response holds SD entries followed by internal ones.
     */
    override fun queryAllSlamMapListFromDrone(lister: FolderQueryListener) {
        val list = ArrayList<QueryFileBean>()
        val function: () -> Unit = {
            querySlamMapListFromDrone(false, object : FolderQueryListener {
                override fun onResponse(beans: QueryFileListBean?) {
                    val arrayList = beans?.list ?: ArrayList()
                    list.addAll(arrayList)
                    // The listener gets a single response, after both storages have been tried.
                    lister.onResponse(QueryFileListBean(list))

                }

                override fun onFail(code: Int) {
                    SDKLog.e(TAG, "queryAllSlamMapListFromDrone Flash, error = $code")
                    // An internal failure is reported as a failure only if the SD card added
                    // nothing; otherwise the SD results are returned.
                    if (list.isEmpty()) {
                        lister.onFail(code)
                    } else {
                        lister.onResponse(QueryFileListBean(list))
                    }
                }
            })
        }
        querySlamMapListFromDrone(true, object : FolderQueryListener {
            override fun onResponse(beans: QueryFileListBean?) {
                val arrayList = beans?.list ?: ArrayList()
                list.addAll(arrayList)
                function()
            }

            override fun onFail(code: Int) {
                SDKLog.e(TAG, "queryAllSlamMapListFromDrone SDCard, error = $code")
                // An SD card failure still goes on to the internal query.
                function()
            }
        })
    }

    /**
     * 查询二级列表, 查询是否存在slam.bin 文件
     */
    private fun querySlamBinFile(
        list: List<QueryFileBean>,
        sdCardSaveListener: FolderQueryListener
    ) {
        val fileManager = device.fileServiceManager
        val apiVersion = device.fileBaseUrl
        // The file service callbacks fill these lists, and isFinished reads them once the last
        // folder answers.
        val successList = ArrayList<QueryFileBean>()
        val failList = ArrayList<QueryFileBean>()
        // Completes when the answer count reaches list.size. Example with three folders: if one
        // fails, one lacks slam.bin and one has it, the response holds one entry. If all three
        // fail, the result is onFail(-1). If none fail and none have slam.bin, the result is an
        // empty success.
        val isFinished: (Int) -> Unit = {
            if (it == list.size) {
                if (failList.size == list.size) {
                    sdCardSaveListener.onFail(-1)
                } else {
                    sdCardSaveListener.onResponse(QueryFileListBean(successList))
                }
            }
        }
        var queryCount = 0
        list.forEach { bean ->
            fileManager.queryFolderForRecord(apiVersion, bean.directory + File.separator + bean.path, object : FolderQueryListener{
                override fun onResponse(beans: QueryFileListBean?) {
                    // The match ignores case by lowercasing the child path. The folder bean takes
                    // the slam.bin size and mtime, so the listed size is the map file's size.
                    beans?.list?.find { it.path?.lowercase() == SLAM_FILE_NAME }?.let {
                        bean.size = it.size
                        bean.mtime = it.mtime
                        successList.add(bean)
                    }
                    // Counted in both the success and failure branches, so completion fires once
                    // every folder has answered.
                    queryCount ++
                    isFinished(queryCount)
                }

                override fun onFail(code: Int) {
                    SDKLog.e(TAG, "querySlamBinFile path = ${bean.path}, error = $code")
                    failList.add(bean)
                    queryCount ++
                    isFinished(queryCount)
                }
            })

        }

    }

    /**
     * mapId is passed as the path to delete, unchanged. The annotation declares
     * UnsupportedEncodingException for Java callers.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun deleteSlamMapFromDrone(mapId: String, listener: DeleteFileListener) {
        val apiVersion = device.fileBaseUrl
        device.fileServiceManager.deleteFileForRecord(apiVersion,mapId,listener)
    }

    /**
     * Its result is only logged. Callers do not wait for it, so it can finish after the following
     * mode action.
     */
    private fun choreographTaskRecordMode(open: Boolean) {
        val key = KeyTools.createKey(CameraKey.keyCameraMissionRecordEnable)
        device.keyManager.setValue(key, open, object : CommonCallbacks.CompletionCallback {
            override fun onFailure(code: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "switchCameraTaskRecordMode open=$open failed, code: $code, msg: $msg")
            }

            override fun onSuccess() {
                SDKLog.i(TAG, "switchCameraTaskRecordMode open=$open success ")
            }

        })
    }

    companion object {
        private const val TAG = "AccurateRetakeManager"

        /**
         * Compared against lowercased file names in querySlamBinFile.
         */
        const val SLAM_FILE_NAME = "slam.bin"

        /**
         * Root used when saveSdcard is false, both for new record paths and for map listing.
         */
        const val INTERNAL_PATH = "/data/media/mission_manager/key_frame_dir"

        /**
         * Root used when saveSdcard is true; queryAllSlamMapListFromDrone reads it before
         * INTERNAL_PATH.
         */
        const val SD_CARD_PATH = "/mnt/user/0/sdcard1/mission_manager/key_frame_dir"
    }
}
