/*
 * Defines the storage key for the drone cloud-API enable switch.
 */
@file:JvmName("CloudApiDroneUpCloudEnableViewModelKt")

package com.ixteto.drone.sdk.pbprotocol.cloudapi

const val DRONE_CLOUD_API_ENABLE_KEY = "drone_cloud_api_enable_key" // 无人机是否上云开关
