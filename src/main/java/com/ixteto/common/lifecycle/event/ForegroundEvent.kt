/*
 * Publishes a ForegroundModel whose single flag reports the foreground switch.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface ForegroundEvent {
    fun switchForeground(): LiveDataWrapper<ForegroundModel>
}
