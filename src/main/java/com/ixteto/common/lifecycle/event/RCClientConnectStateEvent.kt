/*
 * Publishes RCClientMessage objects, which carry only the isInstall flag.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * app安装状态变化
 */
interface RCClientConnectStateEvent {
    fun stateChanged(): LiveDataWrapper<RCClientMessage>
}
