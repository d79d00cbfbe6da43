/*
 * Keeps one LAN TCP connection that receives mesh device reports and decodes each report from an
 * IxtetoMessage protobuf into a MeshDeviceBean. The result goes to the change listener and to
 * every registered discover listener. Received bytes pass from the socket callback through
 * processData and unpack. Mesh-mode reports with a zero drone or controller limit are dropped, and
 * devices are sorted by nodeId before delivery. The socket is created lazily and rebuilt whenever
 * the Wi-Fi base-station port flag changes; connection control, listener registration and data
 * processing all lock the same singleton instance.
 */
package com.ixteto.drone.sdk.vmodelx.module.networking

import ixteto.protocol.IxtetoMessageOuterClass
import ixteto.protocol.DeviceGateway

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.GroupInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshDeviceBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh.MeshPairStateEnum
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean
import com.ixteto.drone.sdk.vmodelx.module.networking.callback.DeviceInfoChangedNfy
import com.ixteto.drone.sdk.vmodelx.module.networking.callback.ILanTcpRecvCallback
import com.ixteto.drone.sdk.vmodelx.module.networking.callback.IMeshDiscoverListener
import com.ixteto.drone.sdk.vmodelx.module.networking.connect.tcp.LanTcpSocket
import com.google.protobuf.InvalidProtocolBufferException

class MeshDeviceDiscover private constructor() {

    /**
     * The nested object builds the singleton on the first get() call, and JVM class initialization
     * makes that happen only once.
     */
    private object Holder {
        val instance = MeshDeviceDiscover()
    }

    companion object {
        const val TAG: String = "NetMesh-Discover"
        const val CLASS_NAME: String = "MeshDeviceDiscover"

        fun get() = Holder.instance
    }

    /**
     * This flag is passed to the LanTcpSocket constructor, so a change only takes effect on a
     * newly built socket, which changeConnectPort handles.
     */
    private var isWifiBSConnected = false
    /**
     * Holds a single listener; each openConnection call replaces the previous one.
     */
    private var mDeviceInfoChanged: DeviceInfoChangedNfy? = null
    private var tcpSocket: LanTcpSocket? = null
    private val mDiscoverListener = mutableListOf<IMeshDiscoverListener>()
    /**
     * Cleared and refilled on every unpack, so it reflects the latest report. If decoding fails
     * partway, it keeps only the devices added before the failure.
     */
    private val mDeviceList = mutableListOf<DeviceInfoBean>()

    @Synchronized
    fun openConnection(listener: DeviceInfoChangedNfy) {
        // Closing first means repeated opens start from a closed socket. The socket object itself
        // is kept and reconnected, not rebuilt.
        closeConnection()
        SDKLog.i(TAG, "openConnection")
        mDeviceInfoChanged = listener
        getLanTcpSocket().connect()
    }

    @Synchronized
    fun closeConnection() {
        SDKLog.i(TAG, "closeConnection")
        getLanTcpSocket().closeConnection()
    }

    @Synchronized
    fun resetConnection() {
        SDKLog.i(TAG, "resetConnection")
        closeConnection()
        getLanTcpSocket().connect()
    }

    @Synchronized
    fun changeConnectPort(wifiBSPort: Boolean) {
        // Does nothing when the flag is unchanged. Otherwise the old socket is released and
        // cleared, so getLanTcpSocket builds a new one with the new flag before connecting.
        if (isWifiBSConnected != wifiBSPort) {
            isWifiBSConnected = wifiBSPort
            tcpSocket?.releaseConnection()
            tcpSocket = null
            getLanTcpSocket().connect()
            SDKLog.i(TAG, "changeConnectPort isWifiBSConnected=$isWifiBSConnected")
        }
    }

    /**
     * Synchronized, like the methods that iterate this list.
     */
    @Synchronized
    fun addDiscoverListener(listener: IMeshDiscoverListener) {
        // No duplicate check is made, so a listener added twice receives each onDiscover twice.
        mDiscoverListener.add(listener)
    }

    @Synchronized
    private fun getLanTcpSocket(): LanTcpSocket {
        // This is called from other synchronized methods; the monitor is reentrant, so the nested
        // lock does not block.
        if (tcpSocket == null) {
            tcpSocket = LanTcpSocket(callBack, isWifiBSConnected)
        }
        return tcpSocket!!
    }

    /**
     * Initialized during construction, before any method can call getLanTcpSocket, so every socket
     * is built with this non-null callback.
     */
    private val callBack = object : ILanTcpRecvCallback {
        override fun onConnect() {
            SDKLog.i(TAG, "MeshDeviceDiscover socket onConnect.")
        }

        override fun onDisconnect() {
            SDKLog.i(TAG, "MeshDeviceDiscover socket onDisconnect.")
        }

        override fun onReconnect() {
            SDKLog.i(TAG, "MeshDeviceDiscover socket onReconnect.")
        }

        override fun getRecData(data: ByteArray) {
            // Parse errors from processData are caught and logged here, so no exception leaves
            // getRecData.
            try {
                processData(data)
            } catch (e: Exception) {
                e.printStackTrace()
                SDKLog.e(TAG, "$CLASS_NAME parser receiver data error：$e")
                e.printStackTrace()
            }
        }
    }

