package com.ixteto.camera.business

import android.os.Looper
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (where the SDK's and the view models' callbacks run) until done() holds, 15 s at most. */
internal fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

internal fun <T> await(future: CompletableFuture<T>): T {
    idleUntil { future.isDone }
    return future.get(0, TimeUnit.MILLISECONDS)
}

/** Starts the SDK in single mode and waits until it links the drone (the device stand-in). */
internal fun linkedDrone(): IIxtetoDroneDevice {
    SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply {
        single = true
        appType = "test"
    })
    val deviceManager = DeviceManager.getDeviceManager()
    idleUntil { deviceManager.isConnected() }
    assertTrue("drone linked", deviceManager.isConnected())
    return deviceManager.getFirstDroneDevice()!!
}
