/*
 * Holds one camera's state in a mutable data class; every property is a var with a default, so an
 * instance can start empty and be filled field by field.
 */
package com.ixteto.drone.sdk.vmodelx.dronestate

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraAFAEStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.PhotoResolutionEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ProfessionalParamInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.StorageStatusInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.VideoResolutionBean

/**
 * Equality, hashCode and copy use all eight properties. Every bean starts null except
 * photoResolutionBean, which starts at PR_UNKNOWN, so readers null-check the others but not that
 * one.
 */
data class CameraStateMachineBean(
    var cameraId: Int = 0,
    var stateBean: CameraStatusBean? = null,
    var professionalParamInfoBean: ProfessionalParamInfoBean? = null,
    var aEAfState: CameraAFAEStatusBean? = null,
    var storageStatusInfo: StorageStatusInfoBean? = null,
    var aeLock: Boolean = false,
    var photoResolutionBean: PhotoResolutionEnum = PhotoResolutionEnum.PR_UNKNOWN,
    var videoResolutionBean: VideoResolutionBean? = null,
)
