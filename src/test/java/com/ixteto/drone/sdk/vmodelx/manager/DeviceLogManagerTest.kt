/*
 * Tests DeviceLogManager's log listing and download against files that DeviceStandIn serves from a
 * temporary folder. setUp points the flight controller log host at loopback, starts the device
 * with that folder and writes three logs under logs/. It then initialises the SDK in single mode
 * and sets the local download path. The writes come before init, so the logs already exist once
 * the drone links. Every callback completes a CompletableFuture. await drives the main looper in
 * step with real time until the future is done. droneLogs returns the DRONE log list for sn, and
 * both tests build on it.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.app.Application
import android.os.Looper
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogEnum
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import org.junit.After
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
 * The device logs (DeviceLogManager: the drone's log service and its flight controller's log
 * page) against the device stand-in's logs folder.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class DeviceLogManagerTest {
    /**
     * Each test gets a fresh device and folder; both are removed in tearDown.
     */
    private lateinit var device: DeviceStandIn
    /**
     * The serial that queryLogInfoList is asked for and that every listed power log is checked
     * against.
     */
    private val sn = "STANDIN-DRONE-0001"

    @Before
    fun setUp() {
        // the flight controller's log page is on this machine
        System.setProperty("ixteto.fcs.log.host", "127.0.0.1")
        // A new temporary folder per test, so logs from other tests cannot show up in the listing.
        device = DeviceStandIn.start(DeviceStandIn.Settings().apply {
            folder = Files.createTempDirectory("logs-standin").toFile()
        })
        // The layout is Drone/<power-on index>/<module>.log. The listing at 429 expects indexes 3
        // and 4, in this order.
        log("Drone/3/AirCamera.log", "camera, power-on 3")
        log("Drone/4/AirVision.log", "vision, power-on 4")
        // The flight controller session is listed under "<sn>_FCS" with index 0, and its name
        // drops the .zip (see 432).
        log("FCS/sess001.zip", "fcs session 1")
        SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply { single = true })
        // Downloads go inside the device folder, so the deleteRecursively at 397 removes them too.
        DeviceLogManager.instance.configLogLocalPath(File(device.folder(), "app-logs").path)
    }

    @After
    fun tearDown() {
        // Stopped before its folder is deleted.
        device.stop()
        device.folder().deleteRecursively()
    }

    /**
     * Creates any missing folders and returns the written file.
     */
    private fun log(path: String, text: String) = File(device.folder(), "logs/$path").apply {
        parentFile.mkdirs()
        writeText(text)
    }

    /** Runs the main looper with real time until the future is done. */
    private fun <T> await(future: CompletableFuture<T>): T {
        // A 30-second wall-clock deadline.
        val end = System.currentTimeMillis() + 30000
        while (!future.isDone && System.currentTimeMillis() < end) {
            // idleFor moves Robolectric's clock by 20 ms and runs the tasks that become due,
            // keeping looper time close to the real sleep.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // With a zero timeout, an unfinished future throws TimeoutException. A future completed
        // exceptionally throws ExecutionException.
        return future.get(0, TimeUnit.MILLISECONDS)
    }

    private fun droneLogs(): DeviceSysLog {
        // Nullable because onSuccess may pass null; the !! at 422 turns that into a
        // NullPointerException.
        val list = CompletableFuture<DeviceSysLog?>()
        DeviceLogManager.instance.queryLogInfoList(sn, DeviceLogTypeEnum.DRONE,
            object : CommonCallbacks.CompletionCallbackWithParam<DeviceSysLog> {
                override fun onSuccess(t: DeviceSysLog?) { list.complete(t) }
                // The failure carries the code and message, so the test shows why the query
                // failed.
                override fun onFailure(error: IIxtetoCode, msg: String?) { list.completeExceptionally(AssertionError("$error $msg")) }
            })
        return await(list)!!
    }

    /** Each power-on with its module logs, then the flight controller's logs under "<sn>_FCS". */
    @Test
    fun droneAndFlightControllerLogsListed() {
        val powerLogs = droneLogs().powerLogList
        // The pairs are compared in order: the two power-ons sorted by index, then the flight
        // controller entry.
        assertEquals(listOf(sn to 3, sn to 4, "${sn}_FCS" to 0), powerLogs.map { it.sn to it.index })
        // Each entry holds exactly one module, of the type its file name implies.
        assertEquals(listOf(listOf(DeviceLogEnum.AIRCAMERA), listOf(DeviceLogEnum.AIRVISION),
            listOf(DeviceLogEnum.DRAGONFISH_FCS)), powerLogs.map { log -> log.moduleList.map { it.type } })
        assertEquals("sess001", powerLogs.last().moduleList.single().name)
    }

    /** Downloading two power-on logs packs them on the drone and fetches each, as it was. */
    @Test
    fun twoPowerOnLogsDownloaded() {
        // Keeps the two drone power-ons and drops the "<sn>_FCS" entry, whose sn differs.
        val powerLogs = droneLogs().powerLogList.filter { it.sn == sn }
        // Keyed by module type, so each module's file content is recorded once.
        val files = ConcurrentHashMap<DeviceLogEnum, String>()
        val done = CompletableFuture<IIxtetoCode?>() // null: all downloaded
        DeviceLogManager.instance.downloadPowerLog(powerLogs,
            object : CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule> {
                override fun onProgressUpdate(progress: Double?, speed: Double) {}
                override fun onProgressFileUpdate(file: File?, item: DeviceSysLogModule?) {
                    // Notices that lack a file or an item are ignored; the file is read when its
                    // notice arrives.
                    if (file != null && item != null) files[item.type] = file.readText()
                }
                override fun onSuccess() { done.complete(null) }
                // The failure completes the future normally, so the assertion at 450 shows the
                // code rather than throwing.
                override fun onFailure(error: IIxtetoCode?) { done.complete(error) }
            })
        assertEquals(null, await(done))
        // Each downloaded file must match what was written at 387 and 388.
        assertEquals(mapOf(DeviceLogEnum.AIRCAMERA to "camera, power-on 3", DeviceLogEnum.AIRVISION to "vision, power-on 4"), files)
    }
}
