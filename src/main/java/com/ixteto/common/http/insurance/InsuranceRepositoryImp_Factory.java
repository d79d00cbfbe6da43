/*
 * Dagger factory that constructs InsuranceRepositoryImp directly, with an InsuranceNetWorkApi
 * taken from the provider on each get(). Every call yields a new repository unless the component
 * scopes the binding.
 */
package com.ixteto.common.http.insurance;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceRepositoryImp_Factory implements Factory<InsuranceRepositoryImp> {
  private final Provider<InsuranceNetWorkApi> insuranceNetWorkApiProvider;

  public InsuranceRepositoryImp_Factory(
      Provider<InsuranceNetWorkApi> insuranceNetWorkApiProvider) {
    this.insuranceNetWorkApiProvider = insuranceNetWorkApiProvider;
  }

  @Override
  public InsuranceRepositoryImp get() {
    return newInstance(insuranceNetWorkApiProvider.get());
  }

  public static InsuranceRepositoryImp_Factory create(
      Provider<InsuranceNetWorkApi> insuranceNetWorkApiProvider) {
    return new InsuranceRepositoryImp_Factory(insuranceNetWorkApiProvider);
  }

  public static InsuranceRepositoryImp newInstance(
      InsuranceNetWorkApi insuranceNetWorkApi) {
    return new InsuranceRepositoryImp(insuranceNetWorkApi);
  }
}
