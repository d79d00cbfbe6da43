/*
 * Immutable holder for a single frequency list with operation, cyCode, source and flag values,
 * without the disabled and HD lists.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean

data class FrequencySetBean(
    val operation: Int,
    val frequencyList: List<FrequencyInfoBean>,
    val cyCode: String,
    val indicatOperationSource: Int,
    val defenseFlag: Int
)
