/*
 * Callback that receives whether a UTM report succeeded, along with the reported paths as a
 * string.
 */
package com.ixteto.drone.sdk.vmodelx.utm.callback

interface UTMReportResultCallback {
    fun onUtmReportResult(result:Boolean,paths:String)
}
