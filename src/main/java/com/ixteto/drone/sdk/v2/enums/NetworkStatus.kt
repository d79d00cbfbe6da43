/*
 * Lists four network states, from none through no SIM inserted and unreachable to connected.
 */
package com.ixteto.drone.sdk.v2.enums

enum class NetworkStatus {
    NETWORK_STATUS_NONE,
    NETWORK_STATUS_SIM_NOT_INSERTED,
    NETWORK_STATUS_UNREACHABLE,
    NETWORK_STATUS_CONNECTED,
}
