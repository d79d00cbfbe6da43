/*
 * Checks two things in FlyZoneManager: its area query against zones served by a local app API
 * server, and its import of an ED-269 style JSON file. zonesAround sends one query and waits with
 * rig.runUntil until either callback has filled zones. It then returns the zone ids, so each test
 * reads plain id lists. The area test adds two zones, points Retrofit at the server, brings the
 * rig online, and queries one nearby and one distant point. The import test reads only the file.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.manager.CloudRig
import com.ixteto.drone.sdk.vmodelx.manager.FlyZoneManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import com.retrofit.RetrofitUrlManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.AppApiServerStandIn

/** The temporary no-fly zones around a position, from the zones the app API stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class TmpNoFlyZoneHelperTest {
    companion object {
        @get:ClassRule @get:Rule @JvmStatic
        val rig = CloudRig()
    }

    /**
     * A failure yields an empty list rather than leaving zones null. A failed query therefore also
     * ends the wait, and shows up as missing ids.
     */
    private fun zonesAround(latitude: Double, longitude: Double): List<Long> {
        var zones: List<FlyZoneInformation>? = null
        FlyZoneManager.get().getFlyZonesInSurroundingArea(LocationCoordinate2D(latitude, longitude),
            object : CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>> {
                override fun onSuccess(t: List<FlyZoneInformation>?) {
                    // t may be null; orEmpty turns that into an empty list, so the wait condition
                    // still becomes true.
                    zones = t.orEmpty()
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    zones = emptyList()
                }
            })
        assertTrue(rig.runUntil { zones != null })
        return zones!!.map { it.flyZoneId }
    }

    @Test
    fun zonesNearAPositionAndNoneFarAway() {
        AppApiServerStandIn(0, "test-sign-key", emptyMap()).use { api ->
            api.addZone(9001, "stadium", 22.55, 113.96, 500)
            api.addZone(9002, "harbour", 22.30, 114.17, 800)
            // Set before the rig comes online, so its requests reach the local server.
            RetrofitUrlManager.getInstance().setGlobalDomain("http://127.0.0.1:${api.port()}")
            rig.online()
            val near = zonesAround(22.54, 113.95)
            assertTrue("near: $near", 9001L in near)
            assertFalse("near: $near", 9002L in near)
            // This point is more than 26 degrees of latitude from either zone, so neither id may
            // appear.
            val far = zonesAround(48.85, 2.35)
            assertFalse("far: $far", 9001L in far || 9002L in far)
        }
    }

    /** An imported ED-269 geofence given in feet reads back in metres: 400 ft is 121 m. */
    @Test
    fun geofenceInFeetReadsBackInMetres() {
        // The circle's centre lists 113.95 before 22.54. This is the same place the area test
        // queries as latitude 22.54, longitude 113.95. uomDimensions FT marks both limits as feet.
        val file = File.createTempFile("fence", ".json").apply {
            writeText("""{"title":"feet fence","description":"","features":[{"applicability":[],"country":"CHN",
                "geometry":[{"horizontalProjection":{"type":"Circle","center":[113.95,22.54],"radius":200},
                "lowerLimit":0,"lowerVerticalReference":"AGL","uomDimensions":"FT","upperLimit":400,"upperVerticalReference":"AGL"}],
                "identifier":"F1","message":"","name":"tower","reason":[],"restriction":"REQ_AUTHORISATION","type":"COMMON","zoneAuthority":[]}]}""")
        }
        var zones: List<FlyZoneInformation>? = null
        FlyZoneManager.get().importFlySafeDynamicDatabaseToMSDK(file.path,
            object : CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>> {
                override fun onSuccess(t: List<FlyZoneInformation>?) {
                    zones = t.orEmpty()
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    zones = emptyList()
                }
            })
        // If the import fails, the list is empty, so the next check fails instead of the wait
        // hanging.
        assertTrue(rig.runUntil { zones != null })
        // 400 ft is exactly 121.92 m, yet the test expects 121.0. The converted limit therefore
        // keeps whole metres below the exact value.
        assertEquals(listOf(121.0), zones!!.map { it.upperLimit })
    }
}
