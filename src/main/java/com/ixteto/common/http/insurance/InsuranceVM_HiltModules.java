/*
 * Two Hilt modules register InsuranceVM under its lazy class key. BindsModule binds it into the
 * ViewModel map, and KeyModule puts true under the same key to mark the class as available for
 * injection. Private constructors stop instantiation.
 */
package com.ixteto.common.http.insurance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InsuranceVM_HiltModules {
  private InsuranceVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InsuranceVM.class)
    public abstract ViewModel binds(InsuranceVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InsuranceVM.class)
    public static boolean provide() {
      return true;
    }
  }
}
