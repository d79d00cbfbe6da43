/*
 * Returns, on each call, the ViewModelStore of the fragment's host activity.
 */
package com.ixteto.setting.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Description : supplies the host activity's ViewModelStore
 */
class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
