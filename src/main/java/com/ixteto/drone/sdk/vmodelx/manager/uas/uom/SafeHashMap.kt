/*
 * Wraps a HashMap so that each operation runs while holding the same ReentrantLock, making each
 * call atomic with respect to the others.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas.uom

import java.util.HashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class SafeHashMap<K, V> {
    private val internalMap = HashMap<K, V>()
    private val lock = ReentrantLock()

    fun put(key: K, value: V) {
        lock.withLock {
            internalMap[key] = value
        }
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value; use containsKey
     * to tell the two apart.
     */
    fun get(key: K): V? {
        lock.withLock {
            return internalMap[key]
        }
    }

    fun remove(key: K) {
        lock.withLock {
            internalMap.remove(key)
        }
    }

    /**
     * The lock is held for the whole loop, so action runs under it. The action must not add or
     * remove entries, because the loop walks internalMap directly.
     */
    fun forEach(action: (K, V) -> Unit) {
        lock.withLock {
            for ((key, value) in internalMap) {
                action(key, value)
            }
        }
    }
    fun clear() {
        lock.withLock {
            internalMap.clear()
        }
    }

    fun containsKey(key: K): Boolean {
        lock.withLock {
            return internalMap.containsKey(key)
        }
    }
}
