/*
 * Converts obstacle information between DFObstacleInfoBean and an ObstacleInfo protobuf packed
 * into Any, with Gson for the JSON form. pack rebuilds the two repeated fields, distance and
 * source, element by element as Int lists. unpack hands the message's lists straight to the bean,
 * along with timestamp and maneuver.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFObstacleInfoBean
import com.google.gson.Gson
import com.google.protobuf.Any

class DFObstacleInfoBeanConvert :
    IIxtetoConverter<DFObstacleInfoBean, DragonFishMessage.ObstacleInfo>() {

    override fun getJsonStr(): String {
        // Sample JSON uses a zero timestamp, two empty lists and maneuver 0.
        return Gson().toJson(DFObstacleInfoBean(0L, ArrayList(), ArrayList(), 0))
    }

    override fun fromJsonStr(str: String): DFObstacleInfoBean? {
        return Gson().fromJson(str, DFObstacleInfoBean::class.java)
    }

    override fun pack(bean: DFObstacleInfoBean): Any? {
        return DragonFishMessage.ObstacleInfo.newBuilder().apply {
            this.timestamp = bean.timestamp
            // Each distance is converted with toInt() into a new list before addAllDistance, which
            // takes Int values; an empty list adds nothing.
            bean.distanceList.run {
                val dList = mutableListOf<Int>()
                for (item in this) {
                    dList.add(item.toInt())
                }
                this@apply.addAllDistance(dList)
            }
            // Sources go through the same toInt() copy and keep their order.
            bean.sourceList.run {
                val sList = mutableListOf<Int>()
                for (item in this) {
                    sList.add(item.toInt())
                }
                this@apply.addAllSource(sList)
            }
            this.maneuver = bean.maneuver
        }.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): DFObstacleInfoBean? {
        val builder =
            message?.unpackMessage(DragonFishMessage.ObstacleInfo::class.java)
        var result: DFObstacleInfoBean? = null
        builder?.let {
            result = DFObstacleInfoBean().apply {
                this.timestamp = builder.timestamp
                // The bean receives the message's own list objects, which protobuf returns as
                // unmodifiable, so code that edits them must copy first.
                this.distanceList = builder.distanceList
                this.sourceList = builder.sourceList
                this.maneuver = builder.maneuver
            }
        }
        return result
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
