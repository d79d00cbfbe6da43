/*
 * Sends requests to the OTA service. Each public call names a fixed path and reply type, and post
 * builds the URL from the server base and that path, turns the request bean into JSON with one
 * shared Gson, and sends it through OkHttpManager. A reply that Gson cannot read, or reads as
 * null, goes to the callback as DATA_TRANSFORM_EXCEPTION with no retry. A failure from
 * OkHttpManager re-posts the same request until the retry count reaches 0. The helpers above the
 * calls gather the phone and app facts that request beans carry; use the single instance from
 * getInstance.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import com.google.gson.Gson
import com.ixteto.drone.sdk.http.Headers
import com.ixteto.drone.sdk.http.OkHttpManager
import com.ixteto.drone.sdk.http.ResponseCallBack
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.networkurl.NetWorkUrl
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ResultBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckAppRequestBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckProResponsesBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckProsRequestBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.CheckResponseBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.RegisterProsRequestBean
import com.ixteto.drone.sdk.vmodelx.module.upgrade.bean.ota.ReportProdUpgStatusBean

/**
 * Client of the OTA service: app and firmware update checks, upgrade reports and product
 * registration (JSON over HTTP POST), plus the phone facts those requests carry. Failed requests
 * are retried up to the given count before the callback hears the failure.
 */
class OtaNetApiUtil private constructor() {

    /**
     * One Gson writes the request bodies and reads the replies of every call.
     */
    private val gson = Gson()

    /**
     * A null context or a missing ConnectivityManager gives false; otherwise the deprecated
     * activeNetworkInfo decides, and having no active network also reads as false.
     */
    fun isNetworkConnected(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun packageName(context: Context?): String = context?.packageName ?: ""

    /**
     * Reads the app's versionCode from its own package info; a null context or a failed lookup
     * gives 0.
     */
    fun packageCode(context: Context?): Int {
        if (context == null) return 0
        return try {
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: Exception) {
            0
        }
    }

    /** The phone's stable id (ANDROID_ID), or "" when unknown. */
    @SuppressLint("HardwareIds")
    fun getIMEIDeviceId(context: Context?): String {
        if (context == null) return ""
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    /** Folder on the device that OTA packages are uploaded into. */
    fun getOtaPath(deviceId: Int): String = OTA_PACKAGE_PATH

    /**
     * retryCount is how many extra attempts follow a failure: the default 0 sends once, and 2
     * sends at most three times.
     */
    fun checkApp(request: CheckAppRequestBean, callback: CommonCallbacks.CompletionCallbackWithParam<CheckResponseBean>, retryCount: Int = 0) {
        post(PATH_CHECK_APP, request, CheckResponseBean::class.java, callback, retryCount)
    }

    fun checkProducts(request: CheckProsRequestBean, callback: CommonCallbacks.CompletionCallbackWithParam<CheckProResponsesBean>, retryCount: Int = 0) {
        post(PATH_CHECK_PRODUCTS, request, CheckProResponsesBean::class.java, callback, retryCount)
    }

    fun reportProduct(request: ReportProdUpgStatusBean, callback: CommonCallbacks.CompletionCallbackWithParam<ResultBean>, retryCount: Int = 0) {
        post(PATH_REPORT_PRODUCT, request, ResultBean::class.java, callback, retryCount)
    }

    fun registerProductList(request: RegisterProsRequestBean, callback: CommonCallbacks.CompletionCallbackWithParam<ResultBean>, retryCount: Int = 0) {
        post(PATH_REGISTER_PRODUCTS, request, ResultBean::class.java, callback, retryCount)
    }

    /**
     * Trailing slashes come off the base before one slash and the path are added, so base "srv/"
     * with PATH_CHECK_APP gives "srv/api/v1/ota/app/check".
     */
    private fun <T> post(path: String, request: Any, type: Class<T>, callback: CommonCallbacks.CompletionCallbackWithParam<T>, retryCount: Int) {
        val url = (otaServer ?: NetWorkUrl.getOtaAddress()).trimEnd('/') + "/" + path
        val body = gson.toJson(request)
        SDKLog.i(TAG, "post $url body=$body retry=$retryCount")
        OkHttpManager.get().post(url, Headers(), OkHttpManager.JSON_TYPE, body, object : ResponseCallBack<String>() {
            override fun onSuccess(t: String?) {
                // Malformed JSON throws, and a null or empty answer makes Gson return null; both
                // cases end with result == null.
                val result = try {
                    gson.fromJson(t, type)
                } catch (e: Exception) {
                    null
                }
                if (result == null) {
                    callback.onFailure(IxtetoStatusCode.DATA_TRANSFORM_EXCEPTION, "bad answer from $path: $t")
                } else {
                    callback.onSuccess(result)
                }
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(TAG, "post $path failed: $error $msg")
                // Each retry is a fresh post with the count lowered by one, so it rebuilds the URL
                // and body, and a changed otaServer applies from then on; the callback hears only
                // the last failure.
                if (retryCount > 0) {
                    post(path, request, type, callback, retryCount - 1)
                } else {
                    callback.onFailure(error, msg)
                }
            }
        })
    }

    companion object {
        private const val TAG = "OtaNetApiUtil"

        /**
         * Every device gets this same folder, since getOtaPath ignores its deviceId.
         */
        private const val OTA_PACKAGE_PATH = "/data/ota/package/"
        private const val PATH_CHECK_APP = "api/v1/ota/app/check"
        private const val PATH_CHECK_PRODUCTS = "api/v1/ota/products/check"
        private const val PATH_REPORT_PRODUCT = "api/v1/ota/products/report"
        private const val PATH_REGISTER_PRODUCTS = "api/v1/ota/products/register"

        /**
         * The OTA service: the area's server (NetWorkUrl.getOtaAddress()) unless a setting (this,
         * or the system property ixteto.ota.server) points it elsewhere.
         */
        @JvmStatic
        var otaServer: String? = System.getProperty("ixteto.ota.server")

        /**
         * Built on the first getInstance call; lazy's default mode synchronizes that first build
         * across threads.
         */
        private val sInstance by lazy { OtaNetApiUtil() }

        @JvmStatic
        fun getInstance(): OtaNetApiUtil = sInstance
    }
}
