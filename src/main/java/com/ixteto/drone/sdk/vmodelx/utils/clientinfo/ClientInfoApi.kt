/*
 * Builds one shared Retrofit service for the client-locate endpoint on first use. Its Gson
 * converter is lenient, so it accepts some JSON that strict parsing would reject.
 */
package com.ixteto.drone.sdk.vmodelx.utils.clientinfo

import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ClientInfoApi
{
    companion object
    {
        private const val LOCATE_ENTITY_URL = "https://user-center-na.example/base-service/locate-entity/"

        val clientLocateService: ClientInfoService by lazy {
            Retrofit.Builder()
                .baseUrl(LOCATE_ENTITY_URL)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .build()
                .create(ClientInfoService::class.java)
        }
    }
}
