/*
 * Snapshot of vision obstacle-avoidance state, tagged with the elapsed-realtime moment it was
 * taken, with a freshness check.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import android.os.SystemClock
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean.VisionRadarInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.ObstacleAvoidActionEnum
import kotlin.math.abs

data class VisionObstacleData(
    var horizontalObstacleAvoidance: ObstacleAvoidActionEnum = ObstacleAvoidActionEnum.CLOSE,
    var topObstacleAvoidance: Boolean = false,
    var bottomObstacleAvoidance: Boolean = false,
    var visionRadarInfos: List<VisionRadarInfoBean> = emptyList(),
    var versionTimeStamp: Long = 0,
    var landIsRisky: Boolean = false
) {

    /**
     * 视觉数据是否有效（时间戳在 2300ms 以内）
     */
    fun isVisionValidate(): Boolean {
        // Because of abs, a stamp up to 2300 ms in the future also counts as fresh, and the
        // default stamp 0 is fresh only during the first 2300 ms after boot.
        return abs(SystemClock.elapsedRealtime() - versionTimeStamp) < 2300
    }
}
