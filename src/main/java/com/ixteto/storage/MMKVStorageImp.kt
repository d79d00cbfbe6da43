/*
 * Implements IStorage on one MMKV instance, where each setter calls encode and each getter calls
 * the matching decode method, so missing keys get MMKV's own defaults. initMMKV must run before
 * any createStorage call. createStorage must run before any get or set, because mmkv stays
 * unassigned until then. Every store is opened in single-process mode.
 */
package com.ixteto.storage

import android.content.Context
import android.os.Parcelable
import android.text.TextUtils
import com.tencent.mmkv.MMKV

/**
 * MMKV storage imp
 */
class MMKVStorageImp : IStorage {

	/**
	 * Unassigned until createStorage runs; any earlier access throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var mmkv: MMKV

	fun createStorage(mapId : String?, isEncrypt: Boolean?, encryptKey : String? = null) {
		// Falls back to the default key when encryption is requested without one
		val key = if (isEncrypt == true) encryptKey ?: CRYPT_KEY else null
		// A null or empty mapId opens the default store and anything else opens the store with
		// that id. createStorage("", true, null) opens the default store encrypted with CRYPT_KEY,
		// while createStorage("user", false, "k") opens "user" unencrypted, since key is null
		// unless isEncrypt is true.
		mmkv = if (TextUtils.isEmpty(mapId)) {
			if (isEncrypt == true) MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, key) else MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, null)
		} else {
			if (isEncrypt == true) MMKV.mmkvWithID(mapId, MMKV.SINGLE_PROCESS_MODE, key) else MMKV.mmkvWithID(mapId, MMKV.SINGLE_PROCESS_MODE, null)
		}
	}

	override fun setParcelableValue(key: String, value: Parcelable?) {
		mmkv.encode(key, value)
	}

	override fun <T : Parcelable?> getParcelableValue(key: String, tClass: Class<T>?): T? {
		return mmkv.decodeParcelable(key, tClass)
	}

	override fun setBooleanValue(key: String, value: Boolean) {
		mmkv.encode(key, value)
	}

	/**
	 * MMKV returns false here for an absent key; the single-argument int, long and float getters
	 * likewise fall back to zero.
	 */
	override fun getBooleanValue(key: String): Boolean {
		return mmkv.decodeBool(key)
	}

	override fun getBooleanValue(key: String, defaultValue: Boolean): Boolean {
		return mmkv.decodeBool(key, defaultValue)
	}

	override fun setIntValue(key: String, value: Int) {
		mmkv.encode(key, value)
	}

	override fun getIntValue(key: String): Int {
		return mmkv.decodeInt(key)
	}

	override fun getIntValue(key: String, defaultValue: Int): Int {
		return mmkv.decodeInt(key, defaultValue)
	}

	override fun setLongValue(key: String, value: Long) {
		mmkv.encode(key, value)
	}

	override fun getLongValue(key: String): Long {
		return mmkv.decodeLong(key)
	}

	override fun getLongValue(key: String, defaultValue: Long): Long {
		return mmkv.decodeLong(key, defaultValue)
	}

	override fun setFloatValue(key: String, value: Float) {
		mmkv.encode(key, value)
	}

	override fun getFloatValue(key: String): Float {
		return mmkv.decodeFloat(key)
	}

	override fun getFloatValue(key: String, defaultValue: Float): Float {
		return mmkv.decodeFloat(key, defaultValue)
	}

	override fun setStringValue(key: String, value: String?) {
		mmkv.encode(key, value)
	}

	override fun getStringValue(key: String): String? {
		return mmkv.decodeString(key)
	}

	override fun getStringValue(key: String, defaultValue: String): String? {
		return mmkv.decodeString(key, defaultValue)
	}

	override fun setSetValue(key: String, set: MutableSet<String>) {
		mmkv.encode(key, set)
	}

	override fun getSetValue(key: String): HashSet<String> {
		// The empty HashSet passed as default makes a missing key yield an empty set rather than
		// null, and the result is cast to the declared HashSet type.
		return mmkv.decodeStringSet(key, HashSet()) as HashSet<String>
	}

	override fun removeValueForKey(key: String) {
		mmkv.removeValueForKey(key)
	}

	override fun contains(key: String):Boolean {
		return mmkv.contains(key)
	}

	companion object {
		/**
		 * Every encrypted store opened without its own key uses this same value.
		 */
		private const val CRYPT_KEY = "<MMKV_CRYPT_KEY>"

		/**
		 * dir: customized the location of MMKV root folder, e.g `/data/data/com.tencent.mmkv/files/mmkv/` will be the root folder of MMKV.
		 */
		fun initMMKV(context: Context, dir: String? = null) {
			// Initializes with the application context; a null or empty dir keeps MMKV's default
			// root folder.
			if (TextUtils.isEmpty(dir)) {
				MMKV.initialize(context.applicationContext)
			} else {
				MMKV.initialize(context.applicationContext, dir)
			}
		}
	}
}
