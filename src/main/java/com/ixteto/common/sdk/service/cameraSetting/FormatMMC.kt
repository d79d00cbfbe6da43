/*
 * Formats storage by running the given action through KeyManagerCoroutineWrapper.performAction,
 * then reports completion through an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import kotlinx.coroutines.CoroutineScope

/**
 * 格式化MMC
 * @param keyManager KeyManager实例，用于执行底层操作
 * @param formatAction 格式化动作
 * @param onSuccess 成功回调
 */
suspend fun CoroutineScope.formatMMC(
    keyManager: IKeyManager,
    formatAction: IxtetoKey.ActionKey<Void, Void?>,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.performAction(keyManager, formatAction)
    
    // Reached only when performAction returns normally; a thrown exception skips this call and
    // propagates.
    onSuccess?.invoke()
}
