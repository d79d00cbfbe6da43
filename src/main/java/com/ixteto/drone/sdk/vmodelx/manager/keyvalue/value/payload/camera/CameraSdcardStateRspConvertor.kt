/*
 * Reads an SD card state response from a protobuf Any into a CameraSdcardStateRspBean, and
 * round-trips that bean through Gson JSON. unpack copies seq and rlt onto the bean. It then
 * flattens the nested sdCardState sub-message into a CameraSdcardState, whose constructor takes
 * twelve values in a fixed positional order. This class defines no pack of its own.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraSdcardState
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraSdcardStateRspBean
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraSdcardStateRspConvertor: IIxtetoConverter<CameraSdcardStateRspBean, CameraMessage.UavCameraSdCardStateRspMessage>() {

    override fun getJsonStr(): String {
        // The sample JSON is a no-argument bean, so it shows state and the other fields as that
        // constructor leaves them.
        return Gson().toJson(CameraSdcardStateRspBean())
    }

    override fun fromJsonStr(str: String): CameraSdcardStateRspBean? {
        return Gson().fromJson(str, CameraSdcardStateRspBean::class.java)
    }

    override fun unpack(message: Any?): CameraSdcardStateRspBean? {
        // A null Any leaves msg null, and the method then returns null rather than a partly filled
        // bean.
        var msg = message?.unpackMessage(CameraMessage.UavCameraSdCardStateRspMessage::class.java)

        var bean: CameraSdcardStateRspBean? = null
        if(msg != null) {
            bean = CameraSdcardStateRspBean()
            bean.seq = msg.seq
            bean.rlt = msg.rlt

            // Arguments are positional. First come eight flags: inserted, verified, initializing,
            // read-only, formatting, full, invalid format and error. Then come total MB, remaining
            // MB, capture count and recording seconds. Reordering either side swaps values of the
            // same type without any compile error.
            bean.state = CameraSdcardState(
                msg.sdCardState.isInserted, msg.sdCardState.isVerified,
                msg.sdCardState.isInitializing, msg.sdCardState.isReadOnly,
                msg.sdCardState.isFormatting, msg.sdCardState.isFull,
                msg.sdCardState.isInvalidFormat, msg.sdCardState.hasError,
                msg.sdCardState.totalSpaceInMB, msg.sdCardState.remainSpaceInMB,
                msg.sdCardState.availableCaptureCount, msg.sdCardState.availableRecordingTimeInSeconds
            )
        }

        return bean
    }
}
