/*
 * Carries a swarm patrol route type code and a radius, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

data class SwarmPatrolParam(
    val type: Int = 0,  //0-沿航点航线 1-螺旋上升航线 2-一键成圆航线
    val radius: Int = 0
)
