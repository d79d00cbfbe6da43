/*
 * A coroutine exception handler with an empty body: exceptions routed to it are neither logged nor
 * reported anywhere.
 */
package com.ixteto.common.sdk.service.cameraSetting

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class GetGimbalAngleConstraintExceptionHandler() : AbstractCoroutineContextElement(
    CoroutineExceptionHandler
), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }
}
