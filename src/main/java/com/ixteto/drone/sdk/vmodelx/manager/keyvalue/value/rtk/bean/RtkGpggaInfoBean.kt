/*
 * Holds GPGGA payload bytes together with a package count and an index value, which default to
 * zero, zero and empty.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean

import com.google.protobuf.ByteString

data class RtkGpggaInfoBean(
    var gpggaPackageCnt: Int = 0,
    var gpggaPackageIdxval: Int = 0,
    var gpggaData: ByteString = ByteString.EMPTY,
) {
    /**
     * Decodes gpggaData as UTF-8, so the payload prints as text rather than in ByteString's own
     * form.
     */
    override fun toString(): String {
        return "RtkGpggaInfoBean(gpggaPackageCnt=$gpggaPackageCnt, gpggaPackageIdxval=$gpggaPackageIdxval, gpggaData=${
            String(
                gpggaData.toByteArray(),
                Charsets.UTF_8
            )
        })"
    }


}
