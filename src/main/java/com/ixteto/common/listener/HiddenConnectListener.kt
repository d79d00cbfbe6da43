/*
 * Declares one callback that reports a connection flag together with role and otherPower integers.
 */
package com.ixteto.common.listener

interface HiddenConnectListener {

    /**
     * 连接状态变化回调
     */
    fun onConnectStateChanged(isConnect: Boolean, role: Int, otherPower: Int)

}
