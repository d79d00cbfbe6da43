/*
 * Drives a complete firmware upgrade through UpgradeManager against a DeviceStandIn whose folder
 * serves as the drone's file store. setUp starts a fresh device on a new temporary folder and then
 * initialises the SDK. The test seeds a truncated copy of the package on the drone and waits for
 * the SDK's connection. It then starts the upgrade flow and pumps the main looper until the
 * listener reports a result. Finally it checks that the upload resumed into a whole copy and that
 * progress ended at 100. tearDown stops the device before deleting its folder.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.app.Application
import android.os.Looper
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeResultBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.ResponseResultEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeClientTypeEnum
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.UpgradeErrorStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.upgrade.UpgradeListener
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * The drone's firmware upgrade (UpgradeManager, as SgccUpgradeManager starts it) against the
 * device stand-in: state check, upgrade mode, exclusive link speed, package upload (resumed where
 * the drone's copy ends), normal speed, execute, then the drone's progress and result.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class UpgradeManagerTest {
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        // Each test gets its own temporary folder, so a package left by one run cannot affect
        // another.
        device = DeviceStandIn.start(DeviceStandIn.Settings().apply {
            folder = Files.createTempDirectory("upgrade-standin").toFile()
        })
        SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply { single = true })
    }

    @After
    fun tearDown() {
        // The device is stopped first, so nothing is still writing to the folder when it is
        // removed.
        device.stop()
        device.folder().deleteRecursively()
    }

    /** An upload cut off earlier resumes after the bytes the drone holds; the drone reports progress, then success. */
    @Test
    fun packageArrivesWholeAndDroneReportsProgressAndResult() {
        // The seeded Random(7) makes the 96 KiB package the same on every run.
        val pkg = File(Files.createTempDirectory("upgrade-app").toFile(), "drone_fw_1.2.3.bin")
            .apply { writeBytes(Random(7).nextBytes(96 * 1024)) }
        // the first 40 KiB arrived in an earlier, interrupted upload
        val onDrone = File(device.folder(), "ftp/data/ota/package/${pkg.name}")
        onDrone.parentFile.mkdirs()
        // The drone then holds 40 KiB of the 96 KiB, so a resumed upload needs to send only the
        // remaining 56 KiB.
        onDrone.writeBytes(pkg.readBytes().copyOf(40 * 1024))

        val end = System.currentTimeMillis() + 15000
        // Waits up to 15 s for the SDK to connect; idling the main looper runs the connection work
        // posted there, and the sleep gives network threads real time.
        while (!DeviceManager.getDeviceManager().isConnected() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The !! fails the test at this point if no drone appeared within the wait.
        val drone = DeviceManager.getDeviceManager().getFirstDroneDevice()!!
        val progress = CopyOnWriteArrayList<Int>()
        val outcome = CompletableFuture<UpgradeResultBean>()
        val upgrade = UpgradeManager(drone.getDeviceNumber()).init(UpgradeClientTypeEnum.CLIENT_TYPE_SKY)
        upgrade.registerUpgradeListener(object : UpgradeListener {
            override fun onUpgradeProgress(deviceId: Int, progressValue: Int) { progress.add(progressValue) }
            override fun onUpgradeResult(deviceId: Int, result: UpgradeResultBean) { outcome.complete(result) }
            // Any state change is treated as the upgrade stopping, so the future completes
            // exceptionally and outcome.get rethrows it.
            override fun onUpgradeStateChange(deviceId: Int, ues: UpgradeErrorStateEnum) {
                outcome.completeExceptionally(AssertionError("upgrade stopped: $ues"))
            }
        })
        upgrade.startUpgradeFlow(pkg, null)
        val stop = System.currentTimeMillis() + 60000
        while (!outcome.isDone && System.currentTimeMillis() < stop) {
            // idleFor moves the looper's clock forward 20 ms so delayed posts come due, while the
            // sleep lets the same real time pass for the I/O threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // A zero timeout throws TimeoutException at once if the 60 s loop ended without a result,
        // instead of waiting any longer.
        assertEquals(ResponseResultEnum.SUCCESS, outcome.get(0, TimeUnit.MILLISECONDS).result)
        // Equal bytes show the kept 40 KiB and the 56 KiB sent after it add up to the package;
        // resending from zero and appending would give 136 KiB.
        assertArrayEquals(pkg.readBytes(), onDrone.readBytes())
        // The last progress value reported must be 100.
        assertEquals(100, progress.last())
    }
}
