/*
 * Holds one process-wide, mutable mission hover flag, false by default.
 */
package com.ixteto.common.sdk

object ModelXDroneConfig {
    var isSupportMissionHover = false
}
