/*
 * Checks under Robolectric that starting the app sets BaseApp.instance to the running Application,
 * initialises ARouter, and makes AppActivityManager track each newly built activity. A hook runs
 * once before the tests and installs a default uncaught-exception handler for BaseApp to wrap.
 */
package com.external.uxddemo

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.ixteto.common.base.AppActivityManager
import com.ixteto.common.base.BaseApp
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UxddemoApplicationTest {

    companion object {
        /** A device always has a default uncaught-exception handler, which BaseApp wraps; the JVM has none. */
        @JvmStatic
        @BeforeClass
        fun platformDefaultHandler() {
            // Installs a handler only when none is set, so a handler already set in this JVM is
            // kept.
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            }
        }
    }

    @Test
    fun startSetsInstanceInitialisesRoutingAndTracksActivities() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, BaseApp.instance)
        // getInstance throws until ARouter.init has run
        assertNotNull(ARouter.getInstance())
        // setup() takes the activity through create, start and resume, so currentActivity should
        // be this instance.
        val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertSame(activity, AppActivityManager.INSTANCE.currentActivity)
        (app as UxddemoApplication).uplink.close()
    }
}
