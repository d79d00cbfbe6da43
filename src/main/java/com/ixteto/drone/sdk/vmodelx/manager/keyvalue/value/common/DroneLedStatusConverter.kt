/*
 * Converts the LED setting between DroneLedStatusBean and the FlightControlMessage.DroneLedStatus
 * protobuf, and between the bean and JSON. pack writes each enum's value into the message and
 * wraps it with AnyUtil.packMessage; unpack reads the integers back through findEnum. The JSON
 * methods create a new Gson on each call, and fromJsonFile loads its text from an asset named
 * after the bean class.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.FlightControlMessage

import com.ixteto.drone.sdk.libbase.utils.FileUtil
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.IxtetoProguardKeepTag
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.DroneLedStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneLedStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.DroneLedTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class DroneLedStatusConverter :
    IIxtetoConverter<DroneLedStatusBean, FlightControlMessage.DroneLedStatus>(),
    IxtetoProguardKeepTag {


    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun getJsonStr(): String {
        // Builds the example JSON for the bottom LED in its automatic state.
        val bean = DroneLedStatusBean(DroneLedTypeEnum.BOTTOM_LED, DroneLedStatusEnum.AUTO)
        return Gson().toJson(bean)
    }

    override fun fromJsonStr(str: String): DroneLedStatusBean? {
        return Gson().fromJson(str, DroneLedStatusBean::class.java)
    }

    override fun fromJsonFile(): DroneLedStatusBean? {
        // The asset name is the bean's simple class name, DroneLedStatusBean, with no extension
        // added here; a null result skips parsing and gives null.
        val bean = FileUtil.readStringFromAssets(
            SDKManager.get().sContext,
            DroneLedStatusBean::class.simpleName!!
        )
        return bean?.let {
            fromJsonStr(it)
        }
    }

    override fun pack(bean: DroneLedStatusBean): Any? {
        val message = FlightControlMessage.DroneLedStatus.newBuilder().apply {
            // Each enum is stored by its value field, which is the same number findEnum matches in
            // unpack.
            ledType = bean.ledType.value
            ledstatus = bean.ledStatus.value
        }.build()
        return message?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DroneLedStatusBean? {
        val data = message?.unpackMessage(FlightControlMessage.DroneLedStatus::class.java)
        val bean = data?.let {

            DroneLedStatusBean().apply {
                ledType = DroneLedTypeEnum.findEnum(it.ledType)
                ledStatus = DroneLedStatusEnum.findEnum(it.ledstatus)
            }
        }
        return bean
    }

}
