/*
 * Holds one media entry's metadata, which may nest further entries in filelist, and builds full
 * addresses by prefixing baseUrl to each stored relative path. Calling setBaseUrl on the top entry
 * gives every nested entry the same prefix.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class IxtetoMediaBean(
    var index: Int,
    var path: String?,
    var size: Long?,
    var name: String?,
    var thumbnail: String?,
    var screennail: String?,
    var mediaType: Int?,
    var timestamp: Long = 0L,
    var width: Int?,
    var height: Int?,
    var fps: Int?,
    var codingType: String?,
    var duration: Int?,
    var fileType: Int?,
    var encrypted: Int?,
    @SerializedName("filelist")
    var filelist: MutableList<IxtetoMediaBean> = mutableListOf(),
    var preview: String?,
    var cameraType: Int?,
    var key: String?,
    private var baseUrl: String?
) {
    // 使用if表达式实现条件赋值
    val thumbnailPath: String
        get() = if (!TextUtils.isEmpty(thumbnail)) baseUrl + thumbnail else ""

    /**
     * A null or empty preview yields "" instead of the bare prefix; with baseUrl "/media/" and
     * preview "p.jpg", the result is "/media/p.jpg".
     */
    val previewPath: String
        get() = if (!TextUtils.isEmpty(preview)) baseUrl + preview else ""

    val originPath: String
        get() = if (!TextUtils.isEmpty(path)) baseUrl + path else ""

    val screennailPath: String
        get() = if (!TextUtils.isEmpty(screennail)) baseUrl + screennail else ""

    // 设置baseUrl
    fun setBaseUrl(url: String) {
        // Recurses through filelist, so each nesting level is updated.
        baseUrl = url
        // 更新fileList中所有文件的baseUrl
        filelist.forEach { it.setBaseUrl(url) }
    }
}
