package com.ixteto.drone.sdk.vmodelx.interfaces

/**
 * Login state of the network RTK account; value is what the RTK managers keep in loginStatue.
 */
enum class RTKLoginStatusEnum(val value: Int) {
    NotLoggedIn(0),
    Logging(1),
    LoggedIn(2);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): RTKLoginStatusEnum = values().firstOrNull { it.value == value } ?: NotLoggedIn
    }
}
