/*
 * Operator identity model whose type reuses RegionEnum, defaulting to UNKNOWN with a null id.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.enums.RegionEnum

data class OperatorIdBean(
    var operatorIdType: RegionEnum = RegionEnum.UNKNOWN,
    var operatorId: String? = null
)
