/*
 * Gives each RTK login and NTRIP socket failure a negative code, running from -201 to -211 in
 * declaration order, with an English message. Through IIxtetoCode the values can go wherever an
 * SDK callback takes an error, such as RTKAuthoCallback.onFailure.
 */
package com.ixteto.drone.sdk.vmodelx.rtk

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode

/**
 * Failures of the network RTK login and of the NTRIP socket.
 */
enum class RtkStatusCode(override val code: Int, val msg: String) : IIxtetoCode {
    RTK_PARAMS_INVALID(-201, "invalid RTK parameters"),
    ACCOUNT_NOT_EXIST(-202, "account does not exist"),
    ACCOUNT_LOGIN_FAILED(-203, "account or password is wrong"),
    ACCOUNT_AUTOR_FAILED(-204, "account authorisation failed"),
    ACCOUNT_HOST_CONNECT_FAILED(-205, "cannot connect to the RTK service"),
    /**
     * These three codes mark a login tried while a different RTK mode is selected.
     */
    LOGIN_NETWORK_TYPE_ERROR(-206, "not in network RTK mode"),
    LOGIN_QIANXUN_TYPE_ERROR(-207, "not in Qianxun RTK mode"),
    LOGIN_MOBILE_TYPE_ERROR(-208, "not in mobile service RTK mode"),
    SOCKET_HOST_PORT_ERROR(-209, "invalid service address or port"),
    SOCKET_CONNECTED_FAILED(-210, "socket connect failed"),
    SOCKET_DISCONNECTED_FAILED(-211, "socket disconnect failed"),
}
