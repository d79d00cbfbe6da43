/*
 * Reads the photo file format for a camera key through the suspending key manager getter, logs the
 * value and hands it to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import com.ixteto.log.IxtetoLog
import kotlin.jvm.internal.Ref

internal suspend fun getPhotoFileFormatValue(
    keyManager: IKeyManager,
    key: Ref.ObjectRef<IxtetoKey<PhotoFormatEnum>>,
    onSuccess: ((fileFormat: PhotoFormatEnum) -> Unit)?
) {
    // Logging happens before onSuccess, so the value is recorded even when no callback is given; a
    // failed read skips both and propagates to the caller.
    KeyManagerCoroutineWrapper.getValue(keyManager, key.element).let {
        IxtetoLog.i("CameraLensSettingTag", "getPhotoFileFormat value:${it}")
        onSuccess?.invoke(it)
    }
}
