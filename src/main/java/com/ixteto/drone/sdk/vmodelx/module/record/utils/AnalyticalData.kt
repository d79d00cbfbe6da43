/*
 * Decodes binary flight-record data in two steps, both little-endian. analyticalKeyMap turns a
 * key-map blob into a list of FieldMap entries. analyticalRecordData then uses that list to fill a
 * record object: each field is named by its index into the list, the FieldMap name is matched to a
 * FlightRecordData annotation, and the dataType decides how many bytes to read. getArrayFromBuffer
 * serves the length-prefixed list types, so records must be decoded with the key map they were
 * written with.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.utils

import android.util.Log
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.module.record.annotation.FlightRecordData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FieldMap
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordExpandData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordHeadData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordInSideBaseData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordInSideFullData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordOutSideBaseData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordOutSideFullData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordPhotoData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.FlightRecordVideoData
import com.ixteto.drone.sdk.vmodelx.module.record.bean.IFlightRecordData
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.nio.ByteOrder

fun analyticalKeyMap(data: ByteArray): List<FieldMap> {

    val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
    val fieldMaps = mutableListOf<FieldMap>()

    // Each entry is a one-byte name length, that many name bytes, then one dataType byte; for
    // example, the bytes 3, a, l, t, 1 give FieldMap("alt", 3, 1).
    while (buffer.position() < buffer.limit()) {
        try {
            val length = buffer.get()
            val name = ByteArray(length.toInt())
            buffer.get(name)

            // The name is decoded with the platform default charset, and the length byte becomes
            // the second FieldMap argument.
            fieldMaps.add(
                FieldMap(
                    String(name),
                    length.toInt(),
                    buffer.get()
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    return fieldMaps
}

fun analyticalRecordData(fieldMaps: List<FieldMap>, data: ByteArray): IFlightRecordData {

    val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)

    // 首字节为记录类型
    val type = buffer.get().toInt()
    // The first byte picks the record class; any other value throws IllegalArgumentException, so
    // this record is not decoded at all.
    val recordData: IFlightRecordData = when (type) {
        4 -> FlightRecordHeadData()
        2 -> FlightRecordInSideFullData()
        3 -> FlightRecordInSideBaseData()
        0 -> FlightRecordOutSideFullData()
        1 -> FlightRecordOutSideBaseData()
        14 ->  FlightRecordPhotoData()
        15 -> FlightRecordVideoData()
        6 -> FlightRecordExpandData()

        else -> {
            throw IllegalArgumentException(" not have this record type :${type} !!! ")
        }
    }
    // Maps each FlightRecordData annotation name to its field, so stored names need not match
    // Kotlin property names; declaredFields covers only the concrete class, not inherited fields,
    // and a repeated name keeps the last field.
    val relectMap = linkedMapOf<String, Field>()

    recordData.javaClass.declaredFields.forEach {
        it.getAnnotation(FlightRecordData::class.java)?.run {
            relectMap[this.name] = it
        }
    }

    // The rest is a sequence of 2-byte field indexes, each followed by its value; for example,
    // bytes 05 00 then four float bytes set the field that fieldMaps[5] names when its dataType is
    // 3.
    while (buffer.position() < buffer.limit()) {

        val index = buffer.short.toInt()
        if (index < fieldMaps.size) {
            val fieldMap = fieldMaps[index]

            val field = relectMap[fieldMap.name]
            if (field != null) {
                // Annotated fields may be private, so access is opened only for the set call and
                // reset right after.
                field.isAccessible = true
                // 按字段数据类型读取值
                val value = when (fieldMap.dataType.toInt()) {
                    1 -> buffer.int
                    2 -> buffer.short
                    3 -> buffer.float
                    4 -> buffer.long
                    5 -> buffer.double
                    6 -> buffer.get()

                    // Types 7 to 12 are comma-separated text lists; for example, the text 1,,3
                    // yields 1, 0, 3, because empty elements become zero.
                    7 -> getArrayFromBuffer(buffer, fieldMap.dataType,fieldMap.name)
                        .map {
                            // Only the byte list catches a bad number, logging it and storing -1;
                            // for types 8 to 12 a non-numeric element throws NumberFormatException
                            // out of this function.
                            if (it.isEmpty()) 0.toByte() else
                                try {
                                    it.toByte()
                                }catch (e: NumberFormatException){
                                    SDKLog.w("FlightRecord","number format error ${Log.getStackTraceString(e)}")
                                    (-1).toByte()
                                }
                        }

                    8 -> getArrayFromBuffer(buffer, fieldMap.dataType,fieldMap.name)
                        .map { if (it.isEmpty()) 0.toShort() else it.toShort()  }
                    9 -> getArrayFromBuffer(buffer, fieldMap.dataType,fieldMap.name)
                        .map { if (it.isEmpty()) 0 else it.toInt() }
                    10 -> getArrayFromBuffer(buffer, fieldMap.dataType,fieldMap.name)
                        .map { if (it.isEmpty()) 0.0f else it.toFloat() }
                    11 -> getArrayFromBuffer(buffer, fieldMap.dataType,fieldMap.name)
                        .map { if (it.isEmpty())  0L else it.toLong() }
                    12  -> getArrayFromBuffer(buffer, fieldMap.dataType,fieldMap.name)
                        .map { if (it.isEmpty()) 0.0 else it.toDouble() }
                    // Type 13 keeps the elements as strings.
                    13 -> getArrayFromBuffer(buffer, fieldMap.dataType,fieldMap.name).toMutableList()
                    else -> {
                        // Any other dataType is a 2-byte length followed by that many bytes,
                        // stored as a String.
                        val data = ByteArray(buffer.short.toInt())
                        buffer.get(data)
                        String(data)
                    }
                }
                // The value's boxed type must suit the field's declared type, or Field.set throws
                // IllegalArgumentException.
                field.set(recordData, value)

                field.isAccessible = false
            }else{
                // 这里要跳过无法解析的日志数据
                buffer.position(
                    when(fieldMap.dataType.toInt()){
                        // Fixed-size types skip their byte width; every other type reads its
                        // 2-byte length and skips that many bytes, so the position lands on the
                        // next index.
                        1 -> 4
                        2 -> 2
                        4 -> 8
                        3 -> 4
                        5 -> 8
                        6 -> 1
                        else -> buffer.short.toInt()
                    } + buffer.position()
                )
            }
        }

    }


    return recordData
}


/**
 * Reads a 2-byte length and that many bytes, decodes them with the default charset and splits on
 * commas; zero length gives an empty list, and a trailing comma gives an empty last element.
 */
private fun getArrayFromBuffer(byteBuffer: ByteBuffer, type: Byte,name:String): List<String> {
    val arrayData = ByteArray(byteBuffer.short.toInt())
    byteBuffer.get(arrayData)

    val dataString = String(arrayData)
    return if (dataString.isEmpty()) emptyList() else dataString.split(",").toList()
}
