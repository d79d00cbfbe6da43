/*
 * Converts AccurateRetakePOIResponseBean to and from the MissionWaypoint.AccurateRetakePOI
 * protobuf inside protobuf Any. pack copies the bean into the builder through ReflectUtil. unpack
 * sets poiNo and missionId by hand and builds imagePath from them. JSON goes through a new Gson
 * instance on each call.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakePOIResponseBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson

/**
 * Uses the same AccurateRetakePOI proto as IxtetoAccurateRetakePOIConvert, but yields
 * AccurateRetakePOIResponseBean, which also carries a derived imagePath.
 */
class IxtetoAccurateRetakePOIResponseConvert :
    IIxtetoConverter<AccurateRetakePOIResponseBean, MissionWaypoint.AccurateRetakePOI>() {

    override fun fromJsonStr(str: String): AccurateRetakePOIResponseBean {
        return Gson().fromJson(str, AccurateRetakePOIResponseBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(AccurateRetakePOIResponseBean())
    }

    /**
     * Packing runs ReflectUtil on the response bean, the same route IxtetoAccurateRetakePOIConvert
     * takes for its own bean.
     */
    override fun pack(bean: AccurateRetakePOIResponseBean): com.google.protobuf.Any? {
        val builder = MissionWaypoint.AccurateRetakePOI.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        val msg = builder.build()
        if (msg != null) {
            return AnyUtil.packMessage(msg)
        }
        return null
    }

    override fun unpack(message: com.google.protobuf.Any?): AccurateRetakePOIResponseBean? {
        val msg = message?.unpackMessage(MissionWaypoint.AccurateRetakePOI::class.java)
        if (msg != null) {
            // Only poiNo and missionId come from the message; any other fields of the bean keep
            // their defaults.
            return AccurateRetakePOIResponseBean().apply {
                poiNo = msg.poiNo
                missionId = msg.missionId
                // For missionId 12 and poiNo 1 the path is
                // /mnt/config/mission_manager/key_frame_dir/12/1.jpg, the same form the map-list
                // converter builds for each POI.
                this.imagePath =
                    "/mnt/config/mission_manager/key_frame_dir/${msg.missionId}/${msg.poiNo}.jpg"
            }
        }
        return null
    }

    /**
     * ANY_DATA pairs with pack, which wraps the message in protobuf Any.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
