/*
 * Returns the host activity's default ViewModelProvider.Factory, so ViewModels are built by the
 * activity's factory; calling it before the fragment is attached throws.
 */
package com.ixteto.camera.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AdvanceSettingFragmentViewModelFactoryProducer(private val fragment: Fragment) : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory

}
