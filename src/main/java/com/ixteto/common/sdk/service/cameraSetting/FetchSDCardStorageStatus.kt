/*
 * Suspends while the coroutine wrapper reads a CardStatusBean key from this IKeyManager, then
 * passes the bean to an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean

suspend fun IKeyManager.fetchSDCardStorageStatus(
    key: IxtetoKey<CardStatusBean>,
    onSuccess: ((CardStatusBean) -> Unit)?
) {
    // Any exception from getValue propagates to the caller and skips onSuccess.
    val bean = KeyManagerCoroutineWrapper.getValue(this, key)
    // A null read throws NullPointerException only when onSuccess is non-null.
    onSuccess?.invoke(bean!!)
}
