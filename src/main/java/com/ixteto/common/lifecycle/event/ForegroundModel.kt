/*
 * Immutable payload for ForegroundEvent, with one Boolean foreground flag.
 */
package com.ixteto.common.lifecycle.event

class ForegroundModel(val foreground: Boolean)
