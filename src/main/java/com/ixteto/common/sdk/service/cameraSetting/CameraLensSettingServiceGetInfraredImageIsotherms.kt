/*
 * Fetches a ThermalIsothermBean for the key through KeyManagerCoroutineWrapper and reports it to
 * onSuccess.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ThermalIsothermBean

internal suspend fun getInfraredImageIsotherms(
    keyManager: IKeyManager,
    key: IxtetoKey<ThermalIsothermBean>,
    onSuccess: ((ThermalIsothermBean) -> Unit)?
) {
    // Any exception from the read or the cast leaves this function before onSuccess runs, and a
    // null result throws at !! only when onSuccess is non-null.
    val bean = KeyManagerCoroutineWrapper.getValue(keyManager, key) as ThermalIsothermBean?
    onSuccess?.invoke(bean!!)
}
