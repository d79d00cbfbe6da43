/*
 * Writes a video compression standard to the given key through KeyManagerCoroutineWrapper and runs
 * onSuccess once the write returns.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum

suspend fun setRecordFileEncodeFormatValue(
    manager: IKeyManager,
    key: IxtetoKey<VideoCompressStandardEnum>,
    value: VideoCompressStandardEnum,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(manager, key, value)
    // Skipped when setValue throws; the exception then propagates to the calling coroutine.
    onSuccess?.invoke()
}
