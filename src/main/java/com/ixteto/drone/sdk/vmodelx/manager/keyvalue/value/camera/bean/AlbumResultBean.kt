/*
 * Holds a media list with its result code and total count; setBaseUrl passes one base URL to every
 * IxtetoMediaBean in pathlist.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.google.gson.annotations.SerializedName

data class AlbumResultBean internal constructor(
    var result: Int,
    var totalCnt: Int,
    @SerializedName("pathlist")
    var pathlist: MutableList<IxtetoMediaBean> = ArrayList()
) {
    fun setBaseUrl(baseUrl: String) {
        pathlist?.forEach {
            it.setBaseUrl(baseUrl)
        }
    }
}
