/*
 * Reads the real-name registration number stored under a Utmiss property key and passes the string
 * to onSuccess.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.UtmissPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

internal suspend fun getDataReportNum(onSuccess: (value: String) -> Unit, keyManager: IKeyManager) {
    val key = KeyTools.createKey(UtmissPropertyKey.keyRealNameRegistartionNum)
    // The value is declared as a non-null String, so no null check runs before the callback.
    val value: String = KeyManagerCoroutineWrapper.getValue(
        keyManager, key
    )
    onSuccess.invoke(value)
}
