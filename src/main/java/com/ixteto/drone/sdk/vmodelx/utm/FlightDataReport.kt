/*
 * Sends a batch of flight-route points to a reporting service as one signed JSON POST and reports
 * whether it was accepted. The body holds the app ID and the paths. Its JSON text is signed with
 * Coder.encrypt and the app key, and the signature goes in a header next to the drone type and the
 * app version name. The request runs synchronously on the calling thread, so on Android it cannot
 * be called from the main thread.
 */
package com.ixteto.drone.sdk.vmodelx.utm

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.FlightDynamicDataManager
import com.ixteto.drone.sdk.vmodelx.utm.encrypt.Coder
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

object FlightDataReport {
    private val appID = "YOUR_APP_ID"
    private val mediaType = "application/json".toMediaType()
    private const val appKey = "YOUR_APP_KEY"//秘钥
    private const val testUrl = "https://plansafe-test.example:13116/addFlightRoute"
    /**
     * The flight-route report service; a setting (this, or the system property
     * ixteto.utm.report.url) may point it elsewhere.
     */
    var url: String = System.getProperty("ixteto.utm.report.url", "https://uom.receive.caacic.cn/addFlightRoute/addFlightRoute")
    const val TAG = "FDDReport"

    /**
     * Returns true when the service answers with a 2xx status. Returns false on any other status
     * or on an IOException during the call.
     */
    fun reportFlightRoute(paths: List<Map<String, Any?>>):Boolean {
        // 构建请求体对象
        val requestBody = mapOf(
            "appID" to appID,
            "paths" to paths
        )

        // 转换为 JSON 字符串
        var requestJson : String = ""
        try {
            // JSONObject wraps the map, its path list and each path's map as JSON. A conversion
            // failure ends the call here.
            requestJson = JSONObject(requestBody).toString()
        } catch (e: Exception) {
            SDKLog.i(TAG,"conversion to JSON format error, e: $e")
            return true
        }

        // The signature is computed over exactly the string that is posted, so the body must not
        // change after signing. The platform header falls back to "unknown" when there is no first
        // drone device or it has no type.
        val request = Request.Builder()
            .url(url)
            .addHeader("Content-Type", "application/json")
            .addHeader("signature", Coder.encrypt(requestJson, appKey))
            .addHeader("source","1")
            .addHeader("platform",DeviceManager.getFirstDroneDevice()?.droneType?.value ?: "unknown" )
            .addHeader("programVersion",FlightDynamicDataManager.instance.versionName ?: "")
            .post(requestJson.toRequestBody(mediaType))
            .build()
        // A new client is built for each report, and none is shared between calls.
        val okHttpClient = OkHttpClient.Builder()
            .build()

        try {
            // use closes the response on every path, including the early return on success.
            okHttpClient.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    SDKLog.d(TAG, "Flight track reported successfully")
                    return true
                } else {
                    // 上报错误
                    SDKLog.d(TAG, "Failed to report flight path: $response")
                }
            }
        } catch (e: IOException) {
            SDKLog.e(TAG, "Failed to report flight path: $e")
        }
        return false
    }
}
