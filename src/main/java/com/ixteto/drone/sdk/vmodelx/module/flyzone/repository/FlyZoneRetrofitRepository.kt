package com.ixteto.drone.sdk.vmodelx.module.flyzone.repository

import com.ixteto.cloud.http.retrofit.result.ApiResultAdapterFactory
import com.ixteto.utils.SignUtil
import com.google.gson.GsonBuilder
import com.retrofit.RetrofitUrlManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit client of the fly zone server. Each instance builds its own Retrofit on [baseUrl];
 * services are created from it with [getApiService]. RetrofitUrlManager's global domain, when set,
 * points it at another host, as it does the app's other clients.
 */
open class FlyZoneRetrofitRepository(baseUrl: String = BASE_URL) {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .addCallAdapterFactory(ApiResultAdapterFactory())
        .build()

    fun <T> getApiService(service: Class<T>): T = retrofit.create(service)

    companion object {
        /** Server of the fly zone API. */
        @JvmStatic
        var BASE_URL = "https://app.vendor.example/personal_center/index.php/"

        @get:JvmName("flyZoneApiValue")
        private val flyZoneApi by lazy { newInstance().getApiService(FlyZoneApi::class.java) }

        @JvmStatic
        fun newInstance(): FlyZoneRetrofitRepository = FlyZoneRetrofitRepository()

        /** The shared API service on [BASE_URL]. */
        @JvmStatic
        fun getFlyZoneApi(): FlyZoneApi = flyZoneApi

        /** The "_sign" value of a request's parameters (the app-wide request signature). */
        @JvmStatic
        fun getSign(params: Map<String, String>): String = SignUtil.paramSign(HashMap(params))
    }
}
