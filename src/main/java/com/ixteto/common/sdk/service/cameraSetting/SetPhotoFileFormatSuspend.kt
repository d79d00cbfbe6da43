/*
 * Sends the chosen photo format to the camera key through the coroutine wrapper, then runs the
 * optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.PhotoFormatEnum
import kotlin.jvm.internal.Ref

internal suspend fun setPhotoFileFormatSuspend(
    keyManager: IKeyManager,
    key: Ref.ObjectRef<IxtetoKey<PhotoFormatEnum>>,
    photoFormatEnum: PhotoFormatEnum,
    onSuccess: (() -> Unit)?
) {
    // The enum goes to the wrapper unchanged, and the key is read from the shared reference at
    // call time.
    KeyManagerCoroutineWrapper.setValue(keyManager, key.element, photoFormatEnum)
    // Not reached if the write throws, so a caller never sees success for a failed set.
    onSuccess?.invoke()
}
