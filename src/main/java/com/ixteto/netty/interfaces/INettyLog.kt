/*
 * Logging interface handed to the center through init(log). Each of its four methods takes a tag,
 * a message and an optional throwable that defaults to null.
 */
package com.ixteto.netty.interfaces

interface INettyLog {
    fun d(tag: String, msg: String, throwable: Throwable? = null)
    fun w(tag: String, msg: String, throwable: Throwable? = null)
    fun i(tag: String, msg: String, throwable: Throwable? = null)
    fun e(tag: String, msg: String, throwable: Throwable? = null)
}
