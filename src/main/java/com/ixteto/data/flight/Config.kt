/*
 * Defines shared constants: a default user id and a coordinate value outside any latitude or
 * longitude range.
 */
package com.ixteto.data.flight

const val DEFAULT_USER = "user_default"

const val INVALID_COORDINATE = -1000.0
