package com.ixteto.drone.sdk.vmodelx.module.flyzone.repository

import com.ixteto.cloud.http.retrofit.result.ApiResult
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.AuthAreaResultBean
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.DroneFlyZoneRequest
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.DroneFlyZoneResponse
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneResult
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyableZoneInfo
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.ResultApiBean
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Fly zone server API: authorised areas of an aircraft, its flyable countries, and the temporary
 * no-fly zones around a position. Signed calls carry "_sign" among their parameters.
 */
interface FlyZoneApi {

    /** Authorised areas of an aircraft near a position (lat, lon, token, aircraftsn, customized_flag, _sign). */
    @FormUrlEncoded
    @POST("Utils/fetchAuthAreas")
    suspend fun fetchAuthFlyZones(@FieldMap params: Map<String, String>): ResultApiBean<AuthAreaResultBean>

    /** Flyable zones (country codes with their time ranges) of an aircraft (aircraftsn, airportarea, _sign). */
    @FormUrlEncoded
    @POST("Utils/fetchFlyableZones")
    suspend fun getFlyableZoneInfo(@FieldMap params: Map<String, String>): ResultApiBean<List<FlyableZoneInfo>>

    /** Flyable zone list of one aircraft, by serial number and signature. */
    @POST("Utils/queryDroneFlyZone")
    suspend fun queryDroneFlyZone(@Body request: DroneFlyZoneRequest): DroneFlyZoneResponse

    /** Temporary no-fly zones around a position. */
    @GET("Utils/fetchTmpNoFlyZone")
    suspend fun getTmpNoFlyZoom(@Query("lon") lo: Double, @Query("lat") la: Double): ApiResult<FlyZoneResult>
}
