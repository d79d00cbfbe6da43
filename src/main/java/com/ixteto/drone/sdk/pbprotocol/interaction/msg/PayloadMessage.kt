/*
 * Holds the payload of a transferred message: a report bean or a channel topic bean, the request
 * and response message types, and the reported data.
 */
package com.ixteto.drone.sdk.pbprotocol.interaction.msg

import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ChannelTopicMessageBean
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.ReportMessageBean

data class PayloadMessage( var reportMsgBean: ReportMessageBean? = null, // 上报的业务 消息
                           var channelTopicMsgBean: ChannelTopicMessageBean? = null, // 频道 群组business msg
                           var requestMsgType:Int=0 ,
                           var responseMsgType:Int=0,
                           var data:Any?=null // 上报data
                        )
