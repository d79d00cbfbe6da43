/*
 * Dagger factory that turns an InsuranceNetWorkApi into an InsuranceRepository. It calls
 * provideHSBCClient on the shared InsuranceNetWorkClient.INSTANCE, so there is no module field to
 * hold. Each get() fetches the API from its provider before the call.
 */
package com.ixteto.common.http.insurance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceNetWorkClient_ProvideHSBCClientFactory implements Factory<InsuranceRepository> {
  private final Provider<InsuranceNetWorkApi> insuranceNetWorkApiProvider;

  public InsuranceNetWorkClient_ProvideHSBCClientFactory(
      Provider<InsuranceNetWorkApi> insuranceNetWorkApiProvider) {
    this.insuranceNetWorkApiProvider = insuranceNetWorkApiProvider;
  }

  @Override
  public InsuranceRepository get() {
    return provideHSBCClient(insuranceNetWorkApiProvider.get());
  }

  public static InsuranceNetWorkClient_ProvideHSBCClientFactory create(
      Provider<InsuranceNetWorkApi> insuranceNetWorkApiProvider) {
    return new InsuranceNetWorkClient_ProvideHSBCClientFactory(insuranceNetWorkApiProvider);
  }

  public static InsuranceRepository provideHSBCClient(
      InsuranceNetWorkApi insuranceNetWorkApi) {
    // Throws NullPointerException if the client's provide method returns null.
    return Preconditions.checkNotNullFromProvides(InsuranceNetWorkClient.INSTANCE.provideHSBCClient(insuranceNetWorkApi));
  }
}
