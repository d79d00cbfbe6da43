/*
 * Reads the maximum flight radius property from the flight controller through the key manager, as
 * a suspend call.
 */
package com.ixteto.setting.provider.delegate

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

internal class FlyInitDataVMGetMaxRadius(
    private val keyManager: IKeyManager){
    /**
     * Must be called from a coroutine, because the wrapper's getValue suspends.
     */
    suspend operator fun invoke() {
        // The result of getValue is discarded and invoke returns Unit, so callers receive no
        // radius value.
        KeyTools.createKey(FlightPropertyKey.KeyMaxRadius)
            .let {
                //获取对象
                KeyManagerCoroutineWrapper.getValue(keyManager, it)
            }
    }
}
