/*
 * Plain mutable width and height pair, both zero by default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

data class PhotoResolutionBean(

    var width: Int = 0,

    var hight: Int = 0

)
