/*
 * Turns the camera system state response carried in a protobuf Any into a
 * CameraSystemStateRspBean, and converts that bean to and from Gson JSON. unpack first copies seq
 * and rlt onto the outer bean. It then fills a fresh CameraSystemStateBean field by field from the
 * systemState sub-message and attaches it at the end. The mode, shooting, interval, recording,
 * overheating and error values all come from that one sub-message.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraSystemStateBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraSystemStateRspBean
import com.google.gson.Gson
import com.google.protobuf.Any

class CameraSystemStateConvertor: IIxtetoConverter<CameraSystemStateRspBean, CameraMessage.UavCameraSystemStateRspMessage>() {

    override fun getJsonStr(): String {
        // The sample JSON is a no-argument bean, so state appears as that constructor leaves it.
        return Gson().toJson(CameraSystemStateRspBean())
    }

    override fun fromJsonStr(str: String): CameraSystemStateRspBean? {
        return Gson().fromJson(str, CameraSystemStateRspBean::class.java)
    }

    override fun unpack(message: Any?): CameraSystemStateRspBean? {
        // A null Any yields a null msg, and the method returns null instead of a bean.
        var msg = message?.unpackMessage(CameraMessage.UavCameraSystemStateRspMessage::class.java)

        var bean: CameraSystemStateRspBean? = null
        if(msg != null) {
            bean = CameraSystemStateRspBean()
            bean.seq = msg.seq
            bean.rlt = msg.rlt

            val state = CameraSystemStateBean()
            state.cameraMode = msg.systemState.cameraMode
            state.shootingState = msg.systemState.shootingState
            state.isStoring = msg.systemState.isStoring
            state.isShootingIntervalStart = msg.systemState.isShootingIntervalStart
            // The protobuf names differ from the bean's. currentPhotoShootingIntervalTimeInSeconds
            // lands in shootingIntervalTimeInSec, and currentPhotoShootingIntervalCount lands in
            // shootingIntervalCount.
            state.shootingIntervalTimeInSec = msg.systemState.currentPhotoShootingIntervalTimeInSeconds
            state.shootingIntervalCount = msg.systemState.currentPhotoShootingIntervalCount
            state.isRecording = msg.systemState.isRecording
            state.isShootingIntervalStart = msg.systemState.isShootingIntervalStart
            // Likewise, currentVideoRecordingTimeInSeconds becomes recordingTimeInSec on the bean.
            state.recordingTimeInSec = msg.systemState.currentVideoRecordingTimeInSeconds
            state.isOverheating = msg.systemState.isOverheating
            state.hasError = msg.systemState.hasError
            // The state is attached only after every field has been copied into it.
            bean.state = state
        }

        return bean
    }
}
