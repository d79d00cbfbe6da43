/*
 * Groups an enable integer, a password string and an integer list, all read-only.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.harddatasecurity.bean

data class UavDataEncryptionBean(
    val enable: Int,
    val cpPassword: String,
    val encryptionList: List<Int>
)
