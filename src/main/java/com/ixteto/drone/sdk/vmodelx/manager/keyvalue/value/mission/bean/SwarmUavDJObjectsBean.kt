/*
 * Holds an integer object list plus an action type that defaults to 0.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class SwarmUavDJObjectsBean(
    val objectList: List<Int>,
    val actionType: Int = 0
)
