/*
 * Carries the AiTargetBean picked as the new AI selection through a LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.bean.AiTargetBean
import com.ixteto.common.lifecycle.LiveDataWrapper

interface ChangeAISelectorEvent {
    fun changeAiSelect(): LiveDataWrapper<AiTargetBean>
}
