/*
 * Lazily returns the host activity's ViewModelStore, so view models kept there are shared by that
 * activity's fragments and outlive this fragment.
 */
package com.ixteto.camera.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
