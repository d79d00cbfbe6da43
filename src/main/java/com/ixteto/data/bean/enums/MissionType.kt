package com.ixteto.data.bean.enums

/**
 * Mission kinds stored in missionType columns; UNKNOWN (-1) selects every kind in queries.
 */
enum class MissionType(val value: Int) {
    WAYPOINT(0), MAPPING(1), SWARM_WAYPOINT(2), UNKNOWN(-1)
}
