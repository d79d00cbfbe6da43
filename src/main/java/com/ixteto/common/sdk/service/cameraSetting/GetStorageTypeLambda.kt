/*
 * Suspends to fetch the StorageTypeEnum value of the given key through KeyManagerCoroutineWrapper
 * and delivers it to onSuccess when set; a null result throws NullPointerException, which
 * propagates to the surrounding coroutine's exception handling.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum

internal class GetStorageTypeLambda(
    private val keyManager: IKeyManager,
    private val key: IxtetoKey<StorageTypeEnum>,
    private val onSuccess: ((StorageTypeEnum) -> Unit)?,
) {
    suspend operator fun invoke() {
        val result = KeyManagerCoroutineWrapper.getValue(keyManager, key)
        onSuccess?.invoke(result!!)
    }
}
