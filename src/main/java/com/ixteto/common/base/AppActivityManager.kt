/*
 * Keeps a process-wide record of the app's activities through one AppLifecycleCallbacks object
 * built in the constructor. Each created activity is added to a list of weak references, and the
 * first matching entry is removed when that activity is destroyed. The last resumed activity is
 * kept separately as the current one. Each created activity also gets fragment lifecycle callbacks
 * registered, and changes between foreground and background are posted as ForegroundModel events
 * on LiveDataBus. The exit, clear and home methods act on whatever these callbacks have recorded,
 * so they only see activities once lifecycleCallbacks is receiving activity events.
 */
package com.ixteto.common.base

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ixteto.common.lifecycle.AppLifecycleCallbacks
import com.ixteto.common.lifecycle.FragmentLifecycleCallbacks
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.SupportFragmentLifecycleCallbacks
import com.ixteto.common.lifecycle.event.ForegroundEvent
import com.ixteto.common.lifecycle.event.ForegroundModel
import java.lang.ref.WeakReference
import java.util.LinkedList

/**
 * There is a single instance, reached through INSTANCE or instance(); the private constructor
 * builds the callbacks that fill the list.
 */
class AppActivityManager private constructor() {

    // 当前活动的Activity
    private var _currentActivity: WeakReference<Activity>? = null

    /**
     * 获取栈顶Activity
     */
    val currentActivity: Activity?
        get() = _currentActivity?.get()

    /**
     *  Activity 栈
     */
    val activities: LinkedList<WeakReference<Activity>> = LinkedList()

    /**
     * 获取栈顶激活的activity
     * 激活：没有finish且未销毁
     */
    fun topActiveActivity(): Activity? {
        // Cleared references drop out through mapNotNull, and the search runs from the end, so the
        // most recently created live activity wins; for example [A, B finishing] gives A, and an
        // empty or all-finishing list gives null.
        return activities.mapNotNull { it.get() }.lastOrNull {
            !it.isFinishing && !it.isDestroyed
        }
    }

    /**
     * App是否处于前台：可见
     */
    val isForeground
        get() = lifecycleCallbacks.isForeground

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so only one manager is created even if several
         * threads access it first at the same time.
         */
        private val lazyInstance: Lazy<AppActivityManager> = lazy {
            AppActivityManager()
        }

        val INSTANCE: AppActivityManager
            get() = lazyInstance.value

        @JvmStatic
        fun instance() = INSTANCE
    }

    /**
     * Assigned once in init, and isForeground reads its state; the list and currentActivity only
     * change when this object's activity callbacks run.
     */
    val lifecycleCallbacks: AppLifecycleCallbacks

    init {

        val supportFragmentLifecycleCallbacks = SupportFragmentLifecycleCallbacks()
        // The callbacks API of the platform FragmentManager exists only from Android O, so below
        // that only support fragments are tracked.
        val fragmentLifecycleCallbacks = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            FragmentLifecycleCallbacks()
        } else null

        lifecycleCallbacks = object : AppLifecycleCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                super.onActivityResumed(activity)
                // Replaced on every resume and not cleared on pause or destroy, so it can still
                // point at an activity that is no longer in front until that activity is collected
                // or another one resumes.
                _currentActivity = WeakReference(activity)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                super.onActivityCreated(activity, savedInstanceState)
                if (activity is FragmentActivity) {
                    // Passing true makes the callbacks recursive, so fragments nested in child
                    // fragment managers are reported too; all activities share the same callbacks
                    // object.
                    activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                        supportFragmentLifecycleCallbacks,
                        true
                    )
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && fragmentLifecycleCallbacks != null) {
                    activity.fragmentManager.registerFragmentLifecycleCallbacks(
                        fragmentLifecycleCallbacks,
                        true
                    )
                }

                // Entries are appended in creation order, and the end of the list is treated as
                // the top.
                activities.add(WeakReference<Activity>(activity))
            }

            override fun onActivityDestroyed(activity: Activity) {
                super.onActivityDestroyed(activity)
                // 只移除第一个匹配的引用
                val iterator = activities.iterator()
                // This compares referents, so an entry whose activity was already collected never
                // matches and stays in the list; the lookups and finish loops skip such entries
                // because get() returns null.
                while (iterator.hasNext()) {
                    if (iterator.next().get() == activity) {
                        iterator.remove()
                        break
                    }
                }
            }
        }

        lifecycleCallbacks.setForegroundListener(object : AppLifecycleCallbacks.ForegroundListener {
            override fun onAppEnterForeground(activity: Activity) {
                // Posts true when the app enters the foreground and false when it enters the
                // background, both to ForegroundEvent subscribers.
                LiveDataBus.of(ForegroundEvent::class.java).switchForeground()
                    .post(ForegroundModel(true))
            }

            override fun onAppEnterBackground(activity: Activity) {
                LiveDataBus.of(ForegroundEvent::class.java).switchForeground()
                    .post(ForegroundModel(false))
            }

        })

    }

    // 退出APP，清除所有的Activity
    fun exit() {
        // Home is launched first from the current activity, then every activity still referenced
        // is finished and the process is killed, so no code after exit runs.
        backToDesktop()
        activities.forEach {
            it.get()?.finish()
        }
        // 杀死该应用进程
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * 返回到主屏幕
     */
    fun backToDesktop() {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME)
        // Does nothing if no activity has resumed yet or the last resumed one was collected.
        currentActivity?.startActivity(intent)
    }

    // 退出所有Activity
    fun clearAllActivity() {
        activities.forEach {
            it.get()?.finish()
        }
    }

    // 全部关闭除了当前Activity
    fun clearAllExceptSelf(activity: Activity) {
        activities.forEach {
            // Matches by equality on the referent; collected entries give null and are skipped by
            // the safe call.
            if (it.get() != activity) it.get()?.finish()
        }
    }

}
