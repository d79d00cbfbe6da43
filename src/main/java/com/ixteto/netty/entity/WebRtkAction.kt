/*
 * Carries a command with an optional RTK longitude, latitude and altitude; every field defaults to
 * null.
 */
package com.ixteto.netty.entity

data class WebRtkAction(
    var command: String? = null,
    var rtkLng: Double? = null,
    var rtkLat: Double? = null,
    var altitude: Double? = null
)
