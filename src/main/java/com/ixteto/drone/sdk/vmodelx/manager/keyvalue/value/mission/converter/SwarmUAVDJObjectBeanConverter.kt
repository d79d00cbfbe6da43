/*
 * Converts a list of object values between SwarmUavDJObjectsBean and the SwarmUavDJObjects
 * protobuf inside an Any. pack adds each entry to the message as an Int. unpack rebuilds the bean
 * through a JSON round trip, so Gson populates it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.SwarmTaskMessage
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmUavDJObjectsBean
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmUAVDJObjectBeanConverter :
    IIxtetoConverter<SwarmUavDJObjectsBean, SwarmTaskMessage.SwarmUavDJObjects>() {
    override fun fromJsonStr(str: String): SwarmUavDJObjectsBean {
        return Gson().fromJson(str, SwarmUavDJObjectsBean::class.java)
    }

    override fun getJsonStr(): String {
        return Gson().toJson(
            SwarmUavDJObjectsBean(
                objectList = arrayListOf()
            )
        )
    }

    /**
     * Entries are converted with toInt and appended in list order; an empty objectList produces a
     * message with no entries.
     */
    override fun pack(bean: SwarmUavDJObjectsBean): Any? {
        val proto = SwarmTaskMessage.SwarmUavDJObjects.newBuilder()
        for (swarmDJObjectList in bean.objectList) {
            proto.addObjectList(swarmDJObjectList.toInt())
        }

        return proto.build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): SwarmUavDJObjectsBean? {
        val proto = message?.unpackMessage(SwarmTaskMessage.SwarmUavDJObjects::class.java)
        proto?.let {

            // Puts the repeated field in a map under the key objectList, serializes the map, and
            // parses the result with fromJsonStr. The key must match the bean's JSON field name,
            // or the list is not filled.
            return fromJsonStr(Gson().toJson(mapOf("objectList" to it.objectListList)))
        }
        return null
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
