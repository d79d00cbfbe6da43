package com.ixteto.common.widget

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The take-off slider's text shimmer runs while a drag status is shown and stops when the view
 * leaves the window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TakeOffAndLandingViewTest {
    @Test
    fun shimmerStopsWhenTheViewLeavesTheWindow() {
        // frames come as the clock moves, as on a device, so the endless shimmer stays running
        ShadowChoreographer.setPaused(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TakeOffAndLandingView(activity)
        activity.setContentView(view)
        view.flyStatus = TakeOffAndLandingView.FlyStatus.TakeOff
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val shimmer = TakeOffAndLandingView::class.java.getDeclaredField("textAnimation")
            .apply { isAccessible = true }.get(view) as ValueAnimator
        assertTrue(shimmer.isStarted)
        (view.parent as ViewGroup).removeView(view)
        assertFalse(shimmer.isStarted)
    }
}
