package com.ixteto.data.bean.enums

/**
 * Weather a mission is shot in.
 */
enum class MissionShootingWeatherType(val value: Int) {
    SUNNY(0), CLOUDY(1)
}
