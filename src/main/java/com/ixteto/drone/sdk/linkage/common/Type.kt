/*
 * Lists device kinds, each paired with a string tag, and maps a tag back to its constant.
 */
package com.ixteto.drone.sdk.linkage.common

import java.io.IOException

enum class Type(private val type: String) {
    DEV_NEST("NEST"),
    DEV_REMOTER("REMOTER"),
    DEV_AT_SERVICE("AT_SERVICE"),
    DEV_DRONE("DRONE"),
    DEV_SWITCH_MODE("SWITCH_MODE"),
    DEV_RC_HIDDEN("RC_HIDDEN"),
    DEV_BASE_STATION("BASE_STATION"),
    DEV_RC_UPGRADE("RC_UPGRADE"),
    DEV_DRONE_UPGRADE("DRONE_UPGRADE"),
    DEV_BS_UPGRADE("BS_UPGRADE");

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun get(type: String): Type {
            return if (type == DEV_NEST.type) {
                DEV_NEST
            } else if (type == DEV_AT_SERVICE.type) {
                DEV_AT_SERVICE
            }else if (type == DEV_RC_HIDDEN.type) {
                DEV_RC_HIDDEN
            } else if (type == DEV_REMOTER.type) {
                DEV_REMOTER
            } else if (type == DEV_DRONE.type) {
                DEV_DRONE
            } else if (type == DEV_BASE_STATION.type) {
                DEV_BASE_STATION
            } else if (type == DEV_SWITCH_MODE.type) {
                DEV_SWITCH_MODE
            } else if (type == DEV_RC_UPGRADE.type) {
                DEV_RC_UPGRADE
            } else if (type == DEV_DRONE_UPGRADE.type) {
                DEV_DRONE_UPGRADE
            } else if (type == DEV_BS_UPGRADE.type) {
                DEV_BS_UPGRADE
            } else {
                throw IOException("Not found type $type")
            }
        }
    }
}
