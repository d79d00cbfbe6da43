/*
 * Adapts InsuranceNetWorkApi's ApiResult responses to the app's Result type. isBuyRecord picks the
 * regional endpoint from the current country before calling. Both methods reduce Error and
 * Exception to an empty Result.Failure, so callers only learn success or failure.
 */
package com.ixteto.common.http.insurance

import com.ixteto.common.feature.location.CountryManager
import com.ixteto.common.http.response.BuyRecordResponse
import com.ixteto.common.http.response.DroneActiveResponse
import com.ixteto.cloud.http.retrofit.result.ApiResult
import com.ixteto.common.http.retrofit.result.Result
import javax.inject.Inject

class InsuranceRepositoryImp @Inject constructor(
    private val insuranceNetWorkApi: InsuranceNetWorkApi
) : InsuranceRepository {

    override suspend fun isBuyRecord(equipmentNo: String): Result<BuyRecordResponse> {
        // Only the exact value "CN" selects the account_cn endpoint; any other country code, such
        // as "US", goes to isBuyRecordCom.
        return if (CountryManager.currentCountry == "CN"){
            when (val result = insuranceNetWorkApi.isBuyRecordCN(equipmentNo)) {
                is ApiResult.Success -> {
                    Result.Success(result.data)
                }

                is ApiResult.Error -> {
                    // The error's details are dropped here, and Failure carries nothing that
                    // separates an error response from a thrown exception.
                    Result.Failure()
                }

                is ApiResult.Exception -> {
                    Result.Failure()
                }
            }
        }else{
            when (val result = insuranceNetWorkApi.isBuyRecordCom(equipmentNo)) {
                is ApiResult.Success -> {
                    Result.Success(result.data)
                }

                is ApiResult.Error -> {
                    Result.Failure()
                }

                is ApiResult.Exception -> {
                    Result.Failure()
                }
            }
        }
    }

    override suspend fun getHttpAircraftActiveState(aircraftsn: String,): Result<DroneActiveResponse> {
        // Uses the ApiResult variant of the activation endpoint, and there is no country switch
        // here.
        return when (val result = insuranceNetWorkApi.getAircraftActiveState(aircraftsn)) {
            is ApiResult.Success -> {
                Result.Success(result.data)
            }

            is ApiResult.Error -> {
                Result.Failure()
            }

            is ApiResult.Exception -> {
                Result.Failure()
            }
        }
    }
}
