/*
 * Returns the ViewModelStore of the lazily resolved owner, deferring the owner lookup until the
 * store is first requested.
 */
package com.ixteto.album.view.album.fragments

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
