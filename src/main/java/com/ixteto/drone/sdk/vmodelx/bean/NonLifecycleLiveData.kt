/*
 * LiveData that stores each setData value in a private field and publishes it through value, with
 * empty activation callbacks.
 */
package com.ixteto.drone.sdk.vmodelx.bean

import androidx.lifecycle.LiveData

class NonLifecycleLiveData<T> : LiveData<T>() {
    
    private var data: T? = null
    
    fun setData(data: T) {
        this.data = data
        value = data
    }
    
    override fun onActive() {
    
    }
    
    override fun onInactive() {
    }
}
