/*
 * Supplies the local user's display name and name colour for team messages from one shared object.
 * The colour index is drawn once, when the object is initialised, and stays fixed for the process,
 * while each currentUser call refreshes the name.
 */
package com.ixteto.netmesh.meshDeviceList.business

import android.graphics.Color

import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.utils.DeviceUtils

import kotlin.random.Random
import kotlin.random.nextInt

object TeamMessageManager {
    data class UserInfo(var name: String, var colorIndex: Int)

    /**
     * Seven colours, one for each index that colorIndex can take.
     */
    val nameColors: Array<Int> = arrayOf(
        Color.parseColor("#93CBFF"),
        Color.parseColor("#5C6CC2"),
        Color.parseColor("#24BDAE"),
        Color.parseColor("#123AFD"),
        Color.parseColor("#FF0238"),
        Color.parseColor("#2A9FF4"),
        Color.parseColor("#FD7D00")
    )

    /**
     * Random.nextInt(0..6) includes both ends, so any of the seven colours can be picked.
     */
    private val privateCurrentUser = UserInfo(name = "", colorIndex = Random.nextInt(0..6))

    /**
     * Prefers the stored device name and falls back to the remote device name; if both are null or
     * empty, the previous name (initially "") is kept. It changes and returns the same shared
     * instance each time.
     */
    fun currentUser(): UserInfo {
        val nick = IxtetoStorageManager.getPlainStorage().getStringValue("KEY_DEVICE_NAME")
        val name = DeviceUtils.remoteDeviceName()
        if (!nick.isNullOrEmpty()) {
            privateCurrentUser.name = nick
        } else if (!name.isNullOrEmpty()) {
            privateCurrentUser.name = name
        }
        return privateCurrentUser
    }
}
