/*
 * EU Remote ID strategy. A pilot ID must begin with an EU country code, match a fixed pattern and
 * pass a base-36 check character before it reaches the base class. An accepted ID is saved in
 * shared preferences, and the getter reads it from there rather than from the cached field. The
 * area is reported as Europe and Remote ID as enabled.
 */
package com.ixteto.drone.sdk.vmodelx.module.uas

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.uas.AreaStrategy
import com.ixteto.netty.utils.IxtetoSharedPreferencesUtils

/**
 * European rules: the pilot ID is checked and persisted, and Remote ID is enabled.
 */
class EUStrategy : BaseUASStrategy() {
    /**
     * Compared case-sensitively against the first three characters of the ID.
     */
    private val euCountryAlpha3 = arrayOf(
        "AUT",// 奥地利
        "BEL",// 比利时
        "BGR",// 保加利亚
        "HRV",// 克罗地亚
        "CYP",// 塞浦路斯
        "CZE", // 捷克
        "DNK",// 丹麦
        "EST",// 爱沙尼亚
        "FIN", // 芬兰
        "FRA",// 法国
        "DEU", // 德国
        "GRC", // 希腊
        "HUN", // 匈牙利
        "IRL", // 爱尔兰
        "ITA", // 意大利
        "LVA", // 拉脱维亚
        "LTU", // 立陶宛
        "LUX", // 卢森堡
        "MLT", // 马耳他
        "NLD", // 荷兰
        "POL", // 波兰
        "PRT", // 葡萄牙
        "ROU", // 罗马尼亚
        "SVK", // 斯洛伐克
        "SVN", // 斯洛文尼亚
        "ESP", // 西班牙
        "SWE"  // 瑞典
    )
    /**
     * Same key for write and read, so a saved ID survives restarts.
     */
    private val KEP_PILOT_ID = "KEP_PILOT_ID"

    override fun setUASPilotID(id: String, callback: CommonCallbacks.CompletionCallback?) {
        // An ID that fails the EU check is refused: it is neither handed on nor saved.
        if (checkEUFlyId(id) != 0) {
            callback?.onFailure(IxtetoStatusCode.PARAMS_INVALID)
            return
        }
        super.setUASPilotID(id, callback)
        callback?.onSuccess()
        // Saved only after the ID has passed the check and been passed to the base class.
        IxtetoSharedPreferencesUtils.setSpValueForString(
            SDKManager.get().sContext,
            KEP_PILOT_ID,
            id
        )
    }

    override fun getUasPilotID(): String? {
        // Returns an empty string when no ID has been saved.
        return IxtetoSharedPreferencesUtils.getSpValueForString(
            SDKManager.get().sContext,
            KEP_PILOT_ID, ""
        )
    }

    override fun getAreaStrategy(): AreaStrategy {
        return AreaStrategy.EUROPE_STRATEGY
    }

    override fun isEnableRid(): Boolean {
        return true
    }

    /**
     * 校验欧盟飞行 ID：0 合法，-1 格式或校验位错误，-2 国家码不在欧盟列表中
     */
    private fun checkEUFlyId(flightId: String): Int {
        // Guards the substring below; shorter input is a format error.
        if (flightId.length < 3) {
            return -1
        }
        val country = flightId.substring(0, 3)
        if (country !in euCountryAlpha3) {
            return -2
        }
        // Exactly 20 characters: 3 uppercase letters, 12 lowercase alphanumerics, 1 check
        // character, a hyphen, then 3 more.
        val regex = Regex("[A-Z]{3}[0-9a-z]{12}[a-z0-9]-[0-9a-z]{3}")
        if (!regex.matches(flightId)) {
            SDKLog.i("UASRemoteID", "this id is not legitimate : $flightId")
            return -1
        }
        val charValues = mapOf(
            '0' to 0, '1' to 1, '2' to 2, '3' to 3, '4' to 4,
            '5' to 5, '6' to 6, '7' to 7, '8' to 8, '9' to 9,
            'a' to 10, 'b' to 11, 'c' to 12, 'd' to 13, 'e' to 14,
            'f' to 15, 'g' to 16, 'h' to 17, 'i' to 18, 'j' to 19,
            'k' to 20, 'l' to 21, 'm' to 22, 'n' to 23, 'o' to 24,
            'p' to 25, 'q' to 26, 'r' to 27, 's' to 28, 't' to 29,
            'u' to 30, 'v' to 31, 'w' to 32, 'x' to 33, 'y' to 34,
            'z' to 35
        )
        // Characters 3–14 and the final 3 after the hyphen are summed; the prefix, hyphen and
        // check character at index 15 are not.
        val registrationBlock = flightId.substring(3, 15)
        val productType = flightId.substring(flightId.length - 3)
        val checkCharStr = flightId.substring(15, 16)
        val checkChar = checkCharStr.single()
        val checkValue = charValues[checkChar] ?: return -1
        val checkSumStr = registrationBlock + productType
        var sum = 0
        for ((index, char) in checkSumStr.withIndex()) {
            val value = charValues[char] ?: return -1
            // Characters at even positions of the 15-character string are doubled and folded to
            // base 36: 'z' (35) gives 70, then 1 + 34 = 35, and 'i' (18) gives 36, then 1 + 0 = 1.
            val processedValue = if (index % 2 == 0) {
                val product = value * 2
                (product / 36) + (product % 36)
            } else {
                value
            }
            sum += processedValue
        }
        val total = sum + checkValue
        // Valid only when the total is a multiple of 36; if the sum is 70, the check character
        // must be '2', because 70 + 2 = 72.
        return if (total % 36 == 0) 0 else -1
    }

    override fun isVerify(droneDevice: IIxtetoDroneDevice): Boolean {
        return true
    }

}
