/*
 * Holds an image style plus five integer adjustments, each defaulting to 0, with the style
 * defaulting to UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ImageStyleEnum

data class ImageStyleBean(
    var style: ImageStyleEnum = ImageStyleEnum.UNKNOWN,//样式
    var brightness: Int = 0,//亮度
    var contrast: Int = 0,//对比度
    var saturation: Int = 0,//饱和度
    var hue: Int = 0,//色调
    var sharpness: Int = 0//锐度
)
