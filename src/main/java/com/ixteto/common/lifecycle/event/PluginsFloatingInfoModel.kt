/*
 * Immutable payload for PluginsFloatingInfoEvent, carrying one Boolean window state.
 */
package com.ixteto.common.lifecycle.event

class PluginsFloatingInfoModel(val floatingInfoState: Boolean)
