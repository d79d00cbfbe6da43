/*
 * Holds the too-close thresholds: 5 between two aircraft, 10 between an aircraft and the remote.
 */
package com.ixteto.common

object DroneConst {

    /**
     * 距离太近
     * (< 5)飞机和飞机之间距离
     * 飞机和遥控之间距离 (< 10)
     */
    const val DRONE_TO_DRONE_DISTANCE = 5
    const val REMOTE_TO_DRONE_DISTANCE = 10

}
