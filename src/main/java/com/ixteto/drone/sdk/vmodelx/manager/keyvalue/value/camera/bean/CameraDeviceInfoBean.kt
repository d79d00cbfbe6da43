package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean

/**
 * Description: 相机设备信息
 * Camera device information：
 */
data class CameraDeviceInfoBean(
    var identifyCode: Int = 0,//相机识别码
    var deviceType: String? = null,//相机类型
    var deviceModel: String? = null,//相机型号
    var protocolVersion: Int = 0,//协议版本
    var manufacturer: String? = null,//制造商
    var firmwareVersion: String? = null,//固件软件版本

    var serialNumber: String? = null,//序列号
    var hardwareId: String? = null,//硬件ID
    var lensModel: String? = null,//镜头型号
    var lensSoftVersion: String? = null,//镜头软件版本
)
