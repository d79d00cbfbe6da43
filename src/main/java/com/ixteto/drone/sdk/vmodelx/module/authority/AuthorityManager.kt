package com.ixteto.drone.sdk.vmodelx.module.authority

import android.content.Context
import android.content.pm.PackageManager
import com.ixteto.drone.sdk.libbase.callback.CallbackWithOneParam
import com.ixteto.drone.sdk.libbase.error.IxtetoError
import com.ixteto.drone.sdk.libbase.error.IxtetoErrorCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.module.authority.bean.AuthorityState
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * The SDK key check. The key is read from the app's manifest meta-data and sent with the package
 * name to the authority server, whose answer gives the AuthorityState. There is no offline pass:
 * a missing key, an unreachable server or any answer that is not a success is a failure.
 */
class AuthorityManager private constructor() {

    fun startCheckKeyValidateState(context: Context, packageName: String, callback: CallbackWithOneParam<AuthorityState>) {
        val key = readSdkKey(context)
        if (key.isNullOrEmpty()) {
            SDKLog.e(TAG, "no SDK key in the manifest meta-data $META_SDK_KEY")
            callback.onFailure(IxtetoError(IxtetoErrorCode.COMMAND_FAILED, "SDK key is missing"))
            return
        }
        thread(name = "sdk-authority") {
            try {
                val state = requestAuthority(key, packageName)
                SDKLog.i(TAG, "authority state=$state")
                callback.onSuccess(state)
            } catch (e: Exception) {
                SDKLog.e(TAG, "authority check failed: ${e.message}")
                callback.onFailure(IxtetoError(IxtetoErrorCode.COMMAND_FAILED, "SDK key check failed: ${e.message}"))
            }
        }
    }

    private fun readSdkKey(context: Context): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.getString(META_SDK_KEY)
        } catch (e: Exception) {
            null
        }
    }

    private fun requestAuthority(key: String, packageName: String): AuthorityState {
        val connection = URL(authorityUrl).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 5_000
            connection.readTimeout = 5_000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            val body = JSONObject().put("appKey", key).put("packageName", packageName).toString()
            connection.outputStream.use { it.write(body.toByteArray()) }
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IllegalStateException("refused, status ${connection.responseCode}")
            }
            val answer = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            if (answer.optInt("code", -1) != 0) {
                throw IllegalStateException("refused: ${answer.optString("msg")}")
            }
            return AuthorityState.find(answer.optInt("level", AuthorityState.NOT_AUTHORIZED.level))
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val TAG = "AuthorityManager"

        /** Manifest meta-data that holds the SDK key. */
        const val META_SDK_KEY = "com.ixteto.sdk.API_KEY"

        /**
         * The authority server. It points at loopback, where only the licence server stand-in
         * (which refuses every request) may listen; the start or a test may point it elsewhere.
         */
        @JvmStatic
        var authorityUrl = "http://127.0.0.1:18610/api/v1/sdk/authority"

        private val sInstance by lazy { AuthorityManager() }

        @JvmStatic
        fun getInstance(): AuthorityManager = sInstance
    }
}
