/*
 * Converts radar point clouds between the SDK bean list and the RadarPointCloudInfo protobuf
 * message, carried inside a protobuf Any. pack copies each bean's x, y and z into a
 * RadarPointCloudAtom in list order. unpack reads the atoms back into beans in the same order.
 * fromJsonStr builds the bean list from JSON with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar

import ixteto.protocol.DroneCommandMessageOuterClass.RadarPointCloudAtom
import ixteto.protocol.DroneCommandMessageOuterClass.RadarPointCloudInfo
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.bean.RadarPointCloudAtomBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.bean.RadarPointCloudAtomList
import com.google.gson.Gson
import com.google.protobuf.Any

class IxtetoRadarPointCloudAtomConvert :
    IIxtetoConverter<RadarPointCloudAtomList, RadarPointCloudInfo>() {
    /**
     * Gson fills fields by name, so JSON keys must match bean property names such as
     * radarPointCloudsReportList and xPoint.
     */
    override fun fromJsonStr(str: String): RadarPointCloudAtomList {
        return Gson().fromJson(str, RadarPointCloudAtomList::class.java)
    }

    override fun pack(radarPointCloudAtomList: RadarPointCloudAtomList): Any? {
        val builder = RadarPointCloudInfo.newBuilder()
        radarPointCloudAtomList.radarPointCloudsReportList.forEach {
            builder.addPointList(
                RadarPointCloudAtom.newBuilder().setX(it.xPoint).setY(it.yPoint)
                    .setZ(it.zPoint).build()
            )
        }
        // The built message is wrapped by AnyUtil into a protobuf Any before it goes back to the
        // caller.
        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): RadarPointCloudAtomList {
        val radarPointCloudAtomBeans: MutableList<RadarPointCloudAtomBean> = ArrayList()
        // A null message skips unpacking, so the result is an empty point list rather than null.
        val pointCloudInfo = message?.unpackMessage(RadarPointCloudInfo::class.java)
        pointCloudInfo?.pointListList?.forEach {
            radarPointCloudAtomBeans.add(
                RadarPointCloudAtomBean(
                    it.x,
                    it.y,
                    it.z
                )
            )
        }

        return RadarPointCloudAtomList(radarPointCloudAtomBeans)
    }


}
