package com.lordera.ixteto

import android.app.Application
import android.os.Looper
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import lordera.proto.enums.EntityType
import lordera.std.events.VehicleConnected
import lordera.std.uplink.Uplink
import lordera.std.uplink.UplinkSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DroneStateRelayerTest {

    /** The stand-in drone's connect and state report become VehicleConnected and the vehicle's values. */
    @Test
    fun standInDroneBecomesVehicleAndTelemetry() {
        val context = RuntimeEnvironment.getApplication()
        val uplink = Uplink(context, UplinkSettings()) // not started: only its flows are read
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val connected = scope.async(start = CoroutineStart.UNDISPATCHED) {
            uplink.coreEvents.filterIsInstance<VehicleConnected>().first()
        }
        val telemetry = scope.async(start = CoroutineStart.UNDISPATCHED) {
            uplink.dataFlow.first { it.hasEntityValues() && it.entityValues.entityType == EntityType.UAV }
        }
        val device = DeviceStandIn.start()
        val relayer = DroneStateRelayer(uplink).start()
        try {
            SDKManager.get().init(context, SDKInitConfig().apply { single = true })
            val end = System.currentTimeMillis() + 20_000
            // Allows 20 s of wall-clock time; each pass runs 50 ms of main-looper work and then
            // sleeps so the SDK's threads can progress.
            while (!(connected.isCompleted && telemetry.isCompleted) && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertTrue("connected=${connected.isCompleted} telemetry=${telemetry.isCompleted}", connected.isCompleted && telemetry.isCompleted)
            val vehicle = runBlocking { connected.await() }.vehicle
            assertEquals("STANDIN-DRONE-0001", vehicle.serialCode)
            // The telemetry is tied to the connect event by the vehicle id, not by its serial.
            assertEquals(vehicle.id, runBlocking { telemetry.await() }.entityValues.id)
        } finally {
            relayer.close()
            device.stop()
            scope.cancel()
        }
    }
}
