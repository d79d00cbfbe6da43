/*
 * Looks up the country code and detailed address for a coordinate through a remote map service and
 * caches the last successful answer, both in fields and in MapStorageServer so it survives
 * restarts. getCountryCodeByLatLng switches to the IO dispatcher and reports through a listener,
 * while getAddressByLatLng suspends and returns the address. Both take countryLock, check the
 * cache and the failure gate, and otherwise call getGeographicInfoByIxteto, whose Retrofit
 * callback updates the shared cache state. A request within MIN_DISTANCE of the last successful
 * point reuses the cached value instead of going to the network.
 */
package com.ixteto.map.util

import android.content.Context
import android.util.Log
import com.ixteto.log.IxtetoLog
import com.ixteto.map.bean.IxtetoLatLng
import com.ixteto.map.bean.IxtetoSearchResult
import com.ixteto.map.network.NetWorkMapApi
import com.ixteto.map.network.req.CountryCodeReq
import com.ixteto.map.network.resp.CountryCodeResp
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Created only through getInstance; the fields below are shared state read and written by both
 * lookup paths and by the network callbacks.
 */
class MapServerManager private constructor(private val context: Context, private val token: String) {

    /**
     * Counts failed requests and is only ever incremented in this class. While the last result is
     * a failure and this exceeds MAXED_REQUEST_FAILED_COUNT, both lookups stop contacting the
     * server: after 5 failures a request is still sent, after 6 it is refused.
     */
    private var reqCountryFailedNetworkTime = 0

    /**
     * 服务器返回国家代码状态标识
     *
     * true: 通过remote sn返回具体的国家代码值
     * false: 未取到国家代码值
     */
    private var getCountryCodeSuccess =
        MapStorageServer.getInstance(context).getBooleanValue("KEY_QUERY_COUNTRY_CODE_STATUS", false)

    /**
     * Reset to 0.0 by onFailure, so the distance check only matters while getCountryCodeSuccess is
     * true.
     */
    private var lastCountryLat = //上一次服务器返回结果成功的当前坐标点纬度
        MapStorageServer.getInstance(context).getDoubleValue("KEY_QUERY_LAST_COUNTRY_LAT", 0.0)

    private var lastCountryLng = //上一次服务器返回结果成功的当前坐标点经度
        MapStorageServer.getInstance(context).getDoubleValue("KEY_QUERY_LAST_COUNTRY_LNG", 0.0)

    private var lastCountryCode = //上一次国家代码地址
        MapStorageServer.getInstance(context).getStringValue("KEY_QUERY_COUNTRY_CODE", "")

    private var lastAddress = //上一次详细地址
        MapStorageServer.getInstance(context).getStringValue("KEY_QUERY_ADDRESS", "")

    /**
     * Serializes lookups so only one request at a time reads and updates the cached fields; each
     * path locks and unlocks on the same thread, as a ReentrantLock requires.
     */
    private val countryLock = ReentrantLock()

    /**
     * A SupervisorJob keeps one failed launch from cancelling the others, and the handler logs any
     * uncaught exception instead of letting it propagate.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate +
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    IxtetoLog.w(TAG, Log.getStackTraceString(exception))
                }
            })

    companion object {
        private const val TAG = "MapServerManager"
        // Compared against MapBoxUtils.getDistance; 5 * 1000 gives 5000 in whatever unit that
        // method returns.
        private const val MIN_DISTANCE = 5 * 1000L
        private const val MAXED_REQUEST_FAILED_COUNT = 5

        private var instance: MapServerManager? = null

        // Not synchronized; the first call fixes the instance, so the token from later calls is
        // ignored, and only the application context is kept.
        fun getInstance(context: Context, token: String): MapServerManager {
            if (instance == null) {
                instance = MapServerManager(context.applicationContext, token)
            }
            return instance!!
        }
    }

    /**
     * 联网后获取当前坐标点的国家代码
     */
    fun getCountryCodeByLatLng(
        context: Context,
        latitude: Double,
        longitude: Double,
        isChina: Boolean,
        remoteSn: String,
        countryCodeListener: ICountryCodeByLatLng
    ) {
        IxtetoLog.i(TAG, "start to get country code by lat lng " + latitude + ", " + longitude)
        // An empty remoteSn is replaced by a fixed default before the request is built.
        val index = if (remoteSn.isEmpty()) "123434" else remoteSn
        // Returns at once; the result arrives later through countryCodeListener.
        scope.launch { getCountryCode(context, latitude, longitude, isChina, index, countryCodeListener) }
    }

