/*
 * Acts as the single entry point for no-fly-zone features, and most of its calls only log and
 * forward to a data repository that is built on first use. Two kinds of work go elsewhere: pushing
 * or deleting authorization zones on an aircraft goes to an aircraft-side manager, and uploading
 * an arbitrary zone file goes to NoFlyZoneSyncManager once the drone has been found through
 * DeviceManager. The repository, the aircraft manager and the init flag are shared by every caller
 * of the one instance. init hands the context to the repository only on its first call.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.content.Context

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IFlyZoneManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MissionManagerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.getKeyManager
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.flyzone.AircraftFlyZoneManager
import com.ixteto.drone.sdk.vmodelx.module.flyzone.FlyZoneDataRepository
import com.ixteto.drone.sdk.vmodelx.module.flyzone.NoFlyZoneSyncManager
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyableZoneInfo
import com.ixteto.drone.sdk.vmodelx.module.flyzone.repository.IFlyZoneDataRepository

import java.io.File

/**
 * The constructor is private, so the only instance is the one the nested Holder creates.
 */
class FlyZoneManager private constructor() : IFlyZoneManager {

    companion object {
        private const val TAG = "FlyZoneManager"

        @JvmStatic
        fun get(): IFlyZoneManager {
            return Holder.instance
        }

        /**
         * Casts back to the concrete class so that SDK-internal code can reach init, enableNFZ and
         * the aircraft manager. The cast cannot fail because Holder only ever stores a
         * FlyZoneManager.
         */
        internal fun getInstance(): FlyZoneManager {
            return Holder.instance as FlyZoneManager
        }
    }

    private class Holder {
        companion object {
            /**
             * Kotlin's default lazy is synchronized, so threads that race on the first get() still
             * share one instance.
             */
            val instance: IFlyZoneManager by lazy { FlyZoneManager() }
        }
    }

    private val flyZoneDataManager: IFlyZoneDataRepository by lazy {
        FlyZoneDataRepository()
    }

    /**
     * Set by init and never cleared, so the repository is initialised at most once in the life of
     * the process.
     */
    private var isInit = false

    internal val aircraftFlyZoneManger: AircraftFlyZoneManager by lazy { AircraftFlyZoneManager() }


    /**
     * Later calls return at once, so a context passed on any call after the first is ignored.
     */
    internal fun init(context: Context) {
        if (isInit) {
            return
        }

        // The flag is set before the repository's init runs, so if that init throws, later calls
        // will not retry it.
        isInit = true
        flyZoneDataManager.init(context)
    }


