/*
 * Tracks whether the device has network access through Android's ConnectivityManager and passes
 * connect and loss events to registered listeners. initialize registers a callback whose
 * onAvailable and onLost report true or false to every listener. The manager is looked up lazily
 * from SDKManager's stored context and cached.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager
import java.util.concurrent.CopyOnWriteArrayList

object NetworkUtil {

    /**
     * Cached after the first lookup, so later calls reuse it.
     */
    private var connectivityManager: ConnectivityManager? = null
    /**
     * Copy-on-write lets notifyUpdate iterate a snapshot while listeners register or unregister
     * from other threads.
     */
    private val listeners: CopyOnWriteArrayList<NetworkListener> = CopyOnWriteArrayList()

    internal fun initialize(context: Context) {
        val connectivityManager = getConnectivityManager()
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                SDKLog.i("NetworkUtil", "onAvailable")
                notifyUpdate(true)
            }
            override fun onLost(network: Network) {
                super.onLost(network)
                SDKLog.i("NetworkUtil", "onLost")
                notifyUpdate(false)
            }
        }
        val request = NetworkRequest.Builder().build()
        connectivityManager?.registerNetworkCallback(request, networkCallback)
    }

    private fun getConnectivityManager(): ConnectivityManager? {
        if (connectivityManager == null) {
            connectivityManager = SDKManager.get().sContext?.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
        }
        return connectivityManager
    }

    /**
     * Returns true only when an active network exists and its capabilities include INTERNET; a
     * missing manager, active network or capabilities gives false.
     */
    fun isConnectedToNetwork(): Boolean {
        getConnectivityManager()?.let {
            it.activeNetwork?.apply {
                val networkCapabilities = it.getNetworkCapabilities(this)
                return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    ?: return false
            }
        }
        return false
    }

    fun registerListener(l: NetworkListener) {
        // The check keeps a listener from being added twice, so it gets one call per event.
        if (!listeners.contains(l)) {
            listeners.add(l)
        }
    }

    fun unRegisterListener(l: NetworkListener) {
        if (listeners.contains(l)) {
            listeners.remove(l)
        }
    }

    /**
     * Runs on the network callback's thread, so listeners are invoked there.
     */
    private fun notifyUpdate(connected: Boolean) {
        listeners.forEach { l ->
            l.onNetConnectChanged(connected)
        }
    }
}
