package com.ixteto.setting.business

import android.app.Application
import android.os.Looper
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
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

    /** Runs the main looper (where the view model's coroutines run) until done() holds. */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun <T> await(future: CompletableFuture<T>): T {
        idleUntil { future.isDone }
        return future.get(0, TimeUnit.MILLISECONDS)
    }

    private fun linkedDrone(): IIxtetoDroneDevice {
        SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply {
            single = true
            appType = "test"
        })
        val deviceManager = DeviceManager.getDeviceManager()
        idleUntil { deviceManager.isConnected() }
        assertTrue("drone linked", deviceManager.isConnected())
        return deviceManager.getFirstDroneDevice()!!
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
