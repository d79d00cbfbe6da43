/*
 * Holds one RTCM data payload as a protobuf ByteString, along with integer source, serial, count
 * and index fields. The defaults give an empty payload and zeros.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean

import com.google.protobuf.ByteString

data class RtkRtcmDataBean
    constructor(
        var rtcmSource: Int = 0,
        var rtcmPackageSerial: Int = 0,
        var rtcmPackageCnt: Int = 0,
        var rtcmPackageIdx: Int = 0,
        var rtcmData: ByteString = ByteString.EMPTY
    ) {
    // Lists the same fields as the generated data-class form, and rtcmData is shown through
    // ByteString's own toString.
    override fun toString(): String {
        return "RtkRtcmDataBean(rtcmSource=$rtcmSource, rtcmPackageSerial=$rtcmPackageSerial, " +
            "rtcmPackageCnt=$rtcmPackageCnt, rtcmPackageIdx=$rtcmPackageIdx, rtcmData=$rtcmData )"
    }
}
