/*
 * Builds a TemperatureRangeView and records every low value its listener reports. It types a low
 * of 600, above the 550 bound, and taps decrease once. Every reported low must lie within 0..550,
 * and the field must show the last one.
 */
package com.ixteto.camera.view

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.EditText
import com.ixteto.camera.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The temperature span's step buttons never report a value outside the span's bounds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TemperatureRangeViewTest {
    @Test
    fun stepAfterTypingAnOutOfRangeLowKeepsTheBounds() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        // The bounds start at 0..550 with low 0 and high 550.
        val view = TemperatureRangeView(context)
        // Only low reports are kept; high and switch changes are ignored.
        val lows = mutableListOf<Int>()
        view.setOnTempSpanChangeListener(object : TemperatureRangeView.OnTempSpanChangeListener {
            override fun onLowTempSpanChange(temp: Int) {
                lows += temp
            }

            override fun onHighTempSpanChange(temp: Int) {}

            override fun onSwitchChange(isChecked: Boolean) {}
        })

        // Setting the text programmatically puts an out-of-range value in the field before any
        // step.
        view.findViewById<EditText>(R.id.edit_low)!!.setText("600")
        view.findViewById<View>(R.id.tv_low_decrease)!!.performClick()

        // The reported list is printed on failure. If nothing is reported at all, the test also
        // fails.
        assertTrue("reported $lows", lows.isNotEmpty() && lows.all { it in 0..550 })
        // The field must show the last reported value. For example, a step clamped to 550 should
        // leave "550" in the field, not "599".
        assertEquals("${lows.last()}", view.findViewById<EditText>(R.id.edit_low)!!.text.toString())
    }
}
