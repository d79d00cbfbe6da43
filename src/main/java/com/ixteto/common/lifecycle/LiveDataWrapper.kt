package com.ixteto.common.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/**
 * One channel of the event bus: what an event contract's method returns.
 */
class LiveDataWrapper<T> internal constructor(private val key: String) {

    private val liveData get() = LiveDataBusCore.INSTANCE.with<T>(key)

    /** Delivers the value on the main thread to the observers attached now. */
    fun post(value: T) = liveData.postValue(value)

    fun observe(owner: LifecycleOwner, observer: Observer<T>) = liveData.observe(owner, observer)

    fun observeForever(observer: Observer<T>) = liveData.observeForever(observer)

    fun removeObserveForever(observer: Observer<T>) = liveData.removeObserver(observer)

    fun removeObserver(observer: Observer<T>) = liveData.removeObserver(observer)
}
