/*
 * Holds one storage card snapshot: status, total and free space, remaining record time and
 * remaining photo count. Each number defaults to 0 and status defaults to UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CardStatusEnum

data class CardStatusBean(
    var storageStatus: CardStatusEnum = CardStatusEnum.UNKNOWN,       //卡状态
    var totalSpace: Long = 0,          //存储卡总空间
    var freeSpace: Long = 0,               //存储卡剩余空间
    var remainRecordTime: Long = 0,            //剩余摄影时间
    var remainCaptureNum: Long = 0            //剩余照片张数
) {
    /**
     * Compares the five fields one by one and returns true only when every field matches, so a
     * single changed count makes it false.
     */
    fun isSameValue(status: CardStatusBean): Boolean {
        return storageStatus == status.storageStatus &&
                totalSpace == status.totalSpace &&
                freeSpace == status.freeSpace &&
                remainRecordTime == status.remainRecordTime &&
                remainCaptureNum == status.remainCaptureNum
    }
}
