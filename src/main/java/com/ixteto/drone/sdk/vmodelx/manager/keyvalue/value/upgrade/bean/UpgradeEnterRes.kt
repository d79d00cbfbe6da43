/*
 * Holds port, ip and path; there are no defaults, so all three must be given.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.upgrade.bean

data class UpgradeEnterRes(
    var port: Int,
    var ip: String,
    var path: String
)
