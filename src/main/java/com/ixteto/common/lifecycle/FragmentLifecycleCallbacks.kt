/*
 * Logs when a framework fragment attaches to or detaches from its activity, by its simple class
 * name under the FragmentLifecycle tag.
 */
package com.ixteto.common.lifecycle

import android.app.Fragment
import android.app.FragmentManager
import android.content.Context
import android.util.Log

/**
 * Logs the framework fragments' lifecycle of activities that are not FragmentActivity.
 */
@Suppress("DEPRECATION")
class FragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        // The other callbacks keep the base class's empty bodies. simpleName is empty for an
        // anonymous fragment class.
        Log.d("FragmentLifecycle", "attached ${f.javaClass.simpleName}")
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        Log.d("FragmentLifecycle", "detached ${f.javaClass.simpleName}")
    }
}
