/*
 * Wraps an owner-producing lambda as a Function0 that calls it anew on every invoke.
 */
package com.ixteto.album.view.album.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
