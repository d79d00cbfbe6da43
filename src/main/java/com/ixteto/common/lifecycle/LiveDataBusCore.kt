package com.ixteto.common.lifecycle

import androidx.lifecycle.IxtetoMessageBusLiveData

/**
 * Holds one bus LiveData a key; an entry leaves the map when its last observer goes.
 */
class LiveDataBusCore private constructor() {

    companion object {
        @JvmField
        val INSTANCE = LiveDataBusCore()
    }

    internal val mBusMap: MutableMap<String, IxtetoMessageBusLiveData<*>> = java.util.concurrent.ConcurrentHashMap()

    @Suppress("UNCHECKED_CAST")
    internal fun <T> with(key: String): IxtetoMessageBusLiveData<T> =
        (mBusMap as java.util.concurrent.ConcurrentMap<String, IxtetoMessageBusLiveData<*>>)
            .getOrPut(key) { IxtetoMessageBusLiveData<T>(key) } as IxtetoMessageBusLiveData<T>
}
