/*
 * Catches uncaught exceptions from camera setting coroutines and logs each as a full stack trace
 * under CameraSettingTag.
 */
package com.ixteto.common.sdk.service.cameraSetting

import android.util.Log

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 相机参数设置协程异常处理
 */
class CameraSettingExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    /**
     * The handler only logs, so the failure is not rethrown and no error callback reaches the code
     * that launched the work.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        val ex = Log.getStackTraceString(exception)
        IxtetoLog.e("CameraSettingTag", ex)

    }

}
