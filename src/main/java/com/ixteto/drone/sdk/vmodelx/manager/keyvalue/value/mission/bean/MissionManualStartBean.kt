/*
 * Carries just a formation type code, defaulting to Type_C's value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.swarmjni.FormationType

data class MissionManualStartBean(
    val formationType: Int = FormationType.Type_C.value
)
