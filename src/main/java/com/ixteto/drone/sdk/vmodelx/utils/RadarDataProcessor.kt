/*
 * Reads obstacle-radar readings from the one controlled drone and flattens them into fixed
 * distance fields for each direction. getProcessedRadarData pulls the bean list through
 * getRadarData, which finds the drone via singleControlDrone and isSingleControl. When the device
 * manager is not in single-control mode, or no drone is controlled, the list is empty and every
 * field of the result stays 0f.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean.VisionRadarInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.VisionSensorPositionEnum

object RadarDataProcessor {


    /**
     * Copies the drone's radar info beans into a new list, so adding or removing entries in the
     * result leaves the device state list untouched, while the beans themselves are shared.
     */
    fun getRadarData():List<VisionRadarInfoBean>{
        val singleControlDrone = singleControlDrone()?:return emptyList()
        val list = ArrayList<VisionRadarInfoBean>()
        list.addAll(singleControlDrone.deviceStateData.visionObsacleData.visionRadarInfos)
        return list
    }

    fun getProcessedRadarData(): ProcessedRadarModel {
        val data = getRadarData()
        // Every sector starts at 0f, so sectors with no bean, a null distances array or too few
        // entries read as zero; a later bean for the same position overwrites an earlier one.
        val model = ProcessedRadarModel(0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f)
        data.forEach {
            when (it.position){
                VisionSensorPositionEnum.FRONT -> {
                    // Front and rear take up to four readings, left and right three, top and
                    // bottom one; for example, FRONT distances [1.2, 3.4] give front1=1.2,
                    // front2=3.4 and front3=front4=0.
                    model.front1 = it.distances?.getOrNull(0)?:0f
                    model.front2 = it.distances?.getOrNull(1)?:0f
                    model.front3 = it.distances?.getOrNull(2)?:0f
                    model.front4 = it.distances?.getOrNull(3)?:0f
                }
                VisionSensorPositionEnum.RIGHT -> {
                    model.right1 = it.distances?.getOrNull(0)?:0f
                    model.right2 = it.distances?.getOrNull(1)?:0f
                    model.right3 = it.distances?.getOrNull(2)?:0f
                }
                VisionSensorPositionEnum.REAR -> {
                    model.rear1 = it.distances?.getOrNull(0)?:0f
                    model.rear2 = it.distances?.getOrNull(1)?:0f
                    model.rear3 = it.distances?.getOrNull(2)?:0f
                    model.rear4 = it.distances?.getOrNull(3)?:0f
                }
                VisionSensorPositionEnum.LEFT -> {
                    model.left1 = it.distances?.getOrNull(0)?:0f
                    model.left2 = it.distances?.getOrNull(1)?:0f
                    model.left3 = it.distances?.getOrNull(2)?:0f
                }
                VisionSensorPositionEnum.TOP -> {
                    model.top = it.distances?.getOrNull(0)?:0f
                }
                VisionSensorPositionEnum.BOTTOM -> {
                    model.bottom = it.distances?.getOrNull(0)?:0f
                }
                else -> {}
            }
        }
        return model
    }

    /**
     * Returns the first controlled drone only in single-control mode, and null otherwise or when
     * the controlled list is empty.
     */
    private  fun singleControlDrone():IIxtetoDroneDevice? {
        return if(isSingleControl()) {
            DeviceManager.getMultiDeviceOperator().getControlledDroneList().firstOrNull()
        }else{
            null
        }
    }

    private fun isSingleControl() =
        DeviceManager.getDeviceManager().isSingleControl()

    /**
     * Mutable holder filled field by field by getProcessedRadarData, where each numeric suffix is
     * the index into the bean's distances array plus one.
     */
    data class ProcessedRadarModel(
        var front1: Float,
        var front2: Float,
        var front3: Float,
        var front4: Float,

        var right1: Float,
        var right2: Float,
        var right3: Float,

        var rear1: Float,
        var rear2: Float,
        var rear3: Float,
        var rear4: Float,

        var left1: Float,
        var left2: Float,
        var left3: Float,

        var top: Float,
        var bottom: Float
    )
}
