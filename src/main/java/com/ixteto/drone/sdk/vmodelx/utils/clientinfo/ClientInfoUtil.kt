/*
 * Looks up the client's country code once and keeps it in memory, so later calls are answered from
 * the cache. The caller gets the result only through the callback. It gets the cached code at
 * once, or null when there is no network connection. After the request finishes, it gets the
 * fetched code, or null on an HTTP error, a bad or unsuccessful body, or a transport failure.
 */
package com.ixteto.drone.sdk.vmodelx.utils.clientinfo

import android.text.TextUtils
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.utils.NetworkUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ClientInfoUtil
{
    // An empty string means the code has not been fetched yet. Only a successful lookup sets it,
    // so every failure is tried again on the next call.
    private var mCountryCode :String = ""
    fun getCountryCode(callback: (String?) -> Unit) {
        if (!TextUtils.isEmpty(mCountryCode))
        {
            callback(mCountryCode)
            return
        }
        SDKLog.i("CountryCode","getCountryCode NetworkReady=${NetworkUtil.isConnectedToNetwork()}")
        if (!NetworkUtil.isConnectedToNetwork())
        {
            callback(null)
            return
        }
        // enqueue sends the request asynchronously, so this method returns before the callback
        // runs. The cache is written and the callback invoked inside onResponse or onFailure.
        ClientInfoApi.clientLocateService.getClientLocate().enqueue(object : Callback<ClientLocateResponse> {
            override fun onResponse(call: Call<ClientLocateResponse>, response: Response<ClientLocateResponse>) {
                if (response.isSuccessful) {
                    val locateResponse = response.body()
                    // A 2xx status is not enough. The body must be present and report success
                    // before its code is cached.
                    if (locateResponse != null && locateResponse.success) {
                        mCountryCode = locateResponse.data.countryCode
                        SDKLog.e("CountryCode", "getCountryCode Address: $mCountryCode")
                        callback(mCountryCode)
                    } else {
                        SDKLog.e("CountryCode", "Error in response: ${locateResponse?.msg}")
                        callback(null)
                    }
                } else {
                    SDKLog.e("CountryCode", "Error: ${response.code()}")
                    callback(null)
                }
            }

            override fun onFailure(call: Call<ClientLocateResponse>, t: Throwable) {
                SDKLog.e("CountryCode", "Network request failed: ${t.message}")
                callback(null)
            }
        })
    }
}
