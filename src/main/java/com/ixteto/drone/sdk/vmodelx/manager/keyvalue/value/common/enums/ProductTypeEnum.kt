package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums

/**
 * Product type: the value is the number sent on the link; NEUTRAL stands for any number not listed.
 */
enum class ProductTypeEnum(val value: Int) {
    NEUTRAL(0),
    SAFETY(1),
    IXTETO(2);
}
