package com.ixteto.drone.sdk.vmodelx.utils.clientinfo

import retrofit2.Call
import retrofit2.http.GET

/**
 * The locate-entity service: where the client is, by its IP address.
 */
interface ClientInfoService {

    @GET(".")
    fun getClientLocate(): Call<ClientLocateResponse>
}
