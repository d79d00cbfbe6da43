package com.ixteto.camera.view

import android.os.Bundle
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ixteto.camera.R
import com.ixteto.camera.business.CameraSettingVM
import com.ixteto.common.widget.CommonItemRadioCheck
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalImageModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceStandIn

/**
 * The thermal lens page of the camera settings (as CameraSettingFragment adds it for a thermal
 * lens) on the drone the app linked (device stand-in, XL801 abilities: image modes 1, 2, 0).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
class ThermalVideoSettingFragmentTest {

    companion object {
        /** A device always has a default uncaught-exception handler, which BaseApp wraps; the JVM has none. */
        @JvmStatic
        @BeforeClass
        fun platformDefaultHandler() {
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            }
        }
    }

    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    @Test
    fun manualImageModeStaysChecked() {
        val deviceManager = DeviceManager.getDeviceManager()
        runUntil { deviceManager.getFirstDroneDevice()?.getCameraAbilitySetManger()?.getCameraSupport2() != null }
        val drone = deviceManager.getFirstDroneDevice()!!
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, ThermalVideoSettingFragment().apply {
            arguments = Bundle().apply {
                putInt("droneDeviceId", drone.deviceNumber)
                putSerializable("lensType", LensTypeEnum.Thermal)
            }
        }).commitNow()
        val modes = host.findViewById<CommonItemRadioCheck>(R.id.view_operating_frequency_band)!!
            .findViewById<RadioGroup>(com.ixteto.common.R.id.radio_group)!!
        val manual = (0 until modes.childCount).map { modes.getChildAt(it) }.filterIsInstance<RadioButton>()
            .single { it.text == host.getString(R.string.common_text_manual_control) }
        manual.performClick()
        val mode = ViewModelProvider(host)[CameraSettingVM::class.java].lensSetting.thermalImageBean
        runUntil { mode.value == ThermalImageModeEnum.MANUAL }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ThermalImageModeEnum.MANUAL, mode.value)
        assertEquals(manual.id, modes.checkedRadioButtonId)
    }
}
