/*
 * Chooses OTA and log server base URLs by region and checks whether a debug OTA address is one of
 * the known OTA bases. isChina reads the area code from AreaCodeManager. getOtaAddress and the
 * no-argument getLogAddress return the domestic URL only when isChina is true, and the
 * international one otherwise, including when no area code is set. getLogAddress(focusCN) skips
 * the lookup.
 */
package com.ixteto.drone.sdk.vmodelx.module.networkurl

import com.ixteto.drone.sdk.vmodelx.manager.areacode.AreaCodeManager

object NetWorkUrl {
    private const val OTA_DEV_CHINA_BASE_IP = "https://ota-management.vendor-cn.example/dev" // Dev
    private const val OTA_TEST_CHINA_BASE_IP = "https://ota-management.vendor-cn.example/test" // Test
    private const val OTA_TEST_AMERICAN_BASE_IP = "https://ota-management.vendor-intl.example/test" // Test International
    private const val OTA_AMERICAN_BASE_IP = "https://ota-management.vendor-intl.example" // Product International
    private const val OTA_PRO_CHINA_BASE_IP = "https://ota-management.vendor-cn.example" // Product Domestic
    const val LOG_PRO_ABROAD_BASE_IP = "https://drone-logs.vendor-intl.example" // Product Log International
    const val LOG_PRO_CHINA_BASE_IP = "https://drone-logs.vendor-cn.example" // Product Log Domestic
    /**
     * Holds all five OTA bases, dev and test included, but neither log URL, so
     * checkDebugOTAAddress rejects log addresses.
     */
    private val VALID_URLS = HashSet<String>().apply {
        add(OTA_PRO_CHINA_BASE_IP)
        add(OTA_AMERICAN_BASE_IP)
        add(OTA_TEST_CHINA_BASE_IP)
        add(OTA_TEST_AMERICAN_BASE_IP)
        add(OTA_DEV_CHINA_BASE_IP)
    }

    @JvmStatic
    fun checkDebugOTAAddress(debugAddress: String): Boolean {
        // The match is exact and case-sensitive, so an address with a trailing slash fails.
        return VALID_URLS.contains(debugAddress)
    }

    @JvmStatic
    fun getOtaAddress(): String {
        return if (isChina()) OTA_PRO_CHINA_BASE_IP else OTA_AMERICAN_BASE_IP
    }

    fun getLogAddress(): String {
        return if (isChina()) LOG_PRO_CHINA_BASE_IP else LOG_PRO_ABROAD_BASE_IP
    }

    fun getLogAddress(focusCN: Boolean): String {
        return if (focusCN) LOG_PRO_CHINA_BASE_IP else LOG_PRO_ABROAD_BASE_IP
    }

    private fun isChina(): Boolean {
        val areaCode = AreaCodeManager.get().getAreaCode()?.areaCode
        // Only these two casings count: "Cn" yields false and selects the international address.
        return areaCode == "CN" || areaCode == "cn"
    }
}
