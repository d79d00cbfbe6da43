/*
 * Keeps the app's current country code and derives the remote-ID area strategy from it. init must
 * run first: it sets the context and the coroutine scope (scope?.launch does nothing while scope
 * is null), registers for drone and area-code events, and starts loading the zone config. That
 * config is copied from assets into a file on first run, then replaced by a server copy whose
 * version differs. Each load rebuilds the zone-to-country map and recomputes the strategy.
 * notifyCountryChange persists the code, caches it, calls the listeners and recomputes the
 * strategy.
 */
package com.ixteto.common.feature.location

import android.app.Application
import android.text.TextUtils
import android.util.Log

import com.ixteto.common.http.insurance.ServiceApi
import com.ixteto.common.http.response.CountryCode
import com.ixteto.common.http.response.RidCountryConfig
import com.ixteto.common.http.retrofit.RetrofitManager
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.utils.FileUtils
import com.ixteto.common.utils.LanguageUtils
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.SDKConfigManager
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeChangeListener
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeData
import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeManager
import com.ixteto.drone.sdk.vmodelx.manager.uas.AreaStrategy
import com.ixteto.drone.sdk.vmodelx.manager.uas.UASRemoteIDManager
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.log.IxtetoLog
import com.ixteto.map.util.MapBoxNetWorksUtils
import com.ixteto.storage.IxtetoDefaultStorageUtil
import com.google.gson.Gson

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * 国家/地区管理器
 * 用于全局管理当前的国家环境，并支持变更监听。
 */
object CountryManager : IIxtetoDroneListener {
    private val TAG = "CountryManager"
    /**
     * A copy-on-write list lets notifyCountryChange iterate while other threads add or remove
     * listeners.
     */
    private val onCountryChangedListeners = CopyOnWriteArrayList<OnCountryChangedListener>()
    /**
     * In-memory copy of the last code set by notifyCountryChange; it is null until the first
     * change.
     */
    private val _currentCountry = AtomicReference<String>()
    /**
     * Resolved on every read: a non-empty stored value wins, then the in-memory value, then the
     * app locale's country. For example, with empty storage and a cached "JP" it returns "JP".
     */
    val currentCountry: String
        get() {
            val storageStr = IxtetoDefaultStorageUtil.instance.getStringValue("KEY_CURRENT_COUNTRY")
            val currentCountryStr = _currentCountry.get()
            val localeCountry = LanguageUtils.getAppLocal().country
            return when {
                !storageStr.isNullOrEmpty() -> {
                    storageStr
                }

                !currentCountryStr.isNullOrEmpty() -> {
                    currentCountryStr
                }

                else -> {
                    localeCountry
                }
            }

        }
    private lateinit var context: Application
    private var scope: CoroutineScope? = null

    /**
     * These keys must equal the zoneKeyName values in the config, because they are the lookup keys
     * into ridCountryMap.
     */
    private const val RID_ZONE_CHINA = "CHINA"
    private const val RID_ZONE_JAPAN = "JAPAN"
    private const val RID_ZONE_EUROPEAN_UNION = "EUROPEAN_UNION"
    private const val RID_ZONE_NORTH_AMERICA = "NORTH_AMERICA"


    private val gson = Gson()
    private var ridCountryConfig: RidCountryConfig? = null
    /**
     * Maps each zone key to its countries. It stays empty until a config loads, so every zone
     * check returns false until then.
     */
    private val ridCountryMap: ConcurrentMap<String, List<CountryCode>> = ConcurrentHashMap()

    fun init(context: Application) {
        CountryManager.context = context
        val scopeCoroutineExceptionHandler =
            CoroutineExceptionHandler { coroutineContext, throwable ->
                IxtetoLog.i(TAG, Log.getStackTraceString(throwable))
            }

        // The SupervisorJob keeps one failed launch, such as a fetch, from cancelling the others;
        // the handler only logs the failure.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + scopeCoroutineExceptionHandler)
        DeviceManager.getDeviceManager().addDroneListener(this)
        initRidCountryConfig()
        // Area-code updates are ignored while manual country modification is supported, and empty
        // codes are ignored too; any other update forces a country change.
        AreaCodeManager.get().addAreaCodeChangeListener(object : AreaCodeChangeListener {
            override fun onUpdate(from: AreaCodeData?, to: AreaCodeData) {
                IxtetoLog.i(TAG, "country update : ${from?.areaCode}  to  ${to.areaCode} isSupportCountryModify=${AppInfoManager.isSupportCountryModify()}")
                if (AppInfoManager.isSupportCountryModify()) {
                    return
                }
                if (!to.areaCode.isNullOrEmpty()) {
                    notifyCountryChange(to.areaCode ?: "", true)
                }
            }

            override fun onDBLoadFinish(loadSuccess: Boolean) {
                IxtetoLog.i(TAG, "onDBLoadFinish -> success=${loadSuccess}")
                // With replay 1 and DROP_OLDEST, tryEmit never fails, and a late collector still
                // receives the latest load result.
                _areaCodeLoadListener.tryEmit(loadSuccess)
            }
        })
    }

