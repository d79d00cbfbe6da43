/*
 * Holds stream pull URLs split into intranet and external groups; every field is nullable and
 * starts as null.
 */
package com.ixteto.drone.sdk.v2.bean

data class GetUrlResponse(
    var intranet: StreamUrlCollection? = null,
    var external: StreamUrlCollection? = null,
) {
    data class StreamUrlCollection(
        var pull: List<StreamUrl>? = null,
    )

    data class StreamUrl(var type: String? = null, var url: String? = null)
}
