/*
 * Converts a tracer UAV message bean to and from the UavTracerMsg.TracerUavMessagePB protobuf
 * packed into a protobuf Any, and to and from JSON with Gson. pack copies the header fields, then
 * copies each of the three nested blocks (work mode, flight status, measurement info) only when
 * the bean holds it. unpack reverses this and uses the protobuf has-checks, so an absent block
 * comes back as null rather than as an all-zero object. getJsonStr builds a fully populated sample
 * that shows the JSON shape fromJsonStr accepts.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories

import ixteto.protocol.AccessoriesProxy
import ixteto.protocol.DroneBaseParamModel
import com.ixteto.drone.sdk.vmodelx.extensions.AnyUtil
import com.ixteto.drone.sdk.vmodelx.extensions.unpackMessage
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.converter.IIxtetoConverter
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.CtrlWorkModeBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.FlyStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.MeasureInfoBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.TracerUavMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums.TracerMessageType
import com.google.gson.Gson
import com.google.protobuf.InvalidProtocolBufferException
import protobuf.traceruav.UavTracerMsg

class MsgWithTracerConvert :
    IIxtetoConverter<TracerUavMessageBean, AccessoriesProxy.SerializeToStringMsg>() {

    override fun getParameterMessageType(): DroneBaseParamModel.DroneParameterType =
        DroneBaseParamModel.DroneParameterType.ANY_DATA

    /**
     * Every nested block is filled, and meaInfoData gets two entries, so the sample shows the list
     * shape as well as each block's field names. The numbers are only sample values.
     */
    override fun getJsonStr(): String {
        val testBean = TracerUavMessageBean(
            msgChannel = "TestChannel",
            msgType = TracerMessageType.TRACERUAVMSG_WORK_MODE_TYPE,
            msgName = "TestMessage",
            msgHandle = 123,
            msgSeq = 456,
            workMode = CtrlWorkModeBean(
                workMode = 1,
                dxNum = 2,
                dxFreq = 2
            ),
            flyStatus = FlyStatusBean(
                yaw = 20,
                pitch = 30,
                roll = 40,
                wY = 50,
                wP = 60,
                wR = 70,
                longitude = 1234567890L,
                latitude = 9876543210L,
                altitude = 1000L,
                vX = 100,
                vY = 200,
                vZ = 300
            ),
            measureInfo = MeasureInfoBean(
                workStatus = 1,
                tarNum = 2,
                meaInfoData = listOf(
                    MeasureInfoBean.MeasureInfoData(
                        tNum = 10,
                        tFreq = 1000,
                        tAmp = 500,
                        tmFw = 45,
                        tmFy = 60,
                        tfFw = 30,
                        tfFy = 20
                    ),
                    MeasureInfoBean.MeasureInfoData(
                        tNum = 20,
                        tFreq = 2000,
                        tAmp = 600,
                        tmFw = 55,
                        tmFy = 70,
                        tfFw = 40,
                        tfFy = 25
                    )
                )
            )
        )
        return Gson().toJson(testBean)
    }

    /**
     * Gson matches JSON keys to the bean's field names, so input must use the same keys that
     * getJsonStr produces.
     */
    override fun fromJsonStr(str: String): TracerUavMessageBean {
        return Gson().fromJson(str, TracerUavMessageBean::class.java)
    }

    private fun parseSerializedMessage(serializedMsg: String): protobuf.traceruav.UavTracerMsg.TracerUavMessagePB?
    {
        val byteArray: ByteArray = serializedMsg.toByteArray(Charsets.UTF_8) // 将字符串转换为字节数组
        // 反序列化字节数组为消息对象
        return try {
            protobuf.traceruav.UavTracerMsg.TracerUavMessagePB.parseFrom(byteArray)
        } catch (e: InvalidProtocolBufferException) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Header fields are always written. Each nested block is written only when the bean's value is
     * non-null, so the message's has-flag for that block is set exactly when the bean held it.
     */
    override fun pack(bean: TracerUavMessageBean): com.google.protobuf.Any {

        val builder = protobuf.traceruav.UavTracerMsg.TracerUavMessagePB.newBuilder()

        builder.msgChannel = bean.msgChannel

        // forNumber returns null when bean.msgType.value matches no MessageType constant. The
        // generated setter throws NullPointerException on null, so such a bean cannot be packed.
        builder.msgType = UavTracerMsg.MessageType.forNumber(bean.msgType.value)

        // The generated string setter rejects null, so a missing name is written as the empty
        // string. On unpack it then comes back as "" rather than null.
        builder.msgName = bean.msgName ?: ""
        builder.msgHandle = bean.msgHandle
        builder.msgSeq = bean.msgSeq

        bean.workMode?.let { workModeBean ->
            val workModeBuilder = UavTracerMsg.CtrlWorkModePB.newBuilder()
            workModeBuilder.workMode = workModeBean.workMode
            workModeBuilder.dxNum = workModeBean.dxNum
            workModeBuilder.dxFreq = workModeBean.dxFreq
            builder.workMode = workModeBuilder.build()
        }

        bean.flyStatus?.let { flyStatusBean ->
            val flyStatusBuilder = UavTracerMsg.FlyStatusPB.newBuilder()
            flyStatusBuilder.yaw = flyStatusBean.yaw
            flyStatusBuilder.pitch = flyStatusBean.pitch
            flyStatusBuilder.roll = flyStatusBean.roll
            flyStatusBuilder.setWY(flyStatusBean.wY)
            flyStatusBuilder.setWP(flyStatusBean.wP)
            flyStatusBuilder.setWR(flyStatusBean.wR)
            flyStatusBuilder.longitude = flyStatusBean.longitude
            flyStatusBuilder.latitude = flyStatusBean.latitude
            flyStatusBuilder.altitude = flyStatusBean.altitude
            flyStatusBuilder.setVX(flyStatusBean.vX)
            flyStatusBuilder.setVY(flyStatusBean.vY)
            flyStatusBuilder.setVZ(flyStatusBean.vZ)
            builder.flyStatus = flyStatusBuilder.build()
        }

        bean.measureInfo?.let { measureInfoBean ->
            val measureInfoBuilder = UavTracerMsg.MeasureInfoPb.newBuilder()
            measureInfoBuilder.workStatus = measureInfoBean.workStatus
            measureInfoBuilder.tarNum = measureInfoBean.tarNum
            // Entries are appended to the repeated field in list order, so their order survives
            // the round trip. An empty list leaves the repeated field empty, but measureInfo
            // itself is still set.
            measureInfoBean.meaInfoData.forEach { measureInfoData ->
                val measureInfoDataBuilder = UavTracerMsg.MeasureInfoPb.MeasureInfoData.newBuilder()
                measureInfoDataBuilder.tNum = measureInfoData.tNum
                measureInfoDataBuilder.tFreq = measureInfoData.tFreq
                measureInfoDataBuilder.tAmp = measureInfoData.tAmp
                measureInfoDataBuilder.tmFw = measureInfoData.tmFw
                measureInfoDataBuilder.tmFy = measureInfoData.tmFy
                measureInfoDataBuilder.tfFw = measureInfoData.tfFw
                measureInfoDataBuilder.tfFy = measureInfoData.tfFy
                measureInfoBuilder.addMeaInfoData(measureInfoDataBuilder.build())
            }
            builder.measureInfo = measureInfoBuilder.build()
        }

        return AnyUtil.packMessage(builder.build())

    }

    /**
     * Returns null when message is null or unpackMessage yields null. Otherwise every field of the
     * decoded message is copied into a new bean.
     */
    override fun unpack(message: com.google.protobuf.Any?): TracerUavMessageBean? {

        var tracerUavMessageBean: TracerUavMessageBean? = null

        val tracerUavMessagePB =
            message?.unpackMessage(protobuf.traceruav.UavTracerMsg.TracerUavMessagePB::class.java)

        tracerUavMessagePB?.let {
            val bean = TracerUavMessageBean().apply {
                msgChannel = it.msgChannel
                // Passes the raw number rather than the generated enum getter, so a number the
                // generated MessageType lacks still reaches findEnum instead of becoming its
                // UNRECOGNIZED constant.
                msgType = TracerMessageType.findEnum(it.msgTypeValue)

                msgName = it.msgName
                msgHandle = it.msgHandle
                msgSeq = it.msgSeq

                // Without the hasWorkMode check, the getter would return the default instance, and
                // an unset block would decode as a CtrlWorkModeBean full of zeros. The same holds
                // for flyStatus and measureInfo below.
                workMode = if (it.hasWorkMode()) {
                    val workModeProto = it.workMode
                    CtrlWorkModeBean().apply {
                        workMode = workModeProto.workMode
                        dxNum = workModeProto.dxNum
                        dxFreq = workModeProto.dxFreq
                    }
                } else {
                    null
                }

                flyStatus = if (it.hasFlyStatus()) {
                    val flyStatusProto = it.flyStatus
                    FlyStatusBean().apply {
                        yaw = flyStatusProto.yaw
                        pitch = flyStatusProto.pitch
                        roll = flyStatusProto.roll
                        wY = flyStatusProto.getWY()
                        wP = flyStatusProto.getWP()
                        wR = flyStatusProto.getWR()
                        longitude = flyStatusProto.longitude
                        latitude = flyStatusProto.latitude
                        altitude = flyStatusProto.altitude
                        vX = flyStatusProto.getVX()
                        vY = flyStatusProto.getVY()
                        vZ = flyStatusProto.getVZ()
                    }
                } else {
                    null
                }

                measureInfo = if (it.hasMeasureInfo()) {
                    val measureInfoProto = it.measureInfo
                    MeasureInfoBean().apply {
                        workStatus = measureInfoProto.workStatus
                        tarNum = measureInfoProto.tarNum
                        // map keeps the order of the repeated field. An empty repeated field
                        // yields an empty list, not null.
                        meaInfoData = measureInfoProto.meaInfoDataList.map { measureInfoDataProto ->
                            MeasureInfoBean.MeasureInfoData().apply {
                                tNum = measureInfoDataProto.tNum
                                tFreq = measureInfoDataProto.tFreq
                                tAmp = measureInfoDataProto.tAmp
                                tmFw = measureInfoDataProto.tmFw
                                tmFy = measureInfoDataProto.tmFy
                                tfFw = measureInfoDataProto.tfFw
                                tfFy = measureInfoDataProto.tfFy
                            }
                        }
                    }
                } else {
                    null
                }
            }

            // The result is assigned only inside let, so the null set above is returned when
            // nothing was decoded.
            tracerUavMessageBean = bean
        }

        return tracerUavMessageBean

    }

}
