/*
 * Converts a swarm task definition between JSON, the bean, and a protobuf message wrapped in Any.
 * pack copies the common task fields and appends formation parameters and area points in list
 * order. It then, depending on taskType, packs one type-specific parameter object into its own Any
 * and stores it in the message's param field. The outer message is built and wrapped last, so
 * param must be set before that point. Gson handles the JSON side, and unpack returns a new
 * default bean when the message unpacks as this type.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.converter

import ixteto.protocol.DroneBaseParamModel
import ixteto.protocol.SwarmTaskMessage

import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmLandParam
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmPatrolParam
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmTakeoffParam
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmTaskInfoSetBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.SwarmTaskTypeEnum
import com.google.gson.Gson
import com.google.protobuf.Any

class SwarmTaskInfoSetConverter : IIxtetoConverter<SwarmTaskInfoSetBean, SwarmTaskMessage.SwarmTaskInfoSetMsg>() {

    override fun fromJsonStr(str: String): SwarmTaskInfoSetBean? {
        return Gson().fromJson(str, SwarmTaskInfoSetBean::class.java)
    }

    override fun getJsonStr(): String {
        // All three optional parameter objects are filled in, so the JSON template shows the
        // fields for every task type rather than leaving them null.
        val bean = SwarmTaskInfoSetBean().apply {
            landParam = SwarmLandParam()
            takeOffParam = SwarmTakeoffParam()
            patrolParam = SwarmPatrolParam()
        }

        return Gson().toJson(bean)
    }

    override fun pack(bean: SwarmTaskInfoSetBean): Any? {

        val msg = SwarmTaskMessage.SwarmTaskInfoSetMsg.newBuilder().apply {
            this.uavId = bean.uavId
            this.taskType = bean.taskType.value
            this.taskId = bean.taskId
            this.autoExec = bean.autoExec
            this.action = bean.action
            this.formationType = bean.formationType
            bean.formationParam.forEach {
                // Each formation parameter is converted with toInt() before it is added, so the
                // message carries integers whatever the bean's element type.
                this.addFormationParam(it.toInt())
            }
            this.altType = bean.altType.value
            this.areaId = bean.areaId
            this.speed = bean.speed
            bean.areaPointList.forEach {
                // The points are scaled the same way as in the other converters. Longitude 113.9
                // becomes 1139000000, and altitude 2.5 becomes 2500.
                val point = SwarmTaskMessage.SwarmAreaSearchPoint.newBuilder().apply {
                    this.longitude = (it.longitude*1e7).toInt()
                    this.latitude = (it.latitude*1e7).toInt()
                    this.altitude = (it.altitude*1000.0).toInt()
                }
                this.addAreaPointList(point)
            }


            // Only one of the three branches can match, because taskType is a single value. Other
            // task types, or a null parameter object for the matching type, leave param unset.
            if (bean.taskType == SwarmTaskTypeEnum.TAKE_OFF) {
                bean.takeOffParam?.run {

                    val takeoffParam = SwarmTaskMessage.SwarmTakeoffParam.newBuilder().apply {
                        // Inside run, a plain this would refer to the new builder. this@run
                        // therefore reads from the bean's takeoff parameters.
                        this.type = this@run.type
                        this.hoverType = this@run.hoverType
                        this.baseHeight = this@run.baseHeight
                        this.heightRange = this@run.heightRange
                    }

                    // The labelled this@apply targets the outer message builder, so the nested Any
                    // is stored on the task message and not on the parameter builder.
                    this@apply.param = takeoffParam.build()?.run {
                        AnyUtil.packMessage(this)
                    }

                }
            }

            // For PATROL, only the patrol type and radius are packed. Any takeoff or land
            // parameters the bean holds are ignored.
            if (bean.taskType == SwarmTaskTypeEnum.PATROL) {
                bean.patrolParam?.run {

                    val patrolParam = SwarmTaskMessage.SwarmPatrolParam.newBuilder().apply {
                        this.type = this@run.type
                        this.radius = this@run.radius
                    }

                    this@apply.param = patrolParam.build()?.run {
                        AnyUtil.packMessage(this)
                    }

                }
            }

            // For RETURN_LAND, the nested message carries only the landing type.
            if (bean.taskType == SwarmTaskTypeEnum.RETURN_LAND) {
                bean.landParam?.run {

                    val swarmLandParam = SwarmTaskMessage.SwarmLandParam.newBuilder().apply {
                        this.type = this@run.type
                    }

                    this@apply.param = swarmLandParam.build()?.run {
                        AnyUtil.packMessage(this)
                    }
                }
            }
        }


        return msg.build()?.run {
            AnyUtil.packMessage(this)
        }


    }

    override fun unpack(message: Any?): SwarmTaskInfoSetBean? {

        // The unpacked message's fields are not read. A successful unpack yields a default bean,
        // and a failed or null one yields null.
        return message?.unpackMessage(SwarmTaskMessage.SwarmTaskInfoSetMsg::class.java)?.run {
            val bean = SwarmTaskInfoSetBean()

            bean
        }
    }

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType {
        return DroneBaseParamModel.DroneParameterType.ANY_DATA
    }

}
