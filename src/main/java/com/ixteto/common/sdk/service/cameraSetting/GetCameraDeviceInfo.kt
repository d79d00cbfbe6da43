/*
 * Reads a CameraDeviceInfoBean through KeyManagerCoroutineWrapper.getValue and hands it to an
 * optional callback; failures thrown by the read propagate to the calling coroutine.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraDeviceInfoBean
import kotlinx.coroutines.CoroutineScope

/**
 * 获取相机设备信息
 * @param keyManager KeyManager实例，用于执行底层操作
 * @param valueKey 相机设备信息Key
 * @param onSuccess 成功回调
 */
suspend fun CoroutineScope.getCameraDeviceInfo(
    keyManager: IKeyManager,
    valueKey: IxtetoKey<CameraDeviceInfoBean>,
    onSuccess: ((CameraDeviceInfoBean) -> Unit)?
) {
    val result = KeyManagerCoroutineWrapper.getValue(keyManager, valueKey)
    
    // The !! turns a null result into a NullPointerException, so onSuccess never receives null.
    onSuccess?.invoke(result!!)
}
