/*
 * Argument keys for the camera lens type and the drone device id.
 */
package com.ixteto.common.constant

/**
 * 存放String Constants
 */
class StringConstants {

    companion object {
        //为fragment传递的相机类型参数
        const val ARGS_CAMERA_LENS_TYPE = "lensType"
        const val ARGS_DRONE_DEVICE_ID = "droneDeviceId"
    }

}
