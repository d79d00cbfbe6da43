/*
 * Reads a WatermarkBean through KeyManagerCoroutineWrapper for the given key and hands it to
 * onSuccess when set; a null result throws NullPointerException at the assertion instead of
 * reaching the callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.WatermarkBean

internal class GetWatermarkLambda(
    private val keyManager: IKeyManager,
    private val key: IxtetoKey<WatermarkBean>,
    private val onSuccess: ((WatermarkBean) -> Unit)?,
) {
    suspend operator fun invoke() {
        val result = KeyManagerCoroutineWrapper.getValue(keyManager, key)
        onSuccess?.invoke(result!!)
    }
}
