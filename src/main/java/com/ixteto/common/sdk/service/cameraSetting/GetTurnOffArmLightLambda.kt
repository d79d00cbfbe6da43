/*
 * Suspends to fetch the Boolean arm-light key and passes it to onSuccess when set; a null value
 * fails the assertion with NullPointerException, and without onSuccess the value is read and
 * dropped.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

internal class GetTurnOffArmLightLambda(
    private val keyManager: IKeyManager,
    private val key: IxtetoKey<Boolean>,
    private val onSuccess: ((Boolean) -> Unit)?,
) {
    suspend operator fun invoke() {
        val result = KeyManagerCoroutineWrapper.getValue(keyManager, key)
        onSuccess?.invoke(result!!)
    }
}
