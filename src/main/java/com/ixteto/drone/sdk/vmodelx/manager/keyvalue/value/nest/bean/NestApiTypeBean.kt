package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.NestApiType

/**
 * Which API the nest speaks.
 */
data class NestApiTypeBean(
    var apiType: NestApiType = NestApiType.UNKNOWN
)
