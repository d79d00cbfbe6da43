/*
 * Core event that carries updated VehicleData for a vehicle.
 */
package lordera.std.events

data class VehicleDataChange(val vehicle: VehicleData) : CoreEvent()
