package com.external.uxddemo

import android.os.Looper
import com.ixteto.common.feature.location.CountryManager
import com.ixteto.common.manager.LawHeightDelegateManager
import com.ixteto.drone.sdk.vmodelx.enums.FrequencyBand
import com.ixteto.drone.sdk.vmodelx.manager.FrequencyBandManager
import com.ixteto.drone.sdk.vmodelx.manager.frequency.OnFrequencyBandListener
import com.ixteto.drone.sdk.vmodelx.manager.uas.AreaStrategy
import com.ixteto.drone.sdk.vmodelx.manager.uas.UASRemoteIDManager
import java.util.concurrent.CopyOnWriteArrayList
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
 * and what follows from it: the height limit (limitHeightConfig.json), the radio bands
 * (bandmode/BAND_MODE_CFG.txt) and the Remote ID zone (RID_COUNTRY_CONFIG.txt). Alone in its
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
    fun heightLimitBandsAndRemoteIdZoneFollowTheDronesCountry() {
        val bands = CopyOnWriteArrayList<List<FrequencyBand>>()
        FrequencyBandManager.get().addListener(object : OnFrequencyBandListener {
            override fun onChange(countryCode: String?, frequencyBand: List<FrequencyBand>) {
                bands.add(frequencyBand)
            }
        })
        droneAt(35.68, 139.69) {
            runUntil(40_000) { CountryManager.currentCountry == "JP" }
            assertEquals(150f, LawHeightDelegateManager.getLowHeight(CountryManager.currentCountry))
            runUntil(10_000) { bands.lastOrNull() == JP_BANDS }
            assertEquals(JP_BANDS, bands.last())
            assertEquals(JP_BANDS to FrequencyBand.MODE_2_4G, askedBands())
            assertEquals(AreaStrategy.JAPAN_STRATEGY, ridStrategy())
            assertTrue(CountryManager.isJapanZone() && !CountryManager.isUsZone())
        }
        droneAt(38.9, -77.0) {
            runUntil(40_000) { CountryManager.currentCountry == "US" }
            assertEquals(122f, LawHeightDelegateManager.getLowHeight(CountryManager.currentCountry))
            runUntil(10_000) { bands.lastOrNull() == US_BANDS }
            assertEquals(US_BANDS, bands.last())
            assertEquals(US_BANDS to FrequencyBand.MODE_AUTO, askedBands())
            assertEquals(AreaStrategy.US_STRATEGY, ridStrategy())
            assertTrue(CountryManager.isUsZone() && !CountryManager.isJapanZone())
        }
    }

    private fun droneAt(lat: Double, lon: Double, block: () -> Unit) {
        System.setProperty("standin.device.lat", lat.toString())
        System.setProperty("standin.device.lon", lon.toString())
        val device = DeviceStandIn.start()
        try {
            block()
        } finally {
            device.stop()
        }
    }

    /** The area strategy that UASRemoteIDManager was last given (it keeps it to itself). */
    private fun ridStrategy() = UASRemoteIDManager.get().let { m ->
        m.javaClass.getDeclaredField("areaStrategy").apply { isAccessible = true }.get(m)
    }

    /** The bands that FrequencyBandManager offers and the one it reads the drone running, as asked. */
    private fun askedBands(): Pair<List<FrequencyBand>?, FrequencyBand?> {
        var offered: List<FrequencyBand>? = null
        var current: FrequencyBand? = null
        FrequencyBandManager.get().getSupportFrequencyBand { offered = it }
        FrequencyBandManager.get().getCurrFrequencyBand { current = it }
        runUntil(10_000) { offered != null && current != null }
        return offered to current
    }

    /** Runs the main looper until [done] holds or [millis] pass. */
    private fun runUntil(millis: Long, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private val US_BANDS = listOf(FrequencyBand.MODE_AUTO, FrequencyBand.MODE_2_4G, FrequencyBand.MODE_5_8G)
    private val JP_BANDS = listOf(FrequencyBand.MODE_2_4G)
}
