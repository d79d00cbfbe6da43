/*
 * Classifies a position relative to flyable and no-fly fence zones.
 */
package com.ixteto.common.bean

enum class GeometryInFenceEnum {

    /**
     * 处于可飞区外
     */
    OUT_FLYABLE_ZONE,


    /**
     * 处于不可飞区内
     */
    IN_NO_FLYABLE_ZONE,

    /**
     * 处于可飞区内
     */
    NORMAL
}
