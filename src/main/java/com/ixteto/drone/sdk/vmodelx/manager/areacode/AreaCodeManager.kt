/*
 * Works out a country area code for the SDK from several sources and keeps it current. Precedence:
 * a code set through setCountryCode, then drone GPS lookup, then IP lookup, then the stored cache,
 * then the system locale. A main-looper handler drives a polling loop: each MSG_UPDATE runs one
 * drone-GPS pass, and each branch of that pass either reports a new code or schedules the next
 * pass through refreshAreaCode. A changed code is posted to listeners on the main thread, saved to
 * SDKStorage and synced into CountryCodeManager. Coordinates also drive a one-time time zone setup
 * when auto time zone is enabled.
 */
package com.ixteto.drone.sdk.vmodelx.manager.areacode

import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.core.os.ConfigurationCompat
import androidx.core.os.LocaleListCompat
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IAreaCodeManager
import com.ixteto.drone.sdk.vmodelx.manager.CountryCodeManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.utils.NetworkUtil
import com.ixteto.drone.sdk.vmodelx.utils.clientinfo.ClientInfoUtil
import com.ixteto.msdk.lib.domain.model.map.data.IxtetoLatLng
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * IxtetoSDK
 * 获取国家区号
 * 获取由GPS、IP、系统语言获取地理位置的国家区号
 * 若有飞机连接，以飞机GPS获取区号为最高优先级
 */
class AreaCodeManager private constructor() : IAreaCodeManager {

    /**
     * Copy-on-write lets listeners be added or removed while a posted notification is iterating
     * over them.
     */
    private val listeners = CopyOnWriteArrayList<AreaCodeChangeListener>()

    /**
     * Becomes true only when OffLineTimeZoneUtils reports success; after that initTimeZone skips
     * all further attempts.
     */
    private val hasSetTimeZone = AtomicBoolean(false)

    /**
     * Returns true for every message. An MSG_UPDATE pass ends by rescheduling itself, so the
     * polling runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == MSG_UPDATE) {
            getAreaCodeByDroneGPS()
        }
        return@Callback true
    })

    /**
     * A non-empty value overrides every other source and halts polling, because refreshAreaCode
     * and getAreaCodeByDroneGPS both check it first.
     */
    private var internalCountryCode: String? = null

    /**
     * The last coordinates that triggered a lookup. They are updated only inside
     * isCoordinateChange.
     */
    private var lastLatitude: Double = 0.0
    private var lastLongitude: Double = 0.0

    private var countryCodeManager: CountryCodeManager? = null

    /**
     * The current best result. notifyAreaCodeChanged compares against it to decide whether
     * anything changed.
     */
    private var areaCodeData: AreaCodeData? = null

    /**
     * 内部初始化
     */
    init {
        SDKLog.i(TAG, "init")
        countryCodeManager = CountryCodeManager()
        // Here internalCountryCode and areaCodeData are still null, so this yields the cached code
        // or, with no cache, the locale code. It is not saved back to storage.
        areaCodeData = getAreaCode()
        areaCodeData?.areaCode?.let {
            countryCodeManager?.syncCountryCodeChange(it)
        }
        // Starts the polling loop. The first GPS pass runs after QUERY_DELAY (3000 ms).
        refreshAreaCode(false)
    }

    /**
     * 外部设置[internalCountryCode]
     */
    internal fun setCountryCode(code: String?) {
        SDKLog.i(TAG, "setCountryCode $code")
        this.internalCountryCode = code
        // A null or empty code clears the override and resumes polling.
        // removeCallbacksAndMessages(null) also drops any queued listener notifications posted
        // earlier.
        if (!hasSetCountryCode()) {
            refreshAreaCode(false)
        } else {
            handler.removeCallbacksAndMessages(null)
            notifyAreaCodeChanged(AreaCodeData(internalCountryCode, AreaCodeDataSource.UNRELIABLE_SOURCE))
        }
    }

