/*
 * Builds one shared Retrofit client and a lazily created ServiceApi on top of it. The instance is
 * built on the first getInstance() call. Its init block reads the companion's token source and
 * endpoint list at that moment, so setTokenSource must run before that call for TInterceptor to
 * receive them. The OkHttp client chains four interceptors, and response bodies are parsed with a
 * lenient Gson.
 */
package com.ixteto.common.http.retrofit

import com.ixteto.common.http.insurance.ServiceApi
import com.ixteto.common.http.interceptor.DecryptInterceptor
import com.ixteto.common.http.interceptor.SInterceptor
import com.ixteto.cloud.http.interceptor.TInterceptor
import com.ixteto.cloud.http.retrofit.result.ApiResultAdapterFactory
import com.ixteto.common.http.token.ITokenSource
import com.google.gson.GsonBuilder
import com.retrofit.RetrofitUrlManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class RetrofitManager private constructor() {

    /**
     * Read and connect time out after 10 seconds each, and writes after 30 seconds.
     */
    private val readTimeout = 10L
    private val connectTimeout = 10L
    private val writeTimeOut = 30L
    private val tag = "RetrofitManager"

    var retrofit: Retrofit
        private set

    companion object {
        /**
         * SYNCHRONIZED mode makes concurrent first calls build exactly one instance.
         */
        private val instance: Lazy<RetrofitManager> = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitManager()
        }
        /**
         * These are read only while the instance is built, so later changes do not reach the
         * existing client.
         */
        private var tokenSource: ITokenSource? = null
        private var signURLsEndpoint: ArrayList<String> = arrayListOf()

        fun getInstance(): RetrofitManager {
            return instance.value
        }

        //save user token
        fun setTokenSource(mTokenSource: ITokenSource, mTokenURLsEndpoint: ArrayList<String>) {
            tokenSource = mTokenSource
            signURLsEndpoint = mTokenURLsEndpoint
        }
    }

    /**
     * This is created on first access, by which point init has already assigned retrofit.
     */
    val api: ServiceApi by lazy {
        retrofit.create(ServiceApi::class.java)
    }

    init {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // At level NONE the interceptor writes no log output.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val okHttpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
        RetrofitUrlManager.getInstance().with(okHttpClientBuilder)
        RetrofitUrlManager.getInstance().putDomain("account_cn", "https://account-cn.example")
        RetrofitUrlManager.getInstance().putDomain("account_com", "https://account-com.example")

        // Requests pass the interceptors in the order they were added, so logging sees them last.
        // TInterceptor receives a HashSet copy of the endpoint list.
        val okHttpClient = okHttpClientBuilder
            .readTimeout(readTimeout, TimeUnit.SECONDS)
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)
            .addInterceptor(DecryptInterceptor())
            .addInterceptor(SInterceptor())
            .addInterceptor(TInterceptor(tokenSource, HashSet(signURLsEndpoint)))
            .addInterceptor(httpLoggingInterceptor)
            .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
            .build()
        // Call adapter factories are tried in the order they were added, so RxJava3 return types
        // are matched before ApiResultAdapterFactory.
        retrofit = Retrofit.Builder()
            .baseUrl("https://app.example")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiResultAdapterFactory())
            .client(okHttpClient)
            .build()
    }


}
