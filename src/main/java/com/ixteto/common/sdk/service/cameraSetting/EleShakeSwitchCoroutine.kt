/*
 * Sets the electronic anti-shake camera key to OPEN or CLOSE when the instance is invoked, then
 * calls the success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ElectronicAntiShakingEnum

/**
 * 电子防抖开关
 */
internal class EleShakeSwitchCoroutine(
    private val droneDevice: IIxtetoDroneDevice,
    private val enable: Boolean,
    private val onSuccess: () -> Unit
) {
    suspend operator fun invoke() {
        // A new key is built on every call and written through the device's own key manager; for
        // example, enable = false sends CLOSE.
        KeyManagerCoroutineWrapper.setValue(
            droneDevice.getKeyManager(),
            KeyTools.createKey(CameraKey.keyCameraElectronicAntiShaking),
            if (enable) ElectronicAntiShakingEnum.OPEN else ElectronicAntiShakingEnum.CLOSE
        )
        
        // This runs only if setValue returns without throwing. An exception skips it and
        // propagates to the caller.
        onSuccess()
    }
}
