/*
 * A callable that stops listening on an action key's response key, using whatever listener the
 * shared reference holds when it is called; if the reference is null, nothing happens.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import kotlin.jvm.internal.Ref

class CancelListenFlow(val keyListener: Ref.ObjectRef<CommonCallbacks.KeyListener<*>?>, val keyManager: KeyManager, val key: IxtetoKey.ActionKey<*, *>) : Function0<Unit> {
    override fun invoke() {
        keyListener.element?.let {
            val responseKey = key.keyInfo.responseKey
            keyManager.cancelListen(responseKey, it)
        }
    }

}
