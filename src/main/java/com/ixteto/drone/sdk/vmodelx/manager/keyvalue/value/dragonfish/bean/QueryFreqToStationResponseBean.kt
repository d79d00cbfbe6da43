/*
 * Mutable data holder for status, operation, defenseFlag and cyCode, plus two FrequencyInfoBean
 * lists; each new instance gets its own empty lists unless they are passed in.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class QueryFreqToStationResponseBean(
    var status: Int = 0,
    var operation: Int = 0,
    var defenseFlag: Int = 0,
    var cyCode: String = "",
    var freqInfos: MutableList<FrequencyInfoBean> = mutableListOf(),
    var supportedFreqInfos: MutableList<FrequencyInfoBean> = mutableListOf()
)
