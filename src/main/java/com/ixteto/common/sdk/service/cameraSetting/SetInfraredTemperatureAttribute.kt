/*
 * Writes a ThermalTempAttrBean to the given key by suspending on the coroutine wrapper, then calls
 * the optional success callback once the write has returned.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalTempAttrBean

suspend fun setInfraredTemperatureAttribute(
    keyManager: IKeyManager,
    key: IxtetoKey<ThermalTempAttrBean>,
    bean: ThermalTempAttrBean,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.setValue(keyManager, key, bean)
    // This is not reached if setValue throws.
    onSuccess?.invoke()
}
