/*
 * Hands out the host activity's ViewModelStore, scoping ViewModels to the activity instead of the
 * fragment.
 */
package com.ixteto.album.view.album.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
