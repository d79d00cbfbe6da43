/*
 * Converts an UpgradeCheckBean, holding a file name and its MD5, to and from an UpgradeCheck
 * protobuf message inside a protobuf Any, and to and from JSON with Gson. pack and unpack copy
 * both fields directly. getJsonStr serializes a default bean so callers see the expected JSON
 * shape, and fromJsonStr parses such text back into a bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeCheckBean
import com.google.gson.Gson
import com.google.protobuf.Any

class UpgradeCheckConvert : IIxtetoConverter<UpgradeCheckBean, UpgradeMessage.UpgradeCheck >( ) {

    override fun fromJsonStr(str: String): UpgradeCheckBean {
        return Gson().fromJson(str,UpgradeCheckBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(UpgradeCheckBean())
    }
    override fun pack(bean: UpgradeCheckBean): Any? {
        return AnyUtil.packMessage(UpgradeMessage.UpgradeCheck.newBuilder().apply {
            setMD5(bean.MD5)
            setFilename(bean.filename)
        }.build())
    }

    override fun unpack(message: Any?): UpgradeCheckBean? {
        val upgradeCheck= message?.unpackMessage(UpgradeMessage.UpgradeCheck::class.java)
        upgradeCheck?.let {
            return  UpgradeCheckBean().apply {
                // mD5 is the Kotlin property name for the generated getMD5 accessor, the same
                // field that setMD5 fills in pack.
                MD5= upgradeCheck.mD5
                filename = upgradeCheck.filename
            }
        }
        return null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
