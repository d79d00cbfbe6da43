/*
 * Reads an evidence-collection selection, MissionWaypoint.SelectMissionEvidenceCollectionMsg
 * inside a protobuf Any, into an EvidenceCollectionSelectBean, and moves that bean through Gson
 * for the JSON side. It is declared as an ANY_DATA parameter. getJsonStr gives a template whose
 * action is ACTION_TYPE_UNKNOWN and whose carId is 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.EvidenceCollectionSelectBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.EvidenceSelectActionType
import com.google.gson.Gson
import com.google.protobuf.Any

class EvidenceCollectionSelectBeanConverter : IIxtetoConverter<EvidenceCollectionSelectBean, MissionWaypoint.SelectMissionEvidenceCollectionMsg>() {
    override fun fromJsonStr(str: String): EvidenceCollectionSelectBean? {
        return Gson().fromJson(str, EvidenceCollectionSelectBean::class.java)
    }

    override fun getJsonStr(): String? {
        return Gson().toJson(EvidenceCollectionSelectBean(EvidenceSelectActionType.ACTION_TYPE_UNKNOWN, 0))
    }

    override fun unpack(message: Any?): EvidenceCollectionSelectBean? {
        var bean: EvidenceCollectionSelectBean? = null
        // A null message or a failed unpack returns the bean while it is still null.
        val data = message?.unpackMessage(MissionWaypoint.SelectMissionEvidenceCollectionMsg::class.java)
            ?: return bean
        // Inside run, the bare actionType and carId read the unpacked message's fields, and
        // EvidenceSelectActionType.find resolves the raw action number.
        data.run {
            bean = EvidenceCollectionSelectBean(
                actionType = EvidenceSelectActionType.find(
                    actionType
                ), carId = carId)
        }
        return bean
    }
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