    @Synchronized
    @Throws(InvalidProtocolBufferException::class)
    private fun processData(data: ByteArray) {
        val ixtetoMessage = IxtetoMessageOuterClass.IxtetoMessage.parseFrom(data)
        val meshData = unpack(ixtetoMessage)
        meshData?.let {
            // Only mesh mode is checked. A MESH_MODE report with maxDroneNum 4 and maxRcNum 0 is
            // logged and dropped without notifying anyone, while a report in another mode with
            // zero limits still passes.
            if (it.modemMode == ModemModeEnum.MESH_MODE && (it.maxDroneNum == 0 || it.maxRcNum == 0)) {
                SDKLog.i(TAG, "$CLASS_NAME invalidate meshData return :$it")
                return
            }

            // Sorts ascending by nodeId, so nodeIds 5, 2, 9 arrive as 2, 5, 9. The sorted list
            // replaces deviceList on the bean that every listener receives.
            it.deviceList = it.deviceList.sortedWith { o1, o2 -> o1.nodeId - o2.nodeId }
            SDKLog.i(TAG, "[${tcpSocket?.port}] $it")
            // The change listener is told first, always with false, and then each discover
            // listener receives the whole bean.
            mDeviceInfoChanged?.onDeviceInfoChanged(
                false, it.deviceList
            )
            for (listener in mDiscoverListener) {
                listener.onDiscover(it)
            }
        } ?: let {
            SDKLog.e(TAG, "$CLASS_NAME discover data is null.")
        }
    }

    /**
     * Any exception while reading the payload or building beans is logged and null is returned,
     * which processData logs as missing data.
     */
    private fun unpack(ixtetoMessage: IxtetoMessageOuterClass.IxtetoMessage?): MeshDeviceBean? {
        var pkg: MeshDeviceBean? = null
        try {
            val data = ixtetoMessage?.data
            val value = data?.value

            val devices = DeviceGateway.MeshDevices.parseFrom(value)

            mDeviceList.clear()

            val groupInfoBeans: MutableList<GroupInfoBean> = mutableListOf()
            for (i in 0 until devices.groupListCount) {
                val group = devices.getGroupList(i)
                val groupID = group.id
                val name = group.name
                val active = group.active
                val deviceNodeIds = group.deviceNodeIdsList
                groupInfoBeans.add(GroupInfoBean(groupID, name, active, deviceNodeIds))
            }

            val deviceInfoBeans: MutableList<DeviceInfoBean> = mutableListOf()
            for (i in 0 until devices.deviceListCount) {
                val deviceInfo = devices.getDeviceList(i)
                val deviceInfoBean = DeviceInfoBean()
                deviceInfoBean.sDeviceID = deviceInfo.deviceID
                deviceInfoBean.deviceName = deviceInfo.deviceName
                deviceInfoBean.updateIdeviceId()
                deviceInfoBean.deviceType = deviceInfo.deviceType
                deviceInfoBean.ip = deviceInfo.ipAddress
                deviceInfoBean.networkNodeType = deviceInfo.networkNodeType
                deviceInfoBean.bizNodeType = deviceInfo.bizNodeType
                deviceInfoBean.nodeId = deviceInfo.nodeId
                deviceInfoBean.groupID = deviceInfo.groupID
                // These integer flags count as true only when exactly 1; 0 or any other value
                // gives false.
                deviceInfoBean.active = deviceInfo.active == 1
                deviceInfoBean.isLocal = deviceInfo.local == 1
                deviceInfoBean.watched = deviceInfo.isWatched == 1
                deviceInfoBean.leader = deviceInfo.isLeader == 1
                deviceInfoBean.online = deviceInfo.isOnline == 1
                deviceInfoBean.realDeviceID = deviceInfo.realDeviceID
                deviceInfoBeans.add(deviceInfoBean)

                mDeviceList.add(deviceInfoBean)
            }

            val controlType = devices.controlType
            val mainRcWatch = devices.mainRcWatch

            val maxDroneNum = devices.maxDroneNum
            val maxRcNum = devices.maxRcNum

            val modemMode = ModemModeEnum.findEnum(devices.curModemMode)
            val meshPairState =
                MeshPairStateEnum.findEnum(devices.meshStatus)

            pkg = MeshDeviceBean(
                controlType,
                mainRcWatch,
                groupInfoBeans,
                deviceInfoBeans,
                maxDroneNum,
                maxRcNum,
                modemMode,
                meshPairState
            )
        } catch (e: Exception) {
            SDKLog.e(TAG, "$CLASS_NAME Parse unpack error :${e.message}")
            e.printStackTrace()
        }
        return pkg
    }
}
