/*
 * Sets the IR-cut switch state through the coroutine wrapper, then reports success through an
 * optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrcutSwitchEnum
import kotlin.jvm.internal.Ref

internal suspend fun setIrCutSuspend(
    keyManager: IKeyManager,
    key: Ref.ObjectRef<IxtetoKey<IrcutSwitchEnum>>,
    value: IrcutSwitchEnum,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key.element, value)
    // Reached only when setValue completes without throwing; an exception skips it and goes to the
    // launching scope's handler, such as SetIrCutExceptionHandler, if one is installed.
    onSuccess?.invoke()
}
