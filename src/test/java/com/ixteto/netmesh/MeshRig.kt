package com.ixteto.netmesh

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.common.feature.route.RouteRegister
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.netmesh.meshDeviceList.bean.DevicesInfo
import com.ixteto.netmesh.meshDeviceList.bean.MeshDrone
import com.ixteto.netmesh.meshDeviceList.business.TeamworkAVM
import com.ixteto.storage.IxtetoStorage
import java.time.Duration
import java.util.concurrent.CompletableFuture
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts what the mesh device list needs, as the app's start does: storage, routes, the SDK in mesh
 * mode; and the split screen's view lookup, as the main screen sets it (here with no video views).
 */
internal fun startMeshApp() {
    val app = RuntimeEnvironment.getApplication()
    IxtetoStorage.initStorageManager(app)
    RouteRegister.registerRouteTables()
    ARouter.openDebug()
    ARouter.init(app)
    SDKManager.get().init(app, SDKInitConfig().apply {
        single = false
        appType = "test"
    })
    ScreenStateManager.instance.reInit { null }
}

internal fun DevicesInfo.drones() = meshDeviceList.filterIsInstance<MeshDrone>()

/** Runs the main looper (where the SDK's callbacks run) until [done] holds, 15 s at most. */
internal fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(50)
    }
}

/** Starts an action of the app that reports to a callback, and runs the main looper until it does: its result. */
internal fun <T> result(action: ((T) -> Unit) -> Unit): T? {
    val result = CompletableFuture<T>()
    action { result.complete(it) }
    idleUntil { result.isDone }
    return result.getNow(null)
}

/** Runs the main looper (the view model's fixed-frequency refresh) until [until] holds, 15 s at most. */
internal fun TeamworkAVM.await(until: (DevicesInfo) -> Boolean): DevicesInfo {
    var info: DevicesInfo? = null
    deviceInfoLD.observeForever { info = it }
    val end = System.currentTimeMillis() + 15000
    while (info?.let(until) != true && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(50)
    }
    return info!!
}
