/*
 * Panel visibility changes travel as a plain Boolean through one LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * 公网群组底部panel状态发生变化
 *
 **/
interface NetMeshPanelEvent {
    fun onPanelVisibility(): LiveDataWrapper<Boolean>
}
