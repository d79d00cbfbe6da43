/*
 * Wraps a deferred start action that receives an emitter built from the subscriber's callbacks.
 * Nothing runs until subscribe is called, and each call to subscribe runs the action again with a
 * new emitter. The shorter overloads leave the unused callbacks at the observer's no-op defaults.
 */
package com.ixteto.common.feature.activityresult

/**
 * The constructor is private, so create is the only way to build an instance.
 */
class ActivityResultObservable<T> private constructor(private val subscribe: (ActivityResultCreateEmitter<T>.() -> Unit)) {

    fun subscribe(onSuccess: (T.() -> Unit)) {
        subscribe(ActivityResultObserver(onSuccess = onSuccess))
    }

    fun subscribe(onSuccess: (T.() -> Unit), onCanceled: (() -> Unit)) {
        subscribe(ActivityResultObserver(onSuccess = onSuccess, onCanceled = onCanceled))
    }

    fun subscribe(
        onSuccess: (T.() -> Unit),
        onCanceled: (() -> Unit),
        onDefined: (Int.(T) -> Unit)
    ) {
        subscribe(ActivityResultObserver(onSuccess = onSuccess, onCanceled = onCanceled, onDefined = onDefined))
    }

    fun subscribe(
        onBefore: (() -> Unit),
        onSuccess: (T.() -> Unit),
        onCanceled: (() -> Unit),
        onDefined: (Int.(T) -> Unit)
    ) {
        subscribe(ActivityResultObserver(onBefore, onSuccess, onCanceled, onDefined))
    }

    fun subscribe(observer: ActivityResultObserver<T>) {
        subscribe.invoke(ActivityResultCreateEmitter(observer))
    }

    companion object {
        @JvmStatic
        fun <T> create(subscribe: (ActivityResultCreateEmitter<T>.() -> Unit)) =
            ActivityResultObservable(subscribe)
    }
}
