/*
 * Wraps ARouter navigation in static entry points for plain routing, provider lookup and routing
 * that reports an activity result. routeTo posts an entry event for two mission screens, then
 * navigates with transition animations set to 0. Both routeToForResult overloads build a Postcard
 * and let LogisticsCenter resolve it. They then either pass it through the shared interceptor
 * service or, for green-channel postcards, launch it directly, with the Intent built by
 * parseIntent. The result reaches onSuccess, onCanceled or onDefined, and a missing route or an
 * interrupted interception ends in onCanceled.
 */
package com.ixteto.common.feature.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.service.InterceptorService
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.TextUtils
import com.ixteto.common.feature.activityresult.startActivityForResult
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.EnterManualEvent
import com.ixteto.common.lifecycle.event.EnterMissionEvent
import com.ixteto.log.IxtetoLog

/**
 * ARouter hook
 */
object RouteManager {

    private const val TAG = "RouteManager"

    /**
     * Resolved once, on first use of RouteManager, and shared by every interception run.
     */
    private val interceptorService = ARouter.getInstance()
        .build("/arouter/service/interceptor").navigation() as InterceptorService

    /**
     * The cast throws unless the path resolves to an IProvider instance.
     */
    fun getProvider(path: String) = ARouter.getInstance()
        .build(path)
        .navigation() as IProvider

    @JvmStatic
    @JvmOverloads
    fun routeTo(context: Context, path: String, block: Postcard.() -> Unit = {}) {
        // Runs before navigation starts, and only here: the result-returning routes post no entry
        // events.
        checkToNotify(path)
        ARouter.getInstance()
            .build(path)
            .apply(block)
            .withTransition(0, 0)
            .navigation(context)
    }

    private fun checkToNotify(path: String) {
        // Matches exact path strings; any other path posts nothing.
        when(path) {
            "/module_mission/ManualAircraftActivity" -> LiveDataBus.of(EnterManualEvent::class.java).enterManual().post(true)

            "/module_mission_plan/MissionFlightActivity" -> LiveDataBus.of(EnterMissionEvent::class.java).enterMission().post(true)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun routeToForResult(
        path: String,
        activity: Activity,
        block: Postcard.() -> Unit = {},
        onSuccess: (Intent) -> Unit = {},
        onCanceled: () -> Unit = {},
        onDefined: (Int, Intent) -> Unit = { _, _ -> }
    ) {
        val postcard = ARouter.getInstance()
            .build(path)
            .apply(block)
            .withTransition(0, 0)

        // LogisticsCenter.completion fills in the destination class and green-channel flag that
        // doInterceptions and parseIntent read, so it must run first.
        try {
            LogisticsCenter.completion(postcard)
            doInterceptions(activity, postcard, onSuccess, onCanceled, onDefined)
        } catch (e: NoRouteFoundException) {
            // 路由未找到，回调返回
            onCanceled()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun routeToForResult(
        path: String,
        fragment: Fragment,
        block: Postcard.() -> Unit = {},
        onSuccess: (Intent) -> Unit = {},
        onCanceled: () -> Unit = {},
        onDefined: (Int, Intent) -> Unit = { _, _ -> }
    ) {
        val postcard = ARouter.getInstance()
            .build(path)
            .apply(block)
            .withTransition(0, 0)

        try {
            // An unattached fragment makes this throw IllegalStateException, which propagates
            // because only NoRouteFoundException is caught.
            val activity = fragment.requireActivity()
            LogisticsCenter.completion(postcard)
            doInterceptions(activity, postcard, onSuccess, onCanceled, onDefined)
        } catch (e: NoRouteFoundException) {
            // 路由未找到，回调返回
            onCanceled()
        }
    }

    private fun doInterceptions(
        activity: Activity,
        postcard: Postcard,
        onSuccess: (Intent) -> Unit,
        onCanceled: () -> Unit,
        onDefined: (Int, Intent) -> Unit
    ) {
        // Green-channel postcards skip the interceptor chain and launch immediately in the else
        // branch.
        if (!postcard.isGreenChannel) {
            interceptorService.doInterceptions(postcard, object : InterceptorCallback {
                override fun onContinue(postcard: Postcard) {
                    if (activity is FragmentActivity) {
                        activity.startActivityForResult(
                            parseIntent(activity, postcard),
                            postcard.optionsBundle
                        )
                            .subscribe(onSuccess, onCanceled, onDefined)
                    } else {
                        activity.startActivityForResult(
                            parseIntent(activity, postcard),
                            postcard.optionsBundle
                        ).subscribe(onSuccess, onCanceled, onDefined)
                    }
                }

                // Interceptors that stop the route still produce a callback: the caller gets
                // onCanceled, never silence.
                override fun onInterrupt(exception: Throwable) {
                    // route was interrupted, cancel.
                    IxtetoLog.i(TAG, "route interrupt, e = $exception")
                    onCanceled()
                }
            })
        } else {
            if (activity is FragmentActivity) {
                activity.startActivityForResult(
                    parseIntent(activity, postcard),
                    postcard.optionsBundle
                )
                    .subscribe(onSuccess, onCanceled, onDefined)
            } else {
                activity.startActivityForResult(
                    parseIntent(activity, postcard),
                    postcard.optionsBundle
                ).subscribe(onSuccess, onCanceled, onDefined)
            }
        }
    }

    // Builds the launch Intent from the postcard.
    internal fun parseIntent(context: Context, postcard: Postcard): Intent {
        // Relies on the postcard having been completed, since destination is filled in by that
        // step.
        val intent = Intent(context, postcard.destination)
        intent.putExtras(postcard.extras)

        // Set flags.
        val flags = postcard.flags
        // A value of -1 counts as no flags chosen. For example, flags 0x10000000 are copied as
        // given, while -1 with an Application context falls through to FLAG_ACTIVITY_NEW_TASK,
        // because starting an activity from outside an Activity needs a new task.
        if (-0x1 != flags) {
            intent.flags = flags
        } else if (context !is Activity) {
            // Non activity context needs a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        // Set Actions
        val action = postcard.action
        // Leaves the Intent's action unset when the postcard's action is null or empty.
        if (!TextUtils.isEmpty(action)) {
            intent.action = action
        }
        return intent
    }
}
