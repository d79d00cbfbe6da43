package com.external.uxddemo

import android.os.Looper
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.manager.FlyZoneManager
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the app's start makes of a position, from its bundled data (src/main/assets): the country
 * code (countrycode/countryCode.json) and the fixed no-fly zones around it (Global.gof, read by
 * the geofence library's stand-in). DroneCountryRulesTest follows the drone's position.
 */
@RunWith(RobolectricTestRunner::class)
class PositionRulesTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun platformDefaultHandler() = UxddemoApplicationTest.platformDefaultHandler()
    }

    @After
    fun tearDown() {
        (RuntimeEnvironment.getApplication() as UxddemoApplication).uplink.close()
    }

    @Test
    fun countryCodeOfAPosition() {
        assertEquals(listOf("KR", "VN", "CA", "DE", "US", "JP", "FR", "CN"), listOf(
            37.57 to 126.98, 21.03 to 105.85, 45.42 to -75.70, 52.52 to 13.40,
            38.9 to -77.0, 35.68 to 139.69, 48.86 to 2.35, 22.54 to 114.06
        ).map { (lat, lon) -> countryAt(lat, lon) })
    }

    @Test
    fun fixedNoFlyZonesAroundAPosition() {
        runUntil(15_000) { zonesAt(38.9, -77.0).isNotEmpty() }
        assertEquals(listOf("Stand-in airport A"), zonesAt(38.9, -77.0).map { it.name })
        assertEquals(emptyList<String>(), zonesAt(48.85, 2.35).map { it.name })
    }

    private fun countryAt(lat: Double, lon: Double): String? {
        val code = AtomicReference<String>()
        AreaCodeManager.get().getCountryCodeByLocation(lat, lon) { code.set(it) }
        runUntil(25_000) { code.get() != null }
        return code.get()
    }

    private fun zonesAt(lat: Double, lon: Double): List<FlyZoneInformation> {
        val zones = AtomicReference<List<FlyZoneInformation>>()
        FlyZoneManager.get().getFixedNoFlyZone(LocationCoordinate2D(lat, lon),
            object : CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>> {
                override fun onSuccess(t: List<FlyZoneInformation>) = zones.set(t)
                override fun onFailure(error: IIxtetoCode, msg: String?) = zones.set(emptyList())
            })
        runUntil(5_000) { zones.get() != null }
        return zones.get()
    }

    /** Runs the main looper until [done] holds or [millis] pass. */
    private fun runUntil(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }
}
