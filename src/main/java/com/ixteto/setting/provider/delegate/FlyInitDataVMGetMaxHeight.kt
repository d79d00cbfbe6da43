/*
 * Reads the maximum flight height property through the key manager. It passes the Float it gets to
 * the caller's onSuccess callback.
 */
package com.ixteto.setting.provider.delegate

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

internal class FlyInitDataVMGetMaxHeight(
    private val onSuccess: (Float) -> Unit,
    private val keyManager: IKeyManager){
    /**
     * Must run in a coroutine, because getValue suspends.
     */
    suspend operator fun invoke() {
        KeyTools.createKey(FlightPropertyKey.KeyMaxHeight)
            .let {
                //获取对象
                val result = KeyManagerCoroutineWrapper.getValue(keyManager, it)
                // Because result is passed straight to a (Float) -> Unit, getValue is typed as a
                // non-null Float here. The callback runs only if the read returns normally.
                onSuccess(result)
            }
    }
}
