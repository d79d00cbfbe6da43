/*
 * Decodes the set of supported positioning systems from an Int32 parameter into a list of
 * DroneGpsEnum. The parameter type is reported as INT32.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flightparam

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneGpsEnum
import com.google.protobuf.Any
import java.util.ArrayList

class DroneGpsSupportConverter : IIxtetoConverter<List<DroneGpsEnum>, CommonMessage.ParameterInt32>() {

    override fun unpack(message: Any?): List<DroneGpsEnum> {
        val parameter = message?.unpackMessage(CommonMessage.ParameterInt32::class.java)
        // A null message or failed unpack is read as 0, which produces an empty list.
        val value = parameter?.value ?: 0
        val list: MutableList<DroneGpsEnum> = ArrayList()
        SDKLog.i("DroneGpsSupportConverter", "value=$value")
        when {
            // A value of exactly 1 means BDS alone.
            value == 1 -> {
                list.add(DroneGpsEnum.BDS)
                return list
            }
            // Any other odd value, such as 3 or 0x0F, gives BDS plus BDS_GPS_GLO regardless of its
            // higher bits. Even values such as 2 fall through to else and produce an empty list.
            value and 0x01 == 1 -> {
                list.add(DroneGpsEnum.BDS)
                list.add(DroneGpsEnum.BDS_GPS_GLO)
                return list
            }
            else -> {
                list.clear()
            }
        }
        return list
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.INT32
    }
}
