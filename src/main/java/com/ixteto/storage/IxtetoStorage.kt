/*
 * Wraps one backend, chosen by the process-wide type that initStorageManager records, and forwards
 * every IStorage call to it unchanged. initStorageManager must run first, because the constructor
 * throws while the flag is unset. Each instance builds its own MMKVStorageImp from the
 * constructor's map id and encryption arguments, so different ids address different MMKV stores.
 */
package com.ixteto.storage

import android.content.Context
import android.os.Parcelable

/**
 * Storage parent
 */
class IxtetoStorage(mapId : String? = null, isEncrypt: Boolean? = false, encryptKey : String?=null) : IStorage {

	companion object {
		/**
		 * Shared by all instances and set only by initStorageManager; nothing here sets it back to
		 * false.
		 */
		private var isInit = false
		/**
		 * Backend type chosen in initStorageManager and read by each constructor to pick the
		 * implementation.
		 */
		var mType = 0
		const val TYPE_MMKV = 0

		/**
		 * Must run before any IxtetoStorage is built; only TYPE_MMKV is accepted, any other type
		 * throws.
		 */
		fun initStorageManager(context: Context, dir:String?=null, type: Int? = TYPE_MMKV) {
			// The flag is set before the type is checked, so a call with an unsupported type still
			// leaves isInit true even though it throws.
			isInit = true
			// A null type falls back to TYPE_MMKV, so initStorageManager(ctx, null, null) selects
			// MMKV.
			mType = type ?: TYPE_MMKV
			when (mType) {
				TYPE_MMKV -> MMKVStorageImp.initMMKV(context, dir)
				else -> throw NullPointerException("type is error")
			}
		}
	}

	/**
	 * Assigned in init to the created backend; every override below delegates to it.
	 */
	private lateinit var iStorage:IStorage

	init {
		if (!isInit) {
			throw Exception("please initStorageManager first")
		}
		// Only TYPE_MMKV has a branch, matching the one type initStorageManager accepts.
		when (mType) {
			TYPE_MMKV -> {
				val imp = MMKVStorageImp()
				// Passes the constructor arguments through unchanged; a null or empty mapId opens
				// MMKV's default store.
				imp.createStorage(mapId,isEncrypt,encryptKey)
				iStorage = imp
			}
		}
	}

	override fun setParcelableValue(key: String, value: Parcelable?) {
		iStorage.setParcelableValue(key,value)
	}

	override fun <T : Parcelable?> getParcelableValue(key: String, tClass: Class<T>?): T? {
		return iStorage.getParcelableValue(key,tClass)
	}

	override fun setBooleanValue(key: String, value: Boolean) {
		iStorage.setBooleanValue(key,value)
	}

	override fun getBooleanValue(key: String): Boolean {
		return iStorage.getBooleanValue(key)
	}

	override fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
		return iStorage.getBooleanValue(key,defaultValue)
	}

	override fun setIntValue(key: String, value: Int) {
		iStorage.setIntValue(key,value)
	}

	override fun getIntValue(key: String): Int {
		return iStorage.getIntValue(key)
	}

	override fun getIntValue(key: String, defaultValue: Int): Int {
		return iStorage.getIntValue(key,defaultValue)
	}

	override fun setLongValue(key: String, value: Long) {
		iStorage.setLongValue(key,value)
	}

	override fun getLongValue(key: String): Long {
		return iStorage.getLongValue(key)
	}

	override fun getLongValue(key: String, defaultValue: Long): Long {
		return iStorage.getLongValue(key,defaultValue)
	}

	override fun setFloatValue(key: String, value: Float) {
		iStorage.setFloatValue(key,value)
	}

	override fun getFloatValue(key: String): Float {
		return iStorage.getFloatValue(key)
	}

	override fun getFloatValue(key: String, defaultValue: Float): Float {
		return iStorage.getFloatValue(key,defaultValue)
	}

	override fun setStringValue(key: String, value: String?) {
		iStorage.setStringValue(key,value)
	}

	override fun getStringValue(key: String): String? {
		return iStorage.getStringValue(key)
	}

	override fun getStringValue(key: String, defaultValue: String): String? {
		return iStorage.getStringValue(key,defaultValue)
	}

	override fun setSetValue(key: String, set: MutableSet<String>) {
		iStorage.setSetValue(key,set)
	}

	override fun getSetValue(key: String): HashSet<String> {
		return iStorage.getSetValue(key)
	}

	override fun removeValueForKey(key: String) {
		iStorage.removeValueForKey(key)
	}

	override fun contains(key: String): Boolean {
		return iStorage.contains(key)
	}
}