    private suspend fun getCountryCode(
        context: Context, latitude: Double, longitude: Double,
        isChina: Boolean, remoteSn: String, countryCodeListener: ICountryCodeByLatLng
    ) = withContext(Dispatchers.IO) {
        // This block has no suspension point (await blocks instead), so lock and unlock run on the
        // same IO thread.
        countryLock.lock()
        val countryLatch = CountDownLatch(1)
        IxtetoLog.i(TAG, "get country code by lat lng, latitude = $latitude, longitude = $longitude")
        val isInDistance = MapBoxUtils.getDistance(IxtetoLatLng(latitude, longitude),
            IxtetoLatLng(lastCountryLat, lastCountryLng)) < MIN_DISTANCE
        // Example: if the cached point is 3000 units away the cached code is returned with no
        // request; at 6000 a new request is made.
        if (getCountryCodeSuccess) { //上次国家代码获取成功
            if (isInDistance) {//两点差小于最小距离
                IxtetoLog.i(TAG, "get country code success in distance, result = $lastCountryCode")
                countryCodeListener.onSuccess(lastCountryCode)
                countryLatch.countDown()
                countryLock.unlock()
                return@withContext
            }

        } else {//上次国家代码获取失败
            // Only checked after a failure; after a success, a point outside MIN_DISTANCE always
            // triggers a request regardless of the failure count.
            if (!MapBoxNetWorksUtils.isInternetAvailable() || reqCountryFailedNetworkTime > MAXED_REQUEST_FAILED_COUNT) {//网络不可用或请求次数已达上限
                IxtetoLog.e(TAG, "get country code interrupt, the network status unavailable or reqCountryFailedNetworkTime = $reqCountryFailedNetworkTime")
                countryCodeListener.onFail()
                countryLatch.countDown()
                // Each early return must release the lock itself, because the finally below covers
                // only the network path.
                countryLock.unlock()
                return@withContext
            }
        }

        try {
            getGeographicInfoByIxteto(countryLatch, latitude, longitude, isChina, remoteSn, object :
                IGeographicInfoByLatLng {
                override fun onSuccess(countryCode: String, detailAddress: String) {
                    countryCodeListener.onSuccess(countryCode)
                }

                override fun onFail() {
                    countryCodeListener.onFail()
                }
            })
            // Blocks until onResponse or onFailure counts down, so the lock is held for the whole
            // request and the next lookup sees the updated cache.
            countryLatch.await()

        } catch (e: Exception) {
            IxtetoLog.e(TAG, "get country code from mapbox ,error  = " + e)

        } finally {
            countryLock.unlock()
        }
    }

