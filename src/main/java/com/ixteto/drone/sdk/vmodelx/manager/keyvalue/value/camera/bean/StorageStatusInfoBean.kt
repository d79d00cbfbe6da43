package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.StorageTypeEnum

/**
 * 存储信息，包括存储类型的状态
 * @property storageType 当前存储介质类型
 * @property sDCardStatus SD卡状态
 * @property totalSpace SD卡容量
 * @property freeSpace SD卡可用空间
 * @property mMCStatus eMMC存储状态
 * @property mMCTotalSpace eMMC存储总容量
 * @property mMCFreeSpace eMMC存储可用空间
 * @property remainRecordTime 剩余可录时间
 * @property remainCaptureNum 剩余可拍张数
 * */
data class StorageStatusInfoBean(
    var storageType: StorageTypeEnum = StorageTypeEnum.UNKNOWN,
    var sDCardStatus: CardStatusEnum = CardStatusEnum.UNKNOWN,
    var totalSpace: Long = 3,
    var freeSpace: Long = 4,
    var mMCStatus: CardStatusEnum = CardStatusEnum.UNKNOWN,
    var mMCTotalSpace: Long = 6,
    var mMCFreeSpace: Long = 7,
    var remainRecordTime: Long = 8,
    var remainCaptureNum: Long = 9
)
