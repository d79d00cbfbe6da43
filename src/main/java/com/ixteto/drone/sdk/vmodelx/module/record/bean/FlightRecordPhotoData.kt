/*
 * Record for one cruise photo: its name, capture time and shooting coordinates, each tagged with a
 * type code and name for byte conversion through recordDataToByte.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.bean

import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_DOUBLE
import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_LONG
import com.ixteto.drone.sdk.vmodelx.module.record.DATA_TYPE_STRING
import com.ixteto.drone.sdk.vmodelx.module.record.INVALID_COORDINATE
import com.ixteto.drone.sdk.vmodelx.module.record.RECORD_TYPE_PHOTO
import com.ixteto.drone.sdk.vmodelx.module.record.annotation.FlightRecordData

/*
*@description 巡航照片
* */
class FlightRecordPhotoData : IFlightRecordData() {

    /**
     * The annotation name "imageName" differs from the Kotlin property name.
     */
    @FlightRecordData(DATA_TYPE_STRING, "imageName")
    var name = "" //照片名称


    /**
     * This is tagged "shootAt" rather than "recordAt". It is a Long timestamp that stays 0 until
     * set.
     */
    @FlightRecordData(DATA_TYPE_LONG, "shootAt")
    var recordAt: Long = 0


    /**
     * Both coordinates default to -1000.0, marking a photo with no position.
     */
    @FlightRecordData(DATA_TYPE_DOUBLE, "latitude")
    var latitude = INVALID_COORDINATE //拍照点纬度 N°

    @FlightRecordData(DATA_TYPE_DOUBLE, "longitude")
    var longitude = INVALID_COORDINATE //拍照点经度 E°

    /**
     * This returns RECORD_TYPE_PHOTO, i.e. 0x0E.
     */
    override fun getRecordDataType() = RECORD_TYPE_PHOTO
    override fun toByteList(fields : List<FieldMap>) = recordDataToByte(fields)

    override fun toString(): String {
        return "FlightRecordPhotoData(name='$name', recordAt=$recordAt, latitude=$latitude, longitude=$longitude)"
    }
}
