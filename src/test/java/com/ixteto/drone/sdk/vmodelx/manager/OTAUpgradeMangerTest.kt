/*
 * Tests OTAUpgradeManger's firmware check and package download against an OtaServerStandIn
 * listening on a free loopback port. droneEntry points OtaNetApiUtil.otaServer at that server,
 * registers a listener on the singleton manager, starts detectDeviceUpdateInfo and lets the rig
 * run until the listener has fired. It then removes the listener and returns the entry keyed by
 * the drone's device number. The first test compares a newer, an equal and an absent package. The
 * second seeds a partial file where the manager stores drone packages and expects the whole
 * package back.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckResponseBean
import com.ixteto.drone.sdk.vmodelx.utils.MicroFtpUtil
import com.ixteto.drone.sdk.vmodelx.utils.OtaNetApiUtil
import java.io.File
import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertArrayEquals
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
            // The manager is a singleton, so the listener added here is removed before returning;
            // otherwise it would stay attached after this call ends.
            val manager = OTAUpgradeManger.getInstance()
            var result: Map<String, CheckResponseBean.Data>? = null
            val listener = object : OTAUpgradeManger.UpgradeVersionListener {
                override fun onDeviceUpgrade(beanMap: HashMap<String, CheckResponseBean.Data>) {
                    // A copy is kept so the test reads the map as it was when the callback ran.
                    result = HashMap(beanMap)
                }
            }
            manager.addUpgradeVersionListener(listener)
            manager.detectDeviceUpdateInfo("en")
            // runUntil returns false if result is still null once its bound of 150 is used up, and
            // the assertion then fails the test.
            assertTrue("firmware check answered", rig.runUntil(150) { result != null })
            manager.removeUpgradeVersionListener(listener)
            // Entries are keyed by the device number as a string; a missing key gives null, which
            // the third check in the test relies on.
            result!![rig.drone.deviceNumber().toString()]
        }

    @Test
    fun upgradeNeededOnlyForAnOlderDroneVersion() {
        // The server's packages are keyed by model name, so using the drone's own model makes its
        // entry appear.
        val model = rig.drone.productDroneType!!
        val version = rig.drone.droneVersion!!
        val newer = droneEntry(mapOf(model to OtaServerStandIn.Firmware("$version.1", byteArrayOf(1, 2, 3))))
        assertTrue(newer!!.isNeed_upgrade)
        assertEquals("$version.1", newer.product_pkg.ver)
        // The same version as the drone's must not ask for an upgrade.
        assertFalse(droneEntry(mapOf(model to OtaServerStandIn.Firmware(version, byteArrayOf(1))))!!.isNeed_upgrade)
        // a server with no package for the drone's model: no entry, so no upgrade
        assertNull(droneEntry(mapOf("another model" to OtaServerStandIn.Firmware("9.0", byteArrayOf(1)))))
        // This reads the manager's verdict after the last check, in which the server held nothing
        // for the drone's model.
        assertFalse(OTAUpgradeManger.getInstance().isDroneNeedUpdate(rig.drone.deviceNumber()))
    }

    /** A part left by an earlier try is replaced when the server sends the whole package. */
    @Test
    fun packageDownloadedWholeOverAnEarlierPart() {
        // Byte i holds i.toByte(), so values cycle every 256 bytes and a shifted or doubled range
        // fails the comparison.
        val bytes = ByteArray(64 * 1024) { it.toByte() }
        // Before the download, the first 10 KiB of the package are written where the manager keeps
        // "9.9.bin", as an earlier try would have left them.
        OtaServerStandIn(0, mapOf("pkgmodel" to OtaServerStandIn.Firmware("9.9", bytes))).use { ota ->
            File(MicroFtpUtil.getDroneFilePath(SDKManager.get().sContext, "9.9.bin")).writeBytes(bytes.copyOf(10 * 1024))
            val done = CompletableFuture<File?>()
            // The size passed is the full 65536 bytes, not the 10240 already on disk.
            OTAUpgradeManger.getInstance().downloadFile("http://127.0.0.1:${ota.port()}/firmware/pkgmodel/9.9.bin",
                bytes.size.toLong(), object : FileTransmitListener<File> {
                    override fun onSuccess(result: File?) { done.complete(result) }
                    // Failing completes the future exceptionally, so done.get() rethrows the
                    // AssertionError and the test fails with the code and message.
                    override fun onFailed(code: IIxtetoCode, msg: String?) { done.completeExceptionally(AssertionError("$code $msg")) }
                })
            assertTrue("download answered", rig.runUntil { done.isDone })
            // The file must equal the package exactly: appending the full 64 KiB to the 10 KiB
            // part would give 74 KiB and fail here.
            assertArrayEquals(bytes, done.get()!!.readBytes())
        }
    }
}
