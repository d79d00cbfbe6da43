package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * 感兴趣镜头的bean类
 */
data class CameraConcernedLensBean(
    //云台位置
    val gimbalType:String,
    //镜头id
    val lensID:Int
)
