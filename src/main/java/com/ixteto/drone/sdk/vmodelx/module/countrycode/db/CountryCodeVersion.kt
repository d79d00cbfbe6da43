/*
 * Two compile-time string constants used as country code version labels.
 */
package com.ixteto.drone.sdk.vmodelx.module.countrycode.db

object CountryCodeVersion {
    const val VERSION_1 = "version_1"
    const val VERSION_2 = "version_2"
}
