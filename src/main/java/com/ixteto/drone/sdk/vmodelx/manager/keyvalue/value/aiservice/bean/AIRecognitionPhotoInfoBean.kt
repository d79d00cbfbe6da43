package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.bean

/**
 * <p>
 * 照片信息数据
 * </p>
 */
data class AIRecognitionPhotoInfoBean (
    var eventId:Long = 0,
    var fileId: String = "",  //证据collect返回的fileId
    var path: String = "",    //文件绝对路径
    var shootingType: Int = 0, //拍摄方式 0：拍照，1：录像
    var fileExpand: AIFileExpandInfoBean? = null,//人群密度信息
    var metadata: AIMetadataInfoBean?=null , //载入机身的信息
    var objNum:Int = 0,
    var objInfo:List<AIPhotoDetectObjectInfoBean> = listOf()
)
