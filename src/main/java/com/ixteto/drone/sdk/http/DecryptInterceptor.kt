/*
 * OkHttp interceptor that swaps each request's Host header for the value in host whenever host is
 * set.
 */
package com.ixteto.drone.sdk.http

import com.ixteto.drone.sdk.log.SDKLog
import okhttp3.Interceptor
import okhttp3.Response

class DecryptInterceptor : Interceptor {

    var host: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // When host is null the request goes through unchanged; otherwise header() replaces any
        // existing Host value and the rewritten URL is logged.
        if (null != host) {
            var newRequest = request.newBuilder().header("Host", host!!).build()
            SDKLog.i("DecryptInterceptor", "DecryptInterceptor newRquest url = ${newRequest.url} host = ${newRequest.header("Host")}")
            return chain.proceed(newRequest)
        }
        return chain.proceed(request)
    }
}
