/*
 * Signals a collect change as a Boolean through one LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface CollectChangeEvent {
    fun onUpdate(): LiveDataWrapper<Boolean>
}
