/*
 * Prints the WorkMode that each listed code maps to. JvmName fixes the generated class name that
 * Java callers see.
 */
@file:JvmName("TracerWorkModeControlMessageBeanKt")

package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

// 使用WorkMode枚举
fun main() {
    val values = listOf(0, 1, 131, 11, 101, 111, 8001)
    for (value in values) {
        val workMode = WorkMode.fromValue(value)
        println("Value: $value -> Work Mode: ${workMode?.name}")
    }
}
