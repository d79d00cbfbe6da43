package com.ixteto.setting.business

import android.app.Application
import com.ixteto.camera.business.await
import com.ixteto.camera.business.linkedDrone
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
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
 * Settings, find-my-drone: the window's view model reads the drone's buzzer state and switches it
 * on through the drone the SDK linked (its key manager on the UDP link to the device stand-in).
 */
@RunWith(RobolectricTestRunner::class)
@RoboConfig(sdk = [35], application = Application::class)
class SettingLookupDroneVMTest {
    private lateinit var device: DeviceStandIn

    @Before
    fun setUp() {
        device = DeviceStandIn.start()
    }

    @After
    fun tearDown() {
        device.stop()
    }

    private fun buzzing(vm: SettingLookupDroneVM, drone: IIxtetoDroneDevice): Boolean {
        val got = CompletableFuture<Boolean>()
        vm.getFcsBuzzingStatus(drone, { got.complete(it) }, { got.completeExceptionally(it) })
        return await(got)
    }

    @Test
    fun buzzerReadSwitchedOnAndReadBack() {
        val drone = linkedDrone()
        val vm = SettingLookupDroneVM()
        assertEquals(false, buzzing(vm, drone))
        val set = CompletableFuture<Unit>()
        vm.setFcsBuzzingStatus(drone, true, { set.complete(Unit) }, { set.completeExceptionally(it) })
        await(set)
        assertEquals(true, buzzing(vm, drone))
    }
}
