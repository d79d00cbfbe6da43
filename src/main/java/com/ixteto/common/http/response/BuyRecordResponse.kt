package com.ixteto.common.http.response

/**
 * Reply of the insurance purchase-record query for one device: code 1 on success; data tells
 * whether a purchase is on record.
 */
data class BuyRecordResponse(
    val code: Int? = null,
    val msg: String? = null,
    val data: Boolean? = null
)
