/*
 * Declares parameterless GET endpoints for the country height-limit, remote ID zone and frequency
 * band configurations. Each returns the decoded body directly, so HTTP or network failures reach
 * the caller as exceptions.
 */
package com.ixteto.common.http.insurance

import com.ixteto.common.http.response.BandModeCfg
import com.ixteto.common.http.response.RidCountryConfig
import com.ixteto.common.manager.LimitHeightConfig
import retrofit2.http.GET

interface ServiceApi {

    /**
     * 禁飞高度信息
     */
    @GET("/personal_center/index.php/Utils/fetchCountryHeightLimitCfg")
    suspend fun fetchCountryHeightLimitCfg(): LimitHeightConfig


    @GET("/personal_center/index.php/Utils/fetchRemoteIdZoneCfg")
    suspend fun fetchRemoteIdZoneCfg(): RidCountryConfig


    @GET("/personal_center/index.php/Utils/fetchZoneComplicantFreqBandCfg")
    suspend fun fetchBandModeCfg(): BandModeCfg
}
