/*
 * Declares a typed key-value store: each supported type has a setter and a getter, and Boolean,
 * Int, Long, Float and String also get a getter that takes a fallback value, plus key removal and
 * a presence check.
 */
package com.ixteto.storage

import android.os.Parcelable

interface IStorage {

	fun setParcelableValue(key:String, value: Parcelable?)

	/**
	 * tClass names the concrete Parcelable type the implementation needs in order to rebuild the
	 * stored value.
	 */
	fun <T : Parcelable?> getParcelableValue(key:String,tClass:Class<T>?):T?

	fun setBooleanValue(key: String, value: Boolean)

	fun getBooleanValue(key: String): Boolean

	fun getBooleanValue(key: String, defaultValue:Boolean):Boolean

	fun setIntValue(key: String, value: Int)

	fun getIntValue(key: String): Int

	fun getIntValue(key: String, defaultValue:Int):Int

	fun setLongValue(key: String, value: Long)

	fun getLongValue(key: String): Long

	fun getLongValue(key: String, defaultValue:Long):Long

	fun setFloatValue(key: String, value: Float)

	fun getFloatValue(key: String): Float

	fun getFloatValue(key: String, defaultValue:Float): Float

	fun setStringValue(key: String, value: String?)

	fun getStringValue(key: String): String?

	fun getStringValue(key: String, defaultValue: String):String?

	fun setSetValue(key: String, set: MutableSet<String>)

	fun getSetValue(key: String): HashSet<String>

	fun removeValueForKey(key:String)

	fun contains(key:String):Boolean
}
