/*
 * Links DeviceStandIn's drone through SDKManager.init in single mode, then reads the drone's
 * camera ability set manager. The ability data loads after the link, so the test waits twice with
 * idleUntil. It waits first for the connection, then until camera support is present and the lens
 * list is non-empty. It then checks the gimbal type, the lens set and the thermal lens id, plus
 * the photo resolutions and thermal span support for manual single-shot mode.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.app.Application
import com.ixteto.camera.business.idleUntil
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.FightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig
import standin.device.DeviceStandIn

/**
 * Camera abilities as the camera screens read them: once the SDK links the drone (device
 * stand-in), its camera fetcher loads the gimbal's ability file (assets/<gimbal type>.json) and the
 * gimbal lens table (assets/Gimbal.json) into the drone's camera ability set manager.
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class CameraAbilitySetManagerTest {
    /**
     * Started before every test and stopped after it.
     */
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
    fun linkedDroneGetsItsGimbalLensesAndAbilities() {
        SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply {
            single = true
            appType = "test"
        })
        val deviceManager = DeviceManager.getDeviceManager()
        // The drone device does not exist before the link, so this wait comes first.
        idleUntil { deviceManager.isConnected() }
        // The !! throws if the manager reports a connection with no drone device.
        val drone = deviceManager.getFirstDroneDevice()!!
        val abilities = drone.getCameraAbilitySetManger()
        // Both parts are needed: the ability file and the lens table are checked separately below,
        // and either may be missing while the other is present.
        idleUntil { abilities.getCameraSupport2() != null && abilities.getLensList(null).isNotEmpty() }

        assertEquals(GimbalTypeEnum.XL801, drone.getGimbalDeviceType())
        // Comparing as a set ignores the order and any duplicates in the lens list.
        assertEquals(setOf(LensTypeEnum.Zoom, LensTypeEnum.Thermal), abilities.getLensList(null).toSet())
        // Passes null as the second argument, as the getLensList calls do.
        assertEquals(1, abilities.getLenId(LensTypeEnum.Thermal, null))
        val support = abilities.getCameraSupport2()
        assertNotNull("ability file parsed", support)
        // Zoom in this mode must offer 4000×3000 among other resolutions.
        assertTrue(support!!.getPhotoResolution(LensTypeEnum.Zoom, FightModeEnum.Manual, TakePhotoModeEnum.SINGLE)
            .contains(PhotoResolutionEnum.PR_4000_3000))
        // List equality: the thermal lens must offer exactly one resolution, 640×512.
        assertEquals(listOf(PhotoResolutionEnum.PR_640_512),
            support.getPhotoResolution(LensTypeEnum.Thermal, FightModeEnum.Manual, TakePhotoModeEnum.SINGLE))
        assertTrue(support.isIrTempSpanEnable(LensTypeEnum.Thermal))
    }
}
