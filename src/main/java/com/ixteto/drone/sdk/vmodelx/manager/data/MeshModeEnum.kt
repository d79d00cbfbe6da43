/*
 * Each mode holds mutable drone and rc integers that are shared by every user of it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.data

enum class MeshModeEnum(var drone: Int, var rc: Int) {
    SINGLE(1, 1),
    STANDARD(2, 2),
    DEMO(15, 15),
    //自定义模式
    CUSTOM_1(5, 1),
    CUSTOM_2(30, 30),
    CUSTOM_3(15, 1)
}
