/*
 * Bundles a formation type code, defaulting to Type_C's value, with mutable integer parameters.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.swarmjni.FormationType

data class MissionManualParamsBean(
    val formationType: Int = FormationType.Type_C.value,
    val params: MutableList<Int> = mutableListOf()
)
