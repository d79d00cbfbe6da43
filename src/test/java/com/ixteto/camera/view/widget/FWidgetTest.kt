/*
 * Writes values into FWidget's private FModel flows by reflection, the way the camera polling
 * would. It then idles the main looper so the widget's collectors update the F value text and the
 * ScaleView position. That position is read back through the private currentIndex field.
 */
package com.ixteto.camera.view.widget

import android.app.Activity
import android.os.Looper
import com.ixteto.camera.R
import com.ixteto.camera.view.widget.model.FModel
import com.ixteto.ui.scale.ScaleView
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The aperture scale stands at the shown F value, whether the value comes before or after the
 * aperture list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class FWidgetTest {
    /**
     * A renamed field fails with NoSuchFieldException. The generic cast is unchecked, so a wrong
     * element type fails only when a value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> FModel.flow(name: String) =
        FModel::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this) as MutableStateFlow<T>

    @Test
    fun scaleFollowsTheShownValueAndTheLoadedList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val widget = FWidget(activity)
        activity.setContentView(widget)
        // The model is what the camera polls into; its flows are set here as a poll sets them.
        val model = (FWidget::class.java.getDeclaredField("model\$delegate").apply { isAccessible = true }
            .get(widget) as Lazy<*>).value as FModel
        val scale = widget.findViewById<ScaleView>(R.id.f_scale)!!
        fun scaleIndex() = ScaleView::class.java.getDeclaredField("currentIndex").apply { isAccessible = true }.getInt(scale)

        // The value is set before the list, so the scale has to place itself once the list
        // arrives: 5.6 is at index 2 of [2.8, 4.0, 5.6, 8.0].
        model.flow<Double>("_curFValue").value = 5.6
        model.flow<List<Double>>("_fParams").value = listOf(2.8, 4.0, 5.6, 8.0)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("5.6F", widget.findViewById<android.widget.TextView>(R.id.f_value)!!.text.toString())
        assertEquals(2, scaleIndex())

        // With the list unchanged, 8.0 moves the scale to index 3.
        model.flow<Double>("_curFValue").value = 8.0
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, scaleIndex())
    }
}
