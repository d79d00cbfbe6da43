package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.EvidenceSelectActionType

/**
 * 证据收集选车
 */
data class EvidenceCollectionSelectBean(val actionType: EvidenceSelectActionType, val carId: Int)
