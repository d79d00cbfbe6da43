/*
 * Dagger factory that builds DeviceManagerRepositoryImp through its constructor, passing a
 * DeviceManagerNetWorkApi fetched from the provider on each get(). No null check is made because a
 * constructor call cannot yield null, unlike the module provide methods.
 */
package com.ixteto.common.http.devicemanager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceManagerRepositoryImp_Factory implements Factory<DeviceManagerRepositoryImp> {
  private final Provider<DeviceManagerNetWorkApi> deviceManagerNetWorkApiProvider;

  public DeviceManagerRepositoryImp_Factory(
      Provider<DeviceManagerNetWorkApi> deviceManagerNetWorkApiProvider) {
    this.deviceManagerNetWorkApiProvider = deviceManagerNetWorkApiProvider;
  }

  @Override
  public DeviceManagerRepositoryImp get() {
    return newInstance(deviceManagerNetWorkApiProvider.get());
  }

  public static DeviceManagerRepositoryImp_Factory create(
      Provider<DeviceManagerNetWorkApi> deviceManagerNetWorkApiProvider) {
    return new DeviceManagerRepositoryImp_Factory(deviceManagerNetWorkApiProvider);
  }

  // Static entry point, so code holding a ready API object can build the repository without a
  // provider.
  public static DeviceManagerRepositoryImp newInstance(
      DeviceManagerNetWorkApi deviceManagerNetWorkApi) {
    return new DeviceManagerRepositoryImp(deviceManagerNetWorkApi);
  }
}
