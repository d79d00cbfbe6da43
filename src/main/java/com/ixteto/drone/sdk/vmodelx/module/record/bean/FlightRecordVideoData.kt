/*
 * Record for one cruise video clip: name, recording start in milliseconds, position and length in
 * seconds. Each property is tagged with a type code and name, and byte conversion goes through
 * recordDataToByte.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.bean

import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_DOUBLE
import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_INT
import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_LONG
import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_STRING
import com.ixteto.drone.sdk.vmodelx.module.record.INVALID_COORDINATE
import com.ixteto.drone.sdk.vmodelx.module.record.RECORD_TYPE_VIDEO
import com.ixteto.drone.sdk.vmodelx.module.record.annotation.FlightRecordData

/*
*@description 巡航录像
* */
class FlightRecordVideoData : IFlightRecordData() {
    @FlightRecordData(DATA_TYPE_STRING, "videoName")
    var videoName = "" //视频名称
    /**
     * The start time is a millisecond timestamp, while timeSpan below is in seconds. A 90 s clip
     * has timeSpan 90, not 90000.
     */
    @FlightRecordData(DATA_TYPE_LONG, "recordAt")
    var recordAt = 0L //开始录制时间为时间戳 ms
    /**
     * Both coordinates default to -1000.0 until the recording position is known.
     */
    @FlightRecordData(DATA_TYPE_DOUBLE, "latitude")
    var latitude = INVALID_COORDINATE //录制点纬度 N°
    @FlightRecordData(DATA_TYPE_DOUBLE, "longitude")
    var longitude = INVALID_COORDINATE //录制点经度 E°
    @FlightRecordData(DATA_TYPE_INT, "timeSpan")
    var timeSpan = 0 //录制时间 秒

    /**
     * This returns RECORD_TYPE_VIDEO, i.e. 0x0F, the highest record type code.
     */
    override fun getRecordDataType() = RECORD_TYPE_VIDEO
    override fun toByteList(fields : List<FieldMap>) = recordDataToByte(fields)

    override fun toString(): String {
        return "FlightRecordVideoData(videoName='$videoName', recordAt=$recordAt, latitude=$latitude, longitude=$longitude, timeSpan=$timeSpan)"
    }
}
