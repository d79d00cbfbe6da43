/*
 * Gives platform and androidx activities and fragments a startActivityForResult that returns an
 * ActivityResultObservable. Each variant finds or adds a tagged helper fragment in the host
 * activity, draws a request code not yet in resultHolder, and delegates to that helper. Hosts that
 * are androidx types are routed to the support helper.
 */
package com.ixteto.common.feature.activityresult

import android.app.Activity
import android.app.Fragment
import android.app.FragmentManager
import android.content.Intent
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import java.util.LinkedHashMap

/**
 * Pending emitters keyed by request code, shared by both helper fragment kinds; an entry is added
 * when a launch is subscribed and removed when its result arrives.
 */
internal val resultHolder = LinkedHashMap<Int, ActivityResultCreateEmitter<Intent>>()
private const val FRAGMENT_TAG = "ActivityResultHelper_ActivityResultExecuteFragment_Tag"

/**
 * 获取或添加用于接收结果的ActivityResultSupportExecuteFragment
 */
private fun androidx.fragment.app.FragmentManager.getSupportExecuteFragment() =
    (findFragmentByTag(FRAGMENT_TAG) as? ActivityResultSupportExecuteFragment)
        ?: ActivityResultSupportExecuteFragment().apply {
            // commitNowAllowingStateLoss attaches the fragment synchronously, so it can launch at
            // once, even after the host has saved its state.
            this@getSupportExecuteFragment.beginTransaction()
                .add(android.R.id.content, this, FRAGMENT_TAG)
                .commitNowAllowingStateLoss()
        }

/**
 * 普通的ActivityResultExecuteFragment
 */
@Suppress("DEPRECATION")
private fun FragmentManager.getExecuteFragment() =
    (findFragmentByTag(FRAGMENT_TAG) as? ActivityResultExecuteFragment)
        ?: ActivityResultExecuteFragment().apply {
            when {
                // commitNow needs API 24 on the platform manager, so older versions commit and
                // then call executePendingTransactions to attach the fragment immediately.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ->
                    this@getExecuteFragment.beginTransaction()
                        .add(android.R.id.content, this, FRAGMENT_TAG)
                        .commitNowAllowingStateLoss()
                else -> {
                    this@getExecuteFragment.beginTransaction()
                        .add(android.R.id.content, this, FRAGMENT_TAG)
                        .commitAllowingStateLoss()
                    this@getExecuteFragment.executePendingTransactions()
                }
            }
        }

/**
 * 针对Activity的扩展方法
 * 若为FragmentActivity，则交给FragmentActivity的扩展方法处理
 */
@Suppress("DEPRECATION")
fun <A : Activity> A.startActivityForResult(
    intent: Intent,
    options: Bundle? = null
): ActivityResultObservable<Intent> {
    // The smart cast makes this call resolve to the FragmentActivity overload, which uses the
    // support fragment manager.
    if (this is FragmentActivity) return startActivityForResult(intent, options)
    return fragmentManager.getExecuteFragment().startActivityForResult(
        ActivityResultUtil.generateRequestCode(resultHolder),
        intent,
        options
    )
}

/**
 * 针对FragmentActivity的扩展方法
 */
fun <A : FragmentActivity> A.startActivityForResult(
    intent: Intent,
    options: Bundle? = null
): ActivityResultObservable<Intent> {
    return supportFragmentManager.getSupportExecuteFragment().startActivityForResult(
        ActivityResultUtil.generateRequestCode(resultHolder),
        intent,
        options
    )
}

/**
 * 针对android.app.Fragment的扩展方法
 */
@Suppress("DEPRECATION")
fun <F : Fragment> F.startActivityForResult(
    intent: Intent,
    options: Bundle? = null
): ActivityResultObservable<Intent> {
    // Widening to Any lets the androidx type check compile even though F is bound to the platform
    // Fragment; the smart cast then selects the androidx overload.
    val fragment: Any = this
    if (fragment is androidx.fragment.app.Fragment) return fragment.startActivityForResult(
        intent,
        options
    )
    return activity.fragmentManager.getExecuteFragment().startActivityForResult(
        ActivityResultUtil.generateRequestCode(resultHolder),
        intent,
        options
    )
}

/**
 * 针对androidx.fragment.app.Fragment的扩展方法
 */
fun <F : androidx.fragment.app.Fragment> F.startActivityForResult(
    intent: Intent,
    options: Bundle? = null
): ActivityResultObservable<Intent> {
    // activity!! throws if the fragment is not attached to an activity.
    return activity!!.supportFragmentManager.getSupportExecuteFragment().startActivityForResult(
        ActivityResultUtil.generateRequestCode(resultHolder),
        intent,
        options
    )
}
