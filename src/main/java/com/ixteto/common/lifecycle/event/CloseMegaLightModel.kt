/*
 * Immutable payload for CloseMegaLightEvent, holding one Boolean close flag.
 */
package com.ixteto.common.lifecycle.event

class CloseMegaLightModel(val closeMegaLight: Boolean)
