package com.ixteto.common.manager

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The avoidance-behaviour dialog shows once at a time, and again on a new screen after the screen
 * that showed it was destroyed with the dialog still up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CommonDialogManagerTest {
    private fun screen() = Robolectric.buildActivity(FragmentActivity::class.java).also {
        it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        it.setup()
    }

    @Test
    fun behaviorDialogShowsAgainAfterItsScreenIsDestroyed() {
        val first = screen()
        CommonDialogManager.showOABehaviorDialog(first.get(), null)
        val firstDialog: Dialog = ShadowDialog.getLatestDialog()
        first.pause().stop().destroy()

        val second = screen()
        CommonDialogManager.showOABehaviorDialog(second.get(), null)
        val secondDialog: Dialog = ShadowDialog.getLatestDialog()
        assertNotSame(firstDialog, secondDialog)
        assertTrue(secondDialog.isShowing)
    }
}