    /**
     * 根据已连接飞机的GPS获取区号
     * GPS无效时通过IP查询
     */
    private fun getAreaCodeByDroneGPS() {
        // With an override set the pass returns without rescheduling, which ends the loop.
        if (hasSetCountryCode()) {
            return
        }
        // Only the first device that is both connected and isCenter is used.
        val droneDevice =
            DeviceManager.getDeviceManager().droneDevices.firstOrNull { it.isConnected() && it.isCenter }
        if (droneDevice == null) {
            SDKLog.i(TAG, "AreaCodeManager drone is not connected!")
            refreshAreaCode(false)
            return
        }
        // A null countryCodeManager compares as null, not false, so the pass continues.
        if (countryCodeManager?.hasInited() == false) {
            SDKLog.i(TAG, "CountryCodeManager is not ready!")
            refreshAreaCode(false)
            return
        }
        val stateData = droneDevice.deviceStateData.flightControlData
        val droneLatitude = stateData.droneLatitude
        val droneLongitude = stateData.droneLongitude
        val isGPSReady =
            droneLatitude != 0.0 && droneLongitude != 0.0
        // isCoordinateChange stores the coordinates as a side effect. The short-circuit keeps a
        // missing fix from overwriting them.
        val isGPSChanged = isGPSReady && isCoordinateChange(droneLatitude, droneLongitude)
        SDKLog.i(TAG, "getAreaCodeByDroneGPS: isGPSReady=$isGPSReady,isGPSChanged=$isGPSChanged ")
        if (isGPSChanged) {
            //根据GPS初始化时区，只初始化一次
            initTimeZone(droneLatitude, droneLongitude, "drone GPS")

            countryCodeManager?.getCountryCodeByLocation(
                droneLatitude,
                droneLongitude,
                areaCodeData?.areaCode
            ) {
                SDKLog.d(TAG, "Offline query of country code data:$it")
                // The lookup answers asynchronously, so the override is checked again before
                // acting.
                if (hasSetCountryCode()) {
                    return@getCountryCodeByLocation
                }
                if (TextUtils.isEmpty(it)) {
                    //如果根据GPS获取不到区号，且当前区号不是来自飞机GPS，查询IP
                    if (areaCodeData?.source == AreaCodeDataSource.AIRCRAFT_GPS) {
                        refreshAreaCode(false)
                    } else {
                        queryAreaCodeByIP()
                    }
                    return@getCountryCodeByLocation
                }
                notifyAreaCodeChanged(AreaCodeData(it, AreaCodeDataSource.AIRCRAFT_GPS))
                refreshAreaCode(true)
            }
        } else if (droneLatitude == 0.0 && droneLongitude == 0.0 && droneDevice.isConnected() && !droneDevice.hasDestroy()) {
            SDKLog.i(TAG, "getAreaCodeByDroneGPS(Gps is null, query by IP.)")
            queryAreaCodeByIP()
        } else {
            refreshAreaCode(isGPSReady)
        }
    }

    /**
     * 经纬度值从上一次修改是否达到效果变化的临界
     */
    private fun isCoordinateChange(latitude: Double, longitude: Double): Boolean {
        // The comparison is strict per axis. Example: last (22.500, 113.900), new (22.504,
        // 113.906): the latitude moved 0.004, but the longitude moved 0.006 > 0.005, so the result
        // is true and both values are stored.
        if (Math.abs(latitude - lastLatitude) > RE_QUERY_EFFECTIVE_CHANGE_COORDINATE
            || Math.abs(longitude - lastLongitude) > RE_QUERY_EFFECTIVE_CHANGE_COORDINATE
        ) {
            lastLatitude = latitude
            lastLongitude = longitude
            return true
        }
        return false
    }

    /**
     * 再次刷新区号
     */
    private fun refreshAreaCode(isGPSReady: Boolean) {
        // The hasMessages guard keeps at most one pending MSG_UPDATE. The delay is 6000 ms when
        // the GPS is ready and 3000 ms otherwise.
        if (!handler.hasMessages(MSG_UPDATE) && !hasSetCountryCode()) {
            handler.sendEmptyMessageDelayed(MSG_UPDATE, if (isGPSReady) QUERY_DELAY_5S else QUERY_DELAY)
        }
    }

    /**
     * 是否外部设置了[internalCountryCode]
     */
    private fun hasSetCountryCode(): Boolean {
        // An empty string counts as unset.
        return !TextUtils.isEmpty(internalCountryCode)
    }

