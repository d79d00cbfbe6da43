package com.ixteto.common.http.response

/**
 * Reply listing the products registered to a user: code 1 on success; each entry's serial
 * number and alias.
 */
data class PersonalRegProductsResponse(
    val code: Int? = null,
    val msg: String? = null,
    val data: List<RegProduct>? = null
) {
    data class RegProduct(
        val aircraftSerialNumber: String? = null,
        val alias: String? = null
    )
}
