/*
 * Carries a Boolean telling observers whether radar voice prompts are open.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

/**
 * 雷达开关语音提示
 *
 **/
interface RadarVoiceEvent {
    fun isOpenRadarVoice(): LiveDataWrapper<Boolean>
}
