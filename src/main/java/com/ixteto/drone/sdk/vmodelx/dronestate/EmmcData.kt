package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum

/**
 * Defaults describe a card with nothing set yet: status UNKNOWN and every space, time and count
 * zero.
 */
data class EmmcData(
    /**SD卡状态 Current status of the SDEmmc*/
    var mMCStorageStatus: CardStatusEnum = CardStatusEnum.UNKNOWN,
    /**内存卡总空间 SD card space*/
    var mMCTotalSpace: Long = 0,
    /** SD卡剩余空间 Remaining space*/
    var mMCFreeSpace: Long = 0,
    /**SD卡剩余容量录像时间 Amount of remaining recording time(s)*/
    var mMCRemainRecordTime: Long = 0,
    /** SD卡剩余容量拍照数 Amount of remaining photograph taking number*/
    var mMCRemainCaptureNum: Long = 0
)
