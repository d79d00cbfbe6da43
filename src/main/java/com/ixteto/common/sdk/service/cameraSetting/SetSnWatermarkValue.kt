/*
 * Sets a Boolean key through KeyManagerCoroutineWrapper, then runs onSuccess if given.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey

suspend fun setSnWatermarkValue(
    manager: IKeyManager,
    key: IxtetoKey<Boolean>,
    value: Boolean,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(manager, key, value)
    // A throwing setValue leaves onSuccess uncalled.
    onSuccess?.invoke()
}
