/*
 * Holds one process-wide Retrofit service for the map endpoints, which is built on first access
 * and then reused.
 */
package com.ixteto.map.network

import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetWorkMapApi {
    companion object {
        private const val BASE_USER_CENTER_URL = "https://user-center-na.example/"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first reads build the client only
         * once. setLenient lets Gson accept slightly malformed JSON.
         */
        private val networkMapApiServiceDelegate = lazy {
            Retrofit.Builder()
                    .baseUrl(BASE_USER_CENTER_URL)
                    .addConverterFactory(
                        GsonConverterFactory.create(
                            GsonBuilder()
                                .setLenient()
                                .create()
                        )
                    )
                    .build()
                    .create(INetWorkMapApiService::class.java)
        }

        val networkMapApiService: INetWorkMapApiService by networkMapApiServiceDelegate
    }
}
