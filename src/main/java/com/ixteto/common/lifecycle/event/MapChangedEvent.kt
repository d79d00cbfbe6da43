/*
 * Signals a map change as a Boolean through one LiveDataWrapper.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface MapChangedEvent {
    fun onMapChanged(): LiveDataWrapper<Boolean>
}
