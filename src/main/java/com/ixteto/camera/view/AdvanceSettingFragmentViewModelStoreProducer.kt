/*
 * Returns the host activity's ViewModelStore, so the fragment shares ViewModel instances with its
 * activity and with other fragments using that store.
 */
package com.ixteto.camera.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AdvanceSettingFragmentViewModelStoreProducer(private val fragment: Fragment) : Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore

}
