/*
 * Holds metadata for one camera media file; its helpers derive a file name, media type and key
 * from filePath and fileModifyTime as those fields stand when called.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum

data class PhotoFileInfoBean(

    var currentMode: CameraWorkModeEnum = CameraWorkModeEnum.UNKNOWN,


    var filePath: String? = null,
    /**
     * 缩略图路径
     */
    var thumbnailPath: String?=null,

    /**
     * 文件修改时间
     */
    var fileModifyTime: Long = 0,


    /**
     * 文件大小
     */
    var fileSize: Long = 0,

    /**
     * 文件类型
     */
    var fileFormat: Int = 0,

    /**
     * 分辨率
     */
    var photoResolution: PhotoResolutionBean? =null,


    ) {


   fun fileName():String{
      // "/a/b/c.JPG" gives "c.JPG"; a path with no slash comes back whole, and a null path gives
      // an empty name.
      return filePath?.substringAfterLast("/")?:""
    }


    fun isPhoto():Boolean{
        fileName().let {
            // Suffix checks ignore case, so "x.jpg" counts as a photo; an empty name matches
            // neither this nor isVideo.
            return it.endsWith(".JPG",true) || it.endsWith(".DNG",true)
        }
    }

    fun isVideo():Boolean{
        fileName().let {
            return it.endsWith(".MP4",true) || it.endsWith("MOV",true)|| it.endsWith("M4A",true)
        }
    }


    /**
     * 生成一个唯一标识符
     */
    fun generateUniqueKey(): String {
        // Path "/a.JPG" with time 5 gives "/a.JPG-5"; a null path prints as "null".
        return "$filePath-$fileModifyTime"
    }

}
