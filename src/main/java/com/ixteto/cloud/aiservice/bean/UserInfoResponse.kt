package com.ixteto.cloud.aiservice.bean

/**
 * The account service's answer about the signed-in user: code 200 and the user's id.
 */
data class UserInfoResponse(var code: Int = 0, var msg: String? = null, var data: Data? = null) {
    data class Data(var userId: String? = null)
}
