/*
 * Bundles two optional RTK config objects with a nullable Boolean flag that defaults to false.
 */
package com.ixteto.drone.sdk.v2.manager.rtk

data class NetWorkRTKConfig(
    var commonConfig:RTKCommonConfig? = null,
    var qxRtkConfig:QXRTKConfig? = null,
    var isQianXun:Boolean?=false
)
