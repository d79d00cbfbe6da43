/*
 * Describes one album folder, whose thumbnailPath joins the folder's baseUrl in front of its
 * thumbnail.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import android.text.TextUtils

data class IxtetoAlbumBean internal constructor(
    var index: Int,
    var name: String,
    var thumbnail: String,
    var count: Int,
    var baseUrl: String?
) {
    val thumbnailPath
        get() =
        if(!TextUtils.isEmpty(thumbnail)) {
            baseUrl + thumbnail
        }else{
            // An empty thumbnail stays empty rather than turning into the bare base URL.
            thumbnail
        }

}
