/*
 * Serializes a flight record into a length-prefixed, little-endian byte array by reflection. A
 * subclass supplies its type byte and calls recordDataToByte with a list of FieldMap entries.
 * convert then walks the record class's declared fields and keeps each one whose FlightRecordData
 * annotation name appears in that list. It writes each kept field as an entry keyed by the field's
 * position in that list. The annotation's type number chooses between a fixed-width scalar layout
 * and a length-prefixed text layout. The finished body is prefixed with its own byte count.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.bean

import com.ixteto.drone.sdk.vmodelx.module.record.annotation.FlightRecordData
import java.nio.ByteBuffer
import java.nio.ByteOrder

abstract class IFlightRecordData {

    /**
     * Written as the first byte of the body, right after the 4-byte length.
     */
    abstract fun getRecordDataType():Byte

    abstract fun toByteList(fields:List<FieldMap>):ByteArray

    /**
     * Takes any record, not only this one, and uses that record's own class fields and type byte.
     */
    protected fun <T> recordDataToByte(data:T, fields: List<FieldMap>): ByteArray where T : IFlightRecordData {
        return convert(data,fields)
    }

    /**
     * The one-argument form serializes this record itself.
     */
    protected fun recordDataToByte(fields: List<FieldMap>): ByteArray = recordDataToByte(this, fields)

    /**
     * A list or text entry: the 2-byte field index, the 2-byte UTF-8 length, then the text.
     */
    private fun conversionStringBuffer(index: Int, value: String): List<Byte> {
        // Kotlin's toByteArray encodes as UTF-8, so the length counts bytes, not characters; a
        // character that encodes to two bytes counts twice.
        val bytes = value.toByteArray()
        // Both Short writes keep only the low 16 bits, so an index or length past 65535 loses its
        // high bits.
        val buffer = ByteBuffer.allocate(4 + bytes.size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putShort(index.toShort())
        buffer.putShort(bytes.size.toShort())
        buffer.put(bytes)
        return buffer.array().toList()
    }

    /**
     * Builds the body as a growing byte list, then frames it. For a record with one int field at
     * map position 3 holding 1, the body is the type byte plus 03 00 01 00 00 00, seven bytes in
     * all. The result is 07 00 00 00 followed by those seven bytes.
     */
    private fun <T> convert(record:T,fields: List<FieldMap>):ByteArray where T : IFlightRecordData{
        val list = mutableListOf<Byte>()
        list.add(record.getRecordDataType())
        val clazz = record.javaClass
        // Only fields declared on the record's own class are seen, so annotated superclass fields
        // are not written. Entries follow the order that reflection returns the fields in.
        val declaredFields = clazz.declaredFields
        declaredFields.forEach { field ->
            field.getAnnotation(FlightRecordData::class.java)?.let {
                // Finds the position of the first FieldMap with the annotation's name, so with
                // duplicate names the first one wins. An annotated field whose name is absent
                // gives -1 and is left out.
                val index = fields.indexOfFirst { fieldMapInfo ->
                    fieldMapInfo.name == it.name
                }

                if (index != -1){
                    // Needed to read private backing fields; access is switched back off once the
                    // entry is written.
                    field.isAccessible = true
                    // Each entry starts with the field's index in the field map;
                    // 1-6 are scalars, 7-13 are lists written as comma-joined strings.
                    when(it.type.toInt()){
                        6-> {
                            // Two index bytes plus one value byte; getByte throws if the field is
                            // not a byte.
                            val buffer = ByteBuffer.allocate(3).order(ByteOrder.LITTLE_ENDIAN)
                            buffer.putShort(index.toShort())
                            buffer.put(field.getByte(record))
                            list.addAll(buffer.array().toList())
                        }
                        1->{
                            // getInt also accepts byte, short and char fields by widening, but
                            // throws for wider types.
                            val buffer = ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN)
                            buffer.putShort(index.toShort())
                            buffer.putInt(field.getInt(record))
                            list.addAll(buffer.array().toList())
                        }
                        2->{
                            val buffer = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN)
                            buffer.putShort(index.toShort())
                            buffer.putShort(field.getShort(record))
                            list.addAll(buffer.array().toList())
                        }
                        3->{
                            val buffer = ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN)
                            buffer.putShort(index.toShort())
                            buffer.putFloat(field.getFloat(record))
                            list.addAll(buffer.array().toList())
                        }
                        4->{
                            // Long and double entries take ten bytes: two for the index and eight
                            // for the value.
                            val buffer = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN)
                            buffer.putShort(index.toShort())
                            buffer.putLong(field.getLong(record))
                            list.addAll(buffer.array().toList())
                        }
                        5->{
                            val buffer = ByteBuffer.allocate(10).order(ByteOrder.LITTLE_ENDIAN)
                            buffer.putShort(index.toShort())
                            buffer.putDouble(field.getDouble(record))
                            list.addAll(buffer.array().toList())
                        }
                        7->{
                            // Unchecked cast: each element's toString is joined with commas, so a
                            // list of 1 and 2 becomes the text 1,2. A null list writes empty text
                            // with length zero.
                            val value = field.get(record)?.let {
                                (it as List<Byte>).joinToString(",", "", "") { v -> v.toString() }
                            } ?: ""
                            list.addAll(conversionStringBuffer(index,value))
                        }
                        8->{
                            val value = field.get(record)?.let {
                                (it as List<Short>).joinToString(",", "", "") { v -> v.toString() }
                            } ?: ""
                            list.addAll(conversionStringBuffer(index,value))
                        }
                        9->{
                            val value = field.get(record)?.let {
                                (it as List<Int>).joinToString(",", "", "") { v -> v.toString() }
                            } ?: ""
                            list.addAll(conversionStringBuffer(index,value))
                        }
                        10->{
                            val value = field.get(record)?.let {
                                (it as List<Float>).joinToString(",", "", "") { v -> v.toString() }
                            } ?: ""
                            list.addAll(conversionStringBuffer(index,value))
                        }
                        11->{
                            val value = field.get(record)?.let {
                                (it as List<Long>).joinToString(",", "", "") { v -> v.toString() }
                            } ?: ""
                            list.addAll(conversionStringBuffer(index,value))
                        }
                        12->{
                            val value = field.get(record)?.let {
                                (it as List<Double>).joinToString(",", "", "") { v -> v.toString() }
                            } ?: ""
                            list.addAll(conversionStringBuffer(index,value))
                        }
                        13->{
                            // Strings are joined unchanged, so a comma inside an element cannot be
                            // told apart from a separator.
                            val value = field.get(record)?.let {
                                (it as List<String>).joinToString(",", "", "") { v -> v }
                            } ?: ""
                            list.addAll(conversionStringBuffer(index,value))
                        }
                        else->{
                            // Any other type number writes the field's toString as text, in the
                            // same layout conversionStringBuffer builds; a null field gives empty
                            // text.
                            val string = field.get(record)?.toString() ?: ""
                            val bytes = string.toByteArray()
                            val buffer = ByteBuffer.allocate(4 + bytes.size).order(ByteOrder.LITTLE_ENDIAN)
                            buffer.putShort(index.toShort())
                            buffer.putShort(bytes.size.toShort())
                            buffer.put(bytes)
                            list.addAll(buffer.array().toList())
                        }
                    }
                    field.isAccessible = false
                }

            }
        }
        // The Int length counts the type byte and all entries but not its own four bytes.
        val buffer = ByteBuffer.allocate(4 + list.size).order(ByteOrder.LITTLE_ENDIAN)
        buffer.putInt(list.size)
        buffer.put(list.toByteArray())
        return buffer.array()
    }
}
