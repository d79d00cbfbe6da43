/*
 * Converts fast-fly target information between DFFastFlyInfoBean and the DFFastFlyInfo protobuf in
 * both directions, and to and from JSON with Gson. The location status is the one field that
 * changes form. pack stores the enum's integer value, and unpack looks that integer up again with
 * FastFlyEnum.findEnum. Every other field is copied as is, with no scaling of the coordinates.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFFastFlyInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.FastFlyEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class DFFastFlyInfoBeanConvert : IIxtetoConverter<DFFastFlyInfoBean, DragonFishMessage.DFFastFlyInfo>() {
    override fun getJsonStr(): String? {
        // The template uses DRONE_POINT_AS_HOME_POINT for the status and zero for every number, so
        // the JSON shows each field with an enum name that Gson can read back.
        return Gson().toJson(DFFastFlyInfoBean(FastFlyEnum.DRONE_POINT_AS_HOME_POINT, 0.0, 0.0, 0, 0, 0.0f, 0, 0))
    }

    override fun fromJsonStr(str: String): DFFastFlyInfoBean? {
        return Gson().fromJson(str, DFFastFlyInfoBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun pack(bean: DFFastFlyInfoBean): Any? {
        return DragonFishMessage.DFFastFlyInfo.newBuilder().apply {
            locationStatus = bean.locationStatus.value
            latitude = bean.latitude
            longitude = bean.longitude
            altitude = bean.altitude
            radius = bean.radius
            speed = bean.speed
            direction = bean.direction
            distance = bean.distance
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DFFastFlyInfoBean? {
        // A null message or a null unpackMessage result returns null before findEnum is reached.
        return message?.unpackMessage(DragonFishMessage.DFFastFlyInfo::class.java)?.let {
            DFFastFlyInfoBean().apply {
                locationStatus = FastFlyEnum.findEnum(it.locationStatus)
                latitude = it.latitude
                longitude = it.longitude
                altitude = it.altitude
                radius = it.radius
                speed = it.speed
                direction = it.direction
                distance = it.distance
            }
        }

    }

}
