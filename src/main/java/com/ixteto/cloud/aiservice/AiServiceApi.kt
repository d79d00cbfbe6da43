/*
 * Declares the Retrofit calls of the AI service and its account service. The suspend methods
 * return ApiResult wrappers. updateImage returns a Call that the caller has to execute itself.
 * requestDataSet yields a data set id, uploadImages asks for image slots, uploadImagesFinished
 * marks the upload done, and updateImage sends each file to a full URL given at call time.
 */
package com.ixteto.cloud.aiservice

import com.ixteto.cloud.aiservice.bean.CloudApiBean
import com.ixteto.cloud.aiservice.bean.DataSetIdResponse
import com.ixteto.cloud.aiservice.bean.ImagesResponse
import com.ixteto.cloud.aiservice.bean.LoginResponse
import com.ixteto.cloud.aiservice.bean.ModelListResponse
import com.ixteto.cloud.aiservice.bean.UserInfoResponse
import com.ixteto.cloud.aiservice.bean.request.DataSetRequest
import com.ixteto.cloud.aiservice.bean.request.LoginRequest
import com.ixteto.cloud.aiservice.bean.request.UploadImgFinishedRequest
import com.ixteto.cloud.aiservice.bean.request.UploadImgRequest
import com.ixteto.cloud.http.base.ResultApiBean
import com.ixteto.cloud.http.retrofit.result.ApiResult
import com.ixteto.cloud.http.utils.IxtetoEnterpriseUrl
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The AI service (models, data sets, image uploads) and the account service it logs in through.
 * The Domain-Name header picks the base URL that RetrofitManager registered for each.
 */
interface AiServiceApi {

    /**
     * Sends page and size as query parameters. Retrofit omits droneType when it is null.
     */
    @Headers("Domain-Name: " + IxtetoEnterpriseUrl.AISERVICE_DOMAIN_NAME)
    @GET("api/v1/models")
    suspend fun queryModelsList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("droneType") droneType: String?
    ): ApiResult<CloudApiBean<ModelListResponse>>

    /**
     * The credentials go in the JSON body. The response can be null.
     */
    @Headers("Domain-Name: " + IxtetoEnterpriseUrl.ACCOUNT_DOMAIN_NAME)
    @POST("api/v1/login/password")
    suspend fun loginByPassWord(@Body request: LoginRequest): ApiResult<LoginResponse?>

    /**
     * Takes no parameters.
     */
    @Headers("Domain-Name: " + IxtetoEnterpriseUrl.ACCOUNT_DOMAIN_NAME)
    @GET("api/v1/user/info")
    suspend fun getUserInfo(): ApiResult<UserInfoResponse>

    /**
     * Creates a data set and returns its id inside a ResultApiBean.
     */
    @Headers("Domain-Name: " + IxtetoEnterpriseUrl.AISERVICE_DOMAIN_NAME)
    @POST("api/v1/datasets")
    suspend fun requestDataSet(@Body request: DataSetRequest): ApiResult<ResultApiBean<DataSetIdResponse>>

    /**
     * Returns the upload slots for the images named in the request.
     */
    @Headers("Domain-Name: " + IxtetoEnterpriseUrl.AISERVICE_DOMAIN_NAME)
    @POST("api/v1/datasets/images")
    suspend fun uploadImages(@Body request: UploadImgRequest): ApiResult<ResultApiBean<ImagesResponse>>

    /**
     * Only the result code matters here, since the payload is typed as Any.
     */
    @Headers("Domain-Name: " + IxtetoEnterpriseUrl.AISERVICE_DOMAIN_NAME)
    @POST("api/v1/datasets/images/finished")
    suspend fun uploadImagesFinished(@Body request: UploadImgFinishedRequest): ApiResult<ResultApiBean<Any>>

    /** Puts one image to the storage URL the service gave for it. */
    @PUT
    fun updateImage(@Url url: String, @Body body: RequestBody): Call<ResponseBody>
}
