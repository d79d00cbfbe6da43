/*
 * Names the radio frequency bands, each with an integer flag and a display tag, and converts them
 * to and from the air-link band enum. Lookups by flag or tag scan all constants and fall back to
 * MODE_UNKNOWN instead of null. The air-link mapping is one to one for the named bands, so a round
 * trip keeps the band.
 */
package com.ixteto.drone.sdk.vmodelx.enums

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.AirLinkBandModeEnum

/**
 * 定义一个enum类用来表示频点模式
 */
enum class FrequencyBand(private val flag: Int, @get:JvmName("tag") val tag: String) {
    /** 未知模式 */
    MODE_UNKNOWN(-1, "UNKNOWN"),

    /** 1.4G 模式 */
    MODE_1_4G(0, "1.4G"),

    /** 2.4G 模式 */
    MODE_2_4G(1, "2.4G"),

    /** 5.2G 模式*/
    MODE_5_2G(2, "5.2G"),

    /** 5.8G 模式*/
    MODE_5_8G(3, "5.8G"),

    /**900M模式*/
    MODE_900M(4, "900M"),

    /**800M模式*/
    MODE_800M(5, "800M"),

    /**
     * 自动模式
     */
    MODE_AUTO(99, "AUTO");

    /**
     * The flag is private, so this accessor is how it is read, including by find(Int).
     */
    fun getFlag(): Int {
        return flag
    }

    /**
     * The tag getter is renamed to tag on the JVM, which keeps this getTag from clashing with the
     * generated property getter.
     */
    fun getTag(): String {
        return tag
    }

    /** 仅供内部使用 */
    internal fun toAirLink(): AirLinkBandModeEnum {
        return when (this) {
            FrequencyBand.MODE_2_4G -> AirLinkBandModeEnum.BAND_MODE_24G
            FrequencyBand.MODE_5_8G -> AirLinkBandModeEnum.BAND_MODE_58G
            FrequencyBand.MODE_5_2G -> AirLinkBandModeEnum.BAND_MODE_52G
            FrequencyBand.MODE_1_4G -> AirLinkBandModeEnum.BAND_MODE_14G
            FrequencyBand.MODE_900M -> AirLinkBandModeEnum.BAND_MODE_900M
            FrequencyBand.MODE_800M -> AirLinkBandModeEnum.BAND_MODE_800M
            FrequencyBand.MODE_AUTO -> AirLinkBandModeEnum.AUTO
            else -> {
                // Only MODE_UNKNOWN reaches this branch, since every other constant has its own
                // case.
                AirLinkBandModeEnum.BAND_MODE_UNKNOWN
            }
        }
    }

    companion object {
        /** 根据flag 来进行枚举查询 */
        fun find(flag: Int): FrequencyBand {
            // Scans in declaration order: flag 99 gives MODE_AUTO, while an unlisted flag such as
            // 6 gives MODE_UNKNOWN.
            for (value in values()) {
                if (value.getFlag() == flag) {
                    return value
                }
            }
            return MODE_UNKNOWN
        }

        /** 根据tag 来进行枚举查询 */
        fun find(tag: String): FrequencyBand {
            // Matching is exact and case-sensitive, so "2.4G" finds MODE_2_4G but "2.4g" gives
            // MODE_UNKNOWN.
            for (value in values()) {
                if (value.getTag() == tag) {
                    return value
                }
            }
            return MODE_UNKNOWN
        }

        /** 仅供内部使用 */
        internal fun fromAirLink(airLink: AirLinkBandModeEnum): FrequencyBand =
            when (airLink) {
                AirLinkBandModeEnum.AUTO -> FrequencyBand.MODE_AUTO
                AirLinkBandModeEnum.BAND_MODE_24G -> FrequencyBand.MODE_2_4G
                AirLinkBandModeEnum.BAND_MODE_58G -> FrequencyBand.MODE_5_8G
                AirLinkBandModeEnum.BAND_MODE_52G -> FrequencyBand.MODE_5_2G
                AirLinkBandModeEnum.BAND_MODE_14G -> FrequencyBand.MODE_1_4G
                AirLinkBandModeEnum.BAND_MODE_900M -> FrequencyBand.MODE_900M
                AirLinkBandModeEnum.BAND_MODE_800M -> FrequencyBand.MODE_800M
                else -> FrequencyBand.MODE_UNKNOWN
            }
    }

}
