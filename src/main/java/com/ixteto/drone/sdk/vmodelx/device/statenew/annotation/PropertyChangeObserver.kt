/*
 * Turns a named property change into a value write on the device's key cache keeper.
 * onPropertyChanged first looks in a local cache keyed by message name plus sub-component index.
 * On a miss it builds a key with KeyTools from the key info in GlobalKeyMap.keyList, caches that
 * key, and then passes the value to the KeyManager's keyCacheKeeper.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew.annotation

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.statenew.GlobalKeyMap
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.manager.KeyManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

abstract class PropertyChangeObserver(device: IBaseDevice) {
    companion object {
        const val TAG = "PropertyChangeObserver"
    }

    private val _device = device
    /**
     * A plain HashMap with no locking. Entries are keyed by the name followed by the decimal
     * index.
     */
    private val keyCache = HashMap<String, IxtetoKey<*>>()

    /**
     * On a miss, creates the key from the key info and index and caches it under the indexed name,
     * sharing entries with onPropertyChanged.
     */
    fun obtainKeyInfo(key: IxtetoKeyInfo<*>, subCompIdx: Int): IxtetoKey<*> {
        // The concatenation can collide: name "Key1" with index 12 and name "Key11" with index 2
        // both give "Key112".
        var ixtetoKey = keyCache[key.keyName + subCompIdx]
        if (ixtetoKey == null) {
            ixtetoKey = KeyTools.createKey(key, subCompIdx)
            keyCache[key.keyName + subCompIdx] = ixtetoKey
        }
        return ixtetoKey
    }

    private fun obtainKeyInfo(keyName: String, subCompIdx: Int): IxtetoKey<*>? {
        return keyCache[keyName + subCompIdx]
    }

    private fun cacheKey(keyName: String, subCompIdx: Int, key: IxtetoKey<*>) {
        keyCache[keyName + subCompIdx] = key
    }

    fun <Result> onPropertyChanged(messageName: String, newValue: Result, subCompIdx: Int) {
        var key = obtainKeyInfo(messageName, subCompIdx)
        if (key == null) {
            val keyInfo = GlobalKeyMap.keyList[messageName]
            if (keyInfo != null) {
                key = KeyTools.createKey(keyInfo, subCompIdx)
            }
        }

        // A name found neither in the cache nor in keyList is logged and dropped, and no value is
        // written.
        if (key == null) {
            SDKLog.e(TAG, "$messageName, can't find the key.")
            return
        }
        // Stores the key again even on a cache hit. The next line throws if newValue is null or if
        // keyManager is not a KeyManager.
        cacheKey(messageName, subCompIdx, key)
        (_device.keyManager as KeyManager).keyCacheKeeper.setValue(key, newValue as Any, subCompIdx)
    }

    abstract fun setData(key: String, data: Any, subCompIdx: Int)
}
