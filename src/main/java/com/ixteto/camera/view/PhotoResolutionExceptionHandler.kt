/*
 * Coroutine exception handler that logs any uncaught throwable with its full stack trace under the
 * camera setting tag; it does not rethrow, so the failing coroutine just ends.
 */
package com.ixteto.camera.view

import android.util.Log

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key is the CoroutineExceptionHandler companion, which is how coroutine machinery finds this
 * element as the context's handler.
 */
class PhotoResolutionExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        IxtetoLog.e(
            "CameraSettingTag",
            "initPhotoResolution: throwable= ${
                Log.getStackTraceString(
                    exception
                )
            }"
        )
    }
}
