package com.ixteto.netmesh

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.ixteto.netmesh.meshDeviceList.view.TeamInfoDroneLogo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig
import org.robolectric.annotation.GraphicsMode

/**
 * The team info drone logo draws its battery ring around the edge of the view: at 50 % with
 * warnings at 10 % and 20 %, the green arc passes the middle of the left edge. Its image is drawn
 * inside the ring, and a new battery reading redraws the view.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TeamInfoDroneLogoTest {
    @Test
    fun batteryRingIsDrawnAtTheViewsEdge() {
        val view = TeamInfoDroneLogo(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 60, 60)
        view.setBattery(10, 20, 50, null)
        val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        assertEquals(Color.parseColor("#3CE171"), bitmap.getPixel(1, 30))
    }

    @Test
    fun imageIsDrawnInsideTheRing() {
        val view = TeamInfoDroneLogo(RuntimeEnvironment.getApplication())
        view.setImageDrawable(ColorDrawable(Color.BLUE))
        view.layout(0, 0, 60, 60)
        val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        assertEquals(Color.BLUE, bitmap.getPixel(30, 30))
    }

    @Test
    fun newBatteryReadingRedrawsTheRing() {
        val view = TeamInfoDroneLogo(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 60, 60)
        view.draw(Canvas(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)))
        view.setBattery(10, 20, 50, null)
        assertTrue(view.isDirty)
    }
}
