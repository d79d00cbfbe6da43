/*
 * Reads the device locale and maps it to the languages the app handles: Chinese, Ukrainian or US
 * English. Any Chinese variant is folded into Locale.CHINA. The app language type is computed once
 * and cached. The system locale can be switched through a hidden platform class by reflection.
 */
package com.ixteto.common.utils

import android.content.res.Resources
import android.os.Build
import androidx.core.os.ConfigurationCompat
import com.ixteto.common.base.BaseApp
import com.ixteto.common.bean.LanguageTypeEnum
import com.ixteto.log.IxtetoLog
import java.util.Locale

object LanguageUtils {
    private const val TAG = "LanguageUtils"

    /**
     * app 设置的语言是否是中文
     */
    fun isAppSetChina(): Boolean {
        // Checks the system locale, not the app's own configuration.
        return isChina(getSystemLocal())
    }

    /**
     * 获取系统语言
     */
    fun getSystemLocal(filter: Boolean = true): Locale {
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration).let {
            // An empty locale list falls back to Locale.CHINA.
            if (it.size() > 0) it.get(0) else Locale.CHINA
        }.also {
            val country = it?.country
            IxtetoLog.i("ssss", "country -> $it - $it - $country")
        }!!
        // With filter set, any locale whose language is zh, for example zh_TW, comes back as
        // Locale.CHINA. With filter off, the system locale is returned unchanged.
        return if (filter && isChina(locale)) Locale.CHINA else locale
    }

    fun getAppLocal(): Locale {
        val systemLocal = getSystemLocal()
        return when {
            isChina(systemLocal) -> Locale.CHINA
            isUkraine(systemLocal) -> Locale("uk", "UA")
            else -> Locale.US
        }
    }

    private var languageTypeEnum: LanguageTypeEnum? = null

    fun getAppLanguageType(): LanguageTypeEnum? {
        val locale: Locale
        // The first result is cached in languageTypeEnum, so later locale changes are not picked
        // up by this method.
        if (languageTypeEnum == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = BaseApp.instance.getApplicationContext().getResources().getConfiguration()
                    .getLocales().let { if (it.size() > 0) it.get(0) else Locale.US }
            } else {
                // The list always holds one element, so this is simply Locale.getDefault().
                locale = listOf(Locale.getDefault()).let { if (it.size > 0) it[0] else Locale.US }
            }
            IxtetoLog.i(
                TAG,
                "getAppLocal locale=$locale language=${locale.getLanguage()} country=${locale.country}"
            )
            languageTypeEnum = LanguageTypeEnum.find(locale)
        }
        return languageTypeEnum
    }

    /**
     * 准备更换系统语言
     *
     * @param locale 目标语言
     */
    fun changeSystemLanguage(locale: Locale) {
        try {
            IxtetoLog.i(TAG, "changeSystemLanguage -> local=$locale")
            // LocalePicker.updateLocale is a hidden static method; any exception from the lookup
            // or call is only logged.
            val clientCls = Class.forName("com.android.internal.app.LocalePicker")
            // 获取方法
            val method = clientCls.getDeclaredMethod("updateLocale", Locale::class.java)
            val result = method.invoke(null, locale)
            IxtetoLog.i(TAG, "changeSystemLanguage -> result=$result")
        } catch (e: Exception) {
            IxtetoLog.e(TAG, "changeSystemLanguage -> e=$e")
        }
    }

    private fun isChina(locale: Locale) =
        (Locale.CHINA.language ?: "zh").equals(locale.language, ignoreCase = true)

    private fun isUkraine(local: Locale) = "uk".equals(local.language, ignoreCase = true)
}
