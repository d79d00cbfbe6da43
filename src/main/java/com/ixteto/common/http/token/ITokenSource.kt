package com.ixteto.common.http.token

/**
 * Supplies the signed-in user's token and id that TInterceptor adds to requests.
 */
interface ITokenSource {
    fun getToken(): String

    fun getUserId(): String
}
