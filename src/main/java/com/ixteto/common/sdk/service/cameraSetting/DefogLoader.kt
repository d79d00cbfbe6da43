/*
 * Fetches the defog settings once through the suspending key manager wrapper and delivers the
 * result to an optional callback. Exceptions thrown by the fetch propagate to the caller.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DefogBean

/**
 * One-shot defog loader.
 */
internal suspend fun loadDefog(
    keyManager: IKeyManager,
    key: IxtetoKey<DefogBean>,
    onSuccess: ((DefogBean) -> Unit)?,
) {
    val value = KeyManagerCoroutineWrapper.getValue(keyManager, key)
    // A null result throws NullPointerException here only when onSuccess is set, because the safe
    // call skips its argument otherwise.
    onSuccess?.invoke(value!!)
}
