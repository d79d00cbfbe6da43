/*
 * Declares the fly zone data operations: looking up fixed, temporary, imported and nearby zones
 * for a position, fetching and checking an aircraft's authorised areas, and querying flyable and
 * hot-zone country codes. It also covers writing a geofence file, pushing it to the aircraft, and
 * keeping listeners for zone lists. Most results come back through callbacks, while
 * checkAuthFlyZone, checkGeoFenceFile and isHotZoneCountry return their answer directly.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone.repository

import android.content.Context
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallback
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallbackWithParam
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.UpLoadFileCallbackWithProgress
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyableZoneInfo

/**
 * Fly zone data behind FlyZoneManager: fixed, temporary, imported and authorised zones, the
 * aircraft's flyable countries, and the geofence file for the aircraft.
 */
interface IFlyZoneDataRepository {
    fun init(context: Context)

    fun enableFlyZone(flag: Boolean)

    fun getFlyZonesInSurroundingArea(
        location: LocationCoordinate2D,
        callback: CompletionCallbackWithParam<List<FlyZoneInformation>>
    )

    /**
     * Takes the aircraft serial, a token and the position. Its results are FlyZoneAuthInformation,
     * unlike the FlyZoneInformation that the zone lookups return.
     */
    fun downloadAuthFlyZoneFromServer(
        aircraftSN: String,
        token: String,
        location: LocationCoordinate2D,
        callback: CompletionCallbackWithParam<List<FlyZoneAuthInformation>>
    )

    fun getAuthFlyZone(aircraftSN: String, callback: CompletionCallbackWithParam<List<FlyZoneAuthInformation>>)

    fun checkAuthFlyZone(sn: String): Boolean

    fun checkGeoFenceFile(): String

    fun importFlyZoneDataToMSDK(filePath: String, callback: CompletionCallbackWithParam<List<FlyZoneInformation>>)

    /**
     * Progress arrives as an Int through UpLoadFileCallbackWithProgress. No file path is passed,
     * so the file to push is chosen by the implementation.
     */
    fun pushGeoFenceToAircraft(callback: UpLoadFileCallbackWithProgress<Int>)

    fun getAircraftFlyZoneCountryCode(aircraftSN: String, callback: CompletionCallbackWithParam<List<FlyableZoneInfo>>)

    fun getHotZoneCountryCode(callback: CompletionCallbackWithParam<List<String>>)

    fun isHotZoneCountry(countryCode: String): Boolean

    /**
     * Listeners receive zone lists through the same callback type that the zone lookups use.
     */
    fun addFlyZoneListener(callback: CompletionCallbackWithParam<List<FlyZoneInformation>>)

    fun removeFlyZoneListener(callback: CompletionCallbackWithParam<List<FlyZoneInformation>>)

    fun clearFlyZoneListener()

    fun refreshFlyZone()

    fun getImportNoFlyZone(callback: CompletionCallbackWithParam<List<FlyZoneInformation>>)

    fun getFixedNoFlyZone(location: LocationCoordinate2D, callback: CompletionCallbackWithParam<List<FlyZoneInformation>>)

    /**
     * Unlike the push, this takes the target path and both zone lists from the caller, and it
     * reports only completion, with no result value.
     */
    fun writeGeoFenceFile(
        filePath: String,
        flyZoneInformation: List<FlyZoneInformation>,
        authZoneInformation: List<FlyZoneAuthInformation>,
        callback: CompletionCallback,
    )

    fun getTempNoFlyZone(location: LocationCoordinate2D, callback: CompletionCallbackWithParam<List<FlyZoneInformation>>)
}
