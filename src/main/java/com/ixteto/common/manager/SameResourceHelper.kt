/*
 * Maps the app build, the device the app runs on and the drone model to Android drawable and
 * string resource ids, so screens can show the image or text that fits the hardware.
 * Remote-control images follow AppInfoManager.getAppRunningDevice(), the height-limit text and
 * pair image follow AppInfoManager flags, and all other images follow the droneType of the drone
 * passed in. The object keeps no state of its own, and each call reads the current values again.
 * Unmatched devices and drone types, and null drones, fall through to a generic default resource.
 */
package com.ixteto.common.manager

import com.ixteto.common.R
import com.ixteto.common.manager.appinfo.AppRunningDeviceEnum
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice

object SameResourceHelper {

    /**
     * 遥控器图标
     */
    fun getRemoteControlRes(): Int {
        // The device is read on every call and not cached, so a later change of running device
        // shows up on the next lookup.
        val runningDevice = AppInfoManager.getAppRunningDevice()
        return when (runningDevice) {
            // The 6.0 and 6.4 pads share one branch; for example IxtetoRemotePad6_0 returns
            // common_ic_remote_control_pad_64.
            AppRunningDeviceEnum.IxtetoRemotePad6_0, AppRunningDeviceEnum.IxtetoRemotePad6_4 -> {
                R.drawable.common_ic_remote_control_pad_64
            }
            AppRunningDeviceEnum.IxtetoRemotePad7_9 -> {
                R.drawable.common_ic_remote_control_pad
            }
            AppRunningDeviceEnum.IxtetoRemotePad10_9 -> {
                R.drawable.common_ic_remote_control_pad_gsp
            }
            else -> {
                // Unlisted devices get the same icon as the 7.9 pad.
                R.drawable.common_ic_remote_control_pad
            }
        }
    }

    /**
     * 遥控器绑定图标
     */
    fun getRemoteGuideRes(): Int {
        val runningDevice = AppInfoManager.getAppRunningDevice()
        return when (runningDevice) {
            // The 6.0 and 6.4 pads are separate branches here but return the same _64 guide image.
            AppRunningDeviceEnum.IxtetoRemotePad6_0 -> {
                R.drawable.icon_bg_guide_remote_64
            }
            AppRunningDeviceEnum.IxtetoRemotePad6_4 -> {
                R.drawable.icon_bg_guide_remote_64
            }
            AppRunningDeviceEnum.IxtetoRemotePad7_9 -> {
                R.drawable.icon_bg_guide_remote
            }
            AppRunningDeviceEnum.IxtetoRemotePad10_9 -> {
                // The 10.9 pad reuses the icon that getRemoteControlRes returns for it, not a
                // guide image.
                R.drawable.common_ic_remote_control_pad_gsp
            }
            else -> {
                R.drawable.icon_bg_guide_remote
            }
        }
    }

    /**
     * 自定义按键图标
     */
    fun getRemoteCustomDefineRes(): Int {
        val runningDevice = AppInfoManager.getAppRunningDevice()
        return when (runningDevice) {
            // Only the 6.0 and 6.4 pads get the small variant; 7.9, 10.9 and any other device get
            // the regular one.
            AppRunningDeviceEnum.IxtetoRemotePad6_0 -> {
                R.drawable.setting_icon_remote_custom_define_small
            }
            AppRunningDeviceEnum.IxtetoRemotePad6_4 -> {
                R.drawable.setting_icon_remote_custom_define_small
            }
            AppRunningDeviceEnum.IxtetoRemotePad7_9 -> {
                R.drawable.setting_icon_remote_custom_define
            }
            AppRunningDeviceEnum.IxtetoRemotePad10_9 -> {
                R.drawable.setting_icon_remote_custom_define
            }
            else -> {
                R.drawable.setting_icon_remote_custom_define
            }
        }
    }

    /**
     * 根据当前应用类型，获取对应的字串资源id
     */
    fun getLimitContentTipRes(): Int {
        // Gives the standard text when AppInfoManager reports the Ixteto app and the neutral text
        // in every other case.
        return if (AppInfoManager.isIxtetoApp()) {
            R.string.common_text_limit_height_content
        } else {
            R.string.common_text_limit_height_content_neutral
        }
    }

