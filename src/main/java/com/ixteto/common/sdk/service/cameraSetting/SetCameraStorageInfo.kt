/*
 * Sends a storage-list request bean as the argument of a key action, suspends until the wrapper
 * returns, then calls the optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageListBean

suspend fun setCameraStorageInfo(
    keyManager: IKeyManager,
    key: IxtetoKey.ActionKey<CameraVideoPhotoStorageListBean, Void>,
    pRequestBean: CameraVideoPhotoStorageListBean,
    onSuccess: (() -> Unit)?,
) {
    KeyManagerCoroutineWrapper.performAction(keyManager, key, pRequestBean)
    // Skipped when performAction throws, so the exception propagates to the caller instead.
    onSuccess?.invoke()
}
