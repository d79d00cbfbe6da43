/*
 * Adds token and locale headers to every request, then signs GET and POST requests before sending.
 * For GET, the token is added as a query parameter, non-empty first values are collected into a
 * map, signed with SignUtil.paramSign, and appended as _sign. For a form POST, fields are copied,
 * the token is appended unless the no_token header is "true", non-empty values are signed, and
 * _sign is added. Other methods and non-form POST bodies go out unsigned.
 */
package com.ixteto.common.http.interceptor

import android.text.TextUtils
import com.ixteto.common.utils.LanguageUtils
import com.ixteto.common.utils.UserInfoUtils
import com.ixteto.log.IxtetoLog
import com.ixteto.utils.SignUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val headerBuilder =
            chain.request()
                .newBuilder()
                .addHeader("token", UserInfoUtils.getUserToken())
                .addHeader("locale", LanguageUtils.getAppLocal().language)
        return chain.proceed(sign(headerBuilder.build()))
    }

    fun sign(request: Request): Request {
        return when (request.method) {
            "GET" -> {
                addGetParams(request)
            }
            "POST" -> {
                addPostParams(request)
            }
            else -> {
                request
            }
        }
    }

    private fun addPostParams(request: Request): Request {

        val formBuilder = FormBody.Builder()
        val requestBody = request.body
        if (requestBody is FormBody) {
            //遍历已经存在的字段
            for (i in 0 until requestBody.size) {
                formBuilder.add(requestBody.name(i), requestBody.value(i))
            }
            // The no_token header only stops the form field from being added; the token header set
            // in intercept is still sent.
            if (request.headers["no_token"] != "true") {
                IxtetoLog.d(TAG, "token added")
                formBuilder.add("token", UserInfoUtils.getUserToken())
            }
            val formBody = formBuilder.build()
            val map = HashMap<String, String>()
            for (i in 0 until formBody.size) {
                // Empty values stay in the form but are left out of the signed map; for example,
                // fields a=1 and b= are both sent, but only {a=1} is signed.
                if (!TextUtils.isEmpty(formBody.value(i))) {
                    map[formBody.name(i)] = formBody.value(i)
                    IxtetoLog.d(TAG, formBody.name(i))

                }
            }
            IxtetoLog.d(TAG, "map:${map.keys}")
            val sign = SignUtil.paramSign(map)
            // _sign is added to the same builder after the map was built, so it is sent last and
            // is never part of its own signature.
            formBuilder.add("_sign", sign)
            return request.newBuilder().post(formBuilder.build()).build()
        } else {
            // Non-form bodies are rebuilt with the same URL and body and get no token field or
            // _sign.
            var url = request.url.newBuilder().build()
            val newRequest: Request = request.newBuilder()
                .url(url)
                .post(requestBody!!)
                .build()
            return newRequest
        }
    }

    private fun addGetParams(request: Request): Request {
        // The token goes into the query string as well as the header, so it is part of the GET
        // signature.
        var url = request.url.newBuilder()
            .addQueryParameter(
                "token",
                UserInfoUtils.getUserToken()
            ).build()
        val paramNames =
            url.queryParameterNames
        val params = HashMap<String, String>()

        for (name in paramNames) {
            var value = ""
            val values = url.queryParameterValues(name)
            if (values.isNotEmpty()) {
                // Only the first value of a repeated parameter is signed; for example, ?a=1&a=2
                // signs a=1.
                value = values[0].orEmpty()
            }
            if (!TextUtils.isEmpty(value)) {
                params[name] = value
            }
        }
        val sign = SignUtil.paramSign(params)
        url = url.newBuilder().addQueryParameter(
            "_sign",
            sign
        ).build()

        return request.newBuilder().url(url).build()
    }


    companion object {
        private const val TAG = "SInterceptor"
    }
}
