/*
 * Converts JSON through one lazy Gson; the reified TypeToken keeps generic arguments such as
 * List<Foo>.
 */
package com.ixteto.common.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

val gson by lazy { Gson() }

inline fun <reified T> String.jsonToBean(): T = gson.fromJson(this, object : TypeToken<T>() {}.type)

fun Any.toJson(): String = gson.toJson(this)
