/*
 * Bridges OkHttp's asynchronous Callback to a suspended coroutine. A transport failure resumes it
 * with the IOException, while a response resumes it with handler's result.
 */
package lordera.std.tools

import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class HttpResponseHandler<T>(val cont: Continuation<T>, val handler: (Response) -> T): Callback {
    override fun onFailure(call: Call, e: IOException) {
        cont.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        try {
            // use closes the response even if handler throws, and that exception then resumes the
            // continuation instead.
            response.use {
                cont.resume(handler(response))
            }
        }
        catch (ex: Exception) {
            cont.resumeWithException(ex)
        }
    }
}
