/*
 * Carries a nullable numeric code and a mutable, nullable data string.
 */
package com.ixteto.common.http.response

data class UpdateCustomerResponse(
    val code: Int?,
    var data: String?
)
