/*
 * Declares one suspending Retrofit POST that sends a RequestDroneUom as the body and returns the
 * UOMData answer wrapped in ApiResult.
 */
package com.ixteto.drone.sdk.vmodelx.manager.uas.uom.api

import com.ixteto.cloud.http.retrofit.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The UOM (real-name registration) service.
 */
interface UASServiceApi {
    /**
     * The path is relative, so it is joined to the base URL of whichever Retrofit instance builds
     * this interface.
     */
    @POST("api/v1/uom/aircraft/state")
    suspend fun checkUOMState(@Body request: RequestDroneUom): ApiResult<UOMData>
}
