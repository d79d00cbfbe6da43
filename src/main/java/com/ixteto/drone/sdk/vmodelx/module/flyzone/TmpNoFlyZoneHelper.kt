/*
 * Runs a polling loop on its own handler thread that fetches temporary no-fly zones for the lead
 * drone's position, adds any imported geofence, writes them into one upload file and pushes it to
 * every connected drone when this controller is the main one. The server is used when the network
 * is up, and an encrypted local cache when it is not. getNoFlyZoneType picks the branch of each
 * poll: 0 means fetch the zones and upload them to all drones, 1 means only send the last list to
 * drones that have newly connected. enableFlyZone, pushTempNFZToAircraft, importGeofence, clear
 * and changed server data all reset it to 0. init must run first, because without the handler no
 * poll is ever scheduled. Each merged list is published through tmpNoFlyZoneUpdate.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.util.Log

import com.ixteto.cloud.http.retrofit.result.ApiResult
import com.ixteto.drone.sdk.algor.AlgorithmManager
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneResult.FlyZoneArea
import com.ixteto.drone.sdk.vmodelx.module.flyzone.repository.FlyZoneRetrofitRepository
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneFileUtils
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneThreadUtils
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.GeofenceManager
import com.ixteto.drone.sdk.vmodelx.module.flyzone.callback.FlyZoneUploadCallback
import com.ixteto.drone.sdk.vmodelx.utils.NetworkUtil
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TmpNoFlyZoneHelper : Handler.Callback {
    companion object {
        private const val TAG = "TmpNoFlyZoneHelper"
        private const val KEY_GEO_FENCE_VERSION = "geo_fence_version"

        /**
         * Only message the handler reacts to; each poll posts the next one itself.
         */
        private const val CHECK_TEMP_NO_FLY_ZONE = 1
    }

    private var handler: Handler? = null
    /**
     * Drones believed to hold the last uploaded list; every access locks on the set itself, since
     * upload-failure callbacks also remove entries.
     */
    private val cacheDroneList = LinkedHashSet<IIxtetoDroneDevice>()

    // 0: 需要重新获取并上传禁飞区，1: 已上传
    private var getNoFlyZoneType = 0
    /**
     * Last list received from the server in a timed query; compared with each new response to
     * detect a change.
     */
    private val tmpNFZData = ArrayList<FlyZoneArea>()
    /**
     * Exact list written into the most recent upload file, including the geofence; it is resent to
     * drones that connect later.
     */
    private val allNoFlyZones = ArrayList<FlyZoneArea>()
    private val mutex : Mutex = Mutex()
    private val repository by lazy { FlyZoneRetrofitRepository.getFlyZoneApi() }
    private var enableNFZ = true
    /**
     * Stays false until a server response carries an areas list, so while the network is up each
     * poll calls clear() and forces a fresh fetch instead of settling on cached data.
     */
    private var isNetworkValid = false

    /**
     * Updated only when timed server data changes, so it starts at (0,0) and can lag behind the
     * drone's real position.
     */
    private var lastPos = LocationCoordinate2D(0.0, 0.0)
    /**
     * State flow of (query position, merged zone list); tryEmit on a MutableStateFlow always
     * succeeds, and a value equal to the current one is not re-delivered.
     */
    var tmpNoFlyZoneUpdate : MutableStateFlow<Pair<LocationCoordinate2D, List<FlyZoneArea>>> = MutableStateFlow(Pair(lastPos, listOf()))

    private fun getCenterModeDrone(): IIxtetoDroneDevice? {    // 获取主控载机(网桥无线自组网-centerMode下使用)
        return if (DeviceManager.get().isNetMesh()) {
            DeviceManager.getMultiDeviceOperator().centerDroneDevice
        } else {
            DeviceManager.get().firstDroneDevice
        }
    }

    /**
     * Starts the dedicated looper thread and runs the first check at once; later checks are posted
     * from the poll itself.
     */
    fun init() {
        val handlerThread = HandlerThread(TAG)
        handlerThread.start()
        handler = Handler(handlerThread.looper, this)
        handler?.sendEmptyMessage(CHECK_TEMP_NO_FLY_ZONE)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            CHECK_TEMP_NO_FLY_ZONE -> {
                // While disabled or not the main controller, only this retry every 5 s keeps the
                // loop alive; otherwise checkAndGetTmpNoZone must post the next message.
                if (!enableNFZ || !DeviceManager.getMultiDeviceOperator().isMainRC()) {
                    handler?.sendEmptyMessageDelayed(CHECK_TEMP_NO_FLY_ZONE, 5000)
                    return true
                }
                checkAndGetTmpNoZone()
            }
        }
        return true
    }

    /**
     * Resetting the flag makes the next enabled poll refetch and re-upload everything.
     */
    fun enableFlyZone(flag: Boolean) {
        enableNFZ = flag
        getNoFlyZoneType = 0
    }

    private fun checkAndGetTmpNoZone() {
        // The work runs on an IO coroutine; every exit path, including the error handler, posts
        // the next check after 2 s so the loop never stops.
        FlyZoneThreadUtils.launchIO({
            val drone = getCenterModeDrone()
            if (drone == null) {
                SDKLog.e(TAG, "checkAndGetTmpNoZone: drone is null")
                handler?.sendEmptyMessageDelayed(CHECK_TEMP_NO_FLY_ZONE, 2000)
                return@launchIO
            }

            val allDevice = DeviceManager.get().getDroneDevices().filter {
                it.isConnected()
            }
            // With nothing connected the state is dropped, so the next drone to connect gets a
            // full fetch and upload.
            if (allDevice.isEmpty()) {
                clear()
                SDKLog.d(TAG, "checkAndGetTmpNoZone: none drone is connected")
                handler?.sendEmptyMessageDelayed(CHECK_TEMP_NO_FLY_ZONE, 2000)
                return@launchIO
            }

            // The network has just become usable before any server data was received; clearing
            // forces a server fetch instead of relying on the cache.
            if (!isNetworkValid && NetworkUtil.isConnectedToNetwork()) {
                SDKLog.w(TAG, "checkAndGetTmpNoZone: Network is connected")
                clear()
            }

            if (getNoFlyZoneType == 0) {  // 获取并上传禁飞区
                val stateData = drone.getDeviceStateData()
                val la = stateData.flightControlData.droneLatitude
                val lo = stateData.flightControlData.droneLongitude
                // A position of exactly (0,0) is taken as no fix yet.
                if (la == 0.0 && lo == 0.0) {
                    SDKLog.e(TAG, "Current location is invalid")
                    handler?.sendEmptyMessageDelayed(CHECK_TEMP_NO_FLY_ZONE, 2000)
                    return@launchIO
                }

                val uploadList = ArrayList<FlyZoneArea>()
                // A timed query stores changed server data and writes the cache file; first is
                // false only when the server failed and the cache could not be read.
                val tempNoFlyZone = getTempNoFlyZone(la, lo, true)
                if (!tempNoFlyZone.first) {
                    SDKLog.e(TAG, "checkAndGetTmpNoZone error")
                    handler?.sendEmptyMessageDelayed(CHECK_TEMP_NO_FLY_ZONE, 2000)
                    return@launchIO
                }

                tempNoFlyZone.second?.let { uploadList.addAll(it) }
                // The imported geofence, if any, is appended after the temporary zones.
                localGeofence?.let { uploadList.add(it) }
                // The cache is filled before the upload, so any drone whose push fails can remove
                // itself; if no push starts, the cache is emptied and the flag stays 0, so the
                // next poll retries.
                val changeIDevices = DeviceManager.get().getDroneDevices().filter { it.isConnected() }.toSet()
                synchronized(cacheDroneList) {
                    cacheDroneList.clear()
                    cacheDroneList.addAll(changeIDevices)
                }
                if (!uploadNoFlyZoneToDrones(changeIDevices, uploadList)) {
                    synchronized(cacheDroneList) { cacheDroneList.clear() }
                }
                // Emitted even when the upload did not start.
                tmpNoFlyZoneUpdate.tryEmit(Pair(lastPos, uploadList.toList()))
                handler?.sendEmptyMessageDelayed(CHECK_TEMP_NO_FLY_ZONE, 2000)
                return@launchIO
            }

            val allDevices = allDevice.toSet()
            val currentDevices = synchronized(cacheDroneList) { cacheDroneList.toSet() }
            // Drones connected but not in the cache: cache {A,B} and connected {B,C} give {C}; A,
            // now gone, is dropped when the cache is rebuilt.
            val difference = allDevices.subtract(currentDevices)
            if (difference.isNotEmpty()) {
                SDKLog.i(TAG, "设备列表发生了变化 , all :${allDevices.size} , cur : ${currentDevices.size} , diff : ${difference.size}")
                if (!currentDevices.containsAll(difference)) {  // 设备发生了变化，重新拿到上一次发送的禁飞区数据，发现改编的飞机
                    SDKLog.i(TAG, "设备发生变化,触发上传临时禁飞区")
                    // Only the new drones get the last uploaded list. The cache becomes exactly
                    // the connected set, dropping drones that disconnected; if the upload cannot
                    // start, the new drones are taken out again.
                    synchronized(cacheDroneList) {
                        cacheDroneList.clear()
                        cacheDroneList.addAll(allDevices)
                    }
                    if (!uploadNoFlyZoneToDrones(difference, allNoFlyZones)) {
                        synchronized(cacheDroneList) { cacheDroneList.removeAll(difference) }
                    }
                }
            }
            handler?.sendEmptyMessageDelayed(CHECK_TEMP_NO_FLY_ZONE, 2000)
        }, {
            SDKLog.e(TAG, "checkAndGetTmpNoZone error : ${Log.getStackTraceString(it)}")
            handler?.sendEmptyMessageDelayed(CHECK_TEMP_NO_FLY_ZONE, 2000)
        })
    }

    /**
     * Returns true once pushes are started, not when they finish; false for an empty set, a
     * non-main controller or a missing file, and then the flag is left unchanged.
     */
    private suspend fun uploadNoFlyZoneToDrones(drones: Set<IIxtetoDroneDevice>, noFlyArea: List<FlyZoneArea>): Boolean {
        if (drones.isEmpty()) {
            return false
        }

        if (!DeviceManager.get().isMainRC()) {  // 只有主遥控器才上传禁飞区
            SDKLog.e(TAG, "非主遥控器, uploadNoFlyZoneToDrones")
            return false
        }

        // The copy matters because callers may pass allNoFlyZones itself, which
        // createTmpUploadFile clears before refilling; the file and allNoFlyZones are replaced
        // even if this method later returns false.
        val file = createTmpUploadFile(noFlyArea.toList())
        if (!file.exists() || !file.isFile) {
            SDKLog.e(TAG, "file: ${file.absolutePath} is not exists")
            return false
        }

        // The push loop and the flag change run under the mutex, so two uploads cannot interleave.
        mutex.withLock(this) {
            drones.forEach { droneDevice ->
                NoFlyZoneSyncManager.pushNoFlyZone(droneDevice, file, object : FlyZoneUploadCallback() {
                    override fun onFailure(error: IIxtetoCode) {
                        // A failed drone leaves the cache, so a later poll sees it as new and
                        // resends allNoFlyZones.
                        synchronized(cacheDroneList) { cacheDroneList.remove(droneDevice) }
                    }
                })
            }
            // Set as soon as pushes are started, whatever their outcome.
            getNoFlyZoneType = 1
        }
        return true
    }

    /**
     * Writes the converted zones into the upload file path given by FlyZoneFileUtils, replacing
     * the previous content.
     */
    private fun createTmpUploadFile(noFlyArea: List<FlyZoneArea>): File {
        allNoFlyZones.clear()
        allNoFlyZones.addAll(noFlyArea)

        val noFlyBaseBean = GeofenceManager.transTempNfzToFileData(noFlyArea)
        val file = FlyZoneFileUtils.getTempNFZUploadFile(SDKManager.get().sContext)
        AlgorithmManager.getInstance().writeNfzFile(file.absolutePath, noFlyBaseBean, file.name)
        return file
    }

    /**
     * Only stores the progress callback and requests a re-upload; the push happens on the next
     * poll.
     */
    fun pushTempNFZToAircraft(callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>) {
        NoFlyZoneSyncManager.tmpNFZUploadCallback = callback
        getNoFlyZoneType = 0
    }

    /**
     * 查询临时禁飞区
     * @param la 纬度
     * @param lo 经度
     * @param isTiming 是否定时查询  定时查询的数据会进行比对是否需要上传
     */
    suspend fun getTempNoFlyZone(la: Double, lo: Double, isTiming: Boolean = false): Pair<Boolean, List<FlyZoneArea>?> {
        // Either coordinate being zero sends the request to the cache, which is stricter than the
        // poll's check that both are zero.
        if (la == 0.0 || lo == 0.0) {
            SDKLog.e(TAG, "queryTmpNoFlyZone la:$la lo:$lo")
            return getTmpNoFlyZoneCache()
        }

        if (!NetworkUtil.isConnectedToNetwork()) {
            SDKLog.i(TAG, "Network disconnect, get fly zone from local file")
            return getTmpNoFlyZoneCache()
        }

        // The API takes longitude first.
        val result = repository.getTmpNoFlyZoom(lo, la)
        if (result !is ApiResult.Success) {
            if (result is ApiResult.Exception) {
                SDKLog.e(TAG, "getTempNoFlyZone la:$la lo:$lo, error: ${result.throwable.message}")
            } else {
                result as ApiResult.Error
                SDKLog.e(TAG, "getTempNoFlyZone la:$la lo:$lo, error: ${result.code}-${result.message}")
            }
            return getTmpNoFlyZoneCache()
        }

        val dataResult = result.data
        SDKLog.i(TAG, "getTempNoFlyZone la:$la lo:$lo, size: ${dataResult.areas?.size} list:${dataResult.areas?.joinToString { it.toString() }}")
        // A null areas list falls through to the cache; an empty list still counts as success.
        dataResult.areas?.let {
            isNetworkValid = true
            SDKLog.i(TAG, "getTempNoFlyZone isTiming: $isTiming, tmpNFZData: ${tmpNFZData.size}")
            // 是否需要比较数据
            if (isTiming && tmpNFZData.toSet() != it.toSet()) {
                SDKLog.i(TAG, "getTempNoFlyZone data change, upload to drone")
                getNoFlyZoneType = 0
                tmpNFZData.clear()
                tmpNFZData.addAll(it)
                val f = FlyZoneFileUtils.getTempNFZFile(SDKManager.get().sContext)
                if (f != null) {
                    // An empty list deletes the cache file, so later cache reads return (false,
                    // null).
                    saveTempNoFlyFile(f, dataResult.areas)
                }
                lastPos = LocationCoordinate2D(latitude = la, longitude = lo)
            }
            return Pair(true,it)
        }

        return getTmpNoFlyZoneCache()
    }

    private fun getTmpNoFlyZoneCache(): Pair<Boolean, List<FlyZoneArea>?> {
        return try {
            val fileLocal =  FlyZoneFileUtils.getTempNFZFile(SDKManager.get().sContext)
            // A null file passes this check, but FileInputStream then throws and the catch returns
            // (false, null).
            if (fileLocal?.exists() == false || fileLocal?.isFile == false) {
                SDKLog.e(TAG, "getTmpNoFlyZoneCache: File no exist")
                return Pair(false, null)
            }
            val encryptedBytes = FileInputStream(fileLocal).use { it.readBytes() }
            val jsonString = FlyZoneFileUtils.decrypt(encryptedBytes)
            SDKLog.d(TAG, "getTmpNoFlyZoneCache : ${jsonString.length}")
            val typeNoFly = object : TypeToken<List<FlyZoneArea>>() {}.type
            val bean = Gson().fromJson<List<FlyZoneArea>?>(jsonString, typeNoFly)
            Pair(true, bean)
        } catch (e: Exception) {
            SDKLog.e(TAG, "getSaveNoFlyArea error = ${Log.getStackTraceString(e)}")
            Pair(false, null)
        }
    }

    /**
     * The old file is deleted first, so null or empty data leaves no cache file.
     */
    private fun saveTempNoFlyFile(f: File, data: List<FlyZoneArea>?) {    // 保存临时禁飞区json文件
        try {
            if (f.exists()) {
                f.delete()
            }
            if (data.isNullOrEmpty()) {
                return
            }
            f.createNewFile()
            val json = Gson().toJson(data)
            FileOutputStream(f).use { outFile ->
                val encryptedBytes = FlyZoneFileUtils.encrypt(json)
                outFile.write(encryptedBytes)
            }
        } catch (e: Exception) {
            SDKLog.i(TAG, "save no fly json file error = ${Log.getStackTraceString(e)}")
        }
    }

    /**
     * Throws IllegalStateException when the file cannot be decoded or has no sub-areas. The copy
     * is skipped when the file is the stored geofence file itself. The merged list is only
     * emitted here; it reaches the drones on the next poll, which resetting getNoFlyZoneType
     * triggers.
     */
    fun importGeofence(filePath: String): FlyZoneArea {
        val result = FlyZoneFileUtils.decodeJsonNoFlyFile(filePath)
        if (result == null || result.second.sub_areas.isNullOrEmpty()) {
            throw IllegalStateException("importFlyZoneDataToMSDK error")
        }

        // The first value of the decoded pair is kept as the version and the second is used as the
        // area.
        SDKStorage.setStringValue(KEY_GEO_FENCE_VERSION, result.first)
        val geoFile = FlyZoneFileUtils.getGeoFenceFile(SDKManager.get().sContext)
        if (geoFile != null) {
            val importFile = File(filePath)
            if (importFile.canonicalFile != geoFile.canonicalFile)
                importFile.copyTo(geoFile, true)
        }
        getNoFlyZoneType = 0
        val updateNfzList = ArrayList<FlyZoneArea>()
        // Falls back to the cache when no server data is in memory, so the emitted list still
        // includes the temporary zones.
        if (tmpNFZData.isEmpty()) {
            getTmpNoFlyZoneCache().second?.let { tmpNFZData.addAll(it) }
        }
        updateNfzList.addAll(tmpNFZData)
        updateNfzList.add(result.second)
        tmpNoFlyZoneUpdate.tryEmit(Pair(lastPos, updateNfzList))
        return result.second
    }

    /**
     * Decoded from the stored geofence file on each read; null when the file is missing or empty
     * or cannot be decoded.
     */
    val localGeofence: FlyZoneArea?
        get() {
            val file = FlyZoneFileUtils.getGeoFenceFile(SDKManager.get().sContext)
            if (file != null) {
                SDKLog.d(TAG, "getLocalGeofence : ${file.absolutePath}")
                if (file.exists() && file.isFile && file.length() > 0) {
                    val localGeofence = FlyZoneFileUtils.decodeJsonNoFlyFile(file.absolutePath)
                    SDKLog.d(TAG, "getLocalGeofence : ${localGeofence?.second}")
                    return localGeofence?.second
                }
            }
            SDKLog.e(TAG, "getLocalGeofence error")
            return null
        }

    /**
     * The stored version is reported only while a non-empty geofence file exists; otherwise the
     * result is empty.
     */
    val geoFenceVersion: String
        get() {
            val file = FlyZoneFileUtils.getGeoFenceFile(SDKManager.get().sContext)
            return if (file == null || !file.exists() || !file.isFile || file.length() <= 0) {
                ""
            } else SDKStorage.getStringValue(KEY_GEO_FENCE_VERSION) ?: ""
        }

    /**
     * Leaves lastPos, isNetworkValid and the flow's last value as they are; with the flag reset,
     * the next poll does a full fetch and upload.
     */
    fun clear() {
        tmpNFZData.clear()
        allNoFlyZones.clear()
        synchronized(cacheDroneList) { cacheDroneList.clear() }
        getNoFlyZoneType = 0
    }
}