    /**
     * 配对资源文件
     */
    fun getPairResources(): Int {
        // The flags are checked in the order H, M, S, so if more than one were true the H image
        // would win; when none is true the generic pair image is used.
        return when {
            AppInfoManager.isModelH() -> R.drawable.mission_ic_pair_click_plane_modelh
            AppInfoManager.isModelM() -> R.drawable.mission_ic_pair_click_plane_modelm
            AppInfoManager.isModelS() -> R.drawable.mission_ic_pair_click_plane_models
            else -> R.drawable.mission_ic_pair_click_plane
        }
    }

    /**
     * 无人机类型获取对应的无人机图标
     */
    fun getDroneIconRes(droneType: DroneType?): Int {
        // A null droneType matches no branch and gives the generic image. The ids match those of
        // getIMUDroneIcon0Res, but this method takes the type directly instead of a device.
        return when {
            droneType == DroneType.MODEL_S -> R.drawable.setting_icon_models_imu_0
            droneType == DroneType.MODEL_H -> R.drawable.setting_icon_modelh_imu_0
            droneType == DroneType.MODEL_M -> R.drawable.setting_icon_modelm_imu_0
            else -> R.drawable.setting_icon_imu_0
        }
    }

    /**
     * IMU 图标0
     */
    fun getIMUDroneIcon0Res(drone: IIxtetoDroneDevice?): Int {
        return when {
            // drone?.droneType evaluates to null for a null drone, so a missing device reaches the
            // else branch and gets the generic image instead of throwing.
            drone?.droneType == DroneType.MODEL_S -> R.drawable.setting_icon_models_imu_0
            drone?.droneType == DroneType.MODEL_H -> R.drawable.setting_icon_modelh_imu_0
            drone?.droneType == DroneType.MODEL_M -> R.drawable.setting_icon_modelm_imu_0
            else -> R.drawable.setting_icon_imu_0
        }
    }

    /**
     * IMU 图标1
     */
    fun getIMUDroneIcon1Res(drone: IIxtetoDroneDevice?): Int {
        return when {
            // Same pattern as icon 0: MODEL_S, MODEL_H and MODEL_M each have their own _1 image,
            // and any other type or a null drone gets the generic one.
            drone?.droneType == DroneType.MODEL_S -> R.drawable.setting_icon_models_imu_1
            drone?.droneType == DroneType.MODEL_H -> R.drawable.setting_icon_modelh_imu_1
            drone?.droneType == DroneType.MODEL_M -> R.drawable.setting_icon_modelm_imu_1
            else -> R.drawable.setting_icon_imu_1
        }
    }

    /**
     * IMU 图标2
     */
    fun getIMUDroneIcon2Res(drone: IIxtetoDroneDevice?): Int {
        return when {
            // Same drone-type rules, using the _2 images.
            drone?.droneType == DroneType.MODEL_S -> R.drawable.setting_icon_models_imu_2
            drone?.droneType == DroneType.MODEL_H -> R.drawable.setting_icon_modelh_imu_2
            drone?.droneType == DroneType.MODEL_M -> R.drawable.setting_icon_modelm_imu_2
            else -> R.drawable.setting_icon_imu_2
        }
    }

    /**
     * IMU 图标3
     */
    fun getIMUDroneIcon3Res(drone: IIxtetoDroneDevice?): Int {
        return when {
            // Same drone-type rules, using the _3 images.
            drone?.droneType == DroneType.MODEL_S -> R.drawable.setting_icon_models_imu_3
            drone?.droneType == DroneType.MODEL_H -> R.drawable.setting_icon_modelh_imu_3
            drone?.droneType == DroneType.MODEL_M -> R.drawable.setting_icon_modelm_imu_3
            else -> R.drawable.setting_icon_imu_3
        }
    }

    /**
     * IMU 图标4
     */
    fun getIMUDroneIcon4Res(drone: IIxtetoDroneDevice?): Int {
        return when {
            // Same drone-type rules, using the _4 images.
            drone?.droneType == DroneType.MODEL_S -> R.drawable.setting_icon_models_imu_4
            drone?.droneType == DroneType.MODEL_H -> R.drawable.setting_icon_modelh_imu_4
            drone?.droneType == DroneType.MODEL_M -> R.drawable.setting_icon_modelm_imu_4
            else -> R.drawable.setting_icon_imu_4
        }
    }

