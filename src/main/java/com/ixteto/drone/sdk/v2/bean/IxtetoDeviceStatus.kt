/*
 * Carries one self-developed aircraft status report: a code, its description and a warning level.
 */
package com.ixteto.drone.sdk.v2.bean

import com.ixteto.drone.sdk.v2.enums.WarningLevel

/**
 * 自研飞行器状态信息
 *
 */
data class IxtetoDeviceStatus(
    /**
     * 状态码
     */
    val statusCode: String,
    /**
     * 状态描述
     */
    val description: String,
    /**
     * 告警等级
     */
    val warningLevel: WarningLevel
) {
    override fun toString(): String {
        return "IxtetoDeviceStatus(statusCode=$statusCode,description=$description,warningLevel=$warningLevel)"
    }

    /**
     * Compares the same three fields that the generated hashCode uses, so equal reports still hash
     * alike; null and other types give false before the identity check.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is IxtetoDeviceStatus) return false
        if (this === other) return true
        return statusCode == other.statusCode && description == other.description && warningLevel == other.warningLevel
    }
}
