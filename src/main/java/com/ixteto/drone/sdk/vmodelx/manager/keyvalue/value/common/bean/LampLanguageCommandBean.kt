/*
 * Immutable pairing of a lamp language type with a lamp command, compared by value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.LampCommand
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.LampLanguageTypeEnum

/**
 * Both properties are required, and neither can be reassigned after construction.
 */
data class LampLanguageCommandBean (
    val type: LampLanguageTypeEnum, /*语言指令类型*/
    val cmd : LampCommand           /*语言指令*/
)
