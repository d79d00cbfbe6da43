/*
 * Converts an area search task between JSON, the bean, and a protobuf message wrapped in Any. pack
 * copies the top-level task fields, then walks each area in bean.areaList and each point inside
 * that area. Decimal values are scaled to integers before they are added to nested builders, and
 * the built message is wrapped with AnyUtil.packMessage. fromJsonStr and getJsonStr both use Gson,
 * and getJsonStr serialises a default bean as a template. unpack returns a fresh default bean when
 * the message unpacks as this type, and null otherwise.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SwarmTaskMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmAreaSearchTaskBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmAreaSearchTaskConverter : IIxtetoConverter<SwarmAreaSearchTaskBean, SwarmTaskMessage.SwarmAreaSearchTaskParamSet>() {

    override fun fromJsonStr(str: String): SwarmAreaSearchTaskBean? {
        return Gson().fromJson(str, SwarmAreaSearchTaskBean::class.java)
    }

    override fun getJsonStr(): String {
        val bean = SwarmAreaSearchTaskBean()
        return Gson().toJson(bean)
    }

    override fun pack(bean: SwarmAreaSearchTaskBean): Any? {

        val msg = SwarmTaskMessage.SwarmAreaSearchTaskParamSet.newBuilder().apply {
            this.uavId = bean.uavId
            this.type = bean.type
            // Enum-typed bean fields go out as their value code, while uavId, type and
            // targetAction are copied unchanged.
            this.altType = bean.altType.value
            this.targetAction = bean.targetAction
            this.finishAction = bean.finishAction.value
            this.rcLostAction = bean.lostAction.value
            // Areas, and the points inside each area, are appended in list order, so the message
            // keeps the bean's ordering. An empty list leaves the repeated field empty.
            bean.areaList.forEach {
                val area = SwarmTaskMessage.SwarmAreaSearchAreaInfo.newBuilder().apply {
                    this.areaType = it.type.value
                    this.times = it.times
                    this.overlapRate = it.overlapRate
                    // Scaling truncates toward zero. For example, speed 5.5 becomes 550, and
                    // areaAlt 0.0019 becomes 1.9, which truncates to 1.
                    this.speed = (it.speed * 100).toInt()
                    this.areaAlt = (it.areaAlt * 1000).toInt()
                    it.areaPoints.forEach { latLng ->
                        val point = SwarmTaskMessage.SwarmAreaSearchPoint.newBuilder().apply {
                            // Degrees are scaled by 1e7, so 22.5 becomes 225000000. Kotlin's
                            // toInt() clamps at the Int limits, but ±180 degrees (1.8e9) still
                            // fits.
                            this.latitude = (latLng.latitude*1e7).toInt()
                            this.longitude = (latLng.longitude*1e7).toInt()
                            this.altitude = (latLng.altitude*1000).toInt()
                        }
                        this.addAreaPointList(point)
                    }
                }
                this.addAreaList(area)
            }
        }
        return msg.build()?.run {
            AnyUtil.packMessage(this)
        }

    }

    override fun unpack(message: Any?): SwarmAreaSearchTaskBean? {
        val msg = message?.unpackMessage(SwarmTaskMessage.SwarmAreaSearchTaskParamSet::class.java)
        return msg?.run {
            val bean = SwarmAreaSearchTaskBean()
            bean
        }

    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

}
