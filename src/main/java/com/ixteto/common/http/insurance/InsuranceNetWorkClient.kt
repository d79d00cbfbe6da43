/*
 * Dagger module that builds InsuranceNetWorkApi from the injected Retrofit and supplies
 * InsuranceRepositoryImp wherever an InsuranceRepository is requested.
 */
package com.ixteto.common.http.insurance

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object InsuranceNetWorkClient {

    @Provides
    fun provideHSBCService(retrofit: Retrofit): InsuranceNetWorkApi {
        return retrofit.create(InsuranceNetWorkApi::class.java)
    }

    @Provides
    fun provideHSBCClient(insuranceNetWorkApi: InsuranceNetWorkApi
    ): InsuranceRepository {
        return InsuranceRepositoryImp(insuranceNetWorkApi)
    }
}
