/*
 * Connects an OkHttp callback to a coroutine continuation. Transport failures, unsuccessful
 * responses and any exception raised while handling resume it with an error. A successful body
 * goes through bodyHandler, and its result resumes it.
 */
package lordera.std.license

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.io.use
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException

internal class LicenseApiBodyHandler<T>(val cont: Continuation<T>, val bodyHandler: (ResponseBody) -> T): Callback {
    override fun onFailure(call: Call, e: IOException) {
        cont.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            response.use {
                logger.debug("Api response: $response")

                val body = response.body ?: throw Exception("Unexpected error: Missing response body")

                if (!response.isSuccessful) {
                    // For a non-success status the body is parsed as an error payload, and only
                    // the first error's title is reported with the status code; an empty list or a
                    // null title gives Unknown error.
                    val errorData = errorJson.fromJson(body.source()) ?: throw Exception("Unexpected error: Missing error data")

                    cont.resumeWithException(ResultException(response.code, errorData.errors.firstOrNull()?.title ?: "Unknown error"))
                } else {
                    cont.resume(bodyHandler(body))
                }
            }
        } catch (e: Exception) {
            // This also catches exceptions from bodyHandler and from error parsing, so the caller
            // sees those failures instead of being left suspended.
            cont.resumeWithException(e)
        }
    }
}
