/*
 * Holds one link's UDP settings: protocol name, IP, listen port, send port and packet size. Its
 * companion lists the fixed addresses and ports for the drone, remote controller, hidden RC, base
 * station, payload and upgrade channels. Several ports are chosen once from SDKConfig's run mode
 * (on drone, single, nest dock) when the companion is first initialized.
 */
package com.ixteto.drone.sdk.pbprotocol.interaction.config

import com.ixteto.drone.sdk.SDKConfig

data class Config (var protocol: String,
                   var ip: String,
                   var port: Int,
                   var sendPort: Int,
                   var packetSize: Int ){

    /**
     * protocol and packetSize are left out, so this string shows only the endpoint.
     */
    override fun toString(): String = "Config(ip=$ip,port=$port,sendPort=$sendPort)"

    companion object{
        /**
         * isRunOnDrone is checked before isSingle, giving 18010, then 18110, else 28000; unlike
         * the others this is a var and can be reassigned later.
         */
        var DRONE_SEND_PORT = if (SDKConfig.isRunOnDrone()) 18010 else (if (SDKConfig.isSingle()) 18110 else 28000)
        const val DRONE_IP = "192.168.1.1"
        const val IP = "127.0.0.1"
        const val PROTOCOL_UDP = "UDP"
        val REMOTE_PORT = if (SDKConfig.isSingle()) 18180 else 18080
        val REMOTE_SEND_PORT = if (SDKConfig.isSingle()) 18170 else 18070
        val DRONE_PORT = if (SDKConfig.isSingle()) 18120 else 18020
        const val RC_HIDDEN_REDIRECT_PORT = 18182
        const val RC_HIDDEN_REDIRECT_SEND_PORT = 18172
        const val RC_HIDDEN_PORT = 19052
        const val RC_HIDDEN_SEND_PORT = 19051
        const val RC_HIDDEN_FORCE_PORT = 18123
        const val RC_HIDDEN_FORCE_SEND_PORT = 18113
        const val AT_REMOTE_PORT = 18020
        const val AT_REMOTE_SEND_PORT = 18240
        const val PAYLOAD_HIGH_SPEED_PORT = 18277
        /**
         * 8 * 1024 = 8192 bytes.
         */
        const val PACKAGE_SIZE_DEFAULT = 8 * 1024

        const val SWITCH_MODE_PORT = 18151//设置模式
        const val SWITCH_MODE_SEND_PORT = 18150


        const val DF_BASE_STATION_FILE_PORT = 13086

        const val DF_BASE_STATION_PORT = 18186
        const val DF_BASE_STATION_SEND_PORT = 18176


        const val DF_BASE_STATION_UPGRADE_PORT = 18021
        const val DF_BASE_STATION_UPGRADE_SEND_PORT = 17016



        //升级模块
        val UPGRADE_REMOTE_SEND_PORT = if(SDKConfig.isGwNestDock()) 17014 else  17010//遥控器SDCard升级
        const val UPGRADE_REMOTE_PORT = 18122//遥控器SDCard升级
        /**
         * Single mode moves the flight-control upgrade ports: 18121 and 17011 instead of 18021 and
         * 27000.
         */
        val UPGRADE_DRONE_PORT= if (SDKConfig.isSingle())18121 else  18021//飞控升级端口
        val UPGRADE_DRONE_SEND_PORT =if (SDKConfig.isSingle())17011 else 27000//飞控SDCard升级
    }

}
