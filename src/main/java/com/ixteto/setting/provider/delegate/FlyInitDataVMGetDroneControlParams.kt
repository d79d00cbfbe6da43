/*
 * Runs the drone's common-parameters flight-control action through the key manager. It logs which
 * drone it targets before the request. The suspend invoke operator lets a caller inside a
 * coroutine call an instance like a function.
 */
package com.ixteto.setting.provider.delegate

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.log.IxtetoLog

/**
 * Both dependencies are fixed at construction, so each instance always acts on the same drone and
 * key manager.
 */
internal class FlyInitDataVMGetDroneControlParams(
    private val drone: IIxtetoDroneDevice,
    private val keyManager: IKeyManager){
    suspend operator fun invoke() {
        // The log entry is written before the action, so it appears even when the action fails.
        IxtetoLog.i("FlyInitTag",
            "getDroneControlParams ${DeviceUtils.droneDeviceName(
                drone
            )}")
        // Whatever performAction returns is discarded, so invoke yields Unit.
        KeyTools.createKey(FlightControlKey.KeyGetCommonParams)
            .let {
                //获取对象
                KeyManagerCoroutineWrapper.performAction(keyManager, it)
            }
    }
}
