/*
 * Maps mission KML identifiers between MissionKmlGUIDBean and the MissionKmlGUID protobuf in an
 * Any. pack sets each field by hand, renaming and converting where the two sides differ. unpack
 * hands the copy to ReflectUtil.evaluationFromProto.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import android.text.TextUtils
import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.MissionWaypoint
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionKmlGUIDBean
import com.ixteto.drone.sdk.vmodelx.utils.ReflectUtil
import com.google.gson.Gson
import com.google.protobuf.Any

class KmlGUIDConverter : IIxtetoConverter<MissionKmlGUIDBean, MissionWaypoint.MissionKmlGUID>(){
    override fun fromJsonStr(str: String): MissionKmlGUIDBean = Gson().fromJson(str,MissionKmlGUIDBean::class.java)
    override fun getJsonStr(): String = Gson().toJson(MissionKmlGUIDBean())

    override fun pack(bean: MissionKmlGUIDBean): Any? {
        val sdkUavPosCtrl = MissionWaypoint.MissionKmlGUID.newBuilder().apply {
            kmlMissionId = bean.kmlMissionId
            startTime = bean.startTime
            // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
            // folder name is sent as an empty string. Protobuf string setters reject null.
            mediaAddress = if(TextUtils.isEmpty(bean.mediaFolderName)){ "" }else{ bean.mediaFolderName }
            // The protobuf field is an integer flag: true sends 1 and false sends 0.
            rtkEnable = if(bean.rtkEnable){ 1 }else{ 0 }
        }.build()
        return sdkUavPosCtrl?.run {
            AnyUtil.packMessage(this)
        }
    }

    override fun unpack(message: Any?): MissionKmlGUIDBean? {
        var sdkUavPosCtrl: MissionWaypoint.MissionKmlGUID? = null
        message?.let {
            sdkUavPosCtrl = it.unpackMessage(MissionWaypoint.MissionKmlGUID::class.java)
        }
        sdkUavPosCtrl?.let { guid ->
            return MissionKmlGUIDBean().also {
                // ReflectUtil.evaluationFromProto receives the new bean, the message and both of
                // their classes. The bean is returned after the call runs.
                ReflectUtil.evaluationFromProto(it,guid,it.javaClass,guid.javaClass)
            }
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
            DroneBaseParamModel.DroneParameterType.ANY_DATA
}
