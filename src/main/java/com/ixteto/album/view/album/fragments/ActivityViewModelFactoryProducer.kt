/*
 * Returns the host activity's default ViewModel factory, so ViewModels are built with the
 * activity's factory, not the fragment's.
 */
package com.ixteto.album.view.album.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
