/*
 * Turns a VisionRadarNtfy protobuf message wrapped in Any into a list of VisionRadarInfoBean, with
 * at most one bean per radar entry. Each bean keeps the entry's timestamp, its sensor position and
 * the subset of distances chosen for that position. Only unpack is overridden here, so packing and
 * the JSON methods are those inherited from IIxtetoConverter.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision

import ixteto.protocol.VisionMessage

import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.bean.VisionRadarInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.vision.enums.VisionSensorPositionEnum
import com.google.protobuf.Any

class VisionWarningConvert : IIxtetoConverter<List<VisionRadarInfoBean>, VisionMessage.VisionRadarNtfy>() {


    override fun unpack(message: Any?): List<VisionRadarInfoBean>? {
        message?.let {
            val ntfy = it.unpackMessage(VisionMessage.VisionRadarNtfy::class.java)
            ntfy?.let {
                val resultList = ArrayList<VisionRadarInfoBean>()
                it.radarInfoList.apply {
                    forEach {
                        // The raw position code is resolved with findEnum before choosing which
                        // distances to keep.
                        val position = VisionSensorPositionEnum.findEnum(it.position)
                        when(position){
                            VisionSensorPositionEnum.LEFT,VisionSensorPositionEnum.RIGHT
                                ->{
                                // Left and right sensors keep the distances at indexes 3, 4 and 5,
                                // which needs at least six values. An entry with five distances is
                                // dropped entirely.
                                if(it.distancesCount>5){
                                    val list = mutableListOf(it.getDistances(3),it.getDistances(4),it.getDistances(5))
                                    val warningBean = VisionRadarInfoBean(it.timeStamp,position,list)
                                    resultList.add(warningBean)
                                }
                            }
                            VisionSensorPositionEnum.TOP,VisionSensorPositionEnum.BOTTOM
                            ->{
                                // Top and bottom keep only index 4, which needs at least five
                                // values. With four or fewer, the entry is skipped.
                                if(it.distancesCount>4){
                                    val list = mutableListOf(it.getDistances(4))
                                    val warningBean = VisionRadarInfoBean(it.timeStamp,position,list)
                                    resultList.add(warningBean)
                                }
                            }
                            else->{
                                // Every other position, FRONT included, keeps the full distance
                                // list unchanged and is never skipped.
                                val warningBean = VisionRadarInfoBean(it.timeStamp,position,it.distancesList)
                                resultList.add(warningBean)
                            }
                        }
                    }
                }
                // The list is returned even when empty, whether there were no entries or all were
                // filtered out. Null comes only from a null message or a failed unpack.
                return resultList
            }
        }
        return null
    }
}
