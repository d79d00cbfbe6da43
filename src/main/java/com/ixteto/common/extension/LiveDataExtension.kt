package com.ixteto.common.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData扩展：asLiveData()
 * 将MutableLiveData转换为LiveData
 */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/** The same as a plain function, for view models that write asLiveData(_mutable). */
@JvmName("asLiveDataOf")
fun <T> asLiveData(liveData: MutableLiveData<T>): LiveData<T> = liveData
