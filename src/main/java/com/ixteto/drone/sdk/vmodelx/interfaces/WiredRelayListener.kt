package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rchidden.enums.Role

/**
 * 有线中继连接状态改变监听器
 */
interface WiredRelayListener {
    /**
     * 连接状态发生改变时回调
     *  @param connected 是否已连接
     *  @param role 角色
     */
    fun onConnectStateChanged(connected: Boolean, role: Role)

    /**
     * 需要选择角色时回调
     */
    fun onNeedChooseRole()
}
