/*
 * Suspends while the ThermalIsothermBean is written to the given key, then invokes the optional
 * success callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalIsothermBean

suspend fun setInfraredImageIsotherms(
    keyManager: IKeyManager,
    key: IxtetoKey<ThermalIsothermBean>,
    bean: ThermalIsothermBean,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, bean)
    // This is skipped when setValue throws, because the exception leaves the function first, so a
    // null or skipped callback leaves the caller with no signal.
    onSuccess?.invoke()
}
