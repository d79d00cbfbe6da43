package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraSdcardState
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraSdcardStateRspBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * Reads the SD card state reply. Sequence, result and the card state are taken from the message.
 */
class CameraSdcardStateRspConvertor: IIxtetoConverter<CameraSdcardStateRspBean, CameraMessage.UavCameraSdCardStateRspMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(CameraSdcardStateRspBean())
    }

    override fun fromJsonStr(str: String): CameraSdcardStateRspBean? {
        return Gson().fromJson(str, CameraSdcardStateRspBean::class.java)
    }

    /**
     * Returns null if message is null or unpackMessage yields null.
     */
    override fun unpack(message: Any?): CameraSdcardStateRspBean? {
        var obj = message?.unpackMessage(CameraMessage.UavCameraSdCardStateRspMessage::class.java)

        var bean: CameraSdcardStateRspBean? = null
        if(obj != null) {
            bean = CameraSdcardStateRspBean()
            bean.seq = obj.seq
            bean.rlt = obj.rlt

            // These arguments are positional, so their order must match CameraSdcardState's
            // parameters: the eight flags come first, then total and remaining space in MB,
            // capture count and recording time in seconds.
            bean.state = CameraSdcardState(
                obj.sdCardState.isInserted, obj.sdCardState.isVerified,
                obj.sdCardState.isInitializing, obj.sdCardState.isReadOnly,
                obj.sdCardState.isFormatting, obj.sdCardState.isFull,
                obj.sdCardState.isInvalidFormat, obj.sdCardState.hasError,
                obj.sdCardState.totalSpaceInMB, obj.sdCardState.remainSpaceInMB,
                obj.sdCardState.availableCaptureCount, obj.sdCardState.availableRecordingTimeInSeconds
            )
        }

        return bean
    }
}
