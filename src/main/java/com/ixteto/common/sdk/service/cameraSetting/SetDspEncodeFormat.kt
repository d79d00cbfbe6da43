/*
 * Builds the camera transfer payload type key, writes the chosen video compression standard to it,
 * then calls the required success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum

suspend fun setDspEncodeFormat(
    keyManager: IKeyManager,
    format: VideoCompressStandardEnum,
    onSuccess: () -> Unit,
) {
    // The key is created on every call rather than passed in, unlike the other setters here.
    val key = KeyTools.createKey(CameraKey.keyCameraTransferPayLoadType)
    KeyManagerCoroutineWrapper.setValue(
        keyManager,
        key,
        format
    )
    // Skipped if setValue throws.
    onSuccess()
}
