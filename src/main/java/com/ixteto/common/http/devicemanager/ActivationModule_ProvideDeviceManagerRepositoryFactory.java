/*
 * Dagger factory for DeviceManagerRepository, the next link after the network API factory. On each
 * get() it pulls a DeviceManagerNetWorkApi from its provider and passes it to
 * ActivationModule.provideDeviceManagerRepository. The static methods let generated component code
 * create the factory or call the module directly without holding an instance.
 */
package com.ixteto.common.http.devicemanager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivationModule_ProvideDeviceManagerRepositoryFactory implements Factory<DeviceManagerRepository> {
  private final ActivationModule module;

  private final Provider<DeviceManagerNetWorkApi> dmNetWorkApiProvider;

  public ActivationModule_ProvideDeviceManagerRepositoryFactory(ActivationModule module,
      Provider<DeviceManagerNetWorkApi> dmNetWorkApiProvider) {
    this.module = module;
    this.dmNetWorkApiProvider = dmNetWorkApiProvider;
  }

  @Override
  public DeviceManagerRepository get() {
    return provideDeviceManagerRepository(module, dmNetWorkApiProvider.get());
  }

  public static ActivationModule_ProvideDeviceManagerRepositoryFactory create(
      ActivationModule module, Provider<DeviceManagerNetWorkApi> dmNetWorkApiProvider) {
    return new ActivationModule_ProvideDeviceManagerRepositoryFactory(module, dmNetWorkApiProvider);
  }

  public static DeviceManagerRepository provideDeviceManagerRepository(ActivationModule instance,
      DeviceManagerNetWorkApi dmNetWorkApi) {
    // A null return from the module fails here with NullPointerException rather than reaching the
    // injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceManagerRepository(dmNetWorkApi));
  }
}
