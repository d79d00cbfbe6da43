/*
 * Dagger factory at the start of the insurance chain. It gives a Retrofit instance from its
 * provider to InsuranceNetWorkClient.INSTANCE.provideHSBCService to obtain the InsuranceNetWorkApi
 * that the repository factories consume. The provide method's result is null-checked.
 */
package com.ixteto.common.http.insurance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceNetWorkClient_ProvideHSBCServiceFactory implements Factory<InsuranceNetWorkApi> {
  private final Provider<Retrofit> retrofitProvider;

  public InsuranceNetWorkClient_ProvideHSBCServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InsuranceNetWorkApi get() {
    return provideHSBCService(retrofitProvider.get());
  }

  public static InsuranceNetWorkClient_ProvideHSBCServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InsuranceNetWorkClient_ProvideHSBCServiceFactory(retrofitProvider);
  }

  public static InsuranceNetWorkApi provideHSBCService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(InsuranceNetWorkClient.INSTANCE.provideHSBCService(retrofit));
  }
}
