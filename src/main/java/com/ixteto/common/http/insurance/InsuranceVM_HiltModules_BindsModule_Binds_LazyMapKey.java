/*
 * Holds InsuranceVM's fully qualified name as the string key for the BindsModule map entry.
 */
package com.ixteto.common.http.insurance;

public final class InsuranceVM_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ixteto.common.http.insurance.InsuranceVM";

  static InsuranceVM keepFieldType;
}
