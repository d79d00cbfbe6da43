package com.ixteto.data.bean.enums

/**
 * Result of saving a mission: NONE on success, NAME_REPEAT when another mission has the name.
 */
enum class UpdateErrorType {
    NONE, NAME_REPEAT
}
