/*
 * Runs one reporting session across two local UTM services. After the drone is told to take off
 * and a result callback is registered, FlightDataReport.url points at a service holding another
 * app key. The report switch then goes on, and the first result must be false with no points
 * stored. Next the url moves to a service with the matching key while the switch stays on. Later
 * reports land there and must carry the drone serial and flight mode. Finally, one hand-built path
 * is sent directly with reportFlightRoute.
 */
package com.ixteto.drone.sdk.vmodelx.utm

import com.ixteto.drone.sdk.vmodelx.manager.CloudRig
import com.ixteto.drone.sdk.vmodelx.manager.FlightDynamicDataManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.utm.callback.UTMReportResultCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.UtmReportServerStandIn

/** The linked drone's flight data, once it has taken off, reported to the UTM service's stand-in. */
@RunWith(RobolectricTestRunner::class)
class FlightDataReportTest {
    companion object {
        @get:ClassRule @get:Rule @JvmStatic
        val rig = CloudRig()
    }

    @Test
    fun reportsCarryTheDroneSerialAndFlightMode() {
        // The callback may run on another thread, so every access to the list is synchronized on
        // it.
        val results = mutableListOf<Boolean>()
        val callback = object : UTMReportResultCallback {
            override fun onUtmReportResult(result: Boolean, paths: String) {
                synchronized(results) { results.add(result) }
            }
        }
        // Take-off is requested before reporting starts. Both callbacks are null because this
        // result is not checked.
        rig.drone.keyManager.performAction(KeyTools.createKey(FlightControlKey.KeyTakeOffAirCraft), null, null)
        val manager = FlightDynamicDataManager.instance
        manager.registerRtkInfoCallBack(callback)
        // a service that holds another key for the app refuses its reports
        UtmReportServerStandIn(0, "YOUR_APP_ID", "another-key").use { utm ->
            FlightDataReport.url = "http://127.0.0.1:${utm.port()}/addFlightRoute/addFlightRoute"
            manager.setDataReportSwitch(true)
            assertTrue(rig.runUntil { synchronized(results) { results.isNotEmpty() } })
            assertEquals(false, synchronized(results) { results.first() })
            assertTrue(utm.points().isEmpty())
        }
        // The switch turned on above is still on, so reports reach this service without reporting
        // being restarted.
        UtmReportServerStandIn(0, "YOUR_APP_ID", "YOUR_APP_KEY").use { utm ->
            FlightDataReport.url = "http://127.0.0.1:${utm.port()}/addFlightRoute/addFlightRoute"
            assertTrue(rig.runUntil { utm.points().isNotEmpty() })
            manager.setDataReportSwitch(false)
            val points = utm.points()
            assertTrue(points.toString(), points.all { it["sn"] == rig.settings.droneSn })
            // the stand-in drone flies in GPS mode (0)
            assertTrue(points.toString(), points.any { (it["flightStatus"] as Number).toInt() == 0 })
            // a value with a space, such as a date with its time, reaches the service as it is
            val path = mapOf<String, Any?>("sn" to rig.settings.droneSn, "TimeStamp" to "2024-05-01 10:20:30")
            // reportFlightRoute answers synchronously with whether the service accepted the path.
            assertTrue(FlightDataReport.reportFlightRoute(listOf(path)))
            assertTrue(utm.points().toString(), utm.points().any { it["TimeStamp"] == "2024-05-01 10:20:30" })
        }
        // Unregistered so the callback does not outlive this test in the shared manager instance.
        manager.unRegisterRtkInfoCallBack(callback)
    }
}