    private val _areaCodeLoadListener = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 1, BufferOverflow.DROP_OLDEST)
    val areaCodeLoadListener: Flow<Boolean> = _areaCodeLoadListener.asSharedFlow()

    private fun initRidCountryConfig() {
        IxtetoLog.i(TAG, "initRidCountryConfig -> ")
        scope?.launch {
            // The existence check uses the config path, but the asset is copied into the zone
            // file's directory path; the second check below stops if the file is still missing
            // afterwards.
            val file = File(FileUtils.getRidCountryConfigPath())
            if (!file.exists()) {
                IxtetoLog.i(TAG, "initRidCountryConfig -> not find copy from assets")
                FileUtils.copyAssetFile(context, "RID_COUNTRY_CONFIG.txt", FileUtils.getZoneFile().path)
            }
            if (!file.exists() || file.isDirectory) {
                IxtetoLog.i(TAG, "initRidCountryConfig -> not find RID_COUNTRY_CONFIG.txt")
                return@launch
            }
            val json = file.readText()
            if (TextUtils.isEmpty(json)) {
                IxtetoLog.i(TAG, "initRidCountryConfig -> json is empty")
                return@launch
            }
            try {
                // If parsing throws, the previous config (null on first run) is kept and the map
                // is not rebuilt; the server fetch still runs.
                ridCountryConfig = gson.fromJson(json, RidCountryConfig::class.java)
                IxtetoLog.i(TAG, "init -> ridCountryConfig=${ridCountryConfig}")
                initRidCountryMap()
            } catch (e: Exception) {
                IxtetoLog.i(TAG, "initRidCountryConfig -> Exception e=${e}")
            }
            // isFirst true skips the network check, so the first fetch is attempted at once. It is
            // not reached when the file is missing or empty.
            fetchRidCountryCfg(true)
        }
    }

    private var curAreaStrategy: AreaStrategy? = null

    /**
     * 获取当前国家最新配置
     */
    private fun fetchRidCountryCfg(isFirst: Boolean? = false) {
        IxtetoLog.i(TAG, "fetchRidCountryCfg -> isFirst=$isFirst")
        scope?.launch {
            // When offline on a non-first call, it waits 30 s and relaunches with isFirst false.
            // It keeps doing this every 30 s until the network is available.
            if (!MapBoxNetWorksUtils.isInternetAvailable() && isFirst != true) {
                IxtetoLog.i(TAG, "fetchRidCountryCfg -> noNetwork 30s retry")
                delay(1000 * 30)
                fetchRidCountryCfg()
            } else {
                try {
                    val api: ServiceApi = RetrofitManager.getInstance().api
                    val getRemoteCountryCfg = api.fetchRemoteIdZoneCfg()
                    // The "-1" fallback makes any server version count as different when no local
                    // config is loaded.
                    val curVersion = ridCountryConfig?.ridConfigData?.version ?: "-1"
                    IxtetoLog.i(TAG, "fetchRidCountryCfg -> curVersion=$curVersion zoneCfg=$getRemoteCountryCfg")
                    // Any version that differs is accepted, not only a higher one. The map is
                    // rebuilt and the new config is written to the same path that startup reads.
                    if (getRemoteCountryCfg.code == 1 && getRemoteCountryCfg.ridConfigData.version != curVersion) {
                        ridCountryConfig = getRemoteCountryCfg
                        initRidCountryMap()
                        savaRidCountryCfg()
                    }
                } catch (e: Exception) {
                    IxtetoLog.i(TAG, "fetchRidCountryCfg -> e=$e")
                }
            }
        }
    }

    /**
     * 保存最新配置
     */
    private fun savaRidCountryCfg() {
        IxtetoLog.i(TAG, "savaRidCountryCfg -> ")
        // Serializes the whole config, so the next launch loads the server copy instead of the
        // asset copy.
        val result = FileUtils.saveFile(gson.toJson(ridCountryConfig), FileUtils.getRidCountryConfigPath())
        IxtetoLog.i(TAG, "savaRidCountryCfg -> result=${result}")
    }

    private fun initRidCountryMap() {
        // The map is cleared only when zoneList is non-null, so a config without a zone list keeps
        // the old entries. The strategy is recomputed in either case.
        ridCountryConfig?.ridConfigData?.zoneList?.let {
            ridCountryMap.clear()
            it.forEach { info -> ridCountryMap[info.zoneKeyName] = info.countryCodes }
        }
        initRidAreaStrategy()
    }

    fun notifyCountryChange(code: String, isFocus: Boolean? = false) {
        IxtetoLog.i(TAG, "notifyCountryChange -> code=${code} isSupportCountryModify=${AppInfoManager.isSupportCountryModify()}")
        // When manual modification is supported, only calls with isFocus true go through. A null
        // isFocus also passes, because null == false is false.
        if (AppInfoManager.isSupportCountryModify() && isFocus == false) {
            return
        }
        // Storage is written before the listeners run, so currentCountry already returns the new
        // code inside their callbacks.
        IxtetoDefaultStorageUtil.instance.setStringValue("KEY_CURRENT_COUNTRY", code)
        _currentCountry.set(code)
        onCountryChangedListeners.forEach { it.onCountryChanged(code) }
        SDKConfigManager.setFrequencyPublic(AppInfoManager.isPublicAPP())
        initRidAreaStrategy()
    }

    fun initRidAreaStrategy() {
        // Later checks overwrite earlier ones in the order CN, US, EU, JP. A country listed under
        // both CHINA and JAPAN therefore gets JAPAN_STRATEGY. No match leaves UNKNOWN.
        var strategy = AreaStrategy.UNKNOWN
        if (isChinaZone()) strategy = AreaStrategy.CN_STRATEGY
        if (isUsZone()) strategy = AreaStrategy.US_STRATEGY
        if (isEUZone()) strategy = AreaStrategy.EUROPE_STRATEGY
        if (isJapanZone()) strategy = AreaStrategy.JAPAN_STRATEGY
        IxtetoLog.i(TAG, "initRidAreaStrategy -> cur=curAreaStrategy strategy=${strategy}")
        if (curAreaStrategy == strategy) {
            return
        }
        UASRemoteIDManager.get().setUASRemoteIDAreaStrategy(strategy)
    }

    /**
     * Matches on alpha3 within the EUROPEAN_UNION list only, and returns false until a config has
     * loaded.
     */
    fun isInEUAlpha3(alpha3: String): Boolean {
        val list = ridCountryMap[RID_ZONE_EUROPEAN_UNION]
        var isIn = false
        list?.let { li ->
            li.forEach { c ->
                if (alpha3 == c.alpha3) {
                    isIn = true
                    return@forEach
                }
            }
        }
        return isIn
    }

    /**
     * Reads the stored or RID-check country rather than currentCountry, so the locale fallback
     * does not apply here. An empty or null value gives false, and matching uses alpha2.
     */
    private fun isInRidCountry(zone: String): Boolean {
        val countryFromStorage = getCountryFromStorage()
        val list = ridCountryMap[zone]
        var isIn = false
        if (TextUtils.isEmpty(countryFromStorage)) {
            return false
        }
        list?.let { li ->
            li.forEach { c ->
                if (countryFromStorage == c.alpha2) {
                    isIn = true
                    return@forEach
                }
            }
        }
        return isIn
    }

    fun isJapanZone(): Boolean = isInRidCountry(RID_ZONE_JAPAN)

    fun isUsZone(): Boolean = isInRidCountry(RID_ZONE_NORTH_AMERICA)

    fun isChinaZone(): Boolean = isInRidCountry(RID_ZONE_CHINA)

    fun isEUZone(): Boolean = isInRidCountry(RID_ZONE_EUROPEAN_UNION)


    /**
     * When RID check is supported, a stored index picks a fixed country. For example, index 2
     * gives "FR", which falls in the EU zone if that list holds alpha2 "FR". Index 0, the default,
     * and any unlisted index give "OTHER".
     */
    private fun getCountryFromStorage(): String? {
        var currentCountry: String? = null
        if (AppInfoManager.isSupportRidCheck()) {
            when (IxtetoStorageManager.getPlainStorage().getIntValue("RID_CHECK_INDEX", 0)) {
                1 -> currentCountry = java.util.Locale.JAPAN.country
                2 -> currentCountry = java.util.Locale.FRANCE.country
                3 -> currentCountry = java.util.Locale.US.country
                4 -> currentCountry = java.util.Locale.CHINA.country
                else -> currentCountry = "OTHER"
            }
        } else {
            currentCountry = IxtetoDefaultStorageUtil.instance.getStringValue("KEY_CURRENT_COUNTRY")
        }
        return currentCountry
    }


    /**
     * 注册一个监听器以接收国家变更通知。
     * 如果监听器已存在，则不会重复注册。
     *
     * @param listener 要添加的国家变更监听器
     */
    fun addOnCountryChangedListener(listener: OnCountryChangedListener) {
        // Duplicates are judged by equals, so the same instance is never notified twice.
        if (!onCountryChangedListeners.contains(listener)) {
            onCountryChangedListeners.add(listener)
        }
    }

    /**
     * 注销一个已有的国家变更监听器。
     *
     * @param listener 要移除的国家变更监听器
     */
    fun removeOnCountryChangedListener(listener: OnCountryChangedListener) {
        onCountryChangedListeners.remove(listener)
    }

    /**
     * 回调接口：当国家环境发生变更时通知。
     */
    interface OnCountryChangedListener {
        /**
         * Called synchronously on the thread that runs notifyCountryChange, in registration order.
         */
        fun onCountryChanged(country: String)
    }
}
