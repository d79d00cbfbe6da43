/*
 * Suspending setter for a video format key: it hands manager, key and value to
 * KeyManagerCoroutineWrapper.setValue, then calls onSuccess.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoFormatEnum

suspend fun setRecordFileFormatValue(
    manager: IKeyManager,
    key: IxtetoKey<VideoFormatEnum>,
    value: VideoFormatEnum,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(manager, key, value)
    // Runs only after setValue returns normally; a thrown exception skips it.
    onSuccess?.invoke()
}
