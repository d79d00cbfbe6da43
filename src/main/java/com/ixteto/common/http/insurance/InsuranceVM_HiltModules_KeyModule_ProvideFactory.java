/*
 * Dagger factory for the KeyModule entry. It is stateless, so the holder class creates one shared
 * instance on first use of create(), and get() boxes the constant true returned by
 * KeyModule.provide().
 */
package com.ixteto.common.http.insurance;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsuranceVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InsuranceVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InsuranceVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InsuranceVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceVM_HiltModules_KeyModule_ProvideFactory();
  }
}
