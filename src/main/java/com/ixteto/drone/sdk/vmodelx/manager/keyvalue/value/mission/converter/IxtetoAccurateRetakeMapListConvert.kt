/*
 * Converts AccurateRetakeMapListBean to and from the MissionWaypoint.AccurateRetakeMapList
 * protobuf message carried in protobuf Any. Packing fills the builder through ReflectUtil, but
 * unpacking walks the nested maps and POI lists by hand. In that walk each POI becomes an
 * AccurateRetakePOIResponseBean with an image path derived from its mission and POI numbers. JSON
 * goes through a new Gson instance on each call.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakeMapBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakeMapListBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.AccurateRetakePOIResponseBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson

class IxtetoAccurateRetakeMapListConvert :
    IIxtetoConverter<AccurateRetakeMapListBean, MissionWaypoint.AccurateRetakeMapList>() {

    override fun fromJsonStr(str: String): AccurateRetakeMapListBean {
        return Gson().fromJson(str, AccurateRetakeMapListBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(AccurateRetakeMapListBean())
    }

    /**
     * Unlike unpack, packing hands the whole bean to ReflectUtil.evaluationToProto, so the nested
     * lists are filled by that helper rather than by the explicit mapping below.
     */
    override fun pack(bean: AccurateRetakeMapListBean): com.google.protobuf.Any? {
        val builder = MissionWaypoint.AccurateRetakeMapList.newBuilder()
        ReflectUtil.evaluationToProto(bean, builder, bean::class.java, builder::class.java)
        val msg = builder.build()
        if (msg != null) {
            return AnyUtil.packMessage(msg)
        }
        return null
    }

    /**
     * Returns null if unpacking yields no message; otherwise maps is set to a fresh list, which
     * stays empty when mapsList is empty.
     */
    override fun unpack(message: com.google.protobuf.Any?): AccurateRetakeMapListBean? {
        val msg = message?.unpackMessage(MissionWaypoint.AccurateRetakeMapList::class.java)
        if (msg != null) {
            var bean = AccurateRetakeMapListBean()
            bean.apply {
                maps = mutableListOf()
                msg.mapsList.forEach {
                    maps?.add(
                        AccurateRetakeMapBean().apply {
                            mapId = it.mapId
                            poiList = mutableListOf<AccurateRetakePOIResponseBean>().apply {
                                // The inner it shadows the outer map entry, so inside this lambda
                                // it refers to a POI.
                                it.poiListList.forEach {
                                    add(AccurateRetakePOIResponseBean().apply {
                                        poiNo = it.poiNo
                                        missionId = it.missionId
                                        // The path is built from missionId and poiNo: missionId 7
                                        // and poiNo 3 give
                                        // /mnt/config/mission_manager/key_frame_dir/7/3.jpg, the
                                        // same form IxtetoAccurateRetakePOIResponseConvert builds.
                                        this.imagePath =
                                            "/mnt/config/mission_manager/key_frame_dir/${it.missionId}/${it.poiNo}.jpg"
                                    })
                                }
                            }
                        }
                    )
                }
            }
            return bean
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
