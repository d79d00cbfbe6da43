/*
 * Decodes a packed AirLinkMessage.ModemParamQueryMessage into a ModemParamQueryMessageBean, and
 * reads or writes that bean as Gson JSON with an empty bean as the sample. The message holds two
 * modem info blocks, slvInfo and mstInfo, plus a coverage area. unpack copies each block field by
 * field into a ModemParamInfoBean. The result is null when the input is null or cannot be
 * unpacked.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.AirLinkMessage
import ixteto.protocol.DroneBaseParamModel

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.ModemParamQueryMessageBean
import com.google.gson.Gson

class ModemParamQueryMessageConvert : IIxtetoConverter<ModemParamQueryMessageBean, AirLinkMessage.ModemParamQueryMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(ModemParamQueryMessageBean())
    }

    override fun fromJsonStr(str: String): ModemParamQueryMessageBean {
        return Gson().fromJson(str, ModemParamQueryMessageBean::class.java)
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

    override fun unpack(message: com.google.protobuf.Any?): ModemParamQueryMessageBean? {
        var parameter = message?.unpackMessage(AirLinkMessage.ModemParamQueryMessage::class.java)
        return parameter?.let {
            // Arguments are positional: the slvInfo block goes first, the mstInfo block second and
            // coverageArea last. Inside each block the seventeen fields run from cfun to currOsc
            // in the order the ModemParamInfoBean constructor expects, so reordering either side
            // swaps values silently. An unset sub-message reads as the protobuf default instance,
            // so a missing block gives a bean of zero and empty values rather than a null.
            ModemParamQueryMessageBean(
                    ModemParamQueryMessageBean.ModemParamInfoBean(
                            it.slvInfo.cfun,
                            it.slvInfo.role,
                            it.slvInfo.top,
                            it.slvInfo.freq,
                            it.slvInfo.power1,
                            it.slvInfo.power2,
                            it.slvInfo.ossTimes,
                            it.slvInfo.ip,
                            it.slvInfo.key,
                            it.slvInfo.signal,
                            it.slvInfo.apVer,
                            it.slvInfo.cpVer,
                            it.slvInfo.mcuVer,
                            it.slvInfo.battVer,
                            it.slvInfo.packageVersion,
                            it.slvInfo.origOsc,
                            it.slvInfo.currOsc
                    ), ModemParamQueryMessageBean.ModemParamInfoBean(
                    it.mstInfo.cfun,
                    it.mstInfo.role,
                    it.mstInfo.top,
                    it.mstInfo.freq,
                    it.mstInfo.power1,
                    it.mstInfo.power2,
                    it.mstInfo.ossTimes,
                    it.mstInfo.ip,
                    it.mstInfo.key,
                    it.mstInfo.signal,
                    it.mstInfo.apVer,
                    it.mstInfo.cpVer,
                    it.mstInfo.mcuVer,
                    it.mstInfo.battVer,
                    it.mstInfo.packageVersion,
                    it.mstInfo.origOsc,
                    it.mstInfo.currOsc
            ), it.coverageArea
            )
        }
    }
}
