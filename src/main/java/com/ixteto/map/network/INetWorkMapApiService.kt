/*
 * Declares the Retrofit endpoint that posts a CountryCodeReq as the JSON body and returns a
 * CountryCodeResp call.
 */
package com.ixteto.map.network

import com.ixteto.map.network.req.CountryCodeReq
import com.ixteto.map.network.resp.CountryCodeResp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface INetWorkMapApiService {
    /**
     * With its leading slash, Retrofit resolves this path from the host root of the base URL.
     */
    @POST("/ixteto-order-application/v1-locate-entity/getCountryCode")
    fun getCountryCodeResp(@Body req: CountryCodeReq): Call<CountryCodeResp>
}
