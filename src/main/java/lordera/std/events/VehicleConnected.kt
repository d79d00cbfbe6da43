/*
 * Event carrying a newly connected vehicle's data as a CoreEvent.
 */
package lordera.std.events

data class VehicleConnected(
    val vehicle: VehicleData
) : CoreEvent()
