/*
 * Wraps a ConcurrentHashMap behind the read-only Map interface and publishes the map itself
 * through LiveData whenever put, remove or clear runs. Observers therefore get the whole map, not
 * the changed entry. Reads go straight to the backing map. Updates use postValue, so they may come
 * from any thread, and several quick changes can reach observers as one update.
 */
package com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.ConcurrentHashMap

class ObservableMap<K : Any, V : Any> : Map<K, V> {

    private val map: ConcurrentHashMap<K, V>
    private val mapLiveData = MutableLiveData<ObservableMap<K, V>>()

    // region constructor

    constructor() {
        this.map = ConcurrentHashMap()
    }

    constructor(map: ConcurrentHashMap<K, V> = ConcurrentHashMap()) {
        this.map = map
    }

    // endregion

    // region Map api

    override val entries: Set<Map.Entry<K, V>>
        get() = map.entries
    override val keys: Set<K>
        get() = map.keys
    override val size: Int
        get() = map.size
    override val values: Collection<V>
        get() = map.values

    override fun get(key: K): V? {
        return if (key == null) null else map[key]
    }

    fun put(key: K, value: V): V? {
        val oldValue = map.put(key, value)
        // A post happens on every put, even when the new value equals the old one.
        mapLiveData.postValue(this)
        return oldValue
    }

    fun remove(key: K): V? {
        if (key == null) {
            return null
        }
        // A post happens even when the key was absent and nothing was removed.
        val oldValue: V? = map.remove(key)
        mapLiveData.postValue(this)
        return oldValue
    }

    fun clear() {
        map.clear()
        mapLiveData.postValue(this)
    }

    // endregion

    fun getLiveData(): LiveData<ObservableMap<K, V>> {
        return mapLiveData
    }

    override fun containsKey(key: K): Boolean {
        return if (key == null) false else map.containsKey(key)
    }

    override fun containsValue(value: V): Boolean {
        return if (value == null) false else map.containsValue(value)
    }

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }
}
