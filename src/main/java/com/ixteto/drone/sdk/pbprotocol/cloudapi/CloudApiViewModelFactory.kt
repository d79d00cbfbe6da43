package com.ixteto.drone.sdk.pbprotocol.cloudapi

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * One process-wide ViewModel store for the cloud API view models, so every holder that asks for
 * a model gets the same instance.
 */
class CloudApiViewModelFactory private constructor() : ViewModelStoreOwner {

    private val store = ViewModelStore()

    override fun getViewModelStore(): ViewModelStore = store

    companion object {
        private val sInstance by lazy { CloudApiViewModelFactory() }

        @JvmStatic
        fun getInstance(): CloudApiViewModelFactory = sInstance
    }
}
