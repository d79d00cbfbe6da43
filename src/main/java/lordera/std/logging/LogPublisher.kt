/*
 * Uploads a log file in two steps. First it asks the log server for a pre-signed URL, then it PUTs
 * the file to that URL. Both requests run on OkHttp's async queue, wrapped in suspendCoroutine so
 * that callers simply suspend until ResultHandler resumes them.
 */
package lordera.std.logging

import com.squareup.moshi.Moshi
import java.io.File
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.coroutines.suspendCoroutine
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

private val logger by lazy { getLogger {} }

private val formatter = DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneId.from(ZoneOffset.UTC))
private val client = OkHttpClient()
private val MEDIA_TYPE_PLAIN = "text/plain; charset=utf-8".toMediaType()

private val moshi = Moshi.Builder().build()
private val preSignedUrlJson = moshi.adapter(PreSignedUrlData::class.java)

/** The log service; the uplink's settings may point it elsewhere. */
var logServer: HttpUrl = "https://api.service.example/".toHttpUrl()

suspend fun uploadFile(apiKey: String, userId: String, appId: String, file: File) {
    // A null URL skips the upload, but the debug line below is still written.
    val toUrl = getUploadUrl(apiKey, userId, appId)
    if (toUrl != null) {
        uploadToS3(toUrl, file)
    }
    logger.debug("Got $toUrl")
}

private suspend fun getUploadUrl(apiKey: String, userId: String, appId: String): String? {
    val url = HttpUrl.Builder()
        .scheme(logServer.scheme)
        .host(logServer.host).port(logServer.port)
        .addPathSegment("logs")
        .addPathSegment("get-upload-url")
        .addQueryParameter("userId", userId)
        .addQueryParameter("appId", appId)
        .build()
    val request = Request.Builder()
        .url(url)
        .header("authorization", apiKey)
        .build()
    // Bridges OkHttp's callback into this coroutine; ResultHandler is handed the continuation to
    // resume.
    val result = suspendCoroutine { c -> client.newCall(request).enqueue(ResultHandler(c)) }
    val data = result.data
    if (data != null) {
        // The raw body is logged whenever the adapter gives back null instead of a
        // PreSignedUrlData.
        val preSignedUrl = preSignedUrlJson.fromJson(data)
        if (preSignedUrl != null) {
            return preSignedUrl.uploadUrl
        } else
            logger.error("Couldn't parse json: $data")
    }
    return null
}

private suspend fun uploadToS3(preSignedUrl: String, file: File): ResultData {
    return suspendCoroutine { c ->
        val request = Request.Builder()
            .url(preSignedUrl)
            .put(file.asRequestBody(MEDIA_TYPE_PLAIN))
            .build()
        client.newCall(request).enqueue(ResultHandler(c))
    }
}
