/*
 * Supplies the UASServiceApi used for the UOM requests, backed by a single Retrofit instance. Both
 * properties are lazy: the first read of api builds the OkHttp client, then Retrofit, then the
 * service, and later reads reuse them. Kotlin's default lazy is synchronized, so concurrent first
 * reads still build each object only once.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api

import com.ixteto.cloud.http.retrofit.result.ApiResultAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.retrofit.RetrofitUrlManager
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object UASRepository {

    private val retrofit: Retrofit by lazy {
        createRetrofit(createOkhttpClient())
    }

    val api: UASServiceApi by lazy {
        retrofit.create(UASServiceApi::class.java)
    }

    /**
     * Writes get 30 seconds; connecting and reading get 10 each. RetrofitUrlManager's global
     * domain, when set, points it at another host, as it does the app's other clients.
     */
    private fun createOkhttpClient():OkHttpClient{
        return RetrofitUrlManager.getInstance().with(OkHttpClient.Builder())
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    private fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Lenient mode lets Gson accept JSON that is not strictly well formed, rather than failing
        // the call.
        val gson: Gson = GsonBuilder().setLenient().create()
        // Retrofit tries converter and call adapter factories in the order they were added. Gson
        // is therefore asked before Moshi, and the RxJava3 adapter before ApiResultAdapterFactory.
        val build: Retrofit = Retrofit.Builder()
            .baseUrl("https://app.drone-vendor.example")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addConverterFactory(MoshiConverterFactory.create())
            .addCallAdapterFactory(ApiResultAdapterFactory())
            .client(okHttpClient)
            .build()
        return build
    }
}
