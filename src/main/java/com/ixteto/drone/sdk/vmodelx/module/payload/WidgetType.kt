/*
 * Maps payload widget kinds between integer codes and the lowercase names used in widget JSON,
 * with UNKNOWN (-1) as the fallback for both lookups.
 */
package com.ixteto.drone.sdk.vmodelx.module.payload

/**
 * 负载组件类型枚举类
 */
enum class WidgetType(var value: Int) {
    //按钮
    BUTTON(1),
    //开关
    SWITCH(2),
    //范围条
    SCALE(3),
    //列表
    LIST(4),
    //输入值int
    INPUT(5),
    //未知
    UNKNOWN(-1);

    fun getName():String{
        return when(this){
            BUTTON -> "button"
            SWITCH -> "switch"
            SCALE -> "scale"
            LIST -> "list"
            INPUT -> "int_input_box"
            else -> "unknown"
        }
    }

    companion object{
        /**
         * Scans values() in order; an unmatched code such as 0 or 6 returns UNKNOWN, as does -1
         * itself.
         */
        fun find(value: Int): WidgetType {
            values().forEach {
                if (it.value == value) {
                    return it
                }
            }
            return  UNKNOWN
        }

        /**
         * Matching ignores case, so "SCALE" gives SCALE; null or any other name gives UNKNOWN, and
         * each known type's getName() maps back to it.
         */
        fun findWidgetType(name: String?): WidgetType{
            return when(name?.lowercase()){
                "button" -> BUTTON
                "switch" -> SWITCH
                "scale" -> SCALE
                "list" -> LIST
                "int_input_box" -> INPUT
                else -> UNKNOWN
            }
        }
    }
}
