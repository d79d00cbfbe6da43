/*
 * Turns a relay base station status notification, received as a protobuf Any, into a
 * DFBaseStationInfoNtfyBean for the key-value layer. Only the incoming direction is overridden
 * here. unpack opens the message and copies each field onto a fresh bean, renaming some of them on
 * the way.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.WIfiBaseStationMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFBaseStationInfoNtfyBean
import com.google.protobuf.Any

class DFBaseStationInfoNtfyConvert : IIxtetoConverter<DFBaseStationInfoNtfyBean, WIfiBaseStationMessage.RelayBaseStationInfoNtfy>() {
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType = DroneBaseParamModel.DroneParameterType.ANY_DATA

    override fun unpack(message: Any?): DFBaseStationInfoNtfyBean? {
        // A null message skips unpackMessage entirely, and a null result from unpackMessage skips
        // the copy. Either way the method returns null instead of a partly filled bean.
        return message?.unpackMessage(WIfiBaseStationMessage.RelayBaseStationInfoNtfy::class.java)?.let {
            DFBaseStationInfoNtfyBean().apply {
                stationStat = it.stationStat
                netMode = it.netMode
                reserve1 = it.reserve1
                batterySoc = it.batSoc
                batteryVolt = it.batVolt
                batteryCurr = it.batCurr
                batteryTemp = it.batTemp
                pwrVolt = it.pwrVolt
                pwrCurr = it.pwrCurr
                lteBandStr = it.lteBandStr

                lteSignal = it.lteSign
                rtkSignal = it.rtkSign
                rtkState = it.rtkStat

                lon = it.lon
                lat = it.lat
                height = it.hgh
                totalTime = it.totaltim

            }
        }
    }


}
