package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rchidden.enums.Role

/**
 * 有线中继相关的能力接口
 */
interface IWiredRelayManager {
    /**
     * 初始化
     */
    fun init()

    /**
     * 反初始化
     */
    fun unInit()


    /**
     * 添加listener
     */
    fun addListener(listener: WiredRelayListener)

    /**
     * 删除listener
     */
    fun removeListener(listener: WiredRelayListener)

    /**
     * 设置自身角色
     * @param role 自身角色
     */
    fun setSelfRole(role: Role): Boolean
}
