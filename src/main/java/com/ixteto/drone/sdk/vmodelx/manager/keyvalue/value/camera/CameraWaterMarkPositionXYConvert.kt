/*
 * Converts a watermark position, made of a camera id with x and y values, between
 * CameraWaterMarkPositionXYBean and a CameraWaterMarkPositionXY packed in an Any. The three fields
 * map one to one in both directions, and text goes through Gson into the same bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera

import ixteto.protocol.CameraMessage.CameraWaterMarkPositionXY
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraWaterMarkPositionXYBean
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 * 相机水印位置信息转换类
 */
class CameraWaterMarkPositionXYConvert : IIxtetoConverter<CameraWaterMarkPositionXYBean, CameraWaterMarkPositionXY>() {
    override fun unpack(message: Any?): CameraWaterMarkPositionXYBean? {
        val cameraWaterMarkXY = message?.unpackMessage(CameraWaterMarkPositionXY::class.java) ?: return null
        return CameraWaterMarkPositionXYBean(cameraWaterMarkXY.cameraId, cameraWaterMarkXY.xValue, cameraWaterMarkXY.yValue)
    }

    override fun pack(bean: CameraWaterMarkPositionXYBean): Any? {
        // Unlike the other converters here, this one builds with chained setters and no null
        // check. It packs with the AnyUtil from the pbprotocol utils package.
        val cameraWaterMarkXY = CameraWaterMarkPositionXY.newBuilder()
            .setCameraId(bean.cameraId)
            .setXValue(bean.xValue)
            .setYValue(bean.yValue)
            .build()
        return AnyUtil.packMessage(cameraWaterMarkXY)
    }

    override fun getJsonStr(): String {
       // Sample JSON written by hand: camera 1 at x 0.5, y 0.5. The keys must match the bean's
       // field names for fromJsonStr to read them back.
       return "{" +
               "\"cameraId\": 1, " +
               "\"xValue\": 0.5, " +
               "\"yValue\": 0.5" +
               "}"
    }

    override fun fromJsonStr(str: String): CameraWaterMarkPositionXYBean {
        return Gson().fromJson(str,CameraWaterMarkPositionXYBean::class.java)
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
