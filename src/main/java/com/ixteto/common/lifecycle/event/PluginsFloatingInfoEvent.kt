/*
 * Publishes a PluginsFloatingInfoModel whose flag toggles the floating info window.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.lifecycle.LiveDataWrapper

interface PluginsFloatingInfoEvent {
    fun switchFloatingInfoWindow(): LiveDataWrapper<PluginsFloatingInfoModel>
}
