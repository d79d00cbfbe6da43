/*
 * Suspends to read one Boolean key through KeyManagerCoroutineWrapper and hands the value to
 * onSuccess when it is set; a null result throws NullPointerException at the assertion, so the
 * callback never receives null.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

internal class GetSnWatermarkLambda(
    private val keyManager: IKeyManager,
    private val key: IxtetoKey<Boolean>,
    private val onSuccess: ((Boolean) -> Unit)?,
) {
    suspend operator fun invoke() {
        val result = KeyManagerCoroutineWrapper.getValue(keyManager, key)
        onSuccess?.invoke(result!!)
    }
}
