/*
 * Decodes the optical zoom specification reply. unpack reads a UavCameraOpticalZoomSpecRspMessage
 * from an Any, gathers its three focal-length fields into a RangeStepIntValue, and wraps that in a
 * CameraOpticalZoomRangeRspBean together with seq and rlt. The JSON helpers render a default bean
 * and parse JSON back with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera

import ixteto.camera.CameraMessage.UavCameraOpticalZoomSpecRspMessage
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean.CameraOpticalZoomRangeRspBean
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepIntValue
import com.google.gson.Gson
import com.google.protobuf.Any

/**
 *    desc   : 相机光学变焦范围返回参数转换器
 */
class CameraOpticalZoomRangeRspConvertor : IIxtetoConverter<CameraOpticalZoomRangeRspBean, UavCameraOpticalZoomSpecRspMessage>() {

    override fun getJsonStr(): String {
        return Gson().toJson(CameraOpticalZoomRangeRspBean())
    }

    override fun fromJsonStr(str: String): CameraOpticalZoomRangeRspBean {
        return Gson().fromJson(str, CameraOpticalZoomRangeRspBean::class.java)
    }

    override fun unpack(data: Any?): CameraOpticalZoomRangeRspBean? {
        val message = data?.unpackMessage(UavCameraOpticalZoomSpecRspMessage::class.java)
        message ?: return null
        // Fields map one to one with no scaling: minFocalLength 10, maxFocalLength 100 and
        // focalLengthStep 5 become min 10, max 100 and step 5.
        val value =  RangeStepIntValue().apply {
            min = message.minFocalLength
            max = message.maxFocalLength
            step = message.focalLengthStep
        }
        val bean = CameraOpticalZoomRangeRspBean(value)
        bean.seq = message.seq
        bean.rlt = message.rlt
        return bean
    }
}
