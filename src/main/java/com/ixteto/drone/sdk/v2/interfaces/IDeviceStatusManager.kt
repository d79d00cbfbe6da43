/*
 * Gives the current status and the status list, and registers listeners that get the old and new
 * values.
 */
package com.ixteto.drone.sdk.v2.interfaces

import com.ixteto.drone.sdk.v2.bean.IxtetoDeviceStatus
import com.ixteto.drone.sdk.v2.callback.IxtetoDeviceStatusChangeListener

/**
 * Warnings and status reported by a drone, with listeners.
 */
interface IDeviceStatusManager {
    fun addIxtetoDeviceStatusChangeListener(listener: IxtetoDeviceStatusChangeListener)
    fun removeIxtetoDeviceStatusChangeListener(listener: IxtetoDeviceStatusChangeListener)
    fun clearAllListeners()
    /**
     * This is nullable while the list getter is not, so callers must handle the case of no current
     * status.
     */
    fun getCurrentDeviceStatus(): IxtetoDeviceStatus?
    fun getCurrentDeviceStatusList(): List<IxtetoDeviceStatus>
}
