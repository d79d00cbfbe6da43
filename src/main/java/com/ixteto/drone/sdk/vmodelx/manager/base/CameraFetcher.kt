/*
 * Loads the camera capability set that matches a drone's gimbal type, and keeps it up to date.
 * startInit first applies a cached downloaded file, or the built-in asset if there is none. It
 * then asks the device for its gimbal type and its capability version, and downloads a new file
 * when the stored version differs or the cache is missing. Each load passes the parsed data to the
 * device's camera ability set manager and tells DeviceManager whether it came from the asset or
 * from a file. The gimbal type, the version and the cache file are all keyed by device number, and
 * the file name also includes the gimbal type, so a type change points at a different file and
 * version entry.
 */
package com.ixteto.drone.sdk.vmodelx.manager.base

import android.content.Context
import android.text.TextUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.libbase.utils.FileUtil
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.device.ModelXDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.ICameraFetcher
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraCapabilityBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraDeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.module.camera.CameraJsonParser
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CameraFetcher(device: IIxtetoDroneDevice) : ICameraFetcher {

    private val droneDevice: IIxtetoDroneDevice = device
    private val keyManager: IKeyManager = droneDevice.getKeyManager()
    /**
     * Set to true when setGimbalType or the device-info reply brings a type different from the
     * current one, and read by loadLocalIfChange; only a later assignment that compares equal
     * types clears it.
     */
    private var gimbalChange = false
    /**
     * The gimbal type in effect at the last DeviceManager notification; it is null until the first
     * load finishes, so the first loadLocalIfChange always reloads.
     */
    private var lastReportGimbalTypeEnum : GimbalTypeEnum ?= null
    /**
     * Callbacks and retry delays run on Main, while parsing is switched to IO inside each load.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    companion object {

        //日志标签
        const val TAG = "CameraFetcher"

        //相机能力目录
        const val CAMERA_DIR = "camera_capability"

        // Passed to keyManager.getValue and used as the download retry budget: one first attempt
        // plus up to 10 retries.
        const val MAX_COUNT = 10

        // Pause in milliseconds before each download retry.
        const val DELAY_TIME = 800L
    }

    /**
     * Set only inside processAbilityFile, so a load from the built-in asset alone leaves startInit
     * able to run again; reset clears it.
     */
    private val gimbalReady = AtomicBoolean(false)
    /**
     * readGimbalType already falls back to XL801, and this elvis also covers a null from storage.
     */
    private var gimbalType: String = readGimbalType() ?: GimbalTypeEnum.XL801.value
    private var gimbalTypeEnum: GimbalTypeEnum = GimbalTypeEnum.find(gimbalType)

    override fun startInit() {
        //如果标识已经从本地文件或远程拉取的文件更新过能力，则不用处理
        if (gimbalReady.get()) {
            SDKLog.i(TAG, "Camera ability had initialized${logPre()}.")
            return
        }
        // The local load and the remote fetch both run asynchronously, so the local data may be
        // reported before the device replies.
        SDKLog.i(TAG, "Camera ability start initialize${logPre()}.")
        //尝试加载本地文件
        loadLocalAbilityFile()
        //拉取版本，进行下载文件更新
        fetchCameraDeviceInfo()
    }

    override fun reset() {
        SDKLog.i(TAG, "Camera ability reset")
        gimbalReady.set(false)
    }

    fun logPre(): String {
        return "(deviceId=${droneDevice.deviceNumber()} gimbalType=${gimbalTypeEnum})"
    }


    override fun getGimbalType(): String {
        return gimbalType
    }

    override fun getGimbalTypeEnum(): GimbalTypeEnum {
        return gimbalTypeEnum
    }

    override fun setGimbalType(gimbalType: String) {
        // Types that GimbalTypeEnum does not know are rejected before any state changes.
        if (!GimbalTypeEnum.has(gimbalType)) {
            SDKLog.w(TAG, "setGimbalType error, gimbalTypeStr=$gimbalType")
            return
        }
        //如果云台类型不一样，则需要更新能力集
        gimbalChange = this.gimbalType != gimbalType
        // gimbalChange is set before this check, so an empty or "null" value can still change the
        // flag while leaving the type untouched.
        if (TextUtils.isEmpty(gimbalType) || gimbalType.equals("null", true)) return
        this.gimbalType = gimbalType
        this.gimbalTypeEnum = GimbalTypeEnum.find(gimbalType)
        // Persisting the type lets the next CameraFetcher for this device number start from it in
        // readGimbalType.
        saveGimbalType(gimbalType)
        (droneDevice as ModelXDevice).keepValueToKey("GimbalType", gimbalTypeEnum)
        // 将SDK 相机上层对应云台状态机存储
    }

    /**
     * 加载本地能力文件
     */
    private fun loadLocalAbilityFile() {
        val filePath = getAbilityFilePath(getAbilityFileName())
        val file = File(filePath)
        // A missing or zero-length cache file falls back to the asset bundled for the current
        // gimbal type.
        if (!file.exists() || file.length() <= 0) {
            processAbilityAsset()
        } else {
            processAbilityFile(file, null)
        }
    }

    /**
     * 处理能力文件
     */
    private fun processAbilityFile(file: File, version: String?) {
        // A null or empty version means the file came from the cache. Only a downloaded file that
        // parsed has its version stored, and it is stored under the current gimbal type.
        val source = if (version.isNullOrEmpty()) "cache" else "download"
        SDKLog.i(TAG, "processAbilityFile${logPre()} [$source]  path=${file.absolutePath}")
        coroutineScope.launch(Dispatchers.IO) {
            // The flag is set before parsing, so a file that then fails to parse still counts as
            // initialised.
            gimbalReady.set(true)
            val data = CameraJsonParser.get().parseCameraJsonFile(file)
            data?.let {
                // The version is stored only after a successful parse, so a bad download is
                // fetched again next time.
                version?.let {
                    saveAbilityVersion(gimbalType, version)
                }
                droneDevice.getCameraAbilitySetManger()
                    .setCameraSupport(data.second)
            }
            // DeviceManager is notified even when parsing returned null, reporting whatever lens
            // list the manager already holds.
            val lensList = droneDevice.getCameraAbilitySetManger().getLensList(gimbalTypeEnum)
            SDKLog.e(TAG, "onMeshCameraAbilityFetchNotify($source) gimbalType=${gimbalTypeEnum} local=false, remote=true, drone=${droneDevice.deviceNumber()}，$lensList")
            lastReportGimbalTypeEnum = gimbalTypeEnum
            DeviceManager.get().onMeshCameraAbilityFetchNotify(false, true, droneDevice)
        }
    }

    /**
     * 处理内置能力文件
     */
    private fun processAbilityAsset() {
        SDKLog.i(TAG, "processAbilityAsset${logPre()}")
        coroutineScope.launch(Dispatchers.IO) {
            // The asset is chosen by the gimbal type string, and only the second half of the
            // parsed pair is applied.
            val data = CameraJsonParser.get().parseCameraJsonAssert(gimbalType)
            data?.let {
                droneDevice.getCameraAbilitySetManger()
                    .setCameraSupport(data.second)
            }
            val lensList = droneDevice.getCameraAbilitySetManger().getLensList(gimbalTypeEnum)
            SDKLog.e(TAG, "onMeshCameraAbilityFetchNotify(assert) gimbalType=${gimbalType} local=true, remote=false, drone=${droneDevice.deviceNumber()}, $lensList")
            lastReportGimbalTypeEnum = gimbalTypeEnum
            DeviceManager.get().onMeshCameraAbilityFetchNotify(true, false, droneDevice)
        }
    }

    /**
     * 如果云台已经变更，需要刷新能力状态
     */
    private fun loadLocalIfChange() {
        // Example: last report XL801, current type XL801, gimbalChange false, so nothing reloads;
        // any difference reloads from the cache or the asset.
        if (!gimbalChange && (gimbalTypeEnum == lastReportGimbalTypeEnum)) {
            SDKLog.i(TAG, "loadLocalIfChange not change${logPre()}.")
            return
        }
        SDKLog.i(TAG, "loadLocalIfChange gimbal had changed${logPre()}.")
        loadLocalAbilityFile()
    }

    /**
     * 拉取设备相机云台支持类型
     */
    private fun fetchCameraDeviceInfo() {
        SDKLog.i(TAG, "fetchCameraDeviceInfo${logPre()} start")
        val key = KeyTools.createKey(CameraKey.KeyCameraDeviceInfo)
        keyManager.getValue(key, object : CommonCallbacks.CompletionCallbackWithParam<CameraDeviceInfoBean> {
            override fun onSuccess(t: CameraDeviceInfoBean?) {
                SDKLog.i(TAG, "fetchCameraDeviceInfo${logPre()} success $t")
                t?.apply {
                    deviceType?.let {
                        // Unlike setGimbalType, the device's type is not checked with
                        // GimbalTypeEnum.has and is not kept on the device as a key value.
                        if (TextUtils.isEmpty(it) || it.equals("null", true)) return@apply
                        gimbalChange = this@CameraFetcher.gimbalType != it
                        this@CameraFetcher.gimbalType = it
                        gimbalTypeEnum = GimbalTypeEnum.find(this@CameraFetcher.gimbalType)
                        saveGimbalType(it)
                    }
                }
                // The version fetch follows whether or not a type was received, so it always uses
                // the latest known type.
                fetchCameraAbilityVersion()
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "fetchCameraDeviceInfo${logPre()} error($error, $msg")
                fetchCameraAbilityVersion()
            }

        }, MAX_COUNT)
    }

    /**
     * 拉取设备相机支持的参数版本
     */
    fun fetchCameraAbilityVersion() {
        SDKLog.i(TAG, "fetchCameraAbilityVersion${logPre()} start")
        val key = KeyTools.createKey(CameraKey.KeyCameraCapabilityVersion)
        keyManager.getValue(key,
            object : CommonCallbacks.CompletionCallbackWithParam<CameraCapabilityBean> {
                override fun onSuccess(cameraCapabilityBean: CameraCapabilityBean?) {
                    SDKLog.i(TAG, "fetchCameraAbilityVersion${logPre()} success $cameraCapabilityBean")
                    cameraCapabilityBean?.apply {
                        if (checkNeedDownload(version)) {
                            downloadAbilityFile(fileDownloadPath, version, MAX_COUNT)
                        } else {
                            loadLocalIfChange()
                            SDKLog.i(TAG, "no need download ability file${logPre()}.")
                        }
                    } ?: com.ixteto.drone.sdk.log.SDKLog.e(TAG, "fetchCameraAbilityVersion${logPre()} get nothing.").apply {
                        loadLocalIfChange()
                    }
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    com.ixteto.drone.sdk.log.SDKLog.e(TAG, "fetchCameraAbilityVersion${logPre()} error($error,$msg)")
                    loadLocalIfChange()
                }
            },
            MAX_COUNT
        )
    }

    /**
     * 更新下载文件
     */
    fun downloadAbilityFile(path: String, version: String, retryCount: Int) {
        SDKLog.i(TAG, "downloadAbilityFile${logPre()} path=$path")
        //确认下载路径
        val sourcePath = if (path.endsWith(".json", true)) {
            path
        } else {
            path + gimbalType + ".json"
        }
        val targetPath = getAbilityFilePath(getAbilityFileName())
        //删除历史文件
        val delete = FileUtil.deleteFile(targetPath)
        SDKLog.i(TAG, "downloadAbilityFile${logPre()} delete=$delete, version=$version, sourcePath=${sourcePath}, \ntargetPath=$targetPath")

        //开始下载
        droneDevice.getFileServiceManager()
            .downloadCameraAbilityFile(sourcePath, targetPath, object : FileTransmitListener<File> {
                override fun onSuccess(f: File?) {
                    if (f != null) {
                        SDKLog.i(TAG, "[downloadAbilityFile${logPre()}] [success]")
                        processAbilityFile(f, version)
                    } else {
                        loadLocalIfChange()
                    }
                }

                override fun onProgress(sendLength: Long, totalLength: Long, speed: Long) {
                    SDKLog.i(TAG, "$[downloadAbilityFile${logPre()}] [onProgress]$sendLength[totalLength]$totalLength")
                }

                override fun onFailed(statusCodeNew: IIxtetoCode?, msg: String) {
                    // Each retry waits DELAY_TIME, then calls again with the original path and one
                    // less retry.
                    if (retryCount > 0) {
                        SDKLog.e(TAG, "[downloadAbilityFile${logPre()}] retryCount=$retryCount")
                        coroutineScope.launch(Dispatchers.Main) {
                            delay(DELAY_TIME)
                            downloadAbilityFile(path, version, retryCount - 1)
                        }
                    } else {
                        SDKLog.e(TAG, "[downloadAbilityFile${logPre()}] [error]$statusCodeNew")
                        loadLocalIfChange()
                    }
                }
            })
    }

    /**
     * 检查是否需要更新下载文件
     */
    private fun checkNeedDownload(newVersion: String?): Boolean {
        val oldVersion = readAbilityVersion(gimbalType)
        val path = getAbilityFilePath(getAbilityFileName())
        val file = File(path)
        SDKLog.i(TAG, "checkNeedDownload${logPre()} ${gimbalType} - oldVersion=$oldVersion, newVersion=$newVersion, \n path=$path")
        // Example: stored "1.2", device reports "1.3", so it downloads; equal versions with a
        // non-empty cache file skip the download.
        return TextUtils.isEmpty(path) || !file.exists() || file.length() == 0L || oldVersion != newVersion
    }

    /**
     * 更新时的能力存取路径名称
     */
    private fun getAbilityFileName(): String = "${droneDevice.getDeviceNumber()}_${gimbalType}.json"


    /**
     * 生成文件的保存路径
     */
    private fun getAbilityFilePath(fileName: String): String {
        val ctx = SDKManager.get().sContext
        return ctx?.let { it ->
            val fileDir = getExternalDir(it)
            // Result: the external cache dir, then camera_capability, then the file name; without
            // a context it falls back to the /mnt/sdcard root.
            fileDir + fileName
        } ?: "/mnt/sdcard/$fileName"
    }

    /**
     * Ext目录
     */
    private fun getExternalDir(context: Context): String {
        return context.externalCacheDir.toString() + File.separator + CAMERA_DIR + File.separator
    }


    /**
     * 保存当前云台类型
     */
    private fun saveGimbalType(deviceType: String) {
        SDKLog.i(TAG, "saveGimbalType${logPre()} =$deviceType")
        val deviceNumber = droneDevice.getDeviceNumber()
        // The key is "gimbal_device_type" followed directly by the device number, so the type is
        // kept separately for each drone.
        SDKStorage.setStringValue("gimbal_device_type" + deviceNumber, deviceType)
    }

    /**
     * 读取上一次云台类型
     */
    private fun readGimbalType(): String? {
        val deviceNumber = droneDevice.getDeviceNumber()
        return SDKStorage.getStringValue("gimbal_device_type" + deviceNumber, GimbalTypeEnum.XL801.value)
    }


    /**
     * 保存当前文件版本号
     */
    private fun saveAbilityVersion(gimbalType: String, version: String) {
        SDKLog.i(TAG, "saveFileVersion = $gimbalType ,version=$version")
        val deviceNumber = droneDevice.getDeviceNumber()
        // The version key joins the gimbal type and the device number with no separator.
        SDKStorage.setStringValue(gimbalType + deviceNumber, version)
        SDKManager.get().updateGimbalType()
    }

    /**
     * 读取文件版本号
     */
    private fun readAbilityVersion(gimbalType: String): String? {
        val deviceNumber = droneDevice.getDeviceNumber()
        return SDKStorage.getStringValue(gimbalType + deviceNumber)
    }
}
