/*
 * Writes a video resolution bean to the camera key through the coroutine wrapper, then calls an
 * optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import kotlin.jvm.internal.Ref

internal suspend fun setRecordResolutionSuspend(
    keyManager: IKeyManager,
    key: Ref.ObjectRef<IxtetoKey<VideoResolutionBean>>,
    bean: VideoResolutionBean,
    onSuccess: (() -> Unit)?
) {
    // The bean goes to the wrapper unchanged, and the key is read from the reference at this
    // moment.
    KeyManagerCoroutineWrapper.setValue(keyManager, key.element, bean)
    // Runs only after setValue returns without throwing; failures propagate to the coroutine's
    // exception handler instead.
    onSuccess?.invoke()
}
