/*
 * Converts a list of file descriptions between FileInfoListDataBean and a protobuf FileInfoList
 * carried inside a protobuf Any, and between the bean and JSON through Gson. pack builds one
 * FileInfo per bean entry in list order and wraps the result with AnyUtil. unpack reverses this
 * and rebuilds the entries in the same order. getJsonStr and fromJsonStr work apart from the
 * protobuf path.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common

import ixteto.protocol.CommonMessage
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileInfoDataBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.FileInfoListDataBean
import com.google.gson.Gson
import com.google.protobuf.Any
import com.google.protobuf.ByteString

class FileInfoListConverter :
    IIxtetoConverter<FileInfoListDataBean, CommonMessage.FileInfoList>() {

    override fun pack(bean: FileInfoListDataBean): Any? {
        // An empty bean list yields a FileInfoList with no entries. The MD5 string is stored as
        // its UTF-8 bytes, which unpack turns back into the same string.
        val list = CommonMessage.FileInfoList.newBuilder()
            .addAllFileInfoList(bean.fileInfoList.map { fileData ->
                CommonMessage.FileInfo.newBuilder()
                    .setFileType(fileData.fileType)
                    .setFileName(fileData.fileName)
                    .setFileMd5(ByteString.copyFromUtf8(fileData.fileMd5))
                    .setFileVersion(fileData.fileVersion)
                    .build()
            })
            .build()
        return AnyUtil.packMessage(list)
    }

    override fun unpack(message: Any?): FileInfoListDataBean? {
        val list = message?.unpackMessage(CommonMessage.FileInfoList::class.java)
        // Returns null when message is null or unpackMessage yields null, instead of building a
        // bean.
        return list?.let { data ->
            FileInfoListDataBean(data.fileInfoListList.map {
                FileInfoDataBean(it.fileType, it.fileName, it.fileMd5.toStringUtf8(), it.fileVersion)
            })
        }
    }

    override fun getJsonStr(): String {
        return Gson().toJson(
            FileInfoListDataBean(
                listOf(
                    FileInfoDataBean(1, "/file/sdcard/test.txt", "md5_hash_1", "version_1"),
                    FileInfoDataBean(2, "/file/sdcard/image.png", "md5_hash_2", "version_2")
                )
            )
        )
    }

    override fun fromJsonStr(str: String): FileInfoListDataBean {
        return Gson().fromJson(str, FileInfoListDataBean::class.java)
    }
}
