/*
 * Suspends while the coroutine wrapper reads a CardStatusBean key from this IKeyManager, then
 * passes the bean to an optional success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean

suspend fun IKeyManager.fetchMMCStorageStatus(
    key: IxtetoKey<CardStatusBean>,
    onSuccess: ((CardStatusBean) -> Unit)?
) {
    val bean = KeyManagerCoroutineWrapper.getValue(this, key)
    // If onSuccess is null the argument is never evaluated, so a null read passes silently; with a
    // callback it throws NullPointerException.
    onSuccess?.invoke(bean!!)
}
