package com.ixteto.drone.sdk.vmodelx.module.log

/**
 * The log upload server's reply envelope: retcode 0 means success, retmsg says why not.
 */
open class LogResultBaseBean(
    var retcode: Int = -1,
    var retmsg: String? = null,
) {
    fun success(): Boolean = retcode == 0

    override fun toString(): String = "LogResultBaseBean(retcode=$retcode, retmsg=$retmsg)"
}
