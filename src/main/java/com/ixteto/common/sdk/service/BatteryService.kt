package com.ixteto.common.sdk.service

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.BatteryKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

/**
 * Battery-page settings of the drone. The no-fly-zone switch is kept under BatteryKey, the key
 * that DroneControlVM.setOpenNfz writes.
 */
class BatteryService {
    /** Whether the no-fly-zone limits are on. */
    suspend fun getNoFlightZoneStatus(keyManager: IKeyManager): Boolean {
        return KeyManagerCoroutineWrapper.getValue(keyManager, KeyTools.createKey(BatteryKey.KeyIsOpenNfz))
    }
}
