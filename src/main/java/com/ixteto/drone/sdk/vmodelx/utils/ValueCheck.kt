package com.ixteto.drone.sdk.vmodelx.utils

/**
 * A reported reading as a usable number: NaN or infinity (no valid measurement) reads as 0.
 */
fun check(value: Double): Double = if (value.isNaN() || value.isInfinite()) 0.0 else value
