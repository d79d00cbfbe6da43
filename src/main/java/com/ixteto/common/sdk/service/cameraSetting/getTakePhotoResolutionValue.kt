/*
 * Reads the photo resolution for a camera key through the suspending key manager getter, logs it
 * with the lens type and hands it to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import kotlin.jvm.internal.Ref

internal suspend fun getTakePhotoResolutionValue(
    keyManager: IKeyManager,
    key: Ref.ObjectRef<IxtetoKey<PhotoResolutionEnum>>,
    lensType: LensTypeEnum,
    onSuccess: ((resolution: PhotoResolutionEnum) -> Unit)?
) {
    KeyManagerCoroutineWrapper.getValue(keyManager, key.element).let {
        // lensType only labels this log line and does not select the key; the value is logged
        // before onSuccess, so a null callback still leaves a record.
        IxtetoLog.i("CameraLensSettingTag", "getTakePhotoResolution value:${it} , type :$lensType")
        onSuccess?.invoke(it)
    }
}
