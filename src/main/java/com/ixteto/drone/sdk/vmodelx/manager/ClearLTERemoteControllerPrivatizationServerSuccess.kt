/*
 * Reports that clearing the remote controller's private server succeeded by calling the callback's
 * onSuccess, with no other work.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * LTEManager.clearLTERemoteControllerPrivatizationServer 清除遥控器私有化服务器成功
 */
private suspend fun LTEEnhanceManager.clearLTERemoteControllerPrivatizationServerSuccess(callback: CommonCallbacks.CompletionCallback) {
    callback.onSuccess()
}
