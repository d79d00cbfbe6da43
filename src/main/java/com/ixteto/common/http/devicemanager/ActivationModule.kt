/*
 * Dagger module that creates the device manager API from the shared Retrofit and wraps it in
 * DeviceManagerRepositoryImp. Both are singletons, so every caller gets the same repository and
 * API instance.
 */
package com.ixteto.common.http.devicemanager

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ActivationModule {
    @Provides
    @Singleton
    fun provideDeviceManagerRepository(dmNetWorkApi: DeviceManagerNetWorkApi): DeviceManagerRepository {
        return DeviceManagerRepositoryImp(dmNetWorkApi)
    }

    @Provides
    @Singleton
    fun provideDeviceManagerNetWorkApi(retrofit: Retrofit): DeviceManagerNetWorkApi {
        return retrofit.create(DeviceManagerNetWorkApi::class.java)
    }
}
