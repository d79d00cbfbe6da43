/*
 * Two channels: an Int full-screen style and a Boolean uniform-scale flag.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface SplitScreenEffectEvent {
    fun updateFullScreenStyle(): LiveDataWrapper<Int>

    fun isUniformScale(): LiveDataWrapper<Boolean>
}
