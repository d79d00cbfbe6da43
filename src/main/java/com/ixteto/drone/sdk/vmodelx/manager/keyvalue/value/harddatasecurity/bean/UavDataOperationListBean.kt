/*
 * Wraps UavDataOperation records; action defaults to zero, but operationList must be supplied.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean

data class UavDataOperationListBean(
    var action: Int = 0,
    val operationList: List<UavDataOperation>
)
