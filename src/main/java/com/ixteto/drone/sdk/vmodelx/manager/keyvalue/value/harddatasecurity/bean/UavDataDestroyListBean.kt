/*
 * Holds destroy settings as read-only integers and an integer list, compared by value as a data
 * class.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean

data class UavDataDestroyListBean(
    val enable: Int,
    val disConnectDestroyMode: Int,
    val missionNoReturnDestroyMode: Int,
    val manualDestroyMode: Int,
    val destroyList: List<Int>
)
