package com.ixteto.netmesh

import android.app.Application
import com.external.uxddemo.droneAt
import com.ixteto.drone.sdk.vmodelx.enums.FrequencyBand
import com.ixteto.drone.sdk.vmodelx.enums.FrequencyBand.MODE_2_4G
import com.ixteto.drone.sdk.vmodelx.enums.FrequencyBand.MODE_5_8G
import com.ixteto.drone.sdk.vmodelx.enums.FrequencyBand.MODE_AUTO
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.FrequencyBandManager
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeManager
import com.ixteto.drone.sdk.vmodelx.manager.runUntil
import com.ixteto.netmesh.meshDeviceList.business.NetMeshHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig

/**
 * The radio bands, a mesh RC's job over its AT link (the device stand-in's RadioBands): the bands
 * offered and the one running follow the country of the drone's position
 * (bandmode/BAND_MODE_CFG.txt), a band the country lacks is refused, and a set band stays (the
 * point-to-point link that the mesh discovery reports keeps a single band).
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class MeshRadioBandsTest {

    @Test
    fun bandsFollowTheDronesCountryAndASetBandStays() {
        droneAt(35.68, 139.69) {
            startMeshApp()
            NetMeshHandler.addNetMeshListener() // as the main screen's mesh entry does: it follows the relay
            FrequencyBandManager.get() // as the band setting first asks it: it loads its band rules
            relayFirstDrone("JP")
            assertEquals(listOf(MODE_2_4G), offered())
            assertEquals(MODE_2_4G, running())
            assertEquals("The current frequency band is not supported by aircraft", set(MODE_5_8G))
        }
        droneAt(38.9, -77.0) {
            relayFirstDrone("US")
            assertEquals(listOf(MODE_AUTO, MODE_2_4G, MODE_5_8G), offered())
            assertEquals(MODE_AUTO, running())
            assertEquals("set", set(MODE_5_8G))
            runUntil(6_000) { false } // the band check that follows a set runs 100 ms after it
            assertEquals(MODE_5_8G, running())
        }
    }

    /** Makes the team's first drone the relay, whose position gives the country, and waits for [country]. */
    private fun relayFirstDrone(country: String) {
        idleUntil { DeviceManager.getDeviceManager().droneDevices.any { it.isConnected() } }
        val first = DeviceManager.getDeviceManager().droneDevices.minBy { it.nodeId ?: 0 }.deviceNumber
        assertEquals(first, result<Int> { NetMeshHandler.setRelayDrone(first, it) })
        runUntil(40_000) { AreaCodeManager.get().getAreaCode()?.areaCode == country }
        idleUntil { !offered().isNullOrEmpty() } // the band rules may load after the country is known
    }

    private fun offered() = result { FrequencyBandManager.get().getSupportFrequencyBand(it) }

    private fun running() = result { FrequencyBandManager.get().getCurrFrequencyBand(it) }

    /** Sets [band]: "set", or the reason it was refused. */
    private fun set(band: FrequencyBand) =
        result<String> { done -> FrequencyBandManager.get().setFrequencyBand(band, { done("set") }, done) }
}
