/*
 * Retrofit interface for aircraft activation, deactivation, registration, alias, UOM and fly-zone
 * calls. It is resolved against the shared Retrofit base URL, so it uses the interceptors and
 * converters set up there. Each method is a suspend function returning ApiResult, which Retrofit
 * hands to a call adapter factory that accepts that type.
 */
package com.ixteto.common.http.devicemanager

import com.ixteto.common.http.base.RequestDroneFlyZone
import com.ixteto.common.http.request.DeactiveAircraft
import com.ixteto.common.http.response.ActiveAircraftRequest
import com.ixteto.common.http.response.ActiveAircraftResponse
import com.ixteto.common.http.response.AircraftActiveResponse
import com.ixteto.common.http.response.DroneFlyZone
import com.ixteto.common.http.response.PersonalRegProductsResponse
import com.ixteto.common.http.response.RegDeviceResponse
import com.ixteto.common.http.response.UOMData
import com.ixteto.common.http.response.UpdateCustomerResponse
import com.ixteto.cloud.http.retrofit.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface DeviceManagerNetWorkApi {

    /**
     * The serial is sent as a form field. The no_token:true header is added to this request and to
     * the two zone/UOM queries, where the client's interceptors can read it.
     */
    @FormUrlEncoded
    @POST("/personal_center/index.php/Utils/getAircraftActiveState")
    @Headers("no_token:true")
    suspend fun getAircraftActiveState(@Field("aircraftsn") aircraftsn: String): ApiResult<AircraftActiveResponse>


    /**
     * The request object is serialized into the JSON body by the first converter that accepts it.
     */
    @POST("/personal_center/index.php/Utils/deactiveAircraft")
    suspend fun deactiveAircraft(
        @Body request: DeactiveAircraft
    ): ApiResult<UpdateCustomerResponse>

    @POST("/personal_center/index.php/Utils/activeAircraft")
    suspend fun activeAircraft(
        @Body activeResponse: ActiveAircraftRequest
    ): ApiResult<ActiveAircraftResponse>

    /**
     * Each map entry becomes one form field. Here the route is selected by the a query parameter
     * on the shared /personal_center/ path, not by a distinct path.
     */
    @FormUrlEncoded
    @POST("/personal_center/?a=updateDeviceAlias")
    suspend fun updateDeviceAlias(@FieldMap params: Map<String, String>): ApiResult<UpdateCustomerResponse>

    //查询禁飞区数据
    @POST("/personal_center/index.php/Utils/fetchFlyableZoneList")
    @Headers("no_token:true")
    suspend fun queryDroneFlyZone(@Body drone: RequestDroneFlyZone): ApiResult<DroneFlyZone>

    //查询飞机UOM状态
    @POST("/personal_center/index.php/Utils/queryUavRegStateOnUOM")
    @Headers("no_token:true")
    suspend fun checkUOMState(@Body drone: RequestDroneFlyZone): ApiResult<UOMData>

    /**
     * The customer code and the aircraft serial are sent as two separate form fields.
     */
    @FormUrlEncoded
    @POST("/personal_center/?a=regProductUAV")
    suspend fun regProductUAV(
        @Field("customerCode") customerCode: String,
        @Field("aircraftSerialNumber") aircraftSerialNumber: String
    ): ApiResult<RegDeviceResponse>

    /**
     * The value is sent under the form key usercode, whatever the parameter is named.
     */
    @FormUrlEncoded
    @POST("/personal_center/?a=queryProducts")
    suspend fun queryProducts(@Field("usercode") params: String): ApiResult<PersonalRegProductsResponse>

    /**
     * Takes only the aircraft serial. It returns the same response type as registration.
     */
    @FormUrlEncoded
    @POST("/personal_center/?a=unbindDevices")
    suspend fun unbindDevices(@Field("aircraftSerialNumber") aircraftSerialNumber: String): ApiResult<RegDeviceResponse>

}
