package com.ixteto.drone.sdk.vmodelx.manager.uas.uom

/**
 * The drone's real-name (UOM) registration as the app reports it.
 */
enum class RealNameRegistrationState {
    UNKNOWN,
    VALID_AUTH,
    NOT_AUTH,
    CANCELLED,
    VERIFIED_AND_CANCELED,
    NETWORK_ERROR,
    DO_NOT_NEED_CHECK_REAL_NAME,
}
