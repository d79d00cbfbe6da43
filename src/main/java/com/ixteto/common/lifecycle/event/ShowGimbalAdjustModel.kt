/*
 * Immutable payload for GimbalAdjustEvent, holding one Boolean show flag.
 */
package com.ixteto.common.lifecycle.event

class ShowGimbalAdjustModel(val showGimbalAdjust: Boolean)
