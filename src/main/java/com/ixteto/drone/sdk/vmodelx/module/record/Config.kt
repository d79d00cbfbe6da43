/*
 * Shared settings for the flight record module: the file title and version numbers, timing values
 * in milliseconds, placeholder serial and user names, one-byte record type codes and field data
 * type codes, the names "data", "expand" and "head", a marker for unset coordinates, and a lazily
 * built list of record bean classes.
 */
package com.ixteto.drone.sdk.vmodelx.module.record

import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordExpandData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordHeadData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordInSideBaseData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordInSideFullData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordOutSideBaseData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordOutSideFullData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordPhotoData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordVideoData
import kotlin.reflect.KClass

/**
 * The current version is 0x7 and the minimum is 0x6. These equal FLIGHT_RECORD_V7 and
 * FLIGHT_RECORD_V6 below.
 */
internal const val FLIGHT_RECORD_FILE_TITLE = "IXTETO_FR"
internal const val FLIGHT_RECORD_FILE_VERSION = 0x7
internal const val FLIGHT_RECORD_FILE_MIN_VERSION = 0x6

internal const val FLIGHT_RECORD_V6 = 0x06
internal const val FLIGHT_RECORD_V7 = 0x07

/**
 * Both intervals are in milliseconds, so one write interval of 1000 ms spans five fetch intervals
 * of 200 ms.
 */
internal const val WRITE_FLIGHT_RECORD_INTERVAL = 1000L //1s
internal const val GET_FLIGHT_RECORD_INTERVAL = 200L //200ms
/**
 * The trailing L makes the product a Long. MERGE_TIME is 15*60*1000 = 900,000 ms (15 minutes) and
 * TIME_OUT is 25*60*1000 = 1,500,000 ms (25 minutes).
 */
internal const val MERGE_TIME = 15*60*1000L
internal const val TIME_OUT = 25*60*1000L

internal const val FLIGHT_DEFAULT_SN = "UNKNOWN"
internal const val DEFAULT_USER = "user_default"

/**
 * Each record type code is a distinct Byte. The head, photo and video beans return 0x04, 0x0E and
 * 0x0F from getRecordDataType.
 */
internal const val RECORD_TYPE_OUT_SIDE_FULL : Byte = 0x00
internal const val RECORD_TYPE_OUT_SIDE_BASE : Byte = 0x01
internal const val RECORD_TYPE_IN_SIDE_FULL : Byte = 0x02
internal const val RECORD_TYPE_IN_SIDE_BASE : Byte = 0x03
internal const val RECORD_TYPE_HEAD : Byte = 0x04
internal const val RECORD_TYPE_KEY: Byte = 0x05
internal const val RECORD_TYPE_EXPAND_DATA: Byte = 0x06
internal const val RECORD_TYPE_PHOTO: Byte = 0x0E
internal const val RECORD_TYPE_VIDEO: Byte = 0x0F


internal const val DATA_TYPE_STRING: Byte = 0x00
internal const val DATA_TYPE_INT: Byte = 0x01
internal const val DATA_TYPE_SHORT: Byte = 0x02
internal const val DATA_TYPE_FLOAT: Byte = 0x03
internal const val DATA_TYPE_LONG: Byte = 0x04
internal const val DATA_TYPE_DOUBLE: Byte = 0x05
internal const val DATA_TYPE_BYTE: Byte = 0x06
internal const val DATA_TYPE_BYTE_ARRAY: Byte = 0x07
internal const val DATA_TYPE_SHORT_ARRAY: Byte = 0x08
internal const val DATA_TYPE_INT_ARRAY: Byte = 0x09
internal const val DATA_TYPE_FLOAT_ARRAY: Byte = 0x0A
internal const val DATA_TYPE_LONG_ARRAY: Byte = 0x0B
internal const val DATA_TYPE_DOUBLE_ARRAY: Byte = 0x0C
internal const val DATA_TYPE_STRING_ARRAY: Byte = 0x0D

internal const val TAG_Flight = "FlightRecord"

internal const val RECORD_FILE = "data"
internal const val EXPAND_FILE = "expand"
internal const val HEAD_FILE = "head"

/**
 * -1000.0 lies outside both the latitude range (±90) and the longitude range (±180), so the beans
 * use it as the default for coordinates that have not been set.
 */
internal const val INVALID_COORDINATE = -1000.0


/**
 * The array of eight bean classes is built on first access by lazy, which synchronizes by default,
 * and then reused. The head class comes first.
 */
val FLIGHT_RECORD_FIELDS: Array<KClass<*>> by lazy {
    arrayOf<KClass<*>>(
        FlightRecordHeadData::class,
        FlightRecordInSideBaseData::class,
        FlightRecordInSideFullData::class,
        FlightRecordOutSideBaseData::class,
        FlightRecordOutSideFullData::class,
        FlightRecordPhotoData::class,
        FlightRecordVideoData::class,
        FlightRecordExpandData::class)
}
