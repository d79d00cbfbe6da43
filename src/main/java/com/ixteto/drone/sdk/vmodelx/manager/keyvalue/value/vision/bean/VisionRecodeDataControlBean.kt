/*
 * Plain data holder with two integer fields, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean

data class VisionRecodeDataControlBean(
    var isOpen: Int = 0,
    /** 无意义  */
    var arbitraryValue: Int = 0
)
