/*
 * Maps swarm UAV heartbeat notifications between SwarmHeartbeatNtfyBean and the
 * SwarmUavHeartbeatNtfy protobuf inside an Any. Outgoing data goes through pack, which hands field
 * copying to ReflectUtil and applies no scaling of its own. Incoming data is decoded field by
 * field in unpack: integer position values are scaled to floating values, mode codes become enums,
 * and attitude and area lists are rebuilt after construction.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.SwarmTaskMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneAttitudeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneWorkStateEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmHeartbeatNtfyBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.ixteto.lib.model.mission.model.Coordinate3D
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmUavHeartBeatNtfyConverter :
    IIxtetoConverter<SwarmHeartbeatNtfyBean, SwarmTaskMessage.SwarmUavHeartbeatNtfy>() {
    override fun fromJsonStr(str: String): SwarmHeartbeatNtfyBean {
        return Gson().fromJson(str, SwarmHeartbeatNtfyBean::class.java)
    }

    /**
     * Template JSON built from the bean's default constructor values.
     */
    override fun getJsonStr(): String {
        return Gson().toJson(
            SwarmHeartbeatNtfyBean()
        )
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }

    /**
     * Copies bean fields into the builder by reflection, builds the message and wraps it in an
     * Any.
     */
    override fun pack(bean: SwarmHeartbeatNtfyBean): Any? {
        val proto = SwarmTaskMessage.SwarmUavHeartbeatNtfy.newBuilder()
        ReflectUtil.evaluationToProto(bean, proto, bean::class.java, proto::class.java)
        return proto.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): SwarmHeartbeatNtfyBean? {
        val heartbeatNtfy = message?.unpackMessage(SwarmTaskMessage.SwarmUavHeartbeatNtfy::class.java)
        // Returns null for a null message or a failed unpack. Latitude and longitude multiply the
        // raw integers by 1e-7, so 225000000 becomes 22.5. Altitude multiplies by 1e-2 as a Float,
        // so 12345 becomes about 123.45. findEnum maps the smartMode and smartModeStatus codes to
        // enums.
        return heartbeatNtfy?.let { heartbeat ->
            SwarmHeartbeatNtfyBean(
                timestamp = heartbeat.timestamp,
                nodeId = heartbeat.id,
                smartMode = DroneWorkModeEnum.findEnum(heartbeat.smartMode),
                modeStatus = DroneWorkStateEnum.findEnum(heartbeat.smartModeStatus),
                batteryPercentage = heartbeat.batteryPercentage,
                latitude = heartbeat.latitude * 1e-7,
                longitude = heartbeat.longitude * 1e-7,
                altitude = heartbeat.altitude * 1e-2f,
                fov = heartbeat.fov,
                percent = heartbeat.percent
            ).apply {
                // protobuf-java message getters return a default instance when a field is unset,
                // so an unset attitude becomes zeros rather than leaving the bean default. Values
                // are passed to DroneAttitudeBean in pitch, roll, yaw order.
                heartbeat.gimRpy?.let {
                    gimRpy = DroneAttitudeBean(it.pitch, it.roll, it.yaw)
                }
                heartbeat.uavRpy?.let {
                    uavRpy = DroneAttitudeBean(it.pitch, it.roll, it.yaw)
                }
                // Each area waypoint is scaled the same way as the top-level position and appended
                // in order. A new list replaces whatever the constructor set, and an empty
                // repeated field gives an empty list.
                completeArea = ArrayList<Coordinate3D>().apply {
                    heartbeat.areaWaypointList?.forEach {
                        add(Coordinate3D(
                            it.latitude * 1e-7,
                            it.longitude * 1e-7,
                            it.altitude * 1e-2f
                        ))
                    }
                }
                // Unexplored area waypoints get the same scaling and ordering as completeArea.
                unexploredArea = ArrayList<Coordinate3D>().apply {
                    heartbeat.unexploredAreaWaypointList?.forEach {
                        add(Coordinate3D(
                            it.latitude * 1e-7,
                            it.longitude * 1e-7,
                            it.altitude * 1e-2f
                        ))
                    }
                }
            }

        }
    }

}
