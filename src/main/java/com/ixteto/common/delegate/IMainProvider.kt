/*
 * Bundles the main screen's handler, layout manager, context, fragment manager and lifecycle owner
 * so that delegates reach all of them through one object.
 */
package com.ixteto.common.delegate

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

interface IMainProvider {
    val mainHandler: IMainHandler
    val mainLayoutManager: IMainLayoutManager
    val mainContext: Context
    val mainFragmentManager: FragmentManager
    val mainLifecycleOwner: LifecycleOwner
}
