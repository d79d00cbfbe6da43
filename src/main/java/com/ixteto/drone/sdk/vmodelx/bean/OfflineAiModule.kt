package com.ixteto.drone.sdk.vmodelx.bean

/**
 * Equality and hashCode use all three fields, including the reassignable ones.
 */
data class OfflineAiModule(
    val filePath: String,
    var moduleId: String,
    var moduleName: String,
)
