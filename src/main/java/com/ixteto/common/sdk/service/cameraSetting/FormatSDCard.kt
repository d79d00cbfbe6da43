/*
 * Formats the SD card by running the given action through
 * KeyManagerCoroutineWrapper.performAction, then reports completion through an optional callback.
 */
package com.ixteto.common.sdk.service.cameraSetting

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import kotlinx.coroutines.CoroutineScope

/**
 * SD卡格式化
 * @param keyManager KeyManager实例，用于执行底层操作
 * @param formatAction 格式化动作
 * @param onSuccess 成功回调
 */
suspend fun CoroutineScope.formatSDCard(
    keyManager: IKeyManager,
    formatAction: IxtetoKey.ActionKey<Void, Void?>,
    onSuccess: (() -> Unit)?
) {
    KeyManagerCoroutineWrapper.performAction(keyManager, formatAction)
    
    // Runs only if performAction returned; a thrown exception skips this call and propagates.
    onSuccess?.invoke()
}
