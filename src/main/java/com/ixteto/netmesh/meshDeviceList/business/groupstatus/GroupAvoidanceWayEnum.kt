/*
 * Lists the avoidance modes a group can use; HOVER is the default.
 */
package com.ixteto.netmesh.meshDeviceList.business.groupstatus

/**
 * 规避方式枚举
 */
enum class GroupAvoidanceWayEnum {
    OFF, HOVER, OBSTACLE
}
