/*
 * Forwards each result event to the wrapped observer's matching callback, so the launching code
 * only sees this emitter while the subscriber supplies the callbacks.
 */
package com.ixteto.common.feature.activityresult

class ActivityResultCreateEmitter<T>(private val activityResultObserver: ActivityResultObserver<T>) {

    fun onBefore() = activityResultObserver.onBefore()

    fun onSuccess(data: T) {
        activityResultObserver.onSuccess(data)
    }

    fun onCanceled() {
        activityResultObserver.onCanceled()
    }

    fun onDefined(resultCode: Int, data: T) {
        activityResultObserver.onDefined(resultCode, data)
    }
}
