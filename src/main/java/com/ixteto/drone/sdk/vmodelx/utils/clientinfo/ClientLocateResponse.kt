package com.ixteto.drone.sdk.vmodelx.utils.clientinfo

/**
 * The locate-entity answer: success with the client's country code, or msg saying why not.
 */
data class ClientLocateResponse(
    val success: Boolean = false,
    val msg: String? = null,
    val data: LocateData = LocateData(),
) {
    data class LocateData(val countryCode: String = "")
}
