/*
 * Supplies CreationExtras for a ViewModel lookup: the given producer's result when it is non-null,
 * otherwise the host activity's defaults, which throws if the fragment is not attached.
 */
package com.ixteto.camera.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AdvanceSettingFragmentCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

}
