/*
 * Suspends while the coroutine wrapper reads a Boolean key from this IKeyManager, then hands the
 * value to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

suspend fun IKeyManager.fetchLinkageZoom(key: IxtetoKey<Boolean>, onSuccess: ((Boolean) -> Unit)?) {
    val bean = KeyManagerCoroutineWrapper.getValue(this, key)
    // A null read throws NullPointerException only when a callback exists; otherwise the argument
    // is never evaluated.
    onSuccess?.invoke(bean!!)
}
