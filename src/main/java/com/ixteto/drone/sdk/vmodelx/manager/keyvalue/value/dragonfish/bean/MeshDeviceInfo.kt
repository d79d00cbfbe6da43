package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean

/**Mesh设备信息 */
data class MeshDeviceInfo(
    var deviceID:String,                     //设备ID
    var deviceName:String,                   //设备名称
    var priority:Int,                        //优先级
    var isOnline:Int,                        //是否在线
    var payloadList:MutableList<Int>     //负载状态
)
