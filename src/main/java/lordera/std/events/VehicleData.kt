/*
 * Describes a vehicle and turns it into a messaging envelope. Its id is derived from the serial
 * code alone, so equal serial codes always give equal ids.
 */
package lordera.std.events

import lordera.proto.enums.EntityType
import lordera.proto.enums.Platform
import lordera.proto.id.Id
import lordera.std.messaging.buildVehicle
import lordera.std.tools.toId
import com.lordera.messages.DataEnvelope
import java.util.UUID

data class VehicleData(val name: String? = null,
                       val serialCode: String, val model: String? = null,
                       val emulator: Boolean = false) {
    private val idSeed = "Dji.VehicleId-$serialCode"
    /**
     * nameUUIDFromBytes hashes the seed into a version 3 UUID, so a given serial code keeps the
     * same id across runs.
     */
    val id: Id = UUID.nameUUIDFromBytes(idSeed.encodeToByteArray()).toId()

    fun asDataMsg(platform: Platform): DataEnvelope = buildVehicle(id) {
        entityType = EntityType.UAV
        this.platform = platform
        // Optional fields are set only when non-null, otherwise the builder keeps its own values.
        this@VehicleData.name?.let {
            this.name = it
        }
        serialCode = this@VehicleData.serialCode
        this@VehicleData.model?.let {
            this.model = it
        }
        isSimulation = emulator
    }
}
