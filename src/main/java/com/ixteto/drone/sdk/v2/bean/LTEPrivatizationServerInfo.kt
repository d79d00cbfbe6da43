/*
 * Holds a server ip and port and builds a URL string from them; equality and hashing use both
 * fields.
 */
package com.ixteto.drone.sdk.v2.bean

/**
 * Describe:官方服务器信息
 *
 */
data class LTEPrivatizationServerInfo(
    val ip: String = "",
    val port: Int = -1
) {
    fun toURL(): String {
        // An empty ip gives an empty string whatever the port.
        if (ip.isEmpty()) return ""
        // An ip already starting with "http", including "https", is kept as is.
        val url = if (ip.startsWith("http")) {
            ip
        } else {
            "http://$ip"
        }
        return if (port > 0) {
            "${url}:$port"
        } else {
            url
        }
    }

    override fun toString(): String {
        return "LTEPrivatizationServerInfo(ip='$ip', port=$port)"
    }

    override fun hashCode(): Int {
        return ip.hashCode() * 31 + port
    }

    // Equal only to instances of exactly the same class
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true
        if (javaClass != other.javaClass) return false
        other as LTEPrivatizationServerInfo
        if (ip != other.ip) return false
        return port == other.port
    }

}
