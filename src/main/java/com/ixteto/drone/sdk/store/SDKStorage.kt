/*
 * A process-wide singleton forwards every IStorage call to one backing store chosen in init. An
 * app-supplied IIxtetoStorage is wrapped in AppStorageAdapter; without one, DefaultStorageUtil is
 * built from the Context. init must run before any other call, because mStorage is lateinit and
 * reading it earlier throws UninitializedPropertyAccessException.
 */
package com.ixteto.drone.sdk.store

import android.content.Context
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoStorage

object SDKStorage : IStorage {

    /**
     * Public and mutable, so calling init again, or assigning it directly, swaps the store for all
     * later calls.
     */
    lateinit var mStorage: IStorage

    fun init(context: Context, storage: IIxtetoStorage? = null) {
        mStorage = storage?.let { AppStorageAdapter(it) } ?: DefaultStorageUtil(context)
    }

    override fun setBooleanValue(key: String, value: Boolean) {
        mStorage.setBooleanValue(key, value)
    }

    /**
     * Overrides inherit IStorage's default arguments, so a call with no default still passes
     * false, and the value goes unchanged to the backing store.
     */
    override fun getBooleanValue(key: String, defaultValue: Boolean?): Boolean {
        return mStorage.getBooleanValue(key, defaultValue)
    }

    override fun setIntValue(key: String, value: Int) {
        mStorage.setIntValue(key, value)
    }

    override fun getIntValue(key: String, defaultValue: Int?): Int {
        return mStorage.getIntValue(key, defaultValue)
    }

    override fun setLongValue(key: String, value: Long) {
        mStorage.setLongValue(key, value)
    }

    override fun getLongValue(key: String, defaultValue: Long?): Long {
        return mStorage.getLongValue(key, defaultValue)
    }

    override fun setFloatValue(key: String, value: Float) {
        mStorage.setFloatValue(key, value)
    }

    override fun getFloatValue(key: String, defaultValue: Float?): Float {
        return mStorage.getFloatValue(key, defaultValue)
    }

    override fun setStringValue(key: String, value: String?) {
        mStorage.setStringValue(key, value)
    }

    override fun getStringValue(key: String, defaultValue: String?): String {
        return mStorage.getStringValue(key, defaultValue)
    }

    override fun removeValueForKey(key: String) {
        mStorage.removeValueForKey(key)
    }
}
