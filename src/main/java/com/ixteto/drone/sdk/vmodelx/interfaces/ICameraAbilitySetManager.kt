/*
 * Declares how a camera exposes its device id, its capability object and the lenses mounted on its
 * gimbal. The lens queries take an optional GimbalTypeEnum that defaults to null. getLenId maps a
 * LensTypeEnum to an id, getLensTypeById maps an id back to a lens type, and getGimbals returns
 * the lens-to-id pairs as one map. setCameraSupport accepts only ICameraSupport2, while the
 * deprecated getCameraSupport still returns the older ICameraSupport type.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.module.camera.ICameraSupport
import com.ixteto.drone.sdk.vmodelx.module.camera.ICameraSupport2
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepValue
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.VideoZoomTypeEnum

/**
 * Lookups that can find nothing return nullable types: getLenId, getLensTypeById, getZoomRange,
 * getAbsoluteLenId and both support getters. getLensList and getGimbals return collections
 * instead. hasWideAngle is the only query that takes the gimbal type as a String rather than the
 * enum.
 */
interface ICameraAbilitySetManager {
    /**
     * camera deviceId
     */
    fun getCameraDeviceId(): Int

    /**
     * 获取相机支持的功能集的实现类,将不使用，请使用 getCameraSupport2
     */
    @Deprecated("see [getCameraSupport2]")
    fun getCameraSupport(): ICameraSupport?

    /**
     * 获取相机支持的功能集的实现类2
     */
    fun getCameraSupport2(): ICameraSupport2?

    /**
     * 设置相机支持的功能集的实现类
     */
    fun setCameraSupport(cameraSupport: ICameraSupport2)

    /**
     * 获取当前云台上搭载的变焦相机的位置列表
     */
    fun getLensList(type: GimbalTypeEnum? = null): List<LensTypeEnum>

    /**
     * 获取当前云台上搭载的变焦相机的位置对应的devieId
     */
    fun getLenId(lensType: LensTypeEnum, type: GimbalTypeEnum? = null): Int?

    /**
     * 获取当前云台上搭载的变焦相机id
     */
    fun getLensTypeById(id: Int, type: GimbalTypeEnum? = null): LensTypeEnum?

    /**
     * 获取当前云台上搭载的变焦相机的位置对应的cameramodel
     */
    fun getGimbals(gimbalTypes: GimbalTypeEnum? = null): Map<LensTypeEnum, Int>

    /**
     * 判断云台上是否有某个变焦相机
     */
    fun isContainLensType(lensType: LensTypeEnum, gimbalDeviceType: GimbalTypeEnum? = null): Boolean

    /**
     * 是否带广角
     */
    fun hasWideAngle(gimbalDeviceType: String): Boolean

    /**
     * 获取镜头的zoom范围和步进值
     */
    fun getZoomRange(lensTypeEnum: LensTypeEnum): RangeStepValue?


    /**
     * 获取镜头的zoom值方式
     */
    fun getVideoZoomType(): VideoZoomTypeEnum

    /**
     * 获取镜头的绝对ID
     */
    @Deprecated("see [getLenId]")
    fun getAbsoluteLenId(lensType: LensTypeEnum, gimbalDeviceType: GimbalTypeEnum? = null): Int?
}
