/*
 * Maps FileMsgDataBean to and from a protobuf FileDeleteMsg wrapped in Any, copying only the file
 * type and file name. It also converts the bean to and from JSON with Gson.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.CommonMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileMsgDataBean
import com.google.gson.Gson
import com.google.protobuf.Any

class FileInfoMsgConverter:IIxtetoConverter<FileMsgDataBean, CommonMessage.FileDeleteMsg>(){
    override fun pack(bean: FileMsgDataBean): Any? {
        return AnyUtil.packMessage(CommonMessage.FileDeleteMsg.newBuilder().setFileType(bean.fileType).setFileName(bean.fileName).build())
    }

    override fun unpack(message: Any?): FileMsgDataBean? {
        val fileMsg = message?.unpackMessage(CommonMessage.FileDeleteMsg::class.java)
        // Returns null when message is null or when unpackMessage yields null.
        return fileMsg?.let { FileMsgDataBean(it.fileType, it.fileName) }
    }

    override fun getJsonStr(): String {
        // Sample JSON is built from a fixed bean and does not depend on any received message.
        return Gson().toJson(FileMsgDataBean(1, "/file/sdcard/test.txt"))
    }

    override fun fromJsonStr(str: String): FileMsgDataBean {
        return Gson().fromJson(str, FileMsgDataBean::class.java)
    }
}
