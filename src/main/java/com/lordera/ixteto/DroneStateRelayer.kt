package com.lordera.ixteto

import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateHFNtfyBean
import lordera.proto.enums.EntityType
import lordera.proto.enums.Platform
import lordera.proto.motion.Altitude
import lordera.proto.motion.Location
import lordera.proto.motion.Orientation
import lordera.proto.motion.Velocity
import lordera.std.events.VehicleData
import lordera.std.messaging.buildGimbal
import lordera.std.messaging.buildRemoteController
import lordera.std.tools.toId
import lordera.std.uplink.Uplink
import java.io.Closeable
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Feeds the uplink from the SDK's drone state. DeviceManager's drone listener gives each drone's
 * connect and disconnect; a connected drone becomes a [VehicleData] (name, serial number, model)
 * once the SDK has read its serial number, and goes to [Uplink.vehicleConnected], a later change
 * of its name or model to [Uplink.vehicleChanged], its disconnect to [Uplink.vehicleDisconnected].
 * Each high-frequency state report (CommonKey.KeyDroneSystemStatusHFNtfy) of an announced drone is
 * published as the vehicle's values (position, height above take-off, attitude, velocity) and its
 * gimbal's attitude.
 */
class DroneStateRelayer(
    private val uplink: Uplink,
    private val devices: IDeviceManager = DeviceManager.getDeviceManager(),
) : IIxtetoDroneListener, Closeable {
    private val stateKey = KeyTools.createKey(CommonKey.KeyDroneSystemStatusHFNtfy)

    /** Announced vehicles by the drone's device number. */
    private val vehicles = ConcurrentHashMap<Int, VehicleData>()

    fun start(): DroneStateRelayer {
        devices.addDroneListener(this)
        devices.droneDevices.filter { it.isConnected }.forEach { listen(it) }
        return this
    }

    override fun close() {
        devices.removeDroneListener(this)
        devices.droneDevices.forEach { forget(it) }
    }

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        if (connected) listen(drone) else forget(drone)
    }

    override fun onDroneDestroy(drone: IIxtetoDroneDevice) = forget(drone)

    private fun listen(drone: IIxtetoDroneDevice) {
        announce(drone)
        drone.keyManager.cancelListen(stateKey, this)
        drone.keyManager.listen(stateKey, this, object : CommonCallbacks.KeyListener<DroneSystemStateHFNtfyBean> {
            override fun onValueChange(oldValue: DroneSystemStateHFNtfyBean?, newValue: DroneSystemStateHFNtfyBean) {
                announce(drone)?.let { publish(it, newValue) }
            }
        })
    }

    private fun forget(drone: IIxtetoDroneDevice) {
        drone.keyManager.cancelListen(stateKey, this)
        vehicles.remove(drone.deviceNumber())?.let { uplink.vehicleDisconnected(it) }
    }

    /** The drone's vehicle, announced on first sight of its serial number; null while it has none. */
    private fun announce(drone: IIxtetoDroneDevice): VehicleData? {
        val serial = drone.droneSn?.takeIf { it.isNotEmpty() } ?: return null
        val vehicle = VehicleData(drone.name?.takeIf { it.isNotEmpty() }, serial,
            drone.productDroneType?.takeIf { it.isNotEmpty() })
        when (vehicles.put(drone.deviceNumber(), vehicle)) {
            null -> uplink.vehicleConnected(vehicle)
            vehicle -> {}
            else -> uplink.vehicleChanged(vehicle)
        }
        return vehicle
    }

    private fun publish(vehicle: VehicleData, state: DroneSystemStateHFNtfyBean) {
        uplink.publish(buildRemoteController(vehicle.id) {
            entityType = EntityType.UAV
            platform = Platform.IXTETO
            location = Location.newBuilder().setLatitude(state.droneLatitude)
                .setLongitude(state.droneLongitude).build()
            altitude = Altitude.newBuilder().setAglMeters(state.altitude.toDouble()).build()
            state.droneAttitude?.let { orientation = it.toOrientation() }
            velocity = Velocity.newBuilder().setNorthMetersPerSecond(state.velocityX.toDouble())
                .setEastMetersPerSecond(state.velocityY.toDouble())
                .setDownMetersPerSecond(state.velocityZ.toDouble()).build()
            airSpeed = state.airSpeed.toDouble()
        })
        state.gimbalAttitude?.let { gimbal ->
            val gimbalId = UUID.nameUUIDFromBytes("${vehicle.serialCode}-gimbal".encodeToByteArray()).toId()
            uplink.publish(buildGimbal(gimbalId, vehicle.id) {
                platform = Platform.IXTETO
                orientation = gimbal.toOrientation()
            })
        }
    }

    private fun DroneAttitudeBean.toOrientation(): Orientation = Orientation.newBuilder()
        .setRollDegrees(getRollDegree().toDouble()).setPitchDegrees(getPitchDegree().toDouble())
        .setYawDegrees(getYawDegree().toDouble()).build()
}
