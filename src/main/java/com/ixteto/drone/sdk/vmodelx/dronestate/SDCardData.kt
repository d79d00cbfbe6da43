/*
 * Holds mutable SD card status and space figures, starting at UNKNOWN and zero, so unset values
 * cannot be told apart from real zeros.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum

data class SDCardData(
    //sd卡状态
    var sdStorageStatus: CardStatusEnum = CardStatusEnum.UNKNOWN,
    //sd卡容量存储空间
    var sdTotalSpace: Long = 0L,
    //sd卡剩余空间
    var sdFreeSpace: Long = 0L,
    //sd卡剩余录像时间
    var sdRemainRecordTime: Long = 0L,
    //sd卡已剩余拍照数量
    var sdRemainCaptureNum: Long = 0L

)
