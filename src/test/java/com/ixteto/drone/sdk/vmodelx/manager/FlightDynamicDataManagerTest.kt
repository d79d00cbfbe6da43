package com.ixteto.drone.sdk.vmodelx.manager

import android.app.Application
import android.os.Looper
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.utm.FlightDataReport
import com.ixteto.drone.sdk.vmodelx.utm.callback.UTMReportResultCallback
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceStandIn

/**
 * The SDK's UTM reporting, joined where the drone connects: once the drone of the device stand-in
 * has taken off (GPS mode), each report names the drone's serial and flight mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlightDynamicDataManagerTest {
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        FlightDataReport.url = "http://127.0.0.1:1/addFlightRoute" // nothing answers: each report stays unsent
        device = startAndTakeOff()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    @Test
    fun utmReportCarriesTheDronesSerialAndFlightMode() {
        val reports = CopyOnWriteArrayList<String>()
        val callback = object : UTMReportResultCallback {
            override fun onUtmReportResult(result: Boolean, paths: String) {
                reports.add(paths)
            }
        }
        FlightDynamicDataManager.instance.registerRtkInfoCallBack(callback)
        FlightDynamicDataManager.instance.setDataReportSwitch(true)
        runUntil(15_000) { reports.isNotEmpty() }
        assertTrue(reports.first(), reports.first().contains("sn=$SN, flightStatus=0,"))
    }

    private companion object {
        const val SN = "STANDIN-DRONE-0001"
    }
}

/** Runs the main looper until [done] holds or [millis] pass. */
internal fun runUntil(millis: Long, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/** Starts the device stand-in, links its drone through the SDK in single mode and has it take off. */
internal fun startAndTakeOff(): DeviceStandIn {
    val device = DeviceStandIn.start()
    SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply { single = true; appType = "test" })
    runUntil(15_000) { DeviceManager.getDeviceManager().isConnected() }
    DeviceManager.getFirstDroneDevice()!!.keyManager
        .performAction(KeyTools.createKey(FlightControlKey.KeyTakeOffAirCraft), null, null)
    return device
}
