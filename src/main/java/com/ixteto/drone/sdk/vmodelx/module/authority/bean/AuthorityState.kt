package com.ixteto.drone.sdk.vmodelx.module.authority.bean

/**
 * What the SDK key allows, lowest first. SDKManager counts RESTRICTED and above as registered.
 */
enum class AuthorityState(val level: Int) {
    NOT_AUTHORIZED(0),
    RESTRICTED(1),
    AUTHORIZED(2);

    fun levelLessThan(other: AuthorityState): Boolean = level < other.level

    companion object {
        @JvmStatic
        fun find(level: Int): AuthorityState = values().firstOrNull { it.level == level } ?: NOT_AUTHORIZED
    }
}
