/*
 * Dagger module that builds one OkHttpClient and one Retrofit for the whole app. Retrofit takes
 * the client as a parameter, so every API interface it creates shares the same interceptors,
 * timeouts and registered domains.
 */
package com.ixteto.common.http

import com.ixteto.common.http.interceptor.DecryptInterceptor
import com.ixteto.common.http.interceptor.SInterceptor
import com.ixteto.cloud.http.retrofit.result.ApiResultAdapterFactory
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.log.IxtetoLog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.retrofit.RetrofitUrlManager
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
object NetworkModule {
    private const val TAG = "NetworkModule"
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Messages are only logged in debug builds, whatever their length.
        val httpLoggingInterceptor = HttpLoggingInterceptor(HttpLoggingInterceptor.Logger { message ->
            // Long messages are only logged in debug builds
            if (AppInfoManager.isBuildTypeDebug()) {
                IxtetoLog.i(TAG, message)
            }
        })
        // BODY logs headers and full bodies, which the build type check above
        // drops in release builds.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
        // This runs on the builder before build(), so whatever the URL manager attaches becomes
        // part of the client returned below.
        RetrofitUrlManager.getInstance().with(builder)
        // Registers named domains under the keys account_cn and account_com with the same manager
        // singleton.
        RetrofitUrlManager.getInstance().putDomain("account_cn","https://account.dronevendor-cn.example")
        RetrofitUrlManager.getInstance().putDomain("account_com","https://account.dronevendor.example")
        // OkHttp runs application interceptors in the order they are added. A request passes
        // DecryptInterceptor, then SInterceptor, then logging, so the log shows the request as the
        // first two left it. A response comes back through them in reverse. Read, connect and
        // write each time out after 60 seconds.
        return builder
            .readTimeout(60, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(DecryptInterceptor())
            .addInterceptor(SInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // Lenient mode lets Gson accept loosely formed JSON that strict parsing would reject.
        val gson: Gson = GsonBuilder().setLenient().create()
        // Retrofit asks converter and call adapter factories in the order they were added and uses
        // the first one that accepts the type.
        return Retrofit.Builder()
            .baseUrl("https://app.dronevendor.example")
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            // 支持 GSON 转换器
            .addConverterFactory(GsonConverterFactory.create(gson))
            // 支持moshi解析
            .addConverterFactory(MoshiConverterFactory.create())
            // 支持转 Result
            .addCallAdapterFactory(ApiResultAdapterFactory())
            .client(okHttpClient)
            .build()
    }

}
