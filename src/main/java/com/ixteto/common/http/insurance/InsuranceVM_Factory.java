/*
 * Dagger factory that builds InsuranceVM through its constructor, using an InsuranceRepository
 * fetched from the provider each time get() runs. This is the end of the Retrofit, API, repository
 * and view model chain.
 */
package com.ixteto.common.http.insurance;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceVM_Factory implements Factory<InsuranceVM> {
  private final Provider<InsuranceRepository> insuranceRepositoryProvider;

  public InsuranceVM_Factory(Provider<InsuranceRepository> insuranceRepositoryProvider) {
    this.insuranceRepositoryProvider = insuranceRepositoryProvider;
  }

  @Override
  public InsuranceVM get() {
    return newInstance(insuranceRepositoryProvider.get());
  }

  public static InsuranceVM_Factory create(
      Provider<InsuranceRepository> insuranceRepositoryProvider) {
    return new InsuranceVM_Factory(insuranceRepositoryProvider);
  }

  public static InsuranceVM newInstance(InsuranceRepository insuranceRepository) {
    return new InsuranceVM(insuranceRepository);
  }
}
