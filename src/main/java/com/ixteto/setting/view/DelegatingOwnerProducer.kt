/*
 * Wraps a ViewModelStoreOwner producer as a function object that calls the producer again on every
 * invoke.
 */
package com.ixteto.setting.view

import androidx.lifecycle.ViewModelStoreOwner

class DelegatingOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
