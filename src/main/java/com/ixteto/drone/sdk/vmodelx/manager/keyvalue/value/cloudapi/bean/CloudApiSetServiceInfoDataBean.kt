/*
 * Pairs a service type with its list of service URLs and is marked deprecated in favour of the
 * protocol-package bean.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.cloudapi.enums.CloudApiServiceType

@Deprecated("Use com.ixteto.drone.sdk.pbprotocol.cloudapi.CloudApiSetServiceInfoDataBean instead")
data class CloudApiSetServiceInfoDataBean(
    val type: CloudApiServiceType,
    val serviceUrls: List<String>
)
