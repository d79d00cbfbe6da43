/*
 * Publishes a CloseMegaLightModel whose flag says whether mega light should close.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface CloseMegaLightEvent {
    fun closeMegaLight(): LiveDataWrapper<CloseMegaLightModel>
}
