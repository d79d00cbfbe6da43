/*
 * Contract for area-specific Remote ID strategies. It extends the manager interface with queries
 * for the area, per-drone verification, stored registration data and pilot ID, broadcast
 * parameters, whether Remote ID is enabled, and remote controller position needs.
 */
package com.ixteto.drone.sdk.vmodelx.module.uas

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IUASRemoteIDManager
import com.ixteto.drone.sdk.vmodelx.manager.uas.AreaStrategy

interface IUASStrategy : IUASRemoteIDManager {
    fun getAreaStrategy(): AreaStrategy

    fun isVerify(droneDevice: IIxtetoDroneDevice): Boolean

    fun getUasRegistrationNumber(droneDevice: IIxtetoDroneDevice): String?

    fun getDataBlock(droneDevice: IIxtetoDroneDevice): String?

    fun getUasPilotID(): String?

    fun getBroadcastMode(): Int

    fun getBroadMessageRate(): Int

    fun getBroadcastChannel(): Int

    fun getBroadcastFrequency(): Int

    fun isEnableRid():Boolean

    fun needRCPosition():Int
}
