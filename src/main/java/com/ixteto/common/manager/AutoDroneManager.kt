/*
 * Chooses the app type for a build from the build-type string and the stored drone model, then
 * hands it to AppInfoManager. The drone model lives in plain storage under KEY_DRONE_TYPE.
 * getDefaultDroneType reads it and writes MODEL_X there when it is empty, so the type and mark
 * lookups can change storage on first use. init must run before appType holds a value.
 * setDroneType saves a new model, clears the activities AppActivityManager tracks, and sends a
 * local restart broadcast so the new model is used on the next start.
 */
package com.ixteto.common.manager

import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixteto.common.base.AppActivityManager
import com.ixteto.common.manager.appinfo.AppTypeEnum
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.log.IxtetoLog

object AutoDroneManager {

    private const val TAG = "AutoDroneManagerTag"
    /**
     * These words are matched with case-sensitive contains, so they can appear anywhere in the
     * build type.
     */
    private const val SGCC = "SGCC"
    private const val CSG = "CSG"
    private const val Ixteto = "Ixteto"
    private const val Neutral = "Neutral"
    private const val Public = "Public"

    /**
     * Both hold an empty string until init runs, and appBuildType is read only inside init.
     */
    private var appBuildType = ""
    private var appType = ""


    /**
     * appType starts as the raw build type. It is replaced by a per-model variant only for Ixteto
     * builds without CSG or SGCC, or for Neutral or Public builds. Public is checked last, so its
     * result wins when a build type contains several of these words.
     */
    fun init(buildType: String) {
        appBuildType = buildType
        appType = buildType
        // Reading the model here may store MODEL_X as a side effect when nothing was saved yet.
        var defaultDroneType = getDefaultDroneType()
        // A build type such as IxtetoCSG skips this block and keeps its raw value. IxtetoNeutral
        // with MODEL_M first gets IxtetoM here, then NeutralM in the next block.
        if (appBuildType.contains(Ixteto) && !appBuildType.contains(CSG) && !appBuildType.contains(
                SGCC
            )
        ) {
            appType = when (defaultDroneType) {
                DroneType.MODEL_S -> {
                    AppTypeEnum.IxtetoL.appType
                }
                DroneType.MODEL_M -> {
                    AppTypeEnum.IxtetoM.appType
                }
                DroneType.MODEL_H -> {
                    AppTypeEnum.IxtetoH.appType
                }
                else -> {
                    AppTypeEnum.Ixteto.appType
                }
            }
        }
        if (appBuildType.contains(Neutral)) {
            appType = when (defaultDroneType) {
                DroneType.MODEL_S -> {
                    AppTypeEnum.NeutralL.appType
                }
                DroneType.MODEL_M -> {
                    AppTypeEnum.NeutralM.appType
                }
                DroneType.MODEL_H -> {
                    AppTypeEnum.NeutralH.appType
                }
                else -> {
                    AppTypeEnum.Neutral.appType
                }
            }
        }
        if (appBuildType.contains(Public)) {
            appType = when (defaultDroneType) {
                DroneType.MODEL_S -> {
                    AppTypeEnum.PublicL.appType
                }
                DroneType.MODEL_M -> {
                    AppTypeEnum.PublicM.appType
                }
                DroneType.MODEL_H -> {
                    AppTypeEnum.PublicH.appType
                }
                else -> {
                    AppTypeEnum.Public.appType
                }
            }

        }
        AppInfoManager.setAppType(appType)
        IxtetoLog.i(TAG, "init -> defaultType=$defaultDroneType appType=$appType")
    }

    fun setDroneType(type: DroneType) {
        val defaultType = getDefaultDroneType()
        IxtetoLog.i(TAG, "setDroneType -> defaultType=$defaultType type=$type")
        // UNKNOWN and the current model are ignored, so repeated reports of the same type do not
        // trigger repeated restarts.
        if (type != DroneType.UNKNOWN && type != defaultType) {
            IxtetoLog.i(TAG, "setDroneType -> 发送广播通知重启APP")
            // The new value is saved before activities are cleared and the broadcast goes out, so
            // any later getDefaultDroneType call returns it.
            IxtetoStorageManager.getPlainStorage().setStringValue("KEY_DRONE_TYPE", type.value)
            AppActivityManager.instance().clearAllActivity()
            val intent = Intent(Intent("action_restart_ixteto_app"))
            LocalBroadcastManager.getInstance(AppInfoManager.getApplicationContext())
                .sendBroadcast(intent)
        }
    }

    /**
     * 获取无人机机型（默认：MODEL_X）
     */
    fun getDefaultDroneType(): DroneType {
        var droneType = IxtetoStorageManager.getPlainStorage().getStringValue("KEY_DRONE_TYPE") ?: ""
        if (TextUtils.isEmpty(droneType)) {
            IxtetoLog.i(TAG, "getDefaultDroneType -> set default type ModelX")
            droneType = DroneType.MODEL_X.value
            IxtetoStorageManager.getPlainStorage().setStringValue("KEY_DRONE_TYPE", droneType)
        }
        return DroneType.findEnum(droneType)
    }

    /**
     * 获取无人机机型 EVO Max 、Ixteto Alpha、Ixteto Titan、EVO Lite
     */
    fun getDefaultDroneMark(): String {
        // MODEL_X and every other unmatched type give EVO Max. A fresh install also gives EVO Max,
        // because an empty store becomes MODEL_X.
        return when (getDefaultDroneType()) {
            DroneType.MODEL_H -> {
                "Ixteto Alpha"
            }
            DroneType.MODEL_M -> {
                "Ixteto Titan"
            }
            DroneType.MODEL_S -> {
                "EVO Lite"
            }
            else -> {
                "EVO Max"
            }
        }
    }


}
