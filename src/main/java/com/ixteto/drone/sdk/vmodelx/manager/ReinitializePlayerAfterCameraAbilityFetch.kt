/*
 * Waits one second after the camera ability fetch, then destroys the player and creates a new one.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.log.SDKLog

import kotlinx.coroutines.delay

/**
 * 相机能力获取后延迟一秒，重新销毁再创建播放器
 */
private suspend fun LTEEnhanceManager.reinitializePlayerAfterCameraAbilityFetch() {
    // delay suspends the coroutine without blocking its thread.
    delay(1000)
    SDKLog.i("LTEManager", "onCameraAbilityFetch: Re-initializing player after delay")
    destroyPlayer()
    initIxtetoPlayer()
}