    /**
     * Sends the lookup asynchronously and, in its callback, updates the cache fields and their
     * stored copies before notifying iGeographicInfo; callers pass the latch so they can wait for
     * the callback to end. The language sent is zh when isChina is set, en otherwise.
     */
    private fun getGeographicInfoByIxteto(
        countryLatch: CountDownLatch,
        latitude: Double,
        longitude: Double,
        isChina: Boolean,
        remoteSn: String,
        iGeographicInfo: IGeographicInfoByLatLng
    ) {
        IxtetoLog.i(TAG, "get country from ixteto search engine.")
        NetWorkMapApi.networkMapApiService.getCountryCodeResp(
            CountryCodeReq(
                latitude.toString(),
                longitude.toString(), remoteSn, if (isChina) "zh" else "en"
            )
        )
            .enqueue(object :
                Callback<CountryCodeResp> {
                override fun onResponse(
                    call: Call<CountryCodeResp>,
                    response: Response<CountryCodeResp>
                ) {
                    IxtetoLog.i(TAG, "get country from ixteto success, result = $response")
                    // A non-2xx response or a missing body is handled as a failed request.
                    // Otherwise the response counts as success and caches this point.
                    val respData: CountryCodeResp.Resp? = if (response.isSuccessful) response.body()?.data else null
                    // That path runs onFailure, which counts the failure, clears the cache,
                    // notifies the listener and counts down the latch, so the return prevents a
                    // second countDown and a success callback.
                    if (respData == null) {
                        onFailure(call, IllegalStateException("unsuccessful response or empty body, code = ${response.code()}"))
                        return
                    }
                    // The success flag and point are stored before the body is read, so later
                    // lookups within MIN_DISTANCE reuse this result even if the block below
                    // throws.
                    getCountryCodeSuccess = true
                    lastCountryLat = latitude
                    lastCountryLng = longitude
                    MapStorageServer.getInstance(context)
                        .saveBooleanValue("KEY_QUERY_COUNTRY_CODE_STATUS", getCountryCodeSuccess)
                    MapStorageServer.getInstance(context).saveDoubleValue("KEY_QUERY_LAST_COUNTRY_LAT", lastCountryLat)
                    MapStorageServer.getInstance(context).saveDoubleValue("KEY_QUERY_LAST_COUNTRY_LNG", lastCountryLng)
                    try {
                        val data: CountryCodeResp.Resp? = if (response.isSuccessful) {
                            IxtetoLog.i(TAG, "get country from ixteto success, result = " + response.body())
                            response.body()?.data
                        } else null

                        // Missing fields become empty strings; the code is upper-cased with
                        // Locale.US so the result does not depend on the device locale, e.g. "de"
                        // becomes "DE".
                        val countryCode = data?.countryCode ?: ""
                        val address = data?.detailAddress ?: ""
                        MapStorageServer.getInstance(context).saveStringValue("KEY_QUERY_COUNTRY_CODE", countryCode.uppercase(Locale.US))
                        MapStorageServer.getInstance(context).saveStringValue("KEY_QUERY_ADDRESS", address)
                        lastCountryCode = countryCode.uppercase(Locale.US)
                        lastAddress = address
                        iGeographicInfo.onSuccess(lastCountryCode, lastAddress)

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Outside the try so the waiting lookup is released even when building the
                    // result throws.
                    countryLatch.countDown()
                }

                override fun onFailure(call: Call<CountryCodeResp>, t: Throwable) {
                    IxtetoLog.e(TAG, "get country from ixteto ,error  = " + t)
                    // Resetting the point to 0.0, 0.0 and clearing the code sends the next lookup
                    // through the failure gate instead of the distance cache.
                    reqCountryFailedNetworkTime++
                    getCountryCodeSuccess = false
                    lastCountryLat = 0.0
                    lastCountryLng = 0.0
                    lastCountryCode = ""
                    MapStorageServer.getInstance(context)
                        .saveBooleanValue("KEY_QUERY_COUNTRY_CODE_STATUS", getCountryCodeSuccess)
                    MapStorageServer.getInstance(context).saveDoubleValue("KEY_QUERY_LAST_COUNTRY_LAT", lastCountryLat)
                    MapStorageServer.getInstance(context).saveDoubleValue("KEY_QUERY_LAST_COUNTRY_LNG", lastCountryLng)
                    MapStorageServer.getInstance(context).saveStringValue("KEY_QUERY_COUNTRY_CODE", lastCountryCode)
                    iGeographicInfo.onFail()
                    countryLatch.countDown()
                }
            })
    }

    /**
     * 联网后获取当前坐标点的详细地址
     */
    suspend fun getAddressByLatLng(
        latitude: Double,
        longitude: Double,
        isChina: Boolean,
        remoteSn: String?
    ): String {

        IxtetoLog.i(TAG, "start to get address by lat lng, latitude = $latitude, longitude = $longitude")

        // A null or empty remoteSn gets the same fixed default as the country-code path.
        val index = if (!remoteSn.isNullOrEmpty()) remoteSn else "123434"
        return withContext(Dispatchers.IO) {
            countryLock.lock()
            val countryLatch = CountDownLatch(1)
            try {
                // runBlocking holds this thread instead of suspending, so the unlock in finally
                // runs on the thread that took the lock; a suspension here could resume on another
                // IO thread and make the unlock throw.
                return@withContext runBlocking {
                    getAddress(countryLatch, latitude, longitude, isChina, index)
                }

            } finally {
                countryLock.unlock()
            }
        }
    }

    /**
     * The latch is passed on but never awaited here; the coroutine stays suspended until a cache
     * branch below or the network callback resumes it.
     */
    private suspend fun getAddress(
        countryLatch: CountDownLatch,
        latitude: Double,
        longitude: Double,
        isChina: Boolean,
        remoteSn: String
    ) = suspendCoroutine<String> { cot ->

        IxtetoLog.i(TAG, "get address by lat lng, latitude = $latitude, longitude = $longitude")
        val isInDistance = MapBoxUtils.getDistance(IxtetoLatLng(latitude, longitude),
            IxtetoLatLng(lastCountryLat, lastCountryLng)) < MIN_DISTANCE

        if (getCountryCodeSuccess) { //上次国家代码获取成功
            if (isInDistance) {//两点差小于最小距离
                IxtetoLog.i(TAG, "get address success in distance, result = $lastAddress")
                cot.resumeWith(Result.success(lastAddress))
                return@suspendCoroutine
            }

        } else {//上次国家代码获取失败
            if (!MapBoxNetWorksUtils.isInternetAvailable() || reqCountryFailedNetworkTime > MAXED_REQUEST_FAILED_COUNT) {//网络不可用或请求次数已达上限
                IxtetoLog.e(
                    TAG,
                    "get country code interrupt, the network status unavailable or reqAddressFailedNetworkTime = $reqCountryFailedNetworkTime")
                // Resuming with a failure makes getAddressByLatLng throw this exception to its
                // caller rather than return a string.
                cot.resumeWith(Result.failure(Exception("request times has reached max count or network is unavailable")))
                return@suspendCoroutine
            }
        }

        getGeographicInfoByIxteto(countryLatch, latitude, longitude, isChina, remoteSn, object :
            IGeographicInfoByLatLng {
            override fun onSuccess(countryCode: String, detailAddress: String) {
                cot.resumeWith(Result.success(detailAddress))
            }

            override fun onFail() {
                cot.resumeWith(Result.failure(Exception("network exception")))
            }
        })
    }

    /**
     * Receives the result of getCountryCodeByLatLng; onSuccess gets the upper-cased code, from the
     * cache or the server.
     */
    interface ICountryCodeByLatLng {
        fun onSuccess(countryCode: String)
        fun onFail()
    }

    /**
     * Callback shape for a text search: either a list of results or the exception that stopped it.
     */
    interface ITextSearch {
        fun searchResult(result: List<IxtetoSearchResult>)
        fun searchError(exception: Exception)
    }

    /**
     * Internal callback from getGeographicInfoByIxteto that carries both values, letting each
     * public path take the one it needs.
     */
    interface IGeographicInfoByLatLng {
        fun onSuccess(countryCode: String, detailAddress: String)
        fun onFail()
    }
}
