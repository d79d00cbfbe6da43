/*
 * Directions used to pick which obstacle avoidance distance is read or written.
 */
package com.ixteto.drone.sdk.v2.enums

/**
 * 感知方向
 */
enum class PerceptionDirection {
    UPWARD,
    DOWNWARD,
    HORIZONTAL,
}
