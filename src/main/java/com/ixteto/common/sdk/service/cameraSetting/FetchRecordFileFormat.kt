/*
 * Suspends while the coroutine wrapper reads a VideoFormatEnum key from this IKeyManager, then
 * delivers the value to an optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum

suspend fun IKeyManager.fetchRecordFileFormat(
    key: IxtetoKey<VideoFormatEnum>,
    onSuccess: ((VideoFormatEnum) -> Unit)?
) {
    // Any exception from getValue propagates out of this suspend function before the callback.
    val bean = KeyManagerCoroutineWrapper.getValue(this, key)
    // A null result with a callback throws NullPointerException; without one nothing runs.
    onSuccess?.invoke(bean!!)
}
