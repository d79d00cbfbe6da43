/*
 * Builds a nested protobuf message, serialises it and parses it back, checking each layer. A
 * parameter set request is wrapped in Any, inside a request list that is also wrapped in Any,
 * inside an IxtetoMessage with a header. Any payloads are unpacked by calling parseFrom on their
 * value bytes, so the type URLs are never read back.
 */
package ixteto.protocol

import com.google.protobuf.Any
import ixteto.protocol.CommonHeadOuterClass.CommonHead
import ixteto.protocol.CommonMessage.ParameterInt32
import ixteto.protocol.DroneBaseParamModel.DroneParamMessageRequest
import ixteto.protocol.DroneBaseParamModel.DroneParamsRequest
import ixteto.protocol.DroneBaseParamModel.DroneParameterType
import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage
import ixteto.protocol.MessageTypeOuterClass.MessageType
import org.junit.Assert.assertEquals
import org.junit.Test

class IxtetoMessageRoundTripTest {

    /**
     * The type URL uses the type.googleapis.com/<full name> form that Any.pack produces, and the
     * value holds the message's serialised bytes.
     */
    private fun any(name: String, value: com.google.protobuf.MessageLite): Any =
        Any.newBuilder().setTypeUrl("type.googleapis.com/ixteto.protocol.$name").setValue(value.toByteString()).build()

    @Test
    fun paramSetRequestSurvivesBytesAndBack() {
        val param = DroneParamsRequest.newBuilder()
            .setParamId(7).setComponentId(1).setParamType(DroneParameterType.INT32)
            .setData(any("ParameterInt32", ParameterInt32.newBuilder().setValue(-42).build()))
        val message = IxtetoMessage.newBuilder()
            .setHeadData(CommonHead.newBuilder().setMessageId(MessageType.PARAM_SET_MSG).setMessageSequence(3))
            .setData(any("DroneParamMessageRequest", DroneParamMessageRequest.newBuilder().addParamsList(param).build()))
            .build()

        val back = IxtetoMessage.parseFrom(message.toByteArray())

        assertEquals(MessageType.PARAM_SET_MSG, back.headData.messageId)
        assertEquals(3, back.headData.messageSequence)
        val request = DroneParamMessageRequest.parseFrom(back.data.value)
        assertEquals(7, request.getParamsList(0).paramId)
        assertEquals(DroneParameterType.INT32, request.getParamsList(0).paramType)
        // A negative int32 has to survive the varint encoding through two levels of Any.
        assertEquals(-42, ParameterInt32.parseFrom(request.getParamsList(0).data.value).value)
    }
}
