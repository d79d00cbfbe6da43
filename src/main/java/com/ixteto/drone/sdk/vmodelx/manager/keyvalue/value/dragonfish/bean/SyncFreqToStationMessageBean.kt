/*
 * Mutable data holder for operation, defenseFlag, cyCode and a FrequencyInfoBean list that starts
 * empty.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

data class SyncFreqToStationMessageBean(
    var operation: Int = 0,
    var defenseFlag: Int = 0,
    var cyCode: String = "",
    var freqInfos: MutableList<FrequencyInfoBean> = mutableListOf()
)
