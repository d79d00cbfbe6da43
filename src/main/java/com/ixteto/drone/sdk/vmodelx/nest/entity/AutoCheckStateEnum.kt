package com.ixteto.drone.sdk.vmodelx.nest.entity

/**
 * State of the nest's self-check (自检), as AutoCheckResult holds it.
 */
enum class AutoCheckStateEnum(val value: Int) {
    NOT_START(0),
    CHECKING(1),
    SUCCESS(2),
    FAILED(3);

    companion object {
        /** An unlisted value gives NOT_START. */
        @JvmStatic
        fun findEnum(value: Int): AutoCheckStateEnum = values().firstOrNull { it.value == value } ?: NOT_START
    }
}
