/*
 * Holds InsuranceVM's fully qualified name as the string key for the KeyModule map entry.
 */
package com.ixteto.common.http.insurance;

public final class InsuranceVM_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ixteto.common.http.insurance.InsuranceVM";

  static InsuranceVM keepFieldType;
}
