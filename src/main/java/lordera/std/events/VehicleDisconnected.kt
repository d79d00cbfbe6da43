/*
 * Core event that carries the VehicleData of a disconnected vehicle.
 */
package lordera.std.events

data class VehicleDisconnected(val vehicle: VehicleData) : CoreEvent()
