/*
 * Converts forced landing commands between DFForceLandingBean and the DFForceLandingMsg protobuf,
 * and between the bean and JSON through Gson. The message holds a landing type, a position and a
 * set of ld-prefixed landing parameters, two of which are enums on the bean side. pack writes the
 * integer value of each enum, and unpack restores them with DFLandTypeEnum.findEnum and
 * DFLandMethodEnum.findEnum. Each field added to the message therefore needs a line in both
 * methods.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFForceLandingBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFLandMethodEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFLandTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class DFForceLandingBeanConvert : IIxtetoConverter<DFForceLandingBean, DragonFishMessage.DFForceLandingMsg>() {
    override fun getJsonStr(): String? {
        // Built from EMERGENCY_LANDING and seven zeros. Bean fields beyond those arguments still
        // appear in the JSON with their initial values.
        return Gson().toJson(DFForceLandingBean(DFLandTypeEnum.EMERGENCY_LANDING, 0, 0, 0, 0, 0, 0, 0))
    }

    override fun fromJsonStr(str: String): DFForceLandingBean? {
        return Gson().fromJson(str, DFForceLandingBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: DFForceLandingBean): Any? {
        return DragonFishMessage.DFForceLandingMsg.newBuilder().apply {
            // Only the integer value of each enum goes into the message, both here and for
            // ldMethod below.
            landingType = bean.landingType.value
            latitude = bean.latitude
            longitude = bean.longitude
            altitude = bean.altitude
            ldLatitude = bean.ldLatitude
            ldLongitude = bean.ldLongitude
            ldAltitude = bean.ldAltitude
            ldRadius = bean.ldRadius
            ldSwitchAlt = bean.ldSwitchAlt
            ldEnterAltType = bean.ldEnterAltType
            ldAltType = bean.ldAltType
            ldMethod = bean.ldMethod.value
            ldNo = bean.ldNo
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DFForceLandingBean? {
        return message?.unpackMessage(DragonFishMessage.DFForceLandingMsg::class.java)?.let {
            DFForceLandingBean().apply {
                // findEnum maps the integer read back from the message to an enum, mirroring the
                // .value written in pack.
                landingType = DFLandTypeEnum.findEnum(it.landingType)
                latitude = it.latitude
                longitude = it.longitude
                altitude = it.altitude
                ldLatitude = it.ldLatitude
                ldLongitude = it.ldLongitude
                ldAltitude = it.ldAltitude
                ldRadius = it.ldRadius
                ldSwitchAlt = it.ldSwitchAlt
                ldEnterAltType = it.ldEnterAltType
                ldAltType = it.ldAltType
                ldMethod = DFLandMethodEnum.findEnum(it.ldMethod)
                ldNo = it.ldNo
            }
        }

    }


}
