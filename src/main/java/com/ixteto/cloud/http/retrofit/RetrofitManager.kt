/*
 * Lazily builds one Retrofit instance whose OkHttp client adds decryption, token and logging
 * interceptors and fixed timeouts. init calls reFreshUrl once; it registers the AI-service and
 * account base URLs with RetrofitUrlManager on the builder, builds the client and stores the
 * Retrofit in retrofit. The token interceptor sits in the companion object, so updateAITokenSource
 * swaps its token source on the client that is already built, without rebuilding anything.
 */
package com.ixteto.cloud.http.retrofit

import com.ixteto.cloud.http.interceptor.DecryptInterceptor
import com.ixteto.cloud.http.interceptor.TInterceptor
import com.ixteto.cloud.http.retrofit.result.ApiResultAdapterFactory
import com.ixteto.common.http.token.ITokenSource
import com.ixteto.cloud.http.utils.IxtetoEnterpriseUrl
import com.google.gson.GsonBuilder
import com.retrofit.RetrofitUrlManager
import java.util.HashSet
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager private constructor() {
    private val readTimeout = 10L
    private val connectTimeout = 10L

    private val writeTimeOut = 30L

    private val tag = "RetrofitManager"

    lateinit var retrofit: Retrofit
        private set

    private var okBuilder: OkHttpClient.Builder = OkHttpClient.Builder()

    init {
        reFreshUrl(
            IxtetoEnterpriseUrl.AISEVICE_URL_COM,
            IxtetoEnterpriseUrl.ACCOUNT_URL_COM
        )
    }

    /**
     * 创建线程安全实例
     */
    companion object {
        val instance: RetrofitManager by lazy { RetrofitManager() }
        private var signURLsEndpoint = HashSet<String>()
        /**
         * Created during class initialization, before the lazy instance runs init, with a null
         * token source until updateAITokenSource supplies one; it is handed the same set object as
         * signURLsEndpoint, which starts empty.
         */
        private var tokenInterceptor: TInterceptor = TInterceptor(null, signURLsEndpoint)
    }

    fun updateAITokenSource(userToken: String, userID: String) {
        tokenInterceptor.tokenSource = object : ITokenSource {
            override fun getToken(): String{

                return userToken

            }

            override fun getUserId(): String {
                return userID
            }
        }

    }

    private fun reFreshUrl(baseUrl: String, accountUrl: String) {
        //Gson的实例化
        val gson = GsonBuilder()
            .setLenient()
            .create()

        //设置日志的拦截器（okhttp提供）
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE

        RetrofitUrlManager.getInstance().with(okBuilder)
        RetrofitUrlManager.getInstance().putDomain(
            IxtetoEnterpriseUrl.AISERVICE_DOMAIN_NAME,
            baseUrl
        )
        RetrofitUrlManager.getInstance().putDomain(
            IxtetoEnterpriseUrl.ACCOUNT_DOMAIN_NAME,
            accountUrl
        )
        okBuilder.build()
        // OkHttp runs application interceptors in the order added on the request and in reverse on
        // the response, so DecryptInterceptor sees the request first and the response last, after
        // the token and logging interceptors.
        okBuilder
            .readTimeout(readTimeout, TimeUnit.SECONDS)//读取服务器响应的最长时间
            .connectTimeout(connectTimeout, TimeUnit.SECONDS)//连接服务器的最长时间
            .addInterceptor(DecryptInterceptor())
            .addInterceptor(tokenInterceptor)
            .addInterceptor(loggingInterceptor)//日志拦截器（不打印数据）
            .writeTimeout(writeTimeOut, TimeUnit.SECONDS)//发服务器的最长时间
        val build = okBuilder.build()

        // Call adapter factories are tried in the order added, so return types that
        // RxJava3CallAdapterFactory accepts go to it and the rest fall through to
        // ApiResultAdapterFactory.
        val retrofitBuild = Retrofit.Builder()
            .baseUrl(IxtetoEnterpriseUrl.BASE_URL)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(ApiResultAdapterFactory())//在获取请求返回数据的时候 统一转化成一个实体类进行接收
            .client(build)
            .build()

        this.retrofit = retrofitBuild as Retrofit

    }

}
