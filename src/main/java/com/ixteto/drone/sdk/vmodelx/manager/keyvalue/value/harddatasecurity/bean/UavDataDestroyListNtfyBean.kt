/*
 * Mirrors UavDataDestroyListBean field for field, with a Fin integer in place of each mode.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean

data class UavDataDestroyListNtfyBean(
    val enable: Int,
    val disConnectDestroyFin: Int,
    val missionNoReturnDestroyFin: Int,
    val manualDestroyFin: Int,
    val destroyListFin: List<Int>
)
