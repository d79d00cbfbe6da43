/*
 * Gives each module that can raise an alarm an integer code, with UNKNOWN as -1.
 */
package com.ixteto.netty.emum

enum class ModuleAlarmTypeEmum(val type: Int) {
    NEST(1),
    DRONE(2),
    RC(3),
    UNKNOWN(-1)
}
