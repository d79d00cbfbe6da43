/*
 * Choices for a file copy conflict: replace, skip, or unknown.
 */
package com.ixteto.drone.sdk.vmodelx.enum_

enum class CopyFileEnum {
    REPLACEMENT,
    JUMP_OVER,
    UNKONOWN
}
