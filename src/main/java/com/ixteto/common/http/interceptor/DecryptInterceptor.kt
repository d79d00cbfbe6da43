/*
 * Decrypts the bodies of successful responses from three Utils fetch endpoints before callers read
 * them. The request goes down the chain first, and the URL is then matched by substring. On a
 * match, the body is read as a string and passed to AESUtils.decrypt2 with a fixed key. A new
 * response carries the decrypted text, or the original string if decryption gave nothing. Failed
 * or unmatched responses are returned untouched.
 */
package com.ixteto.common.http.interceptor

import com.alibaba.android.arouter.utils.TextUtils
import com.ixteto.common.utils.AESUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DecryptInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        if (response.isSuccessful) {
            val requestUrl = request.url.toString()
            if (requestUrl.contains("/personal_center/index.php/Utils/fetchNfzData")
                || requestUrl.contains("/personal_center/index.php/Utils/fetchTempNfzData")
                || requestUrl.contains("/personal_center/index.php/Utils/fetchAuthFlyZones")) {
                response.body?.let {
                    // string() consumes the original body, so both branches below must attach a
                    // new body, or downstream readers would get an already-read stream.
                    val bodyStr = it.string()
                    val decrypt = AESUtils.decrypt2(
                        bodyStr,
                        "NFZ_DATA_AES_KEY_PLACEHOLDER"
                    )
                    // Only replace the body when decryption produced content
                    if (!TextUtils.isEmpty(decrypt)) {
                        response = response.newBuilder()
                            .body(decrypt!!.toResponseBody("text/plain".toMediaType()))
                            .build()
                    } else {
                        // If decryption yields null or empty, the saved string is put back with
                        // its original content type, so callers still see the raw payload.
                        response = response.newBuilder()
                            .body(bodyStr.toResponseBody(it.contentType()))
                            .build()
                    }
                }
            }
        }
        return response
    }
}
