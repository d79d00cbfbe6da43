package com.ixteto.common.http.response

/**
 * Reply of registering or unbinding a device: code 1 on success, msg otherwise.
 */
data class RegDeviceResponse(
    val code: Int? = null,
    val msg: String? = null
)
