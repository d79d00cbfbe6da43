/*
 * Declares the calls that set up the rc, drone and nest message channels and release them.
 */
package com.ixteto.netty.message

interface IMessageManager {
    /**
     * 初始化rc 消息
     */
    fun initRcMessage()
    /**
     * 初始化和无人机交互的通道
     */
    fun initDroneMessage()
    /**
     * 初始化和hinest交互的通道
     */
    fun initNestMessage()
    fun releaseDrone()
    fun release()
}
