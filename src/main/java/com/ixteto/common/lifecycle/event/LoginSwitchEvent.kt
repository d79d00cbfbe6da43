/*
 * Carries a Boolean login-switch state through a single LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * 用户登录切换设置
 *
 *
 **/
interface LoginSwitchEvent {
    fun loginSwitch(): LiveDataWrapper<Boolean>
}
