/*
 * Groups network-team actions into separate LiveDataWrappers, so observers subscribe only to the
 * action they handle; the center-node switch carries an Int.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface NetworkTeamEvent {
    /**
     * 取消组网
     */
    fun cancelNetwork(): LiveDataWrapper<Boolean>

    /**
     * 完成组网
     */
    fun completeNetwork(): LiveDataWrapper<Boolean>

    /**
     * 退出公网群
     */
    fun quitNetwork(): LiveDataWrapper<Boolean>

    /**
     * 切换中心节点
     */
    fun switchCenterNode(): LiveDataWrapper<Int>
}
