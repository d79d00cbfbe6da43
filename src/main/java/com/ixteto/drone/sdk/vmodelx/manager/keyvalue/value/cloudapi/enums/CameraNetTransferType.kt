/*
 * Maps integer transfer-type codes to enum entries; find falls back to TRANSFER_TYPE_RTMP for any
 * code other than 0 or 1.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.enums

enum class CameraNetTransferType(val value:Int) {
    TRANSFER_TYPE_RTMP(0),
    TRANSFER_TYPE_WEBRTC(1);

    companion object{
        fun find(value: Int):CameraNetTransferType {
            return values().find { it.value == value } ?: TRANSFER_TYPE_RTMP
        }
    }
}
