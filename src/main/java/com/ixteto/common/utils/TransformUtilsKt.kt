/*
 * Kotlin extensions that route lengths and speeds through TransformUtils, choosing the speed
 * conversion from the unit currently selected in UnitManager. Length helpers return a formatted
 * string, a bare number or a metric value. The toLength variants for Int and Double, and
 * Float.toLengthStr, cut the result to a whole number with toInt, while Float.toLength keeps the
 * fraction. Speed helpers read the selected unit on every call, so their results follow a unit
 * change at once.
 */
package com.ixteto.common.utils

import com.ixteto.common.manager.unit.DistanceSpeedUnitEnum
import com.ixteto.common.manager.unit.UnitManager
import kotlin.math.roundToInt

fun Float.toLengthWithUnit(): String {
    return TransformUtils.getDistanceValueWithm(this.toDouble())
}

fun Double.toLengthWithUnit(): String {
    return TransformUtils.getDistanceValueWithm(this)
}

fun Float.toLength(): Float {
    return TransformUtils.getDistanceValueWithmWithoutUnit(this.toDouble()).toFloat()
}

/**
 * toInt cuts toward zero before widening back, so a converted 3.9 comes back as 3.0, whereas
 * Float.toLength would keep 3.9.
 */
fun Int.toLength(): Float {
    return TransformUtils.getDistanceValueWithmWithoutUnit(this.toDouble()).toInt()
        .toFloat()
}

fun Float.toLengthStr(): String {
    return TransformUtils.getDistanceValueWithmWithoutUnit(this.toDouble()).toInt().toString()
}

fun Double.toLength(): Double {
    return TransformUtils.getDistanceValueWithmWithoutUnit(this).toInt().toDouble()
}

fun Float.toLengthMetricValue(): Float {
    return TransformUtils.getLengthMetricValue(this.toDouble()).toFloat()
}

fun Double.toLengthMetricValue(): Double {
    return TransformUtils.getLengthMetricValue(this)
}

// ---------------速度相关------------------

fun Int.toSpeed(scale: Int = 1): Int {
    // Imperial goes through mps2mph and MetricKm through mps2kmph before rounding to an Int; any
    // other selected unit rounds the value unchanged, so 2.5 becomes 3 and -2.5 becomes -2.
    return if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
        TransformUtils.mps2mph(this.toDouble(), 1).roundToInt()
    } else if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.MetricKm) {
        TransformUtils.mps2kmph(this.toDouble(), 1).roundToInt()
    } else this.toDouble().roundToInt()
}

fun Float.toSpeed(scale: Int = 1): Int {
    return if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
        TransformUtils.mps2mph(this.toDouble(), 1).roundToInt()
    } else if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.MetricKm) {
        TransformUtils.mps2kmph(this.toDouble(), 1).roundToInt()
    } else this.toDouble().roundToInt()
}

fun Double.toSpeed(scale: Int = 1): Int {
    return if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
        TransformUtils.mps2mph(this, 1).roundToInt()
    } else if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.MetricKm) {
        TransformUtils.mps2kmph(this, 1).roundToInt()
    } else this.roundToInt()
}

/**
 * Inverse of toSpeed: turns a value in the selected unit back through mph2mps or kmh2ms, or passes
 * it through for other units, then raises anything below 1 to 1.0, so in the pass-through case an
 * input of 0.4 or a negative input returns 1.0.
 */
fun Int.toMetricSpeed(scale: Int = 1): Double {
    var ret = if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
        TransformUtils.mph2mps(this.toDouble(), 1)
    } else if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.MetricKm) {
        TransformUtils.kmh2ms(this.toDouble(), 1)
    } else this.toDouble()
    if (ret < 1) {
        ret = 1.0
    }
    return ret
}

fun Float.toMetricSpeed(scale: Int = 1): Double {
    var ret = if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
        TransformUtils.mph2mps(this.toDouble(), 1)
    } else if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.MetricKm) {
        TransformUtils.kmh2ms(this.toDouble(), 1)
    } else this.toDouble()
    if (ret < 1) {
        ret = 1.0
    }
    return ret
}

fun Double.toMetricSpeed(scale: Int = 1): Double {
    var ret = if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.Imperial) {
        TransformUtils.mph2mps(this, 1)
    } else if (UnitManager.getSelectSpeedUnit() == DistanceSpeedUnitEnum.MetricKm) {
        TransformUtils.kmh2ms(this, 1)
    } else this
    if (ret < 1) {
        ret = 1.0
    }
    return ret
}
