package com.ixteto.common.base

import android.content.Context

import androidx.multidex.MultiDexApplication

import com.alibaba.android.arouter.launcher.ARouter
import com.ixteto.common.feature.crash.IxtetoCrashHandler
import com.ixteto.common.feature.route.RouteRegister
import com.ixteto.common.lifecycle.AppObserver
import com.ixteto.common.manager.AppInfoManager

/**
 * description ：Global application settings
 */
abstract class BaseApp : MultiDexApplication() {

    companion object {

        /**
         * Set only in onCreate, so reading instance or context before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sInstance: BaseApp

        @get:JvmStatic
        val instance: BaseApp
            get() = sInstance

        @get:JvmStatic
        val context: Context get() = sInstance.applicationContext

    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs before onCreate, so the observer exists before its attach callback and before any
        // onCreate code.
        AppObserver.init(this)
        AppObserver.appObserver.attachBaseContext(this)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before routing and initApp so that code they trigger can already use instance
        // and context.
        sInstance = this
        //路由器初始化
        initARouter()
        initApp()
        AppObserver.appObserver.onCreate(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        AppObserver.appObserver.onTerminate(this)
    }

    /**
     * Route initialization
     */
    private fun initARouter() {
        if (AppInfoManager.isBuildTypeDebug()) { // These two lines must be written before init, otherwise it is invalid
            ARouter.openLog()  // Print log
            ARouter.openDebug()  // Enable debugging mode (If running in InstantRun mode, you must enable debugging mode! Online version needs to be annotated, otherwise there is a risk of exposure)
        }
        RouteRegister.registerRouteTables()
        try {
            ARouter.init(this)
        } catch (e: Exception) {
            e.printStackTrace()
            ARouter.openDebug()
            ARouter.init(this)
        }
    }

    /**
     * Registers activity lifecycle callbacks and the crash handler
     */
    private fun initApp() {
        registerActivityLifecycleCallbacks(AppActivityManager.INSTANCE.lifecycleCallbacks)
        // Wraps the previous default handler; the !! throws if none was installed.
        Thread.setDefaultUncaughtExceptionHandler(
            IxtetoCrashHandler(
                Thread.getDefaultUncaughtExceptionHandler()!!
            )
        )
    }
}
