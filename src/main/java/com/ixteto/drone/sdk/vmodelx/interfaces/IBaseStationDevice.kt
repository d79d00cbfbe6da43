package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.linkage.common.Type

/**
 * This does not extend IBaseDevice. Here getKeyManager is non-null, while getUpgradeKeyManager
 * defaults to null.
 */
interface IBaseStationDevice{
    //设备sn码
    fun getSn():String

    fun getKeyManager(): IKeyManager

    fun getUpgradeKeyManager(): IKeyManager? {
        return null
    }

    fun deviceNumber():Int

    //串口接口编号
    fun getDeviceNumber():Int

    fun setConnectState(connect:Boolean)

    //固件版本
    fun getVersion():String

    //设备类型
    fun getBsType():String
    //设备唯一标识
    fun type(): Type
    //Ota 推送文件
    fun getOtaUploadUrl():String{return ""}

    //Ota 查询进度
    fun getProgressQueryUrl():String{return ""}

    //底盘文件服务下载
    fun getFileServicePort():Int{return 0}
}
