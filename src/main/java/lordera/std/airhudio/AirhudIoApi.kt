/*
 * Exchanges a user id and license key for an account token by POSTing JSON to the auth endpoint
 * and suspending until the call finishes. The request is queued on the shared httpClient. A
 * parsing block turns the response into a token or an exception, and it is handed to
 * HttpResponseHandler together with the coroutine continuation.
 */
package lordera.std.airhudio

import lordera.std.license.ResultException
import lordera.std.logging.getLogger
import lordera.std.tools.HttpResponseHandler
import lordera.std.tools.httpClient

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import kotlin.coroutines.suspendCoroutine

import mu.KLogger

import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import org.json.JSONObject

private val logger: KLogger by lazy { getLogger { } }

private val moshi: Moshi = Moshi.Builder().build()
private val errorJson: JsonAdapter<Error> = moshi.adapter(Error::class.java)
private val tokenResultJson: JsonAdapter<TokenResult> = moshi.adapter(TokenResult::class.java)

suspend fun login(scheme: String, host: String, port: Int, userId: String, licenseKey: String): AirhudIoToken {
    val url = HttpUrl.Builder()
        .scheme(scheme)
        .host(host)
        .port(port)
        .addPathSegment("api")
        .addPathSegment("auth")
        .build()

    // Values are escaped by JSONObject so that quotes in them cannot alter the payload
    val payload = JSONObject()
        .put("user_id", userId)
        .put("key", licenseKey)
        .toString()

    val request = Request.Builder()
            .post(payload.toRequestBody())
            .url(url)
            .header("content-type", "application/json")
            .build()

    val block: (Response) -> AirhudIoToken = { response ->
        val body = response.body ?: throw Exception("Unexpected error: Missing response body")

        if (!response.isSuccessful) {
            // A failed status always ends in an exception, so the body is read only once.
            // ResultException carries the HTTP code and the server's error text; if that text
            // cannot be parsed, a generic exception is thrown.
            errorJson.fromJson(body.source())?.let {
                throw ResultException(response.code, it.error)
            } ?: run {
                throw Exception("Unexpected error: Missing error data")
            }
        }

        tokenResultJson.fromJson(body.source())?.let {
            // Maps the response's account_id and access_token fields into the token.
            return@let AirhudIoToken(it.account_id, it.access_token)
        } ?: run {
            throw Exception("Unexpected error: Missing token response data")
        }
    }

    return suspendCoroutine { continuation ->
        httpClient.newCall(request).enqueue(HttpResponseHandler(continuation, block))
    }
}