    /**
     * Applies the switch in two places. The local repository is updated first, then the value is
     * written to the aircraft through the KeyNoFlyEnableMsg key. The caller gets no result: the
     * aircraft's success or failure is only logged.
     */
    internal fun enableNFZ(flag: Boolean) {
        SDKLog.d(TAG, "enableNFZ, enable = $flag")
        flyZoneDataManager.enableFlyZone(flag)
        val ixtetoKey =
            KeyTools.createKey(MissionManagerKey.KeyNoFlyEnableMsg)
        val keyManager: IKeyManager? = ixtetoKey.getKeyManager()
        // When the key has no key manager, the aircraft-side write is skipped without any log, yet
        // the local change made above still stands.
        if (keyManager != null) {
            keyManager.setValue(ixtetoKey, flag, object :
                CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(TAG, "enableNFZ, onSuccess enable = $flag")
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e(TAG, "enableNFZ enable =$flag, error: $error, $msg")
                }
            })
        }
    }

    override fun getFlyZonesInSurroundingArea(
        location: LocationCoordinate2D,
        callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>
    ) {
        SDKLog.i(TAG, "getFlyZonesInSurroundingArea, location = $location")
        flyZoneDataManager.getFlyZonesInSurroundingArea(location, callback)
    }

    /**
     * Listener registration is handled entirely by the repository; this class keeps no list of its
     * own.
     */
    override fun addFlyZoneListener(callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>) {
        flyZoneDataManager.addFlyZoneListener(callback)
    }

    override fun removeFlyZoneListener(callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>) {
        flyZoneDataManager.removeFlyZoneListener(callback)
    }

    override fun clearFlyZoneListener() {
        flyZoneDataManager.clearFlyZoneListener()
    }

    override fun downloadAuthFlyZoneFromServer(
        aircraftSN: String,
        location: LocationCoordinate2D,
        callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneAuthInformation>>
    ) {
        SDKLog.i(TAG, "downloadAuthFlyZoneFromServer, SN = $aircraftSN, location = $location")
        // This overload reuses the token-taking repository call, passing an empty token.
        flyZoneDataManager.downloadAuthFlyZoneFromServer(aircraftSN, "", location, callback)
    }

    override fun downloadAuthFlyZoneFromServer(
        aircraftSN: String,
        token: String,
        location: LocationCoordinate2D,
        callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneAuthInformation>>
    ) {
        // The token is masked so it never appears in the log, while the serial number and location
        // are still logged.
        SDKLog.i(TAG, "downloadAuthFlyZoneFromServer token = ***, SN = $aircraftSN, location = $location")
        flyZoneDataManager.downloadAuthFlyZoneFromServer(aircraftSN, token, location, callback)
    }

    /**
     * Takes one of three paths. If a cached authorization file passes the repository's check for
     * this serial number, it is pushed straight away. Otherwise the zones are downloaded first and
     * pushed only if the download returns some. A null serial number reports FLY_ZONE_DRONE_ERROR
     * through the elvis branch.
     */
    override fun pushAuthFlyZoneToAircraft(
        drone: IIxtetoDroneDevice,
        callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>
    ) {
        SDKLog.i(TAG, "pushAuthFlyZoneToAircraft, SN = ${drone.droneSn}")
        drone.droneSn?.run {
            if (flyZoneDataManager.checkAuthFlyZone(this)) {
                // Use the cached Fly Zone file
                SDKLog.i(TAG, "pushAuthFlyZoneToAircraft, use local file")
                aircraftFlyZoneManger.pushAuthFlyZoneToAircraft(drone, callback)
            } else {
                // Get data from the background
                downloadAuthFlyZoneFromServer(this, LocationCoordinate2D(0.0, 0.0),
                    object : CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneAuthInformation>> {
                        override fun onSuccess(t: List<FlyZoneAuthInformation>?) {
                            // A null or empty result counts the same as having no zones. For
                            // example, a successful download of zero entries still ends in
                            // FLY_ZONE_NOT_EXIST.
                            if (!t.isNullOrEmpty()) {
                                aircraftFlyZoneManger.pushAuthFlyZoneToAircraft(drone, callback)
                            } else {
                                SDKLog.e(TAG, "pushAuthFlyZoneToAircraft: Fly zone is empty")
                                callback.onFailure(IxtetoStatusCode.FLY_ZONE_NOT_EXIST)
                            }
                        }

                        // Every download error is reported to the caller as FLY_ZONE_NOT_EXIST;
                        // the original code and message only reach the log.
                        override fun onFailure(error: IIxtetoCode, msg: String?) {
                            SDKLog.e(TAG, "pushAuthFlyZoneToAircraft: error = $error, $msg")
                            callback.onFailure(IxtetoStatusCode.FLY_ZONE_NOT_EXIST)
                        }
                    })
            }
        }?: callback.onFailure(IxtetoStatusCode.FLY_ZONE_DRONE_ERROR)
    }

    override fun deleteAuthFlyZoneFromAircraft(
        drone: IIxtetoDroneDevice,
        callback: CommonCallbacks.CompletionCallback
    ) {
        SDKLog.i(TAG, "deleteAuthFlyZoneFromAircraft, SN = ${drone.droneSn}")
        aircraftFlyZoneManger.deleteAuthFlyZoneFromAircraft(drone, callback)
    }

    override fun getAuthFlyZone(
        aircraftSN: String,
        callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneAuthInformation>>
    ) {
        SDKLog.i(TAG, "getAuthFlyZone, SN = $aircraftSN")
        flyZoneDataManager.getAuthFlyZone(aircraftSN, callback)
    }

    override fun importFlySafeDynamicDatabaseToMSDK(
        filePath: String,
        callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>
    ) {
        SDKLog.i(TAG, "importFlyZoneDataToMSDK, filePath = $filePath")
        // Rejects the path before the repository sees it. An empty string, a missing path, a
        // directory, or a file of zero bytes all fail with DEVICE_LOG_FILE_NOT_EXIST.
        if (filePath.isEmpty()) {
            callback.onFailure(IxtetoStatusCode.DEVICE_LOG_FILE_NOT_EXIST)
            return
        }
        val file = File(filePath)
        if (!file.exists() || !file.isFile || file.length() == 0L) {
            callback.onFailure(IxtetoStatusCode.DEVICE_LOG_FILE_NOT_EXIST)
            return
        }
        flyZoneDataManager.importFlyZoneDataToMSDK(filePath, callback)
    }

    override fun getFlySafeDynamicDataVersion(): String {
        // The version string is whatever the repository's geo-fence file check returns; this
        // method adds no parsing.
        return flyZoneDataManager.checkGeoFenceFile()
    }

    override fun pushFlySafeDynamicDatabaseToAircraft(callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>) {
        flyZoneDataManager.pushGeoFenceToAircraft(callback)
    }

    override fun getAircraftFlyZoneCountryCode(
        aircraftSN: String,
        callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyableZoneInfo>>
    ) {
        SDKLog.i(TAG, "getAircraftFlyZoneCountryCode, SN = $aircraftSN")
        flyZoneDataManager.getAircraftFlyZoneCountryCode(aircraftSN, callback)
    }

    override fun refreshFlyZone() {
        SDKLog.i(TAG, "refreshFlyZone")
        flyZoneDataManager.refreshFlyZone()
    }

    override fun getHotZoneCountryCode(callback: CommonCallbacks.CompletionCallbackWithParam<List<String>>) {
        flyZoneDataManager.getHotZoneCountryCode(callback)
    }

    override fun isHotZoneCountry(countryCode: String): Boolean {
        return flyZoneDataManager.isHotZoneCountry(countryCode)
    }

    override fun getFixedNoFlyZone(
        location: LocationCoordinate2D,
        callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>
    ) {
        flyZoneDataManager.getFixedNoFlyZone(location, callback)
    }

    override fun getImportNoFlyZone(callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>) {
        flyZoneDataManager.getImportNoFlyZone(callback)
    }

    override fun getTempNoFlyZone(
        location: LocationCoordinate2D,
        callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>
    ) {
        flyZoneDataManager.getTempNoFlyZone(location, callback)
    }

    override fun writeNoFlyZoneFile(
        filePath: String,
        fileType: FileTypeEnum,
        flyZoneInformation: List<FlyZoneInformation>,
        authZoneInformation: List<FlyZoneAuthInformation>,
        callback: CommonCallbacks.CompletionCallback
    ) {
        // Only ELECTRIC_BARRIER files can be written. Any other type fails with SYSTEM_ERROR, and
        // the repository is never called.
        when(fileType){
            FileTypeEnum.ELECTRIC_BARRIER -> {
                SDKLog.i(TAG, "writeNoFlyZoneFile, filePath = $filePath, fileType = $fileType")
                flyZoneDataManager.writeGeoFenceFile(
                    filePath,
                    flyZoneInformation,
                    authZoneInformation,
                    callback
                )
            }
            else -> {
                SDKLog.e(TAG, "writeNoFlyZoneFile, $fileType has not been supported")
                callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR)
            }
        }
    }

    /**
     * Checks its inputs in a fixed order: the drone first, then the path, then whether the file
     * exists. So an unknown serial number combined with an empty path reports
     * FLY_ZONE_DRONE_ERROR, not PARAMS_INVALID.
     */
    override fun uploadNoFlyZoneToAircraft(
        filePath: String,
        aircraftSN: String,
        fileType: FileTypeEnum,
        callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>
    ) {
        SDKLog.i(TAG, "updateNoFlyZoneToAircraft, filePath = $filePath, aircraftSN = $aircraftSN, fileType = $fileType")
        // find returns the first connected drone whose serial number matches, or null when none
        // does.
        val drone = DeviceManager.get().droneDevices.find { droneDevice ->
            droneDevice.droneSn == aircraftSN
        }
        if (drone == null) {
            callback.onFailure(IxtetoStatusCode.FLY_ZONE_DRONE_ERROR)
            SDKLog.e(TAG, "updateNoFlyZoneToAircraft, drone not found")
            return
        }
        if (filePath.isEmpty()) {
            callback.onFailure(IxtetoStatusCode.PARAMS_INVALID)
            return
        }
        val file = File(filePath)
        // Unlike the import method, this checks only that the file exists. A directory or an empty
        // file gets past here to the sync manager.
        if (!file.exists()) {
            SDKLog.e(TAG, "updateNoFlyZoneToAircraft, file not found")
            callback.onFailure(IxtetoStatusCode.FILE_NOT_FOUND)
            return
        }
        // The file type is passed through unchanged, and the sync manager decides how each type is
        // sent to the drone.
        NoFlyZoneSyncManager.pushZoneByType(drone, file, fileType, callback)
    }
}