    /**
     * 根据地理位置获取国家区号
     */
    override fun getCountryCodeByLocation(
        latitude: Double,
        longitude: Double,
        priorityCode: String?,
        callback: (String) -> Unit
    ) {
        // If countryCodeManager is null, the callback is never invoked.
        countryCodeManager?.getCountryCodeByLocation(latitude, longitude, priorityCode, callback)
    }

    override fun getCountryCodeFeatureCollection(codeList: List<String>, callback: (String) -> Unit) {
        countryCodeManager?.getCountryCodeFeatureCollection(codeList, callback)
    }

    override fun isDBLoadFinish(): Boolean {
        return countryCodeManager?.hasInited() ?: false
    }

    override fun addAreaCodeChangeListener(listener: AreaCodeChangeListener) {
        // Duplicate listeners, judged by equality, are ignored.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun removeAreaCodeChangeListener(listener: AreaCodeChangeListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    override fun getAreaCode(): AreaCodeData? {
        // Precedence: override, then current data with a non-empty code, then the stored value,
        // then the locale. The override branch builds a new object on each call.
        return if (hasSetCountryCode()) {
            AreaCodeData(internalCountryCode, AreaCodeDataSource.UNRELIABLE_SOURCE)
        } else if (areaCodeData?.areaCode.isNullOrEmpty().not()) {
            areaCodeData
        } else {
            val areaCode = getCacheAreaCode()
            // The storage default is an empty string, which falls through to the locale.
            if (!areaCode.isNullOrEmpty()) {
                AreaCodeData(areaCode, AreaCodeDataSource.CACHE)
            } else {
                AreaCodeData(getCodeByLocale(), AreaCodeDataSource.LOW_ACCURACY_METHOD)
            }
        }
    }

    private fun queryAreaCodeByIP() {
        // Without a network the IP query is skipped and the pass retries after 3000 ms.
        if (!NetworkUtil.isConnectedToNetwork()) {
            refreshAreaCode(false)
            return
        }
        ClientInfoUtil.getCountryCode { ipCode ->
            SDKLog.i(TAG, "queryAreaCodeByIP result : $ipCode")
            if (hasSetCountryCode()) {
                return@getCountryCode
            }
            // A null result keeps the current code. Polling continues with the 6000 ms delay.
            if (ipCode != null) {
                notifyAreaCodeChanged(AreaCodeData(ipCode, AreaCodeDataSource.IP))
            }
            refreshAreaCode(true)
        }
    }

    private fun notifyAreaCodeChanged(newAreaCodeData: AreaCodeData) {
        // Only the code is compared, so the same code from another source keeps the old data and
        // its source. Example: cached "US" followed by IP "US" stays CACHE.
        if (areaCodeData?.areaCode != newAreaCodeData.areaCode) {
            SDKLog.i(TAG, "notifyAreaCodeChanged (form=${areaCodeData?.areaCode}, to=$newAreaCodeData)")
            // The old value is captured before reassignment. Listeners run later on the main
            // thread, by which time areaCodeData already holds the new value.
            val oldAreaCodeData = areaCodeData
            handler.post {
                listeners.forEach {
                    it.onUpdate(oldAreaCodeData, newAreaCodeData)
                }
            }
            areaCodeData = newAreaCodeData
            newAreaCodeData.areaCode?.let {
                //缓存保存的区号，为了下次使用
                saveAreaCode(it)
                countryCodeManager?.syncCountryCodeChange(it)
            }
        } else {
            SDKLog.i(TAG, "area code is the same!")
        }
    }

    /**
     * Listeners are informed on the main thread via the same handler.
     */
    internal fun notifyDBLoadFinish(success: Boolean) {
        handler.post {
            listeners.forEach {
                it.onDBLoadFinish(success)
            }
        }
    }

    private fun getCacheAreaCode(): String? {
        // This is the same key that saveAreaCode writes.
        val sdkAreaCode = SDKStorage.getStringValue("drone_country_code_sdk", "")
        SDKLog.i(TAG, "getCacheAreaCode = $sdkAreaCode")
        return sdkAreaCode
    }

