/*
 * Carries a Boolean enabled state for RTK through one LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface RTKStatusEvent {

    fun isEnabled(): LiveDataWrapper<Boolean>
}
