/*
 * Tracks whether the device has a network, which transport it uses, the Wi-Fi signal level and
 * whether a configured server host answers. It publishes the combined result through the
 * networkInfo StateFlow. Connectivity changes arrive through a NetworkUtil listener. A message
 * loop on a dedicated HandlerThread polls signal and reachability every five seconds while
 * connected and every second while not. startCheckingNetwork starts the loop, and
 * stopCheckingNetwork clears the flag and the pending messages to end it.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.v2.bean.NetworkInfo
import com.ixteto.drone.sdk.v2.bean.NetworkType
import com.ixteto.drone.sdk.v2.enums.NetworkStatus
import com.ixteto.drone.sdk.v2.enums.WlmLinkQualityLevel
import com.ixteto.drone.sdk.vmodelx.SDKManager
import java.net.InetAddress
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object LocalNetworkChecker : Handler.Callback {
    private const val TAG = "LocalNetworkChecker"
    private const val MSG_CHECK_NETWORK = 1
    private const val CHECK_SERVER_INTERVAL = 5 * 1000L
    private const val CHECK_NETWORK_INTERVAL = 1000L
    private const val REACH_TIMEOUT = 2000


    private var wifiManager: WifiManager? = null
    private var connectivityManager: ConnectivityManager? = null

    /**
     * Written by the listener callback and read on the handler thread to choose between the
     * five-second and one-second paths.
     */
    private var isNetworkAvailable = false
    private var isServerReachable = false  //服务器是否可以访问
    private var serverAddress: String = ""  //服务器地址host
    @Volatile
    private var isChecking = false

    private val networkInfoLocal = MutableStateFlow(
        NetworkInfo(
            NetworkType.NETWORK_NONE,
            NetworkStatus.NETWORK_STATUS_NONE,
            WlmLinkQualityLevel.NO_SIGNAL
        )
    )

    val networkInfo: StateFlow<NetworkInfo> = networkInfoLocal.asStateFlow()

    /**@param address 服务器URL, 取其主机名用于检查
     *
     */
    fun setServerAddress(address: String) {
        if (address.isNotEmpty()) {
            serverAddress = URL(address).host ?: ""
        } else {
            serverAddress = ""
        }
    }

    fun startCheckingNetwork() {
        wifiManager = getWifiManager()
        // init network status
        isNetworkAvailable = NetworkUtil.isConnectedToNetwork()
        // Publishes an initial state before polling starts, so collectors see the transport and an
        // unreachable status without waiting for the first tick.
        networkInfoLocal.value = updateRemoteNetwork(isNetworkAvailable)

        NetworkUtil.registerListener(listener)
        // The flag is set before the first message is posted because each handled message reposts
        // itself only while isChecking is true.
        isChecking = true
        handler.sendEmptyMessage(MSG_CHECK_NETWORK)
    }

    fun stopCheckingNetwork() {
        // Clearing the flag as well as removing messages stops a tick that is already running from
        // posting the next one.
        isChecking = false
        handler.removeMessages(MSG_CHECK_NETWORK)
        NetworkUtil.unRegisterListener(listener)
    }

    private val listener = object : NetworkListener {
        override fun onNetConnectChanged(isConnect: Boolean) {
            SDKLog.i(TAG, "onNetConnectChanged: $isConnect")
            isNetworkAvailable = isConnect
            // Forgetting reachability makes the next successful check differ from the stored
            // value, so a CONNECTED status is published again for the new connection.
            isServerReachable = false
            networkInfoLocal.value = updateRemoteNetwork(isNetworkAvailable)

        }

    }

    private val handler: Handler
    init {
        val handlerThread = HandlerThread(TAG)
        handlerThread.start()
        // The looper belongs to a started HandlerThread, so the blocking reachability probe in
        // handleMessage runs off the caller's thread.
        handler = Handler(handlerThread.looper, this)
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            MSG_CHECK_NETWORK -> {
                if (isNetworkAvailable) {


                    // Starts at the top level, so non-Wi-Fi transports such as Ethernet report
                    // full strength when a change is published.
                    var strength = WlmLinkQualityLevel.LEVEL_5.value

                    // 1.check wifi signal change
                    var changed = false   //网络状态是否改变
                    if (networkInfo.value.networkType == NetworkType.NETWORK_WIFI) {
                        strength = getWifiSignalStrength()
                        val currentSignal = networkInfoLocal.value.networkSignalStrength.value
                        if (strength != currentSignal) changed = true
                    }

                    // 2.check server available
                    val isReachable = isReachable(serverAddress)
                    if (isServerReachable != isReachable) {
                        isServerReachable = isReachable
                        changed = true
                    }

                    // 3.if network changed then notify changes
                    if (changed && isNetworkAvailable) {
                        val networkStatus = if (isReachable) NetworkStatus.NETWORK_STATUS_CONNECTED
                        else NetworkStatus.NETWORK_STATUS_UNREACHABLE
                        networkInfoLocal.value = NetworkInfo(
                            networkInfoLocal.value.networkType,
                            networkStatus,
                            WlmLinkQualityLevel.find(strength),
                        )
                    }

                    // 一段时间后重新检查
                    if (isChecking) handler.sendEmptyMessageDelayed(MSG_CHECK_NETWORK, CHECK_SERVER_INTERVAL)
                } else {
                    // 取消网络连接, 重新检查网络连接
                    if (isChecking) handler.sendEmptyMessageDelayed(MSG_CHECK_NETWORK, CHECK_NETWORK_INTERVAL)
                }
            }

        }
        // Returning false lets the Handler's own handleMessage run as well, which a plain Handler
        // leaves empty.
        return false
    }

    private fun isReachable(url: String): Boolean {
        if (url.isEmpty()) {
            return false
        }
        try {
            return InetAddress.getByName(serverAddress).isReachable(REACH_TIMEOUT)
        } catch (e: Exception) {
            SDKLog.e(TAG, "isReachable exception: ${e.message}")
        }
        return false
    }

    /**
     * Get the signal strength of the current Wifi connection
     *
     * @return the signal strength
     */
    private fun getWifiSignalStrength(): Int {
        val wifiManager = getWifiManager()
        val rssi = wifiManager?.connectionInfo?.rssi ?: -100
        // The level count equals the number of WlmLinkQualityLevel values; the -100 default
        // applies when there is no Wi-Fi manager or connection info and maps to the lowest level.
        return WifiManager.calculateSignalLevel(rssi, WlmLinkQualityLevel.values().size)
    }

    private fun getConnectivityManager(): ConnectivityManager? {
        connectivityManager?.let {
            return it
        }
        val context = SDKManager.get().sContext?.applicationContext ?: return null
        if (null == connectivityManager) {
            return context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        }
        return connectivityManager
    }

    private fun getWifiManager(): WifiManager? {
        wifiManager?.let {
            return it
        }

        val context = SDKManager.get().sContext?.applicationContext ?: return null
        if (null == wifiManager) {
            // Wifi State
            return context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        }
        return wifiManager
    }

    private fun getRemoteNetworkType(): NetworkType {
        val connectivityManager = getConnectivityManager()
        val network = connectivityManager?.activeNetwork
        val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)
        // Ethernet is tested first, so a network reporting both transports counts as Ethernet;
        // cellular or no active network gives NETWORK_NONE.
        return when {
            // 以太网连接
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true -> NetworkType.NETWORK_ETHERNET
            // Wi-Fi 连接
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true -> NetworkType.NETWORK_WIFI
            else -> {
                NetworkType.NETWORK_NONE
            }
        }
    }

    private fun updateRemoteNetwork(isConnect: Boolean): NetworkInfo {
        var type = NetworkType.NETWORK_NONE
        var status = NetworkStatus.NETWORK_STATUS_NONE
        var strength = WlmLinkQualityLevel.NO_SIGNAL
        if (isConnect) {
            // A connection starts as unreachable, and only the polling loop upgrades it to
            // connected once the server answers; Wi-Fi starts at NO_SIGNAL until the first
            // strength reading.
            status = NetworkStatus.NETWORK_STATUS_UNREACHABLE
            type = getRemoteNetworkType()
            if (type == NetworkType.NETWORK_ETHERNET) {
                strength = WlmLinkQualityLevel.LEVEL_5
            }
        }
        return NetworkInfo(type, status, strength).also {
            SDKLog.i(TAG, "updateRemoteNetwork: $it")
        }
    }

}
