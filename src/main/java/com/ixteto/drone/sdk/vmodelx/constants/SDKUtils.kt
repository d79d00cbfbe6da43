/*
 * Classifies integer component types by comparing them with ComponentType values, reads version
 * strings by running shell commands, and decides isBaseLineVersion. That decision trusts an
 * explicit single flag in the config first. Otherwise it probes a system property, local network
 * addresses and the build version in turn, answering false at the first mesh indicator and true
 * when none matches. getGimbalType reads a per-device gimbal key from SDKStorage.
 */
package com.ixteto.drone.sdk.vmodelx.constants

import android.util.Log
import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.store.SDKStorage
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.ComponentType
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.NetworkInterface
import java.util.Collections

object SDKUtils {
    /**
     * UDP IP
     */
    const val IP = "127.0.0.1"

    /**
     * Traversing whether the value belongs to the remote control mode
     */
    fun isRemoteControlMode(type: Int): Boolean {
        // Two component types count as remote-control mode: the regular remote controller and the
        // local remoter. Any other value, including the hidden and AT service types tested below,
        // gives false.
        return type == ComponentType.REMOTE_CONTROLLER.value || type == ComponentType.LocalRemoter.value
    }

    /**
     * Determine if the value belongs to RC hidden mode
     */
    fun isRCHiddenMode(type: Int): Boolean {
        return type == ComponentType.RcHidden.value
    }

    /**
     * Determine if the value belongs to the RC AT service mode
     */
    fun isRcAtService(type: Int): Boolean {
        return type == ComponentType.RcATService.value
    }

    /**
     * upgrade mode
     */
    fun isUpgrade(type: Int): Boolean {
        return type == ComponentType.UPGRADE_SERVICE.value
    }

    /**
     * determine base station
     */
    fun isBaseStation(type: Int): Boolean {
        return type == ComponentType.BASE_STATION.value
    }

    /**
     * Get flight version
     */
    @Throws(IOException::class)
    fun getVersionFor660(): String {
        // Execute the command and get the result
        return executeShellCommand("getprop ro.build.version.incremental")
    }

    /**
     * Get flight version
     */
    @Throws(IOException::class)
    fun getVersionFor1881(): String {
        // Execute the command and get the result
        return executeShellCommand("cat /version.txt")
    }

    /**
     * execute shell command
     */
    @Throws(IOException::class)
    private fun executeShellCommand(command: String): String {
        // execute command
        val process = Runtime.getRuntime().exec(command)

        // Obtain process output flow
        val inputStream = process.inputStream

        // Read flow data
        val reader = BufferedReader(InputStreamReader(inputStream))
        // Reads standard output line by line until end of stream and re-appends a newline after
        // each line. A one-line version therefore comes back with a trailing "\n" that callers
        // must trim, and no output gives an empty string.
        var line: String? = reader.readLine()
        val output = StringBuilder()
        while (line != null) {
            output.append(line).append("\n")
            line = reader.readLine()
        }

        // Close Flow
        reader.close()

        // stop process
        process.destroy()

        return output.toString()
    }

    fun isBaseLineVersion(sdkConfig: SDKInitConfig?): Boolean {
        // The safe call makes this check cover both a null config and a null flag, and both fall
        // through to the probes. A set flag returns its own value, whatever the probes would find.
        if (sdkConfig?.single != null) {
            SDKLog.i("SDKManager", "sdkConfig=$sdkConfig")
            return sdkConfig.single == true
        }
        //system property
        if (getMeshFlag()) {
            return false
        }

        //IP
        if (getMeshByIp()) {
            return false
        }

        //Firmware
        if (getMeshByVersion()) {
            return false
        }

        return true
    }

    private fun getMeshByVersion(): Boolean {
        val remoterVersion = LogCfg.getProperty("ro.build.version.incremental").toString()
        // Plain substring test: "1.8.5" and "V1.9" count as mesh, and so does any other text
        // containing those characters, such as "2.1.8".
        val isMesh = remoterVersion.contains("1.8") || remoterVersion.contains("1.9")
        SDKLog.i("SDKManager", "remoterVersion=$remoterVersion, isMesh=$isMesh")
        return isMesh
    }

    private fun getMeshFlag(): Boolean {
        val meshFlag = LogCfg.getProperty("ro.product.type.mesh")
        SDKLog.i("SDKManager", "meshFlag=$meshFlag")
        // Only the exact text "1" marks mesh; a missing property or any other value does not.
        return meshFlag == "1"
    }

    private fun getMeshByIp(): Boolean {
        try {
            // Any exception while listing interfaces or addresses is printed and treated as no
            // match, so isBaseLineVersion moves on to the firmware test.
            val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (item in interfaces) {
                val addrs = Collections.list(item.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val ipAddress = addr.hostAddress?.toString()
                        SDKLog.i("SDKManager", item.name + ",ipAddress=$ipAddress" + "+")
                        // Loopback addresses are skipped. A match is any address whose text
                        // contains this prefix, and the first match ends the search.
                        if (ipAddress?.contains("198.51.100") == true) {
                            SDKLog.i("SDKManager", "meshIP=true")
                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Obtain the gimbal model information currently in use by the RC
     * only support single device, old rc version compatible[1.6]
     */
    @Deprecated("单机才有意义, 兼容1.6版本")
    internal fun getGimbalType(): GimbalTypeEnum {
        // XL801 stays the result when storage returns null; otherwise the stored string is passed
        // to find.
        var gimbalDeviceType: GimbalTypeEnum = GimbalTypeEnum.XL801
        val device: IIxtetoDroneDevice? = DeviceManager.getFirstDroneDevice()
        // Without a drone device the number is null, and the key becomes the gimbal key followed
        // by the text "null".
        val deviceIndex = device?.getDeviceNumber()
        val pair: String? =
            SDKStorage.getStringValue(MmkvConstants.GIMBAL_DEVICE_TYPE + deviceIndex, GimbalTypeEnum.XL801.value)
        if (pair != null) {
            gimbalDeviceType = GimbalTypeEnum.find(pair)
        }
        Log.i("SDKManager","gimbalTypeString=$pair, gimbalDeviceType=$gimbalDeviceType")

        return gimbalDeviceType
    }

}
