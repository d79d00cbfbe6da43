/*
 * A date and time split into separate nullable fields, each null until set.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

data class DateTime(
    var year: Int? = null,
    var month: Int? = null,
    var day: Int? = null,
    var hour: Int? = null,
    var minute: Int? = null,
    var second: Int? = null
)
