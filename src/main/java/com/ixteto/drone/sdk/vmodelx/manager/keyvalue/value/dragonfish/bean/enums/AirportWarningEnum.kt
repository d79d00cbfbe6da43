/*
 * Maps airport warning codes to constants; findEnum scans every constant for one whose value
 * matches.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.dragonfish.bean.enums

enum class AirportWarningEnum(var value:Int) {
    NO_WARING(0),                  //无警告
    CLOSE_TO_NO_FLY_ZONE(1),       //接近禁飞区
    INSIDE_NO_FLY_ZONE(2),         //禁飞区内
    CLOSE_TO_FLYABLE_ZONE(3),      //接近飞行区
    OUTSIDE_FLYABLE_ZONE(4),       //飞行区外部
    CLOSE_TO_MANDATORY_FLYABLE_ZONE(5);//接近强制飞行区
    companion object {
        fun findEnum(value: Int): AirportWarningEnum {
            AirportWarningEnum.values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            // Unmatched codes, such as 6 or 7 from a 3-bit field, fall back to NO_WARING.
            return NO_WARING
        }
    }
}
