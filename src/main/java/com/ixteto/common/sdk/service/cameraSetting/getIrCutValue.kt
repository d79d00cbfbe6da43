/*
 * Reads the IR-cut switch state for a camera key through the suspending key manager getter and
 * hands it to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.IrcutSwitchEnum
import kotlin.jvm.internal.Ref

internal suspend fun getIrCutValue(
    keyManager: IKeyManager,
    key: Ref.ObjectRef<IxtetoKey<IrcutSwitchEnum>>,
    onSuccess: ((ircut: IrcutSwitchEnum) -> Unit)?
) {
    // key.element is read at call time, so whatever key the Ref holds then is the one read;
    // failures propagate uncaught.
    KeyManagerCoroutineWrapper.getValue(keyManager, key.element).let {
        onSuccess?.invoke(it)
    }
}
