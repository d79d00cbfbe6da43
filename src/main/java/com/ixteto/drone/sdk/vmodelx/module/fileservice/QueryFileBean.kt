package com.ixteto.drone.sdk.vmodelx.module.fileservice

/**
 * id : prettyCamera.2018-10-12.090628.jpg
 * path : DCIM/
 * type : 11
 * mtime : 1539336388
 * size :
 */
data class QueryFileBean(var id: String?, var path: String?, var type: Int,var size: String?,@Deprecated("废弃",ReplaceWith("mtime")) var time: String = "",var mtime: String = "", var isSelector: Boolean = false,var directory:String = "")
