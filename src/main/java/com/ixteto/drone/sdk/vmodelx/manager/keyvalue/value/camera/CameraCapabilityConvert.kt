/*
 * Carries camera capability information, a version and a file download path, as one comma-joined
 * protobuf string. pack writes "version,path" into a ParameterString wrapped in a protobuf Any,
 * and unpack splits it back into the two fields.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraCapabilityBean
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraCapabilityConvert : IIxtetoConverter<CameraCapabilityBean, CommonMessage.ParameterString>(), IxtetoProguardKeepTag {

    override fun getJsonStr(): String? {
        // Both fields are empty, so the JSON shows only the field names.
        val bean = CameraCapabilityBean(version = "", fileDownloadPath = "")
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): CameraCapabilityBean {
        return Gson().fromJson(str, CameraCapabilityBean::class.java)
    }


    override fun pack(bean: CameraCapabilityBean): Any? {
        val builder = CommonMessage.ParameterString.newBuilder()
        // For example, version 2.1 with path /data/ is sent as "2.1,/data/".
        builder.value = "${bean.version},${bean.fileDownloadPath}"
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): CameraCapabilityBean? {
        val pb = message?.unpackMessage(CommonMessage.ParameterString::class.java)
        // A null message, or one that does not unpack, returns null.
        var value = pb?.value ?: return null
        // Only the first two comma-separated parts are read, so text after a second comma is
        // dropped. "2.1" with no comma gives path "/usr/", and an empty string gives an empty
        // version with path "/usr/".
        val arr = value.split(",")
        val version = arr[0]
        val path = if (arr.size > 1) arr[1] else "/usr/"
        return CameraCapabilityBean(version = version, fileDownloadPath = path)
    }


    /**
     * Reports STRING, matching the single ParameterString that pack produces.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.STRING
    }

}
