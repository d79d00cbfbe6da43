/*
 * Carries a Boolean enter-manual signal through one LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface EnterManualEvent {
    fun enterManual(): LiveDataWrapper<Boolean>
}
