/*
 * Writes a number string to a UtmissPropertyKey registration key and calls onSuccess after the
 * write completes.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.UtmissPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

suspend fun IKeyManager.setDataReportNum(num:String,onSuccess:() -> Unit){
    val key = KeyTools.createKey(UtmissPropertyKey.keyRealNameRegistartionNum)
    // The string is sent as given, so an empty or malformed value is not rejected here.
    KeyManagerCoroutineWrapper.setValue(this, key, num)
    onSuccess()
}
