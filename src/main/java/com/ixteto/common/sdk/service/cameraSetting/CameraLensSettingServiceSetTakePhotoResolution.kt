/*
 * Writes a photo resolution through the key manager's coroutine wrapper, suspending until the
 * write returns, then runs the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum

/**
 * 拍照分辨率设置实现
 */
internal suspend fun setTakePhotoResolutionValue(
    manager: IKeyManager,
    key: IxtetoKey<PhotoResolutionEnum>,
    value: PhotoResolutionEnum,
    onSuccess: (() -> Unit)?
) {
    // onSuccess runs only after setValue returns normally; if setValue throws, the callback is
    // skipped.
    KeyManagerCoroutineWrapper.setValue(manager, key, value)
    onSuccess?.invoke()
}
