package com.ixteto.cloud.aiservice.bean

/**
 * The account service's answer to a password login: code 200 and the access token on success.
 */
data class LoginResponse(var code: Int = 0, var msg: String? = null, var data: Data? = null) {
    data class Data(var accessToken: String? = null)
}
