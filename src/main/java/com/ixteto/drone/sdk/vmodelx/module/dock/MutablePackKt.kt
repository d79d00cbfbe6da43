/*
 * Shared dock constants: the SEND_MUTABLE_PACK command name and the common values 1, 2 and 3 for
 * start, pack and end.
 */
@file:JvmName("MutablePackKt")

package com.ixteto.drone.sdk.vmodelx.module.dock

internal const val SEND_MUTABLE_PACK = "SEND_MUTABLE_PACK"

internal const val FILE_PACK_COMMON_START = 1
internal const val FILE_PACK_COMMON_PACK = 2
internal const val FILE_PACK_COMMON_END = 3
