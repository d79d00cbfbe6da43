/*
 * Sends an asynchronous HEAD request through OkHttp and, whatever the HTTP status, reports an
 * update to AutoUpdateViewModel, sized from the response's Content-Length; only a request that
 * cannot complete reports no update.
 */
package lordera.std.airhudio

import lordera.std.logging.getLogger
import mu.KLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class TestChecker(private val appType: String, private val appVersion: String) : UpdateChecker {

    private val logger: KLogger by lazy { getLogger { } }

    private val client = OkHttpClient()

    override fun checkForUpdateAsync() {
        // HEAD fetches only the headers, so the size is learned without transferring the body.
        val request = Request.Builder().url("https://drive.usercontent.google.com/download?id=FILE_ID_PLACEHOLDER&export=download&authuser=0&confirm=t&uuid=UUID_PLACEHOLDER&at=TOKEN_PLACEHOLDER").head().build()

        client.newCall(request).enqueue(object : Callback {
            // Runs on an OkHttp worker thread, so the view model must accept updates off the main
            // thread.
            override fun onFailure(call: Call, e: IOException) {
                AutoUpdateViewModel.setUpdateAvailable(false)
            }

            override fun onResponse(call: Call, response: Response) {
                // Both version fields get appVersion; a missing Content-Length yields size 0L.
                AutoUpdateViewModel.setUpdateInfo(UpdateInfo(appVersion, appVersion,
                                        "https://drive.usercontent.google.com/download?id=FILE_ID_PLACEHOLDER&export=download&authuser=0&confirm=t&uuid=UUID_PLACEHOLDER&at=TOKEN_PLACEHOLDER",
                                                      response.headers["Content-Length"]?.toLong() ?: 0L))

                AutoUpdateViewModel.setUpdateAvailable(true)
            }
        })
    }
}
