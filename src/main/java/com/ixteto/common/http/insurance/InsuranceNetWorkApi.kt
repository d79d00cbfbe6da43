/*
 * Declares the Retrofit endpoints for two checks: an aircraft's activation state, and whether
 * insurance was bought for a piece of equipment. Each request is a form-encoded POST with a single
 * field. The ApiResult variants return a wrapped outcome that InsuranceRepositoryImp maps. The
 * variants without it return the decoded body directly, so a failed call reaches the caller as an
 * exception.
 */
package com.ixteto.common.http.insurance

import com.ixteto.common.http.response.BuyRecordResponse
import com.ixteto.common.http.response.DroneActiveResponse
import com.ixteto.cloud.http.retrofit.result.ApiResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface InsuranceNetWorkApi {


    /**
     * Sends a fixed no_token header. Its effect depends on how the client's interceptors read it.
     */
    @FormUrlEncoded
    @POST("/personal_center/index.php/Utils/getAircraftActiveState")
    @Headers("no_token:true")
    suspend fun getAircraftActiveState(@Field("aircraftsn")aircraftsn:String): ApiResult<DroneActiveResponse>

    /**
     * Same path, field and header as getAircraftActiveState; only the name differs.
     */
    @FormUrlEncoded
    @POST("/personal_center/index.php/Utils/getAircraftActiveState")
    @Headers("no_token:true")
    suspend fun getAircraftActiveResponseResult(@Field("aircraftsn")aircraftsn:String): ApiResult<DroneActiveResponse>

    @FormUrlEncoded
    @POST("/personal_center/index.php/Utils/getAircraftActiveState")
    @Headers("no_token:true")
    suspend fun getAircraftActiveStateNormal(@Field("aircraftsn")aircraftsn:String): DroneActiveResponse

    /**
     * The CN and Com variants share the path and field and differ only in the Domain-Name header
     * value.
     */
    @FormUrlEncoded
    @POST("ixteto-order-application/personal-center-entity/isBuyRecord")
    @Headers("Domain-Name:account_cn")
    suspend fun isBuyRecordCN(@Field("equipmentNo")equipmentNo:String): ApiResult<BuyRecordResponse>


    @FormUrlEncoded
    @POST("ixteto-order-application/personal-center-entity/isBuyRecord")
    @Headers("Domain-Name:account_cn")
    suspend fun isBuyRecordCNNormal(@Field("equipmentNo")equipmentNo:String): BuyRecordResponse

    @FormUrlEncoded
    @POST("ixteto-order-application/personal-center-entity/isBuyRecord")
    @Headers("Domain-Name:account_com")
    suspend fun isBuyRecordCom(@Field("equipmentNo")equipmentNo:String): ApiResult<BuyRecordResponse>

    @FormUrlEncoded
    @POST("ixteto-order-application/personal-center-entity/isBuyRecord")
    @Headers("Domain-Name:account_com")
    suspend fun isBuyRecordComNormal(@Field("equipmentNo")equipmentNo:String): BuyRecordResponse
}
