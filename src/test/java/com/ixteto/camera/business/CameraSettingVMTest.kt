package com.ixteto.camera.business

import android.app.Application
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CardStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.RecordModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.FightModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import java.util.concurrent.CompletableFuture
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * The camera settings' storage and recording entries as the settings screens read them from the
 * linked drone: the SD card is in with its space, and the current video resolution is one that the
 * gimbal's abilities offer, so its picker has a selection.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class CameraSettingVMTest {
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
    fun sdCardIsInAndTheVideoResolutionIsOffered() {
        val drone = linkedDrone()
        val settings = CameraSettingVM()
        val card = CompletableFuture<CardStatusBean>()
        settings.generalSetting.getSDCardStorageStatus(drone, { card.complete(it) }, { card.completeExceptionally(it) })
        val status = await(card)
        assertTrue("$status", CardStatusEnum.isEnable(status.storageStatus) && status.totalSpace > 0)

        val resolution = CompletableFuture<VideoResolutionBean>()
        settings.lensSetting.getRecordResolution(drone, LensTypeEnum.Zoom) { resolution.complete(it) }
        val current = await(resolution)
        idleUntil { drone.getCameraAbilitySetManger().getCameraSupport2() != null }
        val offered = drone.getCameraAbilitySetManger().getCameraSupport2()!!
            .getResolutionAndFrameRate(LensTypeEnum.Zoom, FightModeEnum.Manual, RecordModeEnum.STANDARD)
        assertTrue("$current in $offered", offered.any {
            it.videoResolutionEnum == current.videoResolutionEnum && it.fpsList.any { f -> f.rate == current.fps }
        })
    }
}
