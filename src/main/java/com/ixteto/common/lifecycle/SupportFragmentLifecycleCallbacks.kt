package com.ixteto.common.lifecycle

import android.content.Context
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Logs the fragments' lifecycle of each FragmentActivity.
 */
class SupportFragmentLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        Log.d("FragmentLifecycle", "attached ${f.javaClass.simpleName}")
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        Log.d("FragmentLifecycle", "detached ${f.javaClass.simpleName}")
    }
}
