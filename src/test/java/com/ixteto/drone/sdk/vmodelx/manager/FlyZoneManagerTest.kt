package com.ixteto.drone.sdk.vmodelx.manager

import android.app.Application
import android.os.Looper
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.flyzone.DownloadAuthFlyZoneFlow
import com.ixteto.drone.sdk.vmodelx.module.flyzone.FlyZoneDataRepository
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.AuthAreaResultBean
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.ResultApiBean
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
 * No-fly-zone files sent to the drone through FlyZoneManager (the sync queue uploads to a
 * connected drone on the ground, disarmed), against the device stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class FlyZoneManagerTest {
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start(DeviceStandIn.Settings().apply {
            folder = Files.createTempDirectory("flyzone-standin").toFile()
        })
        SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply { single = true })
    }

    @After
    fun tearDown() {
        device.stop()
        device.folder().deleteRecursively()
    }

    /** Runs the main looper with real time until the future is done. */
    private fun <T> await(future: CompletableFuture<T>): T {
        val end = System.currentTimeMillis() + 30000
        while (!future.isDone && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        return future.get(0, TimeUnit.MILLISECONDS)
    }

    /**
     * The drone on the ground (disarmed) takes a temporary no-fly zone: the file arrives whole. A
     * file queued before it that is gone before its turn fails on its own and holds up nothing.
     */
    @Test
    fun temporaryNoFlyZoneUploadsToDroneOnGround() {
        val devices = DeviceManager.getDeviceManager()
        val end = System.currentTimeMillis() + 15000
        while (!(devices.isConnected() && !devices.getFirstDroneDevice().droneSn.isNullOrEmpty()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        val sn = devices.getFirstDroneDevice().droneSn!!
        val dir = Files.createTempDirectory("flyzone-app").toFile()
        fun upload(file: File, type: FileTypeEnum) = CompletableFuture<IIxtetoCode?>().also { done -> // null: uploaded
            FlyZoneManager.get().uploadNoFlyZoneToAircraft(file.path, sn, type,
                object : CommonCallbacks.UpLoadFileCallbackWithProgress<Int> {
                    override fun onProgressUpdate(progress: Int) {}
                    override fun onSuccess() { done.complete(null) }
                    override fun onFailure(error: IIxtetoCode, msg: String?) { done.complete(error) }
                })
        }
        val gone = File(dir, "auth_zone").apply { writeText("{}") }
        val goneDone = upload(gone, FileTypeEnum.AUTHORIZED_ZONE)
        gone.delete()
        val zone = File(dir, "tmp_nfz.json").apply { writeText("{\"zones\":[{\"id\":1,\"radius\":500}]}") }
        val done = upload(zone, FileTypeEnum.TEMP_NO_FLY_ZONE)
        assertTrue("the missing file is reported", await(goneDone) != null)
        assertEquals(null, await(done))
        val onDrone = File(device.folder(), "ftp/microftp/tempNoFlyZone/tmp_nfz.json")
        assertTrue("the drone holds the zone file", onDrone.isFile)
        assertEquals(zone.readText(), onDrone.readText())
    }

    /** The server refuses the authorization download: an error, not an empty zone list. */
    @Test
    fun refusedAuthZoneDownloadIsAnError() {
        val refused = ResultApiBean(0, AuthAreaResultBean("SN1", emptyList(), "refused"))
        val zones = runCatching { runBlocking { DownloadAuthFlyZoneFlow(flowOf(refused), FlyZoneDataRepository(), "SN1").toList() } }
        assertTrue("refused answer gave $zones", zones.isFailure)
    }

    /** An authorised area ending at a time in milliseconds, as its start is given, keeps that end. */
    @Test
    fun authZoneEndInMillisecondsIsKept() {
        val json = """{"code":1,"data":{"aircraftsn":"SN1","auth_areas":[{"uniqid":"a1","begin_at":1735689600000,"end_at":1767225600000}]}}"""
        val answer: ResultApiBean<AuthAreaResultBean> = GsonBuilder().setLenient().create() // as FlyZoneRetrofitRepository's converter
            .fromJson(json, object : TypeToken<ResultApiBean<AuthAreaResultBean>>() {}.type)
        val zones = runBlocking { DownloadAuthFlyZoneFlow(flowOf(answer), FlyZoneDataRepository(), "SN1").toList() }
        assertEquals(1767225600000L, zones[0][0].endTimeStamp)
    }
}
