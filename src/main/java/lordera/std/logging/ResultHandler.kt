/*
 * Bridges an OkHttp callback to a suspended coroutine, resuming it once with either a ResultData
 * or an exception.
 */
package lordera.std.logging

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.io.use

private val logger by lazy { getLogger {} }

internal class ResultHandler(val cont: Continuation<ResultData>) : Callback {
    override fun onFailure(call: Call, e: IOException) = cont.resumeWithException(e)
    override fun onResponse(call: Call, response: Response) {
        try {
            // use closes the response after reading, even when reading throws.
            response.use { res ->
                logger.debug("Api response: $res")
                if (res.isSuccessful && res.body != null) {
                    cont.resume(ResultData(res.code, res.body?.source()?.readUtf8()))
                } else {
                    // A non-success or bodyless response still resumes normally, with the status
                    // code and a null body, so callers must check the code.
                    cont.resume(ResultData(res.code, null))
                }
            }
        } catch (e: Exception) {
            cont.resumeWithException(e)
        }
    }
}
