/*
 * Pushes a drone's authorized fly zones to the aircraft. It reads the drone's stored encrypted
 * zone list, decrypts it and parses it from JSON, keeps at most the first five zones and writes
 * them into an upload file through AlgorithmManager. That file then goes to
 * NoFlyZoneSyncManager.pushAuthZone with the caller's progress callback. File work runs in
 * launchIO, and errors reach the callback on the main thread.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import android.content.Context
import com.ixteto.drone.sdk.algor.AlgorithmManager
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneFileUtils
import com.ixteto.drone.sdk.vmodelx.module.flyzone.utils.FlyZoneThreadUtils
import com.ixteto.msdk.lib.domain.model.noFlyZone.AuthAreaBean
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.IOException

/**
 * @note: 授权飞行区
 */
class AircraftFlyZoneManager {

    companion object {
        private const val TAG = "IFlyZoneManager"
    }

    /**
     * 上传授权飞行区到飞机
     * */
    fun pushAuthFlyZoneToAircraft(
        drone: IIxtetoDroneDevice,
        callback: CommonCallbacks.UpLoadFileCallbackWithProgress<Int>,
    ) {
        val droneSn = drone.droneSn
        // A null or empty serial fails before any IO work starts, because the serial names both
        // the stored zone file and the upload file.
        if (droneSn.isNullOrEmpty()) {
            FlyZoneThreadUtils.launchMain {
                callback.onFailure(IxtetoStatusCode.FLY_ZONE_DRONE_ERROR)
            }
            return
        }
        // Each failure inside this block is thrown rather than returned, so the exception handler
        // below is the one place that turns it into a callback error.
        FlyZoneThreadUtils.launchIO(block = {
            val ctx = SDKManager.get().sContext ?: throw FlyZoneException(IxtetoStatusCode.SYSTEM_ERROR)
            val authAreas = getLocalAuthFlyZone(ctx, droneSn)
                ?: throw FlyZoneException(IxtetoStatusCode.FLY_ZONE_DATA_ERROR)
            val saveToAuthFile = saveToAuthFile(ctx, authAreas, droneSn)
            if (saveToAuthFile == null || !saveToAuthFile.exists() || !saveToAuthFile.isFile || saveToAuthFile.length() == 0L) {
                // A missing or zero-length upload file counts as bad data, so nothing is pushed to
                // the aircraft.
                throw FlyZoneException(IxtetoStatusCode.FLY_ZONE_DATA_ERROR)
            }
            NoFlyZoneSyncManager.pushAuthZone(drone, saveToAuthFile, callback)
        }, exceptionHandler = {
            SDKLog.e(TAG, "pushAuthFlyZoneToAircraft: ${it.message}")
            FlyZoneThreadUtils.launchMain {
                // FlyZoneException carries its own status code, while any other exception, such as
                // an IOException from saveToAuthFile, maps to SYSTEM_ERROR.
                if (it is FlyZoneException) {
                    callback.onFailure(it.errorCode)
                } else {
                    callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR)
                }
            }
        })
    }

    /**
     * 从本地获取授权飞行区
     * */
    private fun getLocalAuthFlyZone(ctx: Context, sn: String): List<AuthAreaBean>? {
        // There are three outcomes: an empty list when no non-empty stored file exists, the parsed
        // list on success, and null when reading, decrypting or parsing throws. Only null makes
        // the caller fail with FLY_ZONE_DATA_ERROR.
        try {
            val localAuthFlyZoneFile = FlyZoneFileUtils.getAuthZoneFile(ctx, sn)
            if (localAuthFlyZoneFile == null || !(localAuthFlyZoneFile.exists() && localAuthFlyZoneFile.isFile && localAuthFlyZoneFile.length() != 0L)) {
                SDKLog.e(TAG, "getLocalAuthFlyZone: auth file not exist")
                return emptyList()
            }
            val decryptionStr = FlyZoneFileUtils.decrypt(localAuthFlyZoneFile.readBytes())
            SDKLog.d(TAG, "getLocalAuthFlyZone: $decryptionStr")
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // AuthAreaBean objects.
            return Gson().fromJson(decryptionStr, object : TypeToken<List<AuthAreaBean>>() {}.type)
        } catch (e: Exception) {
            SDKLog.e(TAG, "getLocalAuthFlyZone exception: ${e.message}")
        }
        return null
    }

    /**
     * 将返回的数据保存到文件
     * */
    @Throws(IOException::class)
    private fun saveToAuthFile(ctx: Context, authAreaBeans: List<AuthAreaBean>, sn: String): File? {
        //限制上传5个区域
        val limitAuthArea = getLimitAuthArea(authAreaBeans)
        val uploadFile = FlyZoneFileUtils.getAuthZoneUploadFile(ctx, sn)
        // Any earlier upload file for this serial is deleted before writeAuthNfzFile writes a new
        // one at the same path.
        if (uploadFile.exists()) {
            uploadFile.delete()
        }
        var packageStr = AuthAreaBean::class.qualifiedName ?: ""
        // Turns the qualified name into its slash-separated form, e.g.
        // com/ixteto/msdk/lib/domain/model/noFlyZone/AuthAreaBean, before passing it to
        // writeAuthNfzFile.
        packageStr = packageStr.replace('.', '/')
        SDKLog.d(TAG, "saveToAuthFile, package = $packageStr")
        val result = AlgorithmManager.getInstance()
            .writeAuthNfzFile(uploadFile.absolutePath, limitAuthArea, packageStr)
        // A false result yields null, which the caller turns into FLY_ZONE_DATA_ERROR.
        if (!result) {
            SDKLog.e(TAG, "write auth file error!!!!!!!")
            return null
        }
        return uploadFile
    }

    /**
     * 取前5个授权区域
     */
    private fun getLimitAuthArea(authAreaBeans: List<AuthAreaBean>): ArrayList<AuthAreaBean> {
        // Keeps list order and copies at most five entries: a list of 8 zones yields its items at
        // indices 0 to 4, and a list of 3 yields all 3.
        if (authAreaBeans.isEmpty()) {
            return arrayListOf()
        }
        val limitedAreas = ArrayList<AuthAreaBean>()
        if (authAreaBeans.size <= 5) {
            limitedAreas.addAll(authAreaBeans)
        } else {
            for (i in 0 until 5)
                limitedAreas.add(authAreaBeans[i])
        }
        return limitedAreas
    }

    /**
     * 删除飞机上的授权飞行区
     * */
    fun deleteAuthFlyZoneFromAircraft(
        drone: IIxtetoDroneDevice,
        callback: CommonCallbacks.CompletionCallback,
    ) {
        // Unlike the push, this sends a delete task for the AUTHORIZED_ZONE file type directly,
        // with no serial check or thread switch here.
        NoFlyZoneSyncManager.pushDeleteTask(FileTypeEnum.AUTHORIZED_ZONE, drone, callback)
    }
}
