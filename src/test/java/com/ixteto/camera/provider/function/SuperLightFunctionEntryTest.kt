/*
 * Opens UxsdkdemoActivity with a DeviceStandIn running and waits until the controlled drone's
 * camera reports a known system status. It then starts SuperLightFunctionEntry and waits for the
 * activity-scoped CameraSettingVM to post super light as on.
 */
package com.ixteto.camera.provider.function

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.external.uxddemo.UxsdkdemoActivity
import com.external.uxddemo.UxsdkdemoActivityTest
import com.ixteto.camera.business.CameraSettingVM
import com.ixteto.common.delegate.function.FunctionViewType
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.SystemStatusEnum
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.device.DeviceStandIn

/**
 * Super light from the main screen's function entry: with the drone's camera reporting its state
 * (idle), starting the entry switches super light on.
 */
@RunWith(RobolectricTestRunner::class)
class SuperLightFunctionEntryTest {

    companion object {
        /**
         * This reuses the default uncaught-exception handler setup from UxsdkdemoActivityTest.
         */
        @JvmStatic
        @BeforeClass
        fun platformDefaultHandler() = UxsdkdemoActivityTest.platformDefaultHandler()
    }

    /**
     * Each round advances the main looper 100 ms and sleeps 100 ms of real time, for up to 20 s.
     * It returns without failing when time runs out, so the assertions after it decide the result.
     */
    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    @Test
    fun startingTheEntrySwitchesSuperLightOn() {
        // The device is started inside the test, and the finally block stops it even when an
        // assertion fails.
        val device = DeviceStandIn.start()
        try {
            val activity = Robolectric.buildActivity(UxsdkdemoActivity::class.java).setup().get()
            // The lambda reads the state again on each call. It gives null when there is no
            // controlled drone, no state data, or no entry for its gimbal.
            val cameraState = {
                DeviceUtils.singleControlDrone()?.let {
                    it.getDeviceStateData()?.gimbalDataMap?.get(it.getGimbalDeviceType())?.cameraData?.systemStatus
                }
            }
            runUntil { cameraState() != null && cameraState() != SystemStatusEnum.UNKNOWN }
            // The view model is taken from the activity's scope before the entry starts, so the
            // value it posts is observed here.
            val superLight = ViewModelProvider(activity)[CameraSettingVM::class.java].generalSetting.superSensitivityLD
            // The Bar view type is used with a fresh, unattached View as the anchor.
            SuperLightFunctionEntry(activity).onFunctionStart(FunctionViewType.Bar, View(activity))
            runUntil { superLight.value == true }
            assertEquals(true, superLight.value)
        } finally {
            device.stop()
        }
    }
}
