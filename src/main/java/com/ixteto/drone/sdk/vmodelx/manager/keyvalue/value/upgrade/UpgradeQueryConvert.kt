/*
 * Converts an upgrade query, which names the asking client type, between UpgradeQueryBean and the
 * UpgradeQuery protobuf message inside a protobuf Any, and between the bean and JSON via Gson. The
 * client type travels as an integer: pack sends the enum's value and unpack maps it back with
 * UpgradeClientTypeEnum.findEnum.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.UpgradeMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean.UpgradeQueryBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.enums.UpgradeClientTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class UpgradeQueryConvert : IIxtetoConverter<UpgradeQueryBean, UpgradeMessage.UpgradeQuery>() {
    override fun fromJsonStr(str: String): UpgradeQueryBean? {
        return Gson().fromJson(str,UpgradeQueryBean::class.java)
    }

    override fun getJsonStr(): String {
        // A default bean is serialized so callers get a JSON template with the expected field
        // names.
        return  Gson().toJson(UpgradeQueryBean())
    }
    override fun pack(bean: UpgradeQueryBean): Any?  {
        return  AnyUtil.packMessage(UpgradeMessage.UpgradeQuery.newBuilder().apply {
            clientType = bean.clientType.value
        }.build())
    }

    override fun unpack(message: Any?): UpgradeQueryBean? {
        var upgradeQuery = message?.unpackMessage(UpgradeMessage.UpgradeQuery::class.java)
        // A null message or unpack result skips this block and returns null.
        upgradeQuery?.let {
             var bean = UpgradeQueryBean()
             bean.clientType = UpgradeClientTypeEnum.findEnum(it.clientType)
            return bean
        }
        return  null
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
