/*
 * Reads the video recording resolution for a camera key through the suspending key manager getter,
 * logs it with the lens type and hands it to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import kotlin.jvm.internal.Ref

internal suspend fun getRecordResolutionValue(
    keyManager: IKeyManager,
    key: Ref.ObjectRef<IxtetoKey<VideoResolutionBean>>,
    lensType: LensTypeEnum,
    onSuccess: ((resolution: VideoResolutionBean) -> Unit)?
) {
    KeyManagerCoroutineWrapper.getValue(keyManager, key.element).let {
        // lensType only labels this log line; it does not pick the key, which comes solely from
        // key.element at call time, and a failed read propagates before any logging.
        IxtetoLog.i("CameraLensSettingTag", "getRecordResolution value:${it} , type :$lensType")
        onSuccess?.invoke(it)
    }
}
