/*
 * Turns an evidence-collection status notification, received as a protobuf Any, into an
 * EvidenceCollectionStatusBean, and moves that bean to and from JSON with Gson. Only the inbound
 * direction is handled: unpack reads the message and passes its fields straight into the bean's
 * constructor.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.EvidenceCollectionStatusBean
import com.google.gson.Gson
import com.google.protobuf.Any

class EvidenceCollectionStatusBeanConverter : IIxtetoConverter<EvidenceCollectionStatusBean,MissionWaypoint.EvidenceCollectionStatusNtfy>() {

    override fun fromJsonStr(str: String) : EvidenceCollectionStatusBean = Gson().fromJson(str,EvidenceCollectionStatusBean::class.java)

    /**
     * Every constructor argument is a zero, an empty string, false or an empty list, never null.
     * Gson drops null fields by default, so these values make every key appear in the output.
     */
    override fun getJsonStr(): String = Gson().toJson(EvidenceCollectionStatusBean(0,0,0,"",0,0,
        listOf(),"","","","",false,"","","",0,0,0,
        listOf(),listOf()))

    /**
     * Returns null when message is null or when unpackMessage yields no
     * EvidenceCollectionStatusNtfy.
     */
    override fun unpack(message: Any?): EvidenceCollectionStatusBean? {
        var sdkUavPosCtrl: MissionWaypoint.EvidenceCollectionStatusNtfy? = null
        message?.let {
            sdkUavPosCtrl = it.unpackMessage(MissionWaypoint.EvidenceCollectionStatusNtfy::class.java)
        }
        sdkUavPosCtrl?.let {
            // Arguments are positional and follow the bean's constructor order, so reordering
            // either side would silently swap same-typed values such as the string fields.
            return EvidenceCollectionStatusBean(it.timestamp,it.index,it.carSum,it.missionName,it.status,it.stopReason,
                it.posList,it.carColor,it.plateColor,it.carNum,it.carBrand,it.isDriverSeatOccupied,it.photoPathTop,it.photoPathFront,it.photoPathNum,
                it.missionId,it.workMode,it.carId,it.reserveList,it.photoPathList)
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
            DroneBaseParamModel.DroneParameterType.ANY_DATA
}
