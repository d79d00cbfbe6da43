/*
 * Dagger factory that builds DeviceManagerNetWorkApi by passing a Retrofit instance from its
 * provider to ActivationModule's provide method. Each get() asks the provider again and calls the
 * module again, so whether one API object is reused is decided by the component that wraps this
 * factory.
 */
package com.ixteto.common.http.devicemanager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivationModule_ProvideDeviceManagerNetWorkApiFactory implements Factory<DeviceManagerNetWorkApi> {
  private final ActivationModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ActivationModule_ProvideDeviceManagerNetWorkApiFactory(ActivationModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceManagerNetWorkApi get() {
    return provideDeviceManagerNetWorkApi(module, retrofitProvider.get());
  }

  public static ActivationModule_ProvideDeviceManagerNetWorkApiFactory create(
      ActivationModule module, Provider<Retrofit> retrofitProvider) {
    return new ActivationModule_ProvideDeviceManagerNetWorkApiFactory(module, retrofitProvider);
  }

  public static DeviceManagerNetWorkApi provideDeviceManagerNetWorkApi(ActivationModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, because this binding does not
    // allow null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceManagerNetWorkApi(retrofit));
  }
}
