package com.ixteto.swarmjni

/**
 * Formation that the swarm planner lays the drones out in; value is the number sent to the drone.
 */
enum class FormationType(val value: Int) {
    Type_C(0)
}
