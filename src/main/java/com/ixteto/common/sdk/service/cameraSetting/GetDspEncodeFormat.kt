/*
 * Builds the camera transfer payload-type key itself, reads it through the coroutine wrapper and
 * passes the resulting compression standard to the required callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.VideoCompressStandardEnum

suspend fun getDspEncodeFormat(keyManager: IKeyManager, onSuccess: (VideoCompressStandardEnum) -> Unit) {
    val key = KeyTools.createKey(CameraKey.keyCameraTransferPayLoadType)
    val result =
        KeyManagerCoroutineWrapper.getValue(keyManager, key)
    // The `!!` throws NullPointerException on a null read, so onSuccess only ever sees a non-null
    // value.
    onSuccess(result!!)
}
