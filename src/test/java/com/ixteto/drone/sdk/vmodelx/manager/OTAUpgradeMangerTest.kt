package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckResponseBean
import com.ixteto.drone.sdk.vmodelx.utils.OtaNetApiUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.OtaServerStandIn

/** The firmware check of the linked drone, against the packages the OTA stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class OTAUpgradeMangerTest {
    companion object {
        @get:ClassRule @get:Rule @JvmStatic
        val rig = CloudRig()
    }

    /** Runs the check against a server holding [firmware]; gives the drone's entry. */
    private fun droneEntry(firmware: Map<String, OtaServerStandIn.Firmware>): CheckResponseBean.Data? =
        OtaServerStandIn(0, firmware).use { ota ->
            OtaNetApiUtil.otaServer = "http://127.0.0.1:${ota.port()}/"
            val manager = OTAUpgradeManger.getInstance()
            var result: Map<String, CheckResponseBean.Data>? = null
            val listener = object : OTAUpgradeManger.UpgradeVersionListener {
                override fun onDeviceUpgrade(beanMap: HashMap<String, CheckResponseBean.Data>) {
                    result = HashMap(beanMap)
                }
            }
            manager.addUpgradeVersionListener(listener)
            manager.detectDeviceUpdateInfo("en")
            assertTrue("firmware check answered", rig.runUntil(150) { result != null })
            manager.removeUpgradeVersionListener(listener)
            result!![rig.drone.deviceNumber().toString()]
        }

    @Test
    fun upgradeNeededOnlyForAnOlderDroneVersion() {
        val model = rig.drone.productDroneType!!
        val version = rig.drone.droneVersion!!
        val newer = droneEntry(mapOf(model to OtaServerStandIn.Firmware("$version.1", byteArrayOf(1, 2, 3))))
        assertTrue(newer!!.isNeed_upgrade)
        assertEquals("$version.1", newer.product_pkg.ver)
        assertFalse(droneEntry(mapOf(model to OtaServerStandIn.Firmware(version, byteArrayOf(1))))!!.isNeed_upgrade)
        // a server with no package for the drone's model: no entry, so no upgrade
        assertNull(droneEntry(mapOf("another model" to OtaServerStandIn.Firmware("9.0", byteArrayOf(1)))))
        assertFalse(OTAUpgradeManger.getInstance().isDroneNeedUpdate(rig.drone.deviceNumber()))
    }
}
