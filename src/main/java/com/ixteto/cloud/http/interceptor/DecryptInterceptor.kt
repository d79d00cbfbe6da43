/*
 * Lets each request proceed, then, for URLs containing one of three paths, reads the response body
 * as text and replaces it with the result of AESUtils.decrypt2. When decryption gives null or
 * empty text, the body is rebuilt from the text already read, keeping the original content type.
 * Responses for any other URL are returned unchanged.
 */
package com.ixteto.cloud.http.interceptor

import android.text.TextUtils
import com.ixteto.cloud.http.utils.AESUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class DecryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        val url = request.url.toString()
        // Matching is by substring, so the host and any query string do not affect which branch
        // runs.
        if (url.contains("/personal_center/index.php/Utils/fetchNfzData") || url.contains("/personal_center/index.php/Utils/fetchTempNfzData")) {
            val responseBody = response.body
            responseBody?.let {
                // string() consumes the body, so each path below must attach a new body to the
                // response.
                var body: String? = it.string()
                body?.let {
                    body = AESUtils.decrypt2(it, AESUtils.KEY_ALGORITHM)
                    // The decrypted text is used only when decryption yields non-empty text; otherwise the original text is passed on.
                    if (!TextUtils.isEmpty(body)) {
                        val decryptedBody: ResponseBody? = body?.let {
                            // Decrypted text is labelled text/plain whatever content type the
                            // server sent.
                            it.toResponseBody("text/plain".toMediaType())
                        }
                        response = response.newBuilder().body(decryptedBody).build()

                    } else {
                        // Here it is the text read before decryption, since the reassignment
                        // changed only body, so the undecrypted payload is restored.
                        response = response.newBuilder().body(it.toResponseBody(responseBody?.contentType())).build()
                    }
                }
            }
        } else if (url.contains("/personal_center/index.php/Utils/fetchAuthFlyZones")) {
            val responseBody = response.body
            responseBody?.let {
                var body: String? = it.string()
                body?.let {
                    body = AESUtils.decrypt2(it, AESUtils.KEY_ALGORITHM)
                    if (!TextUtils.isEmpty(body)) {
                        val decryptedBody: ResponseBody? = body?.let {
                            it.toResponseBody("text/plain".toMediaType())
                        }
                        response = response.newBuilder().body(decryptedBody).build()

                    } else {
                        response = response.newBuilder().body(it.toResponseBody(responseBody?.contentType())).build()
                    }
                }
            }
        }

        return response

    }

}
