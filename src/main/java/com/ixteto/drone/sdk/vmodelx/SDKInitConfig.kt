/*
 * Holds start-up settings as mutable nullable fields, flags and collaborators; toString turns them
 * into a one-per-line dump for logs.
 */
package com.ixteto.drone.sdk.vmodelx

import android.content.Context

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoStorage
import com.ixteto.player.player.render.RenderMode

class SDKInitConfig {
    var pluginContext: Context? = null
    var debug = false
    var appType: String? = null
    var storage: IIxtetoStorage? = null
    var log: IIxtetoLog? = null
    var bRunOnDrone:Boolean? = null //是否运行在飞机上
    @Deprecated("use RenderMode Enum")
    var bRender = true
    /**
     * Defaults to YUV rendering; bRender sits beside it but the two are not linked here, so
     * setting one leaves the other unchanged.
     */
    var renderMode = RenderMode.RenderWithYUV
    var single:Boolean? = null
    var bAutoTimeZone:Boolean? = null
    var bRunOnNest:Boolean? = null //是否运行在Nest上
    var bSupportBaseStation:Boolean? = null //是否支持连接基站
    var bRunOnBaseStation:Boolean? = null //是否运行在基站上

    /**
     * Storage and log print only their class's simple name, or null when unset; pluginContext is
     * left out, and trimIndent strips the shared leading spaces.
     */
    override fun toString(): String {
        return """
            debug: $debug
            storage: ${storage?.javaClass?.simpleName}
            log: ${log?.javaClass?.simpleName}
            appType: $appType
            bRender: $bRender
            renderMode: $renderMode
            single: $single
            bRunOnDrone: $bRunOnDrone
            bAutoTimeZone: $bAutoTimeZone
            bRunOnNest: $bRunOnNest
            bSupportBaseStation： $bSupportBaseStation
            bRunOnBaseStation: $bRunOnBaseStation
        """.trimIndent()
    }
}
