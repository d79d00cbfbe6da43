package com.ixteto.drone.sdk.vmodelx.device.statenew

/**
 * String names for camera lens and gimbal messages; the trailing comments give each value's
 * meaning, such as the lens zoom, which is given in steps of 0.1x.
 */
object LocalCameraMsgConstant {
    const val CAMERA_LEN_ZOOM = "CameraLenZoom"                         //变倍值(0.1x)
    const val CAMERA_LEN_INFO = "CameraLenInfoBean"                     //镜头信息
    const val GIMBAL_TYPE = "GimbalType"                                //云台类型
    const val GIMBAL_ATTITUDE = "GimbalAttitude"                        //云台姿态
    const val GIMBAL_LED1_STATUS = "GimbalLed1Status"                   //可见光灯光状态
    const val GIMBAL_LED2_STATUS = "GimbalLed2Status"                   //热成像灯光状态
    const val GIMBAL_LASER_LED_STATUS = "GimbalLaserLedStatus"          //激光灯光状态
}
