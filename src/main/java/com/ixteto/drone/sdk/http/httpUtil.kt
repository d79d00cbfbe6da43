package com.ixteto.drone.sdk.http

/**
 * HTTP helpers shared by the SDK's clients.
 */
object httpUtil {
    /**
     * The User-Agent the SDK sends: the JVM's http.agent, else its own name and version.
     */
    fun getHttpUserAgent(): String {
        return System.getProperty("http.agent")?.takeIf { it.isNotEmpty() }
            ?: "IxtetoSDK/2.5.101"
    }
}
