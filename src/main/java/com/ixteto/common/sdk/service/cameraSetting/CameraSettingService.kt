/*
 * Keeps one process-wide instance that owns a single coroutine scope and hands that scope to both
 * the general and the lens setting services.
 */
package com.ixteto.common.sdk.service.cameraSetting

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 相机设置
 */
class CameraSettingService private constructor() {

    /**
     * With SupervisorJob, one failed child does not cancel the others; Main.immediate runs work at
     * once when already on the main thread.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CameraSettingExceptionHandler(
            CoroutineExceptionHandler
        )
    )

    /**
     * The scope must be declared above both services, because property initializers run top to
     * bottom.
     */
    val generaSetting = CameraGeneraSettingService(scope)

    val lensSetting = CameraLensSettingService(scope)

    companion object {
        val instance: CameraSettingService
            get() = Holder.instance
    }

    /**
     * Holder is initialized on the first read of instance, and JVM class initialization creates it
     * only once.
     */
    private object Holder {
        val instance = CameraSettingService()
    }
}