    /**
     * IMU 图标6
     */
    fun getIMUDroneIcon6Res(drone: IIxtetoDroneDevice?): Int {
        return when {
            // Same drone-type rules, using the _6 images.
            drone?.droneType == DroneType.MODEL_S -> R.drawable.setting_icon_models_imu_6
            drone?.droneType == DroneType.MODEL_H -> R.drawable.setting_icon_modelh_imu_6
            drone?.droneType == DroneType.MODEL_M -> R.drawable.setting_icon_modelm_imu_6
            else -> R.drawable.setting_icon_imu_6
        }
    }

    /**
     * 云台校准图片
     */
    fun getGimbalCalibrationRes(drone: IIxtetoDroneDevice?): Int {
        return when {
            // A null drone or an unlisted type gives setting_icon_gimbal_cal.
            drone?.droneType == DroneType.MODEL_S -> R.drawable.setting_icon_models_gimbal_cal
            drone?.droneType == DroneType.MODEL_H -> R.drawable.setting_icon_modelh_gimbal_cal
            drone?.droneType == DroneType.MODEL_M -> R.drawable.setting_icon_modelm_gimbal_cal
            else -> R.drawable.setting_icon_gimbal_cal
        }

    }

    /**
     * 获取罗盘校准图片
     */
    fun getCompassCalibrationRes(drone: IIxtetoDroneDevice?): Int {
        return when {
            // Picks the compass image per model; a null drone gives campass_calib_normal.
            drone?.droneType == DroneType.MODEL_S -> R.drawable.campass_calib_models_normal
            drone?.droneType == DroneType.MODEL_H -> R.drawable.campass_calib_modelh_normal
            drone?.droneType == DroneType.MODEL_M -> R.drawable.campass_calib_modelm_normal
            else -> R.drawable.campass_calib_normal
        }
    }

    /**
     * 获取罗盘校准步骤图片
     */
    fun getCompassCalibration1Res(drone: IIxtetoDroneDevice?): Int {
        return when {
            // First step image. Steps 1 to 3 use the same three-model mapping, so passing the same
            // drone to each call keeps the step images in one model's set.
            drone?.droneType == DroneType.MODEL_S -> R.drawable.campass_cal_models_step_1
            drone?.droneType == DroneType.MODEL_H -> R.drawable.campass_cal_modelh_step_1
            drone?.droneType == DroneType.MODEL_M -> R.drawable.campass_cal_modelm_step_1
            else -> R.drawable.campass_cal_step_1
        }

    }

    /**
     * Second step image, chosen by the same drone-type rules as step 1.
     */
    fun getCompassCalibration2Res(drone: IIxtetoDroneDevice?): Int {
        return when {
            drone?.droneType == DroneType.MODEL_S -> R.drawable.campass_cal_models_step_2
            drone?.droneType == DroneType.MODEL_H -> R.drawable.campass_cal_modelh_step_2
            drone?.droneType == DroneType.MODEL_M -> R.drawable.campass_cal_modelm_step_2
            else -> R.drawable.campass_cal_step_2
        }
    }

    /**
     * Third step image; a null drone or unlisted type gives campass_cal_step_3.
     */
    fun getCompassCalibration3Res(drone: IIxtetoDroneDevice?): Int {
        return when {
            drone?.droneType == DroneType.MODEL_S -> R.drawable.campass_cal_models_step_3
            drone?.droneType == DroneType.MODEL_H -> R.drawable.campass_cal_modelh_step_3
            drone?.droneType == DroneType.MODEL_M -> R.drawable.campass_cal_modelm_step_3
            else -> R.drawable.campass_cal_step_3
        }
    }

    /**
     * 获取未激活无人机图片
     * 部分无人机背景未激活
     */
    fun getActivateAircraftBg(drone: IIxtetoDroneDevice): Int {
        // The drone parameter is non-null, so the caller must already hold a device. when switches
        // on droneType itself, and any type other than MODEL_S, MODEL_M or MODEL_H gets
        // common_bg_activate_aircraft.
        return when (drone.droneType) {
            DroneType.MODEL_S -> {
                R.drawable.common_bg_activate_aircraft_model_s
            }
            DroneType.MODEL_M -> {
                R.drawable.common_bg_activate_aircraft_model_m
            }
            DroneType.MODEL_H -> {
                R.drawable.common_bg_activate_aircraft_model_h
            }
            else ->
                R.drawable.common_bg_activate_aircraft
        }
    }
}
