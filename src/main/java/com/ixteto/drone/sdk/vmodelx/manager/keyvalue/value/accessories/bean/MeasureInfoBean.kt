/*
 * Mutable data holder pairing a status and count with a list of nested reading records.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean

data class MeasureInfoBean(
    var workStatus: Int = 0,
    var tarNum: Int = 0,
    var meaInfoData: List<MeasureInfoData> = emptyList()
) {
    /**
     * Seven integer fields, each defaulting to zero.
     */
    data class MeasureInfoData(
        var tNum: Int = 0,
        var tFreq: Int = 0,
        var tAmp: Int = 0,
        var tmFw: Int = 0,
        var tmFy: Int = 0,
        var tfFw: Int = 0,
        var tfFy: Int = 0
    )

}
