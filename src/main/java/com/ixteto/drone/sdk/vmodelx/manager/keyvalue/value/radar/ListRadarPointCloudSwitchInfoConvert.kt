/*
 * Converts radar point cloud switch settings between RadarPointCloudsBean and the
 * RadarPointCloudSwitchList protobuf, carried inside a protobuf Any. pack maps each direction
 * enum's value to a radar id and each Boolean switch to 1 or 0. unpack reverses both mappings.
 * getJsonStr supplies sample JSON with only the front radar turned on.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar

import ixteto.protocol.DroneCommandMessageOuterClass.RadarPointCloudSwitchInfo
import ixteto.protocol.DroneCommandMessageOuterClass.RadarPointCloudSwitchList
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.bean.RadarPointCloudsBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.bean.RadarPointCloudswitchBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.radar.enums.DirectionEnums
import com.google.gson.Gson
import com.google.protobuf.Any

class ListRadarPointCloudSwitchInfoConvert :
    IIxtetoConverter<RadarPointCloudsBean, RadarPointCloudSwitchList>() {
    override fun fromJsonStr(str: String): RadarPointCloudsBean {
        return Gson().fromJson(str, RadarPointCloudsBean::class.java)
    }

    /**
     * Builds a one-entry list holding RADAR_FRONT with switch true and serializes it with Gson as
     * the default JSON.
     */
    override fun getJsonStr(): String {
        val gson = Gson()
        val list: MutableList<RadarPointCloudswitchBean> = ArrayList()
        list.add(
            RadarPointCloudswitchBean(
                DirectionEnums.RADAR_FRONT, true
            )
        )
        return gson.toJson(RadarPointCloudsBean(list))
    }

    override fun pack(bean: RadarPointCloudsBean): Any? {
        val builder = RadarPointCloudSwitchList.newBuilder()
        val points: MutableList<RadarPointCloudswitchBean> = mutableListOf()
        bean.radarPointCloudsBeanList.forEach {
            builder.addSwitchList(
                RadarPointCloudSwitchInfo.newBuilder().setRadarId(it.directionEnums.value)
                    .setSwitch(if (it.switch) 1 else 0).build()
            )
        }

        return builder.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): RadarPointCloudsBean? {
        val radarPointSwitchList = message?.unpackMessage(RadarPointCloudSwitchList::class.java)
        if (radarPointSwitchList != null) {
            val radarPointCloudswitchBeans: MutableList<RadarPointCloudswitchBean> = ArrayList()
            radarPointSwitchList.switchListList?.forEach {
                radarPointCloudswitchBeans.add(
                    RadarPointCloudswitchBean(
                        DirectionEnums.findEnum(it.radarId),
                        it.switch == 1
                    )
                )
            }
            return RadarPointCloudsBean(radarPointCloudswitchBeans)
        }
        // Unlike the point cloud converter, a null message gives null here instead of an empty
        // bean.
        return null
    }


}
