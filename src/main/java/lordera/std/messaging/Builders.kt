/*
 * Builds DataEnvelope messages that each wrap one protobuf payload: a remote controller, vehicle
 * or gimbal entity, a mission, or mission points. Every builder sets the current time and an id
 * first, then runs the caller's block. The block can therefore override any of those preset fields
 * before build() is called.
 */
package lordera.std.messaging

import lordera.proto.entity.EntityMeta
import lordera.proto.entity.EntityValues
import lordera.proto.enums.EntityType
import lordera.proto.id.Id
import lordera.std.tools.toTimestamp
import com.lordera.messages.DataEnvelope
import com.lordera.messages.mission.Mission
import com.lordera.messages.mission.Points
import java.time.Instant

fun buildRemoteController(id: Id, block: EntityValues.Builder.() -> Unit): DataEnvelope {
    val entity = EntityValues.newBuilder()
    // Entity timestamps come from Instant via toTimestamp, while the mission builders below use
    // raw epoch milliseconds.
    entity.timestamp = Instant.now().toTimestamp()
    entity.id = id
    entity.entityType = EntityType.REMOTE_CONTROLLER
    entity.block()
    val env = DataEnvelope.newBuilder()
    env.entityValues = entity.build()
    return env.build()
}

fun buildVehicle(id: Id, block: EntityMeta.Builder.() -> Unit): DataEnvelope {
    val entity = EntityMeta.newBuilder()
    entity.timestamp = Instant.now().toTimestamp()
    entity.id = id
    entity.entityType = EntityType.UAV
    entity.block()

    val env = DataEnvelope.newBuilder()
    env.entityMeta = entity.build()
    return env.build()
}

fun buildGimbal(id: Id, vehicleId: Id, block: EntityValues.Builder.() -> Unit): DataEnvelope {
    val builder = EntityValues.newBuilder()
    builder.timestamp = Instant.now().toTimestamp()
    builder.id = id
    // partOf links the gimbal to the id of the vehicle it belongs to.
    builder.partOf = vehicleId
    builder.entityType = EntityType.GIMBAL
    builder.block()
    val env = DataEnvelope.newBuilder()
    env.entityValues = builder.build()
    return env.build()
}

fun buildMission(missionId: Id, block: Mission.Builder.() -> Unit): DataEnvelope {
    val env = DataEnvelope.newBuilder()
    val builder = Mission.newBuilder()
    builder.timestamp = System.currentTimeMillis()
    // The mission id is stored as two halves, lo and hi, copied from the Id.
    builder.idLo = missionId.lo
    builder.idHi = missionId.hi
    builder.block()

    env.mission = builder.build()
    return env.build()
}

fun buildMissionPoints(id: Id, block: Points.Builder.() -> Unit): DataEnvelope {
    val env = DataEnvelope.newBuilder()
    val builder = Points.newBuilder()
    builder.timestamp = System.currentTimeMillis()
    // Points carry the id halves of the mission they belong to, not an id of their own.
    builder.missionIdLo = id.lo
    builder.missionIdHi = id.hi
    builder.block()

    env.missionPoints = builder.build()
    return env.build()
}
