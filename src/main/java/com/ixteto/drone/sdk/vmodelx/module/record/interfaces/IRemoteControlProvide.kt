package com.ixteto.drone.sdk.vmodelx.module.record.interfaces

import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng

/**
 * What the app gives the flight recorder that the SDK can't know itself: the app's version and
 * variant for the record head, the RC's own position, and a place name for a take-off point.
 */
interface IRemoteControlProvide {

    val appVersionName: String?

    val appVariant: String?

    /**
     * The RC's current position, or null while it has none.
     */
    val remoteCoordinate: IxtetoLatLng?

    /**
     * A readable place name for the point, or null when none is found.
     */
    fun geoSearch(latitude: Double, longitude: Double): String?
}
