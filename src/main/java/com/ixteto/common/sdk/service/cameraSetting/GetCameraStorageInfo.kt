/*
 * Queries camera storage by sending a CameraVideoPhotoStorageBean parameter through an action key,
 * then delivers the resulting CameraVideoPhotoStorageListBean through an optional callback. The
 * result is logged first, so it is recorded even when onSuccess is null. An exception from
 * performAction skips both the log and the callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraVideoPhotoStorageListBean
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineScope

/**
 * 获取相机存储空间信息
 * @param keyManager KeyManager实例，用于执行底层操作
 * @param actionKey GetCameraStorage Action Key
 * @param storageParam 相机存储空间信息参数
 * @param onSuccess 成功回调
 */
suspend fun CoroutineScope.getCameraStorageInfo(
    keyManager: IKeyManager,
    actionKey: IxtetoKey.ActionKey<CameraVideoPhotoStorageBean, CameraVideoPhotoStorageListBean>,
    storageParam: CameraVideoPhotoStorageBean,
    onSuccess: ((CameraVideoPhotoStorageListBean) -> Unit)?
) {
    // Suspends until the action completes, with storageParam as its input.
    val storageInfo = KeyManagerCoroutineWrapper.performAction(keyManager, actionKey, storageParam)
    IxtetoLog.i("CameraGeneralSettingTag", "getCameraStorageInfo result: $storageInfo")
    
    onSuccess?.invoke(storageInfo)
}
