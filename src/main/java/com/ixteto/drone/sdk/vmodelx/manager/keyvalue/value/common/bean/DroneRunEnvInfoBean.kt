/*
 * Immutable pair of a product type and an area code, compared by value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.enums.ProductTypeEnum

data class DroneRunEnvInfoBean(
    val productType: ProductTypeEnum,
    val areaCode: String,
)
