/*
 * Moves remote-controller band settings between RCBandInfoTypeBean and the RCBandInfoTypeNtfy
 * protobuf, one field at a time in both directions, wrapped in Any for transport. The parameter
 * type it reports is ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.RemoteControlMessage.RCBandInfoTypeNtfy

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.RCBandInfoTypeBean
import com.google.protobuf.Any

class RCBandInfoTypeConvert : IIxtetoConverter<RCBandInfoTypeBean, RCBandInfoTypeNtfy>() {

    override fun pack(bean: RCBandInfoTypeBean): Any? {
        // Uses Kotlin property syntax on the builder to call its setters. Any field added here
        // must also be copied in unpack, or it will be lost on the way back.
        val rcState = RCBandInfoTypeNtfy.newBuilder().let {
            it.bandMode = bean.bandMode
            it.bandWidth = bean.bandWidth
            it.district = bean.district
            it.disableSetBandMode = bean.disableSetBandMode
            // The bean's property is spelled RCType and the protobuf's is rcType.
            it.rcType = bean.RCType
            it.modemMode = bean.modemMode
            it.fccMode = bean.fccMode
            it.build()
        }
        return rcState?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(message: Any?): RCBandInfoTypeBean? {
        // A null message or a failed unpack gives null instead of a bean.
        return message?.unpackMessage(RCBandInfoTypeNtfy::class.java)?.run {
            RCBandInfoTypeBean().let {
                it.bandMode = this.bandMode
                it.bandWidth = this.bandWidth
                it.district = this.district
                it.disableSetBandMode = this.disableSetBandMode
                it.RCType = this.rcType
                it.modemMode = this.modemMode
                it.fccMode = this.fccMode
                it
            }
        }
    }

    /**
     * Reports ANY_DATA as the parameter message type.
     */
    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
