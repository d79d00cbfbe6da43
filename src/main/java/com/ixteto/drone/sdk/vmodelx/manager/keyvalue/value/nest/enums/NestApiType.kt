package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums

/**
 * Nest api: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class NestApiType(val apiType: Int) {
    Ixteto(0),
    UNKNOWN(-1);
}
