package com.ixteto.drone.sdk.v2.interfaces


/**
 * Radar settings and reports of one drone.
 */
interface IRadarManager {
    fun init(): IRadarManager
    fun destroy()
    fun addRadarInformationListener(listener: RadarInformationListener)
    fun removeRadarInformationListener(listener: RadarInformationListener)
    fun clearAllRadarInformationListener()
}
