/*
 * Keeps a per-country height limit table in memory and answers lookups from it. init waits two
 * seconds on an IO coroutine. It then fills the table from a JSON file in the local height
 * directory, copying a bundled asset there first if no file exists. Next it polls the server until
 * a reply succeeds, replaces the table with that reply and saves it to the same file, so the next
 * start begins from the newest config. Table writes and lookups all hold the object's lock.
 */
package com.ixteto.common.manager

import android.text.TextUtils
import com.ixteto.common.base.BaseApp
import com.ixteto.common.http.retrofit.RetrofitManager
import com.ixteto.common.utils.IxtetoDirPathUtils
import com.ixteto.common.utils.FileUtils
import com.ixteto.log.IxtetoLog
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object LawHeightDelegateManager {
    private const val TAG = "LowHeightDelegate"
    private const val LOW_HEIGHT_FILE_NAME = "limitHeightConfig.json"
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope. Dispatchers.IO
     * runs the file and network work off the main thread.
     */
    private val viewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val gson: Gson = Gson()
    private val limitHeightMap: HashMap<String, Int> = hashMapOf()
    fun init() {
        viewModelScope.launch {
            delay(2000)
            start()
        }
    }

    private suspend fun start() {
        // first: load height config from local
        loadLocalHeightConfig()
        // second: get the newest height config from network
        loadNetworkHeightConfig()

    }

    @Synchronized
    fun getLowHeight(countryCode: String): Float {
        // Falls back to the "OTHER" entry, then to 120. For example, with {"US"=100, "OTHER"=150},
        // "US" gives 100f, "FR" gives 150f, and an empty table gives 120f.
        val heightValue =
            limitHeightMap[countryCode]
                ?: limitHeightMap["OTHER"]
        return heightValue?.toFloat()?:120f
    }


    private suspend fun loadNetworkHeightConfig() {
        // Retries every 10 seconds until the server answers with code 1
        while (true) {
            // Any thrown error becomes null, so it is handled like an unsuccessful reply and
            // retried.
            val limitHeightConfig = try {
                RetrofitManager.getInstance().api.fetchCountryHeightLimitCfg()
            } catch (e: Throwable) {
                null
            }
            if( limitHeightConfig != null && limitHeightConfig.code ==1) {
                IxtetoLog.i(
                    TAG, "get network height success, the value = $limitHeightConfig"
                )
                convertConfigToMap(limitHeightConfig)
                val heightJsonStr = gson.toJson(limitHeightConfig)
                val localHeightFilePath =
                    IxtetoDirPathUtils.getLocalHeightFilePath() + File.separator + LOW_HEIGHT_FILE_NAME
                // Saves the accepted reply where loadLocalHeightConfig reads it, so the next start
                // uses it before the network answers.
                FileUtils.saveFile(
                    heightJsonStr,
                    localHeightFilePath
                )
                return
            }
            IxtetoLog.w(TAG,"Request failed, retrying in 10 seconds...")
            delay(10000)
        }

    }
    /**
     * Load low height data
     */
    private fun loadLocalHeightConfig() {
        try {
            IxtetoLog.i(TAG, "load local height config")
            val localFileHeightDataFile =
                File(IxtetoDirPathUtils.getLocalHeightFilePath(), LOW_HEIGHT_FILE_NAME)
            // The asset is copied only when no file exists, so a saved network config is not
            // replaced by it.
            if (!localFileHeightDataFile.exists()) {
                IxtetoLog.i(TAG, "copy asset file to cache")
                FileUtils.copyAssetFile(
                    BaseApp.context,
                    LOW_HEIGHT_FILE_NAME,
                    IxtetoDirPathUtils.getLocalHeightFilePath()
                )
            }
            if (localFileHeightDataFile.exists() && !localFileHeightDataFile.isDirectory) {
                val limitHeightConfigString = localFileHeightDataFile.readText()
                if (TextUtils.isEmpty(limitHeightConfigString)) {
                    IxtetoLog.i(
                        TAG, "low height file is empty"
                    )
                    return
                }
                // A null parse result makes !! throw, and the catch below logs it, leaving the
                // table unchanged.
                val limitHeightConfig = gson.fromJson(
                    limitHeightConfigString,
                    LimitHeightConfig::class.java
                )!!
                convertConfigToMap(limitHeightConfig)
            } else {
                IxtetoLog.i(TAG, "not find low height file")
            }
        } catch (e: Exception) {
            IxtetoLog.e(TAG, "loadLocalHeightConfig -> Exception e=$e")
        }
    }

    @Synchronized
    private fun convertConfigToMap(limitHeightConfig: LimitHeightConfig) {
        // Clearing and refilling under the lock means getLowHeight sees either the whole old table
        // or the whole new one. Countries missing from the new config fall back to "OTHER" or 120.
        limitHeightMap.clear()
        limitHeightConfig.data?.items?.forEach { item ->
            val key = item?.countryCode
            val value = item?.heightLimit
            // Items without a code or a value are skipped, and a repeated code keeps its last
            // value.
            if (key != null && value != null) {
                limitHeightMap[key] = value
            }
        }

    }

}
