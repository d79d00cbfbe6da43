package com.ixteto.camera.business

import android.app.Application
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * Camera settings as the lens screens use them: the camera setting view model's lens part sets the
 * photo size on the drone the SDK linked (its key manager on the UDP link to the device stand-in)
 * and reads it back on that lens; the other lens keeps its own.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class CameraLensSettingVMTest {
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    @Test
    fun photoSizeSetThenReadBack() {
        val drone = linkedDrone()
        idleUntil { drone.getCameraAbilitySetManger().getLensList(null).isNotEmpty() }
        val lensSetting = CameraSettingVM().lensSetting
        val set = CompletableFuture<Unit>()
        lensSetting.setTakePhotoResolution(drone, LensTypeEnum.Zoom, PhotoResolutionEnum.PR_1920_1080,
            { set.complete(Unit) }, { set.completeExceptionally(it) })
        await(set)
        fun read(lens: LensTypeEnum): PhotoResolutionEnum {
            val got = CompletableFuture<PhotoResolutionEnum>()
            lensSetting.getTakePhotoResolution(drone, lens, { got.complete(it) }, { got.completeExceptionally(it) })
            return await(got)
        }
        assertEquals(PhotoResolutionEnum.PR_1920_1080, read(LensTypeEnum.Zoom))
        assertEquals(PhotoResolutionEnum.PR_640_512, read(LensTypeEnum.Thermal))
    }
}