    private fun saveAreaCode(areaCode: String) {
        SDKLog.i(TAG, "saveAreaCode = $areaCode")
        SDKStorage.setStringValue("drone_country_code_sdk", areaCode)
    }

    /**
     * 根据地区获取区号
     */
    private fun getCodeByLocale(): String {
        // getAppLocal yields only three locales, so the result is "CN", "UA" or "US".
        val locale = getAppLocal()
        SDKLog.i(TAG, "getCodeByLocale -> " + locale.country)
        return locale.country
    }


    /**
     * 获取系统地区区域
     */
    private fun getSystemLocal(filterValidValue: Boolean = true): Locale {
        val systemLocale: LocaleListCompat =
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)
        // An empty locale list falls back to Locale.CHINA.
        val locale = if (systemLocale.size() > 0) systemLocale[0] else Locale.CHINA
        SDKLog.i(TAG, "country -> $locale - $locale - ${locale?.country}")

        // With filtering on, any Chinese-language locale, whatever its region, becomes
        // Locale.CHINA.
        return if (filterValidValue && isChina(locale!!)) {
            Locale.CHINA //将中文简体、中文新加坡去除，获取的值统一为中国
        } else {
            locale!!
        }
    }

    private fun getAppLocal(): Locale {
        val systemLocal = getSystemLocal()
        // Example: fr_FR gives Locale.US, so "US"; zh_TW gives "CN"; uk_UA gives "UA".
        return when {
            isChina(systemLocal) -> {
                Locale.CHINA
            }
            isUkraine(systemLocal) -> {
                Locale("uk", "UA")
            }
            else -> {
                Locale.US
            }
        }
    }

    /**
     * Only the language is compared, ignoring case.
     */
    private fun isChina(locale: Locale) = (Locale.CHINA.language ?: "zh").equals(locale.language, true)

    private fun isUkraine(locale: Locale) = "uk".equals(locale.language, ignoreCase = true)

    companion object {
        private const val TAG = "AreaCodeManager"
        private const val MSG_UPDATE = 100
        private const val QUERY_DELAY = 3000L
        private const val QUERY_DELAY_5S = 6000L
        // The threshold in degrees that either axis must exceed before a new GPS lookup runs.
        private const val RE_QUERY_EFFECTIVE_CHANGE_COORDINATE = 0.005

        // The public accessor exposes only the interface. getInstance returns the concrete type
        // for internal callers such as setCountryCode.
        @JvmStatic
        fun get(): IAreaCodeManager {
            return Holder.instance
        }

        /**
         * 获取内部的区号管理
         */
        internal fun getInstance(): AreaCodeManager = Holder.instance
    }

    /**
     * The nested object creates the singleton on first access, which runs init and starts polling.
     */
    private object Holder {
        val instance = AreaCodeManager()
    }

    /**
     * Goes through the same one-shot guard as drone GPS; the tag only affects logging.
     */
    override fun updateTimeZone(latitude: Double, longitude: Double) {
        initTimeZone(latitude, longitude, "other GPS")
    }

    private fun initTimeZone(droneLatitude: Double, droneLongitude: Double, tag: String) {
        try {
            val initConfig = SDKManager.get().getInitConfig()
            // A missing init config counts as disabled.
            val enableTAutoTimeZone = initConfig?.bAutoTimeZone == true
            val latLngData = IxtetoLatLng(droneLatitude, droneLongitude)
            SDKLog.i(
                TAG,
                "enableTAutoTimeZone=$enableTAutoTimeZone latLngValid=${latLngData.isValid()}, tag=$tag, isRunning=${OffLineTimeZoneUtils.isRunning()}"
            )
            //开启自动时区且尚未设置成功时，根据坐标设置时区
            if (enableTAutoTimeZone && !hasSetTimeZone.get()
                && latLngData.isValid()
                && !OffLineTimeZoneUtils.isRunning()
            ) {
                // A false result leaves hasSetTimeZone false, so a later call can retry once the
                // running job finishes.
                OffLineTimeZoneUtils.setTimeZone(latLngData) {
                    hasSetTimeZone.set(it)
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged and swallowed, so the calling GPS pass still continues.
            SDKLog.e(TAG, "initTimeZone error: ${e.message}")
        }
    }
}
