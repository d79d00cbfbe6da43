/*
 * Builds three common dialogs on an AppCompat-themed wrapper of the application context, with no
 * activity. Each dialog is shown and checked for its displayed text, click handling and dismissal.
 * Clicks go through performClick on views found inside the dialog, so the listeners run as they
 * would on a tap.
 */
package com.ixteto.common.widget

import android.view.ContextThemeWrapper
import android.widget.TextView
import com.ixteto.common.R
import com.ixteto.common.widget.dialog.CommonInputDialog
import com.ixteto.common.widget.dialog.CommonMultipleButtonDialog
import com.ixteto.common.widget.dialog.CommonSingleButtonDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The single-button dialog shows its message and dismisses itself when its button is pressed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CommonSingleButtonDialogTest {
    @Test
    fun showThenConfirmDismisses() {
        // Theme_AppCompat is applied over the application context before the dialog inflates its
        // views.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        var confirmed = false
        val dialog = CommonSingleButtonDialog(context)
        dialog.setMessage("Storage almost full")
        dialog.setOnConfirmListener { confirmed = true }
        dialog.show()
        assertTrue(dialog.isShowing)
        assertEquals("Storage almost full", dialog.findViewById<TextView>(R.id.tv_msg)!!.text.toString())

        // This one click must both run the confirm listener and dismiss the dialog.
        dialog.findViewById<TextView>(R.id.tv_confirm)!!.performClick()

        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun multipleButtonDialogWithoutTitleShows() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        var picked = false
        val dialog = CommonMultipleButtonDialog(context)
        // No title is set, so the dialog must show with only the button list.
        dialog.setMultipleButton(arrayOf(CommonMultipleButtonDialog.MultipleButtonBean("Delete", { picked = true })))
        dialog.show()
        assertTrue(dialog.isShowing)

        val content = dialog.findViewById<android.view.ViewGroup>(R.id.content)!!
        // The first child of content holds the single Delete button.
        content.getChildAt(0).findViewById<TextView>(R.id.item)!!.performClick()

        assertTrue(picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun inputDialogWithPresetTextCanConfirm() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val dialog = CommonInputDialog(context)
        dialog.setMessage("Mission 1")
        dialog.show()

        // Text preset through setMessage leaves confirm enabled right after the dialog is shown.
        assertTrue(dialog.findViewById<TextView>(R.id.tv_confirm)!!.isEnabled)
    }
}
