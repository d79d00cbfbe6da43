package com.ixteto.drone.sdk.vmodelx.utils

/**
 * The phone's time zone changed (see TimeZoneUtils).
 */
interface ITimeZoneChangeListener {
    fun onTimeZoneChanged()
}
