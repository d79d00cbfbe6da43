package com.ixteto.data.bean.enums

/**
 * Obstacle avoidance mode of a mission; INVALID means none was chosen.
 */
enum class ObstacleAvoidanceType(val value: Int) {
    CLOSE(0), BRAKE(1), BYPASS(2), INVALID(-1)
}
