/*
 * Converts a drone GPS report between ReportDroneGpsBean and a protobuf DroneDeviceGPSReport
 * wrapped in a protobuf Any. pack copies the six bean fields onto the builder and wraps the built
 * message. unpack reads the same six fields back into the bean constructor. getJsonStr and
 * fromJsonStr give a Gson round trip, the first serializing a bean filled with empty and zero
 * values.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.convert

import ixteto.protocol.DeviceGateway
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.ReportDroneGpsBean
import com.google.gson.Gson
import com.google.protobuf.Any

//组网模式下，飞机实时信息上报 （GPS信息）
class ReportDroneGpsBeanConvert : IIxtetoConverter<ReportDroneGpsBean, DeviceGateway.DroneDeviceGPSReport>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA

    /**
     * The positional arguments follow the order unpack uses: uavId, latitude, longitude, height,
     * distance, flight mode.
     */
    override fun getJsonStr(): String = Gson().toJson(ReportDroneGpsBean("", 0.0, 0.0,0.0f,0.0f,0))

    override fun fromJsonStr(str: String): ReportDroneGpsBean {
        return Gson().fromJson(str, ReportDroneGpsBean::class.java)
    }

    override fun pack(bean: ReportDroneGpsBean): Any? {
        val param = DeviceGateway.DroneDeviceGPSReport.newBuilder().apply {
            uavId = bean.uavId
            bLatitude = bean.b_latitude
            bLongitude = bean.b_longitude
            height = bean.height
            distance = bean.distance
            fltMode = bean.flt_mode

        }.build()
        return param?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(value: Any?): ReportDroneGpsBean? {
        val data = (value as? Any)?.unpackMessage<DeviceGateway.DroneDeviceGPSReport>(
            DeviceGateway.DroneDeviceGPSReport::class.java
        )

        // This gives null when unpackMessage returned no message. Otherwise the six message fields
        // go to the constructor in the same order as in getJsonStr.
        return data?.let {
            ReportDroneGpsBean(it.uavId,it.bLatitude,it.bLongitude,it.height,it.distance,it.fltMode)
        }

    }
}
