/*
 * Pairs a storage type with an integer packet value, which default to UNKNOWN and zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum

data class RecordPacketBean(
    //存储类型
    var format: StorageTypeEnum = StorageTypeEnum.UNKNOWN,
    var recordPacket: Int = 0
)
