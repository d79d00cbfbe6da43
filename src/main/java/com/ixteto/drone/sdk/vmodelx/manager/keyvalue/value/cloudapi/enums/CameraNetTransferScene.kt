/*
 * Maps integer scene codes to enum entries; find returns the first match, so 3 yields
 * SCENE_CLOUD_RC and unknown codes yield SCENE_UNKNOWN.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.enums

enum class CameraNetTransferScene(val value:Int) {
    SCENE_UNKNOWN(0),
    SCENE_CLOUD_DRONE(1),
    SCENE_CLOUD_DOCK(2),
    SCENE_CLOUD_RC(3),
    SCENE_SKY_LINK_LTE(3),
    ;

    companion object {
        fun find(value:Int):CameraNetTransferScene{
            return values().find { it.value == value } ?: SCENE_UNKNOWN
        }
    }
}
