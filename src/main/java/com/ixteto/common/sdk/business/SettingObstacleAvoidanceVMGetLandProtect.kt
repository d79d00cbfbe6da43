/*
 * Reads whether landing protection is enabled from the mission manager key, passes the Boolean to
 * onSuccess, and then logs it under LandProtectionTag.
 */
package com.ixteto.common.sdk.business

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.MissionManagerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.log.IxtetoLog

/** 获取降落保护 */
internal suspend fun getLandProtect(keyManager: IKeyManager, onSuccess: (value: Boolean) -> Unit) {
    val key = KeyTools.createKey(MissionManagerKey.keyEnableLandingProtection)
    val value: Boolean? = KeyManagerCoroutineWrapper.getValue(keyManager, key)
    // A null read throws NullPointerException here, so neither the callback nor the success log
    // runs.
    onSuccess.invoke(value!!)
    IxtetoLog.i("LandProtectionTag", "获取降落保护onSuccess：$value")
}
