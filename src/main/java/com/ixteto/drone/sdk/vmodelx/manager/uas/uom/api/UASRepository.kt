package com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api

import com.ixteto.cloud.http.retrofit.result.ApiResultAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object UASRepository {

    /** The Remote ID (UOM) service; it points at loopback, where a stand-in may answer. Set before the first use of api. */
    var baseUrl = "http://127.0.0.1:18630/"

    /**
     * Client and Retrofit are built once, on the first access to api.
     */
    private val retrofit: Retrofit by lazy {
        createRetrofit(createOkhttpClient())
    }

    val api: UASServiceApi by lazy {
        retrofit.create(UASServiceApi::class.java)
    }

    /**
     * Writes get 30 seconds; connecting and reading get 10 each.
     */
    private fun createOkhttpClient():OkHttpClient{
        return OkHttpClient.Builder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Lenient parsing accepts JSON that strict Gson would reject.
        val gson: Gson = GsonBuilder().setLenient().create()
        // Retrofit uses the first converter or call adapter that accepts a type, so Gson comes
        // before Moshi, and RxJava types come before ApiResultAdapterFactory.
        val build: Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(ApiResultAdapterFactory())
            .client(okHttpClient)
            .build()
        return build
    }
}
