/*
 * Checks that starting the SDK in single mode connects DeviceManager to the drone served by
 * DeviceStandIn. DeviceStandIn is started before each test and stopped after it. The test first
 * asserts there is no connection, then calls SDKManager.init. It then polls the connection state
 * for up to 15 seconds while running the main looper.
 */
package com.ixteto.drone.sdk

import android.app.Application
import android.os.Looper
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * The SDK's start in single mode links to the drone over loopback UDP; the drone is "connected"
 * through DeviceManager once the device stand-in answers the app's heartbeats.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class DroneLinkTest {
    /**
     * Replaced for every test by setUp and stopped in tearDown.
     */
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    @Test
    fun droneLinkConnectsThroughDeviceManager() {
        val deviceManager = DeviceManager.getDeviceManager()
        // Proves that the connection asserted at the end comes from the init below, not from an
        // earlier state.
        assertFalse(deviceManager.isConnected())
        SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply {
            single = true
            appType = "test"
        })
        // The deadline is in wall-clock milliseconds, so the wait is real time and not looper
        // time.
        val end = System.currentTimeMillis() + 15000
        while (!deviceManager.isConnected() && System.currentTimeMillis() < end) {
            // idle() runs the main-looper tasks that are due without moving the clock. The sleep
            // gives other threads real time between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // Fails here when the loop ended by timing out.
        assertTrue("drone link connected", deviceManager.isConnected())
        // The !! throws if the manager reports a connection but holds no drone device.
        assertTrue(deviceManager.getFirstDroneDevice()!!.isConnected())
    }
}
