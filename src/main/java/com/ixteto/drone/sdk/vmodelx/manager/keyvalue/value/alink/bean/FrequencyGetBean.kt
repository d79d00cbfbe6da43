/*
 * Immutable holder of three FrequencyInfoBean lists (disabled, regular, HD-supported) plus
 * operation, cyCode, source and flag values.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean

/**
 * No field has a default, so every value must be supplied.
 */
data class FrequencyGetBean(
    val disableFrequencyList: List<FrequencyInfoBean>,
    val frequencyList: List<FrequencyInfoBean>,
    val hdSupportFrequencyList: List<FrequencyInfoBean>,
    val operation: Int,
    val cyCode: String,
    val indicatOperationSource: Int,
    val defenseFlag: Int)
