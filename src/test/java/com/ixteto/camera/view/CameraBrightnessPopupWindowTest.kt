package com.ixteto.camera.view

import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The brightness slider opens on the camera's exposure value and reports that value back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class CameraBrightnessPopupWindowTest {
    @Test
    fun sliderOpensOnTheCameraExposureValue() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        // No range from the camera gives -3.0..3.0 EV in 0.1 EV steps.
        val popup = CameraBrightnessPopupWindow(context, null)
        val reported = mutableListOf<Double>()
        popup.setCameraBrightnessChangeListener(object : CameraBrightnessPopupWindow.ICameraBrightnessChangeListener {
            override fun onValueChange(progress: Double) {
                reported += progress
            }
        })

        popup.setProgress(-2.7)

        assertEquals(1, reported.size)
        assertEquals(-2.7, reported[0], 0.001)
    }
}
