/*
 * Hosts the AI model chooser fragment in a bare AppCompatActivity under Robolectric, clicks its
 * login row, and checks that a dialog is showing with the account field in it.
 */
package com.ixteto.setting.view

import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.ixteto.common.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The AI model chooser's online page without an AI service session. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SettingChooseTargetFragmentTest {

    @Test
    fun loginRowOpensTheLoginDialog() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingChooseTargetFragment()
        // commitNow attaches the fragment synchronously, so its binding exists before the click.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.binding.tvModelLogin.performClick()
        // The dialog can be posted to the main looper; idling the looper runs those messages
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<EditText>(R.id.et_account))
    }
}
