/*
 * Suspends while the coroutine wrapper reads a VideoCompressStandardEnum key from this
 * IKeyManager, then delivers the value to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum

suspend fun IKeyManager.fetchRecordFileEncodeFormat(
    key: IxtetoKey<VideoCompressStandardEnum>,
    onSuccess: ((VideoCompressStandardEnum) -> Unit)?
) {
    // Any exception thrown by getValue propagates to the caller and onSuccess is skipped.
    val bean = KeyManagerCoroutineWrapper.getValue(this, key)
    // A null result throws NullPointerException here only when a callback is given.
    onSuccess?.invoke(bean!!)
}
