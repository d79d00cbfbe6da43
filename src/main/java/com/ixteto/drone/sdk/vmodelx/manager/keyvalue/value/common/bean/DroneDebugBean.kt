/*
 * Pairs a component type and id with debug text, which defaults to an empty string.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

data class DroneDebugBean(var compontType : Int = 0, var compontId: Int = 0, var content: String = "")
