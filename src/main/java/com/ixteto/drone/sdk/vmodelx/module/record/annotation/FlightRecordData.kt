package com.ixteto.drone.sdk.vmodelx.module.record.annotation

/**
 * Marks a field of a flight record bean that is written to and read from the record file.
 * name is the field's name in the file's field map; type is one of the DATA_TYPE_ codes of
 * record/Config.kt, which fixes how the value is encoded.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FlightRecordData(val type: Byte, val name: String)
