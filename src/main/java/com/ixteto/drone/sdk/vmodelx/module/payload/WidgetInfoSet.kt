/*
 * Holds an optional list of CommonFile entries, which is null until it is assigned.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

class WidgetInfoSet {
    var data: List<CommonFile>? = null
}
