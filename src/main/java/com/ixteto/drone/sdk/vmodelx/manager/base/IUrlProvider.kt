/*
 * Exposes the base URL for a drone's camera transfer channel.
 */
package com.ixteto.drone.sdk.vmodelx.manager.base

interface IUrlProvider {
    /**
     * 获取相机传输通道BaseUrl
     */
    fun getCameraAbilityBase(): String
}
