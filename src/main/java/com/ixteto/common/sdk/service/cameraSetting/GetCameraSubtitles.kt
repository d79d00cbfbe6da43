/*
 * Reads the camera subtitle flag as a Boolean via KeyManagerCoroutineWrapper.getValue and passes
 * it to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import kotlinx.coroutines.CoroutineScope

/**
 * 获取相机字幕状态
 * @param keyManager KeyManager实例，用于执行底层操作
 * @param valueKey 相机字幕Key
 * @param onSuccess 成功回调
 */
suspend fun CoroutineScope.getCameraSubtitles(
    keyManager: IKeyManager,
    valueKey: IxtetoKey<Boolean>,
    onSuccess: ((Boolean) -> Unit)?
) {
    val result = KeyManagerCoroutineWrapper.getValue(keyManager, valueKey)
    
    // A null result throws NullPointerException here, so onSuccess only sees true or false.
    onSuccess?.invoke(result!!)
}
