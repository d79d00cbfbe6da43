/*
 * Converts target-tracking data between DFTrackingTargetInfoBean and the TrackingTargetInfo
 * protobuf message in an Any. The bean holds latitude and longitude as degrees in Double, but the
 * message holds them as Int in units of 1e-7 degree. pack scales them up and truncates, and unpack
 * divides them back down. The tracking status is sent as its enum value and found again with
 * findEnum. The other fields are copied as they are, Gson handles the JSON side, and unpack
 * returns null for a null or unpackable Any.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish

import ixteto.protocol.DragonFishMessage.TrackingTargetInfo
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.DFTrackingTargetInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums.DFTrackingStatusEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class DFTrackingTargetInfoBeanConvert : IIxtetoConverter<DFTrackingTargetInfoBean, TrackingTargetInfo>() {

    override fun getJsonStr(): String {
        return Gson().toJson(DFTrackingTargetInfoBean())
    }

    override fun fromJsonStr(str: String): DFTrackingTargetInfoBean {
        return Gson().fromJson(str, DFTrackingTargetInfoBean::class.java)
    }

    override fun pack(bean: DFTrackingTargetInfoBean): Any? {
        return TrackingTargetInfo.newBuilder()
            .setTimestamp(bean.timestamp)
            .setLatEst((bean.latEst * 10000000).toInt())
            .setLonEst((bean.lonEst * 10000000).toInt())
            .setTrackingStatus(bean.trackingStatus.value)
            .setDistance(bean.distance)
            .setAltitude(bean.altitude)
            .setSpeed(bean.speed)
            .setDistanceValid(bean.distanceValid)
            .setSpeedValid(bean.speedValid)
            .build()?.let { AnyUtil.packMessage(it) }
    }

    override fun unpack(any: Any?): DFTrackingTargetInfoBean? {
        return any?.unpackMessage(TrackingTargetInfo::class.java)?.let {
            DFTrackingTargetInfoBean().apply {
                timestamp = it.timestamp
                // Dividing by the Double 10000000.0 keeps the fraction, so 311234567 becomes
                // 31.1234567 degrees.
                latEst = it.latEst / 10000000.0
                lonEst = it.lonEst / 10000000.0
                // findEnum maps the stored status number back to a DFTrackingStatusEnum constant.
                trackingStatus = DFTrackingStatusEnum.findEnum(it.trackingStatus)
                distance = it.distance
                altitude = it.altitude
                speed = it.speed
                distanceValid = it.distanceValid
                speedValid = it.speedValid
            }
        }
    }

    override fun getParameterMessageType(): DroneParameterType {
        return DroneParameterType.ANY_DATA
    }
}
