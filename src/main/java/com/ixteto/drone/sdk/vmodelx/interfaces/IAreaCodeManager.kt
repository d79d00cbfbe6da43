/*
 * Resolves area and country codes from coordinates, with listeners for area-code changes and a
 * check for whether its database has finished loading.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeChangeListener
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeData

interface IAreaCodeManager {
    fun addAreaCodeChangeListener(listener: AreaCodeChangeListener)
    fun removeAreaCodeChangeListener(listener: AreaCodeChangeListener)
    fun getAreaCode(): AreaCodeData?
    fun updateTimeZone(
        latitude: Double,
        longitude: Double
    )
    /**
     * priorityCode defaults to null. The country code is delivered to the callback as a String
     * instead of being returned.
     */
    fun getCountryCodeByLocation(latitude: Double, longitude: Double, priorityCode: String? = null, callback: (String) -> Unit)
    fun getCountryCodeFeatureCollection(codeList: List<String>, callback: (String) -> Unit)

    fun isDBLoadFinish():Boolean
}
