/*
 * Works out two pieces of routing data for payload channel-topic messages: a sequence number for
 * matching replies, and a header type that classifies a topic. getSequence uses the sequence
 * already on the bean when it has one. Otherwise it unpacks the bean's data with AnyUtil into a
 * response type chosen by topic and reads that message's seq. getHeardType maps each numeric topic
 * type to RESPONSE or FIXED_FREQUENCY_REPORT. The two methods keep no state and do not depend on
 * each other.
 */
package com.ixteto.drone.sdk.pbprotocol.convert

import ixteto.lightspeaker.LightSpeakerMessage
import ixteto.protocol.TracerMessage
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.HeaderType
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.pbprotocol.utils.AnyUtil

object PayloadRspTypeConvert {

    //获取Payload的序列号，消息本身没有时从应答内容中取
     fun getSequence(channelTopicMsgBean: ChannelTopicMessageBean?):Int{

        // A positive sequence on the bean is returned as is, so a sequence of 7 returns 7 without
        // reading data; zero, a negative value or a null bean falls through to the payload lookup.
        channelTopicMsgBean?.let {
            if (it.sequence > 0 ){
                return it.sequence
            }
        }

        var data = channelTopicMsgBean?.data

        var topicType = channelTopicMsgBean?.topicType

        // Only topics 10002, 10004, 10013, 10006 and 10203 have a response type here; any other
        // topic, or a null one, skips the when and returns 0.
        when(topicType){
            /*灯效控制应答*/
            10002,
            10004,
            10013
            ->{
                data?.let {
                    // The three light-speaker control replies share one response type; if
                    // unpacking gives null, the branch ends and the method returns 0.
                    var rspMessage = AnyUtil.unpackMessage(data!!,LightSpeakerMessage.LightSpeakerControlRspMessage::class.java)
                    rspMessage?.let {
                        return it.seq
                    }
                }

            }
            10006        ->{
                data?.let {
                    // Topic 10006 is read as a light-speaker query reply.
                    var rspMessage = AnyUtil.unpackMessage(data!!,LightSpeakerMessage.LightSpeakerQueryRspMessage::class.java)
                    rspMessage?.let {
                        return it.seq
                    }
                }
            }

            10203->
            {

                data?.let {
                    // Topic 10203 is read as a tracer work-mode control reply.
                    var rspMessage = AnyUtil.unpackMessage(data!!,TracerMessage.TracerWorkModeControlRspMessage::class.java)
                    rspMessage?.let {
                        return it.seq
                    }
                }
            }

        }

        // 0 means no sequence was found on the bean or in its payload.
        return 0

    }

    //获取Payload的HeadType
     fun getHeardType(topicType: Int):HeaderType{
        // Any value not listed falls to else: 10002 gives RESPONSE, while 10001 gives
        // FIXED_FREQUENCY_REPORT.
        when(topicType){
            //应答包 RESPONSE
            10002,
            10004,
            10006,
            10013,
            10021,
            10203,
            10207,
            10209,
            10212,
            10214,
            10216,
            10218,
            10220,
            10222,
            10224,
            10226,
            10228,
            10405,
            10407,
            10411,
            10417,
            10422,
            10602,
            10604,
            10606,
            10608,
            10610,
            10612,
            10614,
            10616,
            10618,
            10620,
            10622,
            10624,
            10702,
            10704,
            10706,
            10708,
            10710,
            10802,
            10804,
            10806,
            10808,
            10810,
            10812,
            10814,
            10816,
            10818,
            10820,
            10822,
            10824,
            10826,
            10828,
            10830,
            10832,
            10834,
            10836,
            10838,
            12108,
            12202,
            12204,
            12208,
            12210,
            12211-> return HeaderType.RESPONSE
            // This second group of response topics gives the same result as the group above.
            12102,
            12104,
            12106,
            12111-> return HeaderType.RESPONSE
            else-> return HeaderType.FIXED_FREQUENCY_REPORT
        }
    }
}
