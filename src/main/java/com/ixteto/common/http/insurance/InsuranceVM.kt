/*
 * Exposes the repository checks to UI code as suspend functions that return a nullable response,
 * where null stands for any failure. Callers must run them from a coroutine; nothing here launches
 * one or caches results.
 */
package com.ixteto.common.http.insurance

import androidx.lifecycle.ViewModel
import com.ixteto.common.http.response.BuyRecordResponse
import com.ixteto.common.http.response.DroneActiveResponse
import com.ixteto.common.http.retrofit.result.Result
import javax.inject.Inject

class InsuranceVM @Inject constructor(
    private val insuranceRepository: InsuranceRepository
) : ViewModel() {

    suspend fun isBuyRecord(equipmentNo: String): BuyRecordResponse? {

        return when (val result = insuranceRepository.isBuyRecord(equipmentNo)) {
            is Result.Success -> {
                result.value
            }

            is Result.Failure -> {
                // Every failure maps to the same null, so a caller cannot tell a network exception
                // from an error response.
                null
            }

        }

    }

    suspend fun getHttpAircraftActiveState(aircraftSn: String): DroneActiveResponse? {
        return when (val result = insuranceRepository.getHttpAircraftActiveState(aircraftSn)) {
            is Result.Success -> {
                result.value
            }

            is Result.Failure -> {
                null
            }

        }

    }


}
