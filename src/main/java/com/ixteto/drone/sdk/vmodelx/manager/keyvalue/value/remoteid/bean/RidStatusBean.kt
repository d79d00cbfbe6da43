/*
 * Immutable data class with seven integer status fields, plus the generated equals, hashCode, copy
 * and toString.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remoteid.bean

data class RidStatusBean(
    val ridSwitch: Int,
    val verifyStatus: Int,
    val broadcastMode: Int,
    val broadcastFrequency: Int,
    val broadcastChannel: Int,
    val broadMessageRate: Int,
    val needRCPosition : Int
)
