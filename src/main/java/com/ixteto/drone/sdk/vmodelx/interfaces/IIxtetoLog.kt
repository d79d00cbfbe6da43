package com.ixteto.drone.sdk.vmodelx.interfaces

/**
 * The app's log sink. When one is given to the SDK at init, SDKLog hands every line to it.
 */
interface IIxtetoLog {
    fun i(tag: String, msg: String)
    fun d(tag: String, msg: String)
    fun w(tag: String, msg: String)
    fun e(tag: String, msg: String, tr: Throwable? = null)
}
