/*
 * Converts a switch-waypoint command between DFSwitchWaypointBean and the DFSwitchWaypointParam
 * protobuf message in an Any. The command type is a SwitchWayPointTypeEnum in the bean but a plain
 * number on the wire. pack writes the enum's value, and unpack turns that number back into a
 * constant with findEnum. The waypoint, airline and dispPoint ids are copied as they are, Gson
 * handles the JSON side, and a null or unpackable Any gives null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage.DFSwitchWaypointParam
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFSwitchWaypointBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.SwitchWayPointTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class DFSwitchWaypointBeanConvert :
    IIxtetoConverter<DFSwitchWaypointBean, DFSwitchWaypointParam>() {
    override fun getJsonStr(): String {
        // The sample JSON uses the UNKNOWN type with the three ids set to 0.
        return Gson().toJson(DFSwitchWaypointBean(SwitchWayPointTypeEnum.UNKNOWN,0,0,0))
    }

    override fun fromJsonStr(str: String): DFSwitchWaypointBean {
        return Gson().fromJson(str, DFSwitchWaypointBean::class.java)
    }

    override fun pack(bean: DFSwitchWaypointBean): Any? {
        // The enum is sent as its value field, so that number must match what findEnum looks up in
        // unpack.
        return DFSwitchWaypointParam.newBuilder().setData(bean.data.value)
            .setWaypointId(bean.waypointId)
            .setAirlineId(bean.airlineId)
            .setDispPointId(bean.dispPointId)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): DFSwitchWaypointBean? {
        return any?.unpackMessage(DFSwitchWaypointParam::class.java)?.let {
            // findEnum maps the stored number back to a SwitchWayPointTypeEnum constant.
            val  enum = SwitchWayPointTypeEnum.findEnum(it.data)
            val waypointId = it.waypointId
            val airlineId = it.airlineId
            val dispPointId = it.dispPointId
            // The bean constructor takes these values by position, so the argument order here must
            // follow its parameter order.
            DFSwitchWaypointBean(enum, airlineId, waypointId, dispPointId)


        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
