/*
 * Contract that the view model calls for the insurance purchase check and the activation check; it
 * returns Result rather than the network layer's ApiResult.
 */
package com.ixteto.common.http.insurance

import com.ixteto.common.http.response.BuyRecordResponse
import com.ixteto.common.http.response.DroneActiveResponse
import com.ixteto.common.http.retrofit.result.Result

interface InsuranceRepository {
    /**
     * 是否购买过保险
     */
    suspend fun isBuyRecord(equipmentNo:String):Result<BuyRecordResponse>

    /**
     * 是否购买过保险>是否激活
     */
    suspend fun getHttpAircraftActiveState(aircraftSn: String):Result<DroneActiveResponse>
}
