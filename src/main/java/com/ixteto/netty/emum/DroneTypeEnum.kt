/*
 * Gives each drone type an integer code, with -1 kept for UNKNOWN.
 */
package com.ixteto.netty.emum

enum class DroneTypeEnum(val type: Int) {
    DRAGON_FISH(1),
    MODEL_X(2),
    V3(3),
    UNKNOWN(-1),
}
