/*
 * Classifies an upgrade failure message into one of four error kinds by substring matching, either
 * on a readable phrase or on a "result_code: N" fragment. checkErrorState tries the checks in a
 * fixed order and returns the first match, or null when none match or the message is null; each
 * check logs what it found.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import com.ixteto.drone.sdk.log.SDKLog

object UpgradeUtils {

    private const val TAG = "UpgradeManager-UpgradeUtils"

    enum class UpgradeMsgError {
        UPGRADE_CAMERA_NEED_SDCARD, //相机升级需要检测sdcard
        UPGRADE_ALREADY_IN_UPGRADING, //升级中错误
        UPGRADE_DRONE_IS_FLYING, // 飞行中错误
        UPGRADE_LOW_BATTERY //电池电量低
    }

    fun checkErrorState(msg: String?): UpgradeMsgError? {
        return if (isA810NeedSdcard(msg)) {
            UpgradeMsgError.UPGRADE_CAMERA_NEED_SDCARD
        } else if (isInUpgrading(msg)) {
            UpgradeMsgError.UPGRADE_ALREADY_IN_UPGRADING
        } else if (isDroneFlaying(msg)) {
            UpgradeMsgError.UPGRADE_DRONE_IS_FLYING
        } else if (isBatteryLow(msg)) {
            UpgradeMsgError.UPGRADE_LOW_BATTERY
        } else null
    }

    private fun isA810NeedSdcard(msg: String?): Boolean {
        val msgError = msg?.contains("a810 sdcard is no online") ?: false
        val codeError = msg?.contains("result_code: 16") ?: false
        SDKLog.i(TAG, " isA810NeedSdcard msgError=$msgError, codeError=$codeError")
        return msgError || codeError
    }

    private fun isInUpgrading(msg: String?): Boolean {
        val msgError = msg?.contains("in upgrading") ?: false
        val codeError = msg?.contains("result_code: 2") ?: false
        SDKLog.i(TAG, "isInUpgrading msgError=$msgError, codeError=$codeError")
        return msgError || codeError
    }

    private fun isBatteryLow(msg: String?): Boolean {
        val msgError = msg?.contains("battery is to low") ?: false
        val codeError = msg?.contains("result_code: 5") ?: false
        SDKLog.i(TAG, "isBatteryLow msgError=$msgError, codeError=$codeError")
        return msgError || codeError
    }

    private fun isDroneFlaying(msg: String?): Boolean {
        // Only the code is matched here; this case has no text phrase.
        val codeError = msg?.contains("result_code: 1") ?: false
        SDKLog.i(TAG, "isDroneFlaying  codeError=$codeError")
        return codeError
    }

}
