/*
 * Converts FileUploadBean to and from a protobuf FileUploadMsg packed in Any, carrying just the
 * file type and file name. It also converts the bean to and from JSON with Gson. It overrides
 * getParameterMessageType to report ANY_DATA.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.CommonMessage
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileUploadBean
import com.google.gson.Gson
import com.google.protobuf.Any

class FileUploadBeanConvert:IIxtetoConverter<FileUploadBean, CommonMessage.FileUploadMsg>(){
    override fun pack(bean: FileUploadBean): Any? {
        return AnyUtil.packMessage(CommonMessage.FileUploadMsg.newBuilder().setFileType(bean.fileType).
        setFileName(bean.fileName).build())
    }

    override fun unpack(message: Any?): FileUploadBean? {
        val msg = message?.unpackMessage(CommonMessage.FileUploadMsg::class.java)
        return msg?.let {
            // The bean is created with its no-argument constructor and then filled in, so its
            // fileType and fileName must stay mutable for this to compile.
            FileUploadBean().apply {
                fileType = it.fileType
                fileName = it.fileName
            }
        }

    }

    override fun getJsonStr(): String {
        return Gson().toJson(FileUploadBean(1, "/file/sdcard/test.txt"))
    }

    override fun fromJsonStr(str: String): FileUploadBean {
        return Gson().fromJson(str, FileUploadBean::class.java)
    }

    /**
     * This is a fixed value that does not depend on the bean or on the message contents.
     */
    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }
}
