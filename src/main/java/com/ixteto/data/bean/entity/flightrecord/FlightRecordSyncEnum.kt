/*
 * Gives each upload state of a flight record a fixed Int value.
 */
package com.ixteto.data.bean.entity.flightrecord

enum class FlightRecordSyncEnum(val value:Int)  {
    NORMAL(0),      //未上传
    FAIL(1),        //上传失败
    SUCCESS(2);     //上传成功
}
