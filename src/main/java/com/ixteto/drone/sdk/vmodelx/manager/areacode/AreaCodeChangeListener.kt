/*
 * Reports area code changes, where the previous code may be null.
 */
package com.ixteto.drone.sdk.vmodelx.manager.areacode

interface AreaCodeChangeListener {
    fun onUpdate(from: AreaCodeData?, to: AreaCodeData)

    fun onDBLoadFinish(success: Boolean) {

    }
}
