package com.external.uxddemo

import android.os.Looper
import com.ixteto.common.feature.location.CountryManager
import com.ixteto.common.manager.LawHeightDelegateManager
import com.ixteto.drone.sdk.vmodelx.manager.uas.AreaStrategy
import com.ixteto.drone.sdk.vmodelx.manager.uas.UASRemoteIDManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.device.DeviceStandIn

/**
 * The country that the app's start takes from the drone's position (countrycode/countryCode.json),
 * and what follows from it: the height limit (limitHeightConfig.json) and the Remote ID zone
 * (RID_COUNTRY_CONFIG.txt); the radio bands are a mesh RC's (MeshRadioBandsTest). Alone in its
 * class: the country is polled on the main looper, which every test method starts anew.
 */
@RunWith(RobolectricTestRunner::class)
class DroneCountryRulesTest {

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
    fun heightLimitAndRemoteIdZoneFollowTheDronesCountry() {
        droneAt(35.68, 139.69) {
            runUntil(40_000) { CountryManager.currentCountry == "JP" }
            assertEquals(150f, LawHeightDelegateManager.getLowHeight(CountryManager.currentCountry))
            assertEquals(AreaStrategy.JAPAN_STRATEGY, ridStrategy())
            assertTrue(CountryManager.isJapanZone() && !CountryManager.isUsZone())
        }
        droneAt(38.9, -77.0) {
            runUntil(40_000) { CountryManager.currentCountry == "US" }
            assertEquals(122f, LawHeightDelegateManager.getLowHeight(CountryManager.currentCountry))
            assertEquals(AreaStrategy.US_STRATEGY, ridStrategy())
            assertTrue(CountryManager.isUsZone() && !CountryManager.isJapanZone())
        }
    }

    /** The area strategy that UASRemoteIDManager was last given (it keeps it to itself). */
    private fun ridStrategy() = UASRemoteIDManager.get().let { m ->
        m.javaClass.getDeclaredField("areaStrategy").apply { isAccessible = true }.get(m)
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

/** Runs [block] with the device stand-in started, its drone reporting this position. */
internal fun droneAt(lat: Double, lon: Double, block: () -> Unit) {
    System.setProperty("standin.device.lat", lat.toString())
    System.setProperty("standin.device.lon", lon.toString())
    val device = DeviceStandIn.start()
    try {
        block()
    } finally {
        device.stop()
    }
}
