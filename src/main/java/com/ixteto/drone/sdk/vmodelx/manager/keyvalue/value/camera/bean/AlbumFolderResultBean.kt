/*
 * Holds an album folder listing with its result code; setBaseUrl writes one base URL into every
 * folder so each can build its thumbnail path.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.google.gson.annotations.SerializedName

data class AlbumFolderResultBean internal constructor(
    var result: Int,
    @SerializedName("folderList")
    var folderList: MutableList<IxtetoAlbumBean> = ArrayList()
)
{
    public fun setBaseUrl(baseUrl: String) {
        folderList?.forEach {
            it.baseUrl = baseUrl
        }
    }
}
