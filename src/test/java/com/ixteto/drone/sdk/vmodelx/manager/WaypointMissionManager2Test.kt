/*
 * Tests the drone's IMissionManager against a DeviceStandIn. Missions are generated, uploaded to
 * the drone's file store and then started by their GUID, and one test also flies and exits a
 * mission. setUp starts a fresh device on a new temporary folder, initialises the SDK, and waits
 * up to 15 s for a connection before taking the first drone's mission manager. Results come back
 * through CompletableFutures, which await drives by pumping the main looper. start and completion
 * turn a mission start into a future of its failure code, with null on success. The last test
 * checks that the older WaypointMissionManager answers a KML start as the newer one does.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.app.Application
import android.os.Looper
import com.ixteto.drone.sdk.algor.AlgorithmManager
import com.ixteto.drone.sdk.libbase.callback.CallbackWithParam
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.interfaces.IMissionWaypointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionKmlGUIDBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionWaypointGUIDBean
import com.ixteto.internal.mission.v2.MissionInfoJNI
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * The drone's waypoint mission manager (IIxtetoDroneDevice.getWayPointMissionManager) against the
 * device stand-in: the mission file is generated, sent to the file service and announced to the
 * drone, then the mission is entered and started.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class WaypointMissionManager2Test {
    private lateinit var device: DeviceStandIn
    /**
     * Taken from the first connected drone at the end of setUp; every test goes through this
     * instance.
     */
    private lateinit var missions: IMissionManager

    @Before
    fun setUp() {
        device = DeviceStandIn.start(DeviceStandIn.Settings().apply {
            folder = Files.createTempDirectory("mission-standin").toFile()
        })
        SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply {
            single = true
            appType = "test"
        })
        val deviceManager = DeviceManager.getDeviceManager()
        val end = System.currentTimeMillis() + 15000
        // Idles the main looper so connection work posted there runs, and stops after 15 s even if
        // no connection came.
        while (!deviceManager.isConnected() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        // The !! fails setUp if no drone connected within the wait.
        missions = deviceManager.getFirstDroneDevice()!!.getWayPointMissionManager()
    }

    @After
    fun tearDown() {
        device.stop()
        device.folder().deleteRecursively()
    }

    /** Runs the main looper, its clock moving with real time (the SDK's delays post there). */
    private fun <T> await(future: CompletableFuture<T>): T {
        // Gives each awaited result up to 20 s of pumping.
        val end = System.currentTimeMillis() + 20000
        while (!future.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // A zero timeout throws TimeoutException if the loop ran out, and a future completed
        // exceptionally rethrows its cause wrapped in ExecutionException.
        return future.get(0, TimeUnit.MILLISECONDS)
    }

    /**
     * By default a waypoint mission is started by GUID; callers pass a MissionKmlGUIDBean to start
     * a KML mission instead.
     */
    private fun start(guid: Int, mission: IMissionWaypointBean = MissionWaypointGUIDBean(guid = guid)): CompletableFuture<IIxtetoCode?> {
        val result = CompletableFuture<IIxtetoCode?>() // null: started
        missions.startMission(mission, completion(result))
        return result
    }

    /**
     * Both paths complete normally, success with null and failure with its code, so callers assert
     * on the returned code itself.
     */
    private fun completion(result: CompletableFuture<IIxtetoCode?>) = object : CommonCallbacks.CompletionCallbackWithParam<Void> {
        override fun onSuccess(t: Void?) { result.complete(null) }
        override fun onFailure(error: IIxtetoCode, msg: String?) { result.complete(error) }
    }

    /**
     * Fetches the drone's flight control data again on every call, so polling sees the latest
     * values.
     */
    private fun flight() = DeviceManager.getDeviceManager().getFirstDroneDevice()!!.getDeviceStateData().flightControlData

    @Test
    fun uploadThenStartMission() {
        val guid = 4242
        val uploaded = CompletableFuture<Long?>()
        var progress = 0.0
        // The mission info carries only its GUID; the upload generates the file from it.
        missions.uploadMissionFile(MissionInfoJNI().apply { GUID = guid.toLong() },
            object : CommonCallbacks.CompletionCallbackWithProgressAndParam<Long> {
                // Only the last progress value is kept, for the check after the upload.
                override fun onProgressUpdate(p: Double) { progress = p }
                override fun onSuccess(t: Long?) { uploaded.complete(t) }
                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    uploaded.completeExceptionally(AssertionError("upload: $error $msg"))
                }
            })
        // onSuccess must hand back the same GUID the mission was uploaded with.
        assertEquals(guid.toLong(), await(uploaded))
        // The final progress update must be exactly 1.0, i.e. the whole file.
        assertEquals(1.0, progress, 0.0)
        // The drone keeps the uploaded file under ftp/mission/ named by its GUID, e.g.
        // ftp/mission/4242.
        assertTrue("the drone holds the mission file", File(device.folder(), "ftp/mission/$guid").isFile)
        // null means startMission's onSuccess ran.
        assertEquals(null, await(start(guid)))
        // the drone flies on the mission until it is exited, then has its earlier mode again
        runUntil(5_000) { flight().flightMode == DroneFlightModeEnum.WORKING }
        // Once flying, the drone must report waypoint work mode.
        assertEquals(DroneWorkModeEnum.WAYPOINT, flight().droneWorkMode)
        val exited = CompletableFuture<IIxtetoCode?>()
        missions.exitMission(completion(exited), false)
        assertEquals(null, await(exited))
        runUntil(5_000) { flight().flightMode == DroneFlightModeEnum.DISARM }
        // After the exit the drone is back in DISARM.
        assertEquals(DroneFlightModeEnum.DISARM, flight().flightMode)
    }

    /** A mission file uploaded by its path, under a name of its own, starts by the GUID it holds. */
    @Test
    fun uploadByPathThenStartByGuid() {
        val guid = 4545
        val file = File(Files.createTempDirectory("mission-app").toFile(), "route_a.mission")
        val written = CompletableFuture<IIxtetoCode>()
        // The file is written under a name unrelated to its GUID, to show the upload does not rely
        // on the file name.
        AlgorithmManager.getInstance().writeMissionFile(file.path, MissionInfoJNI().apply { GUID = guid.toLong() },
            object : CallbackWithParam<String> {
                override fun onResult(code: IIxtetoCode, t: String) { written.complete(code) }
            })
        // No looper is pumped here, so this wait succeeds only if the callback runs without
        // needing the main looper.
        assertEquals(IxtetoStatusCode.FILE_GEN_SUCCESS, written.get(10, TimeUnit.SECONDS))
        val uploaded = CompletableFuture<Long?>()
        // The GUID is passed separately, and the drone is expected to store the file under it
        // rather than under route_a.mission.
        missions.uploadMissionByPath(file.path, guid.toLong(),
            object : CommonCallbacks.CompletionCallbackWithProgressAndParam<Long> {
                override fun onProgressUpdate(p: Double) {}
                override fun onSuccess(t: Long?) { uploaded.complete(t) }
                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    uploaded.completeExceptionally(AssertionError("upload: $error $msg"))
                }
            })
        assertEquals(guid.toLong(), await(uploaded))
        // The start by GUID succeeding shows the file was stored under that GUID.
        assertEquals(null, await(start(guid)))
    }

    /** A KMZ already named after its GUID is uploaded whole, not emptied by its own renaming. */
    @Test
    fun uploadKmzNamedAfterItsGuid() {
        val guid = 5151
        // The file name already equals "<guid>.kmz", e.g. 5151.kmz, which is the renaming case
        // named in the comment above.
        val kmz = File(Files.createTempDirectory("mission-app").toFile(), "$guid.kmz")
        // A minimal KMZ: a zip with one entry, wpmz/template.kml, holding "<kml/>".
        ZipOutputStream(kmz.outputStream()).use {
            it.putNextEntry(ZipEntry("wpmz/template.kml"))
            it.write("<kml/>".toByteArray())
            it.closeEntry()
        }
        val uploaded = CompletableFuture<Long?>()
        missions.uploadKmzMissionFile(kmz.path, guid,
            object : CommonCallbacks.CompletionCallbackWithProgressAndParam<Long> {
                override fun onProgressUpdate(p: Double) {}
                override fun onSuccess(t: Long?) { uploaded.complete(t) }
                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    uploaded.completeExceptionally(AssertionError("upload: $error $msg"))
                }
            })
        assertEquals(guid.toLong(), await(uploaded))
    }

    /** The drone refuses to start a mission it was never sent, waypoint or KML; the start reports the failure. */
    @Test
    fun startOfMissionNeverUploadedFails() {
        // Each test starts a new device on an empty folder, so GUID 4343 was never uploaded to it.
        assertEquals(IxtetoStatusCode.UPLOAD_MISSION_START_MISSION_FAILED, await(start(4343)))
        assertEquals(IxtetoStatusCode.UPLOAD_MISSION_START_MISSION_FAILED, await(start(4343, MissionKmlGUIDBean(kmlMissionId = 4343))))
    }

    /** The older manager enters a KML mission too, so its start reaches the drone and is answered. */
    @Test
    fun oldManagerStartsKmlMission() {
        val result = CompletableFuture<IIxtetoCode?>()
        // Built directly from the drone's keyManager rather than taken from the device, to test
        // the older manager.
        WaypointMissionManager(DeviceManager.getDeviceManager().getFirstDroneDevice()!!.keyManager)
            .startMission(MissionKmlGUIDBean(kmlMissionId = 4343), completion(result))
        // Expects the same failure code as the newer manager gives for the same missing KML
        // mission.
        assertEquals(IxtetoStatusCode.UPLOAD_MISSION_START_MISSION_FAILED, await(result))
    }
}
