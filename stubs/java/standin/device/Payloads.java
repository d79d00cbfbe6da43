// Part of the device stand-in (see DeviceStandIn): a light-speaker payload (a spotlight with a
// loudspeaker; PayloadType PAYLOAD_LIGHT_SPEAKER, 6) on the drone's main mount (payload position
// 1), payload id standin.device.payloadId (default 1), its state in memory: the light on or off,
// its brightness and flash mode, the loudspeaker's volume and real-time (opus) speech on or off.
//  - Payload messages: IxtetoMessage {head version 100, component_id, data = reportMessage
//    {topic_id, data = channelTopicMessage {topic_type, src_node_id, dst_node_id, sequence_id,
//    data}}}. The head's message_id is FIRST_MSG (0): the SDK reads the head's MessageType before
//    it looks at the topic, and the topic types (10001...) are no MessageType; it matches a reply
//    to its request by the topic's sequence_id.
//  - Once a second the drone reports its payload list: component ACCESS (3), topic 10002,
//    AccessMessage.payloadList with the payload online.
//  - LIGHTSPERKER_TOPIC_CONTROL (10001, LightSpeakerControlMessage {seq, moduleID, action, value};
//    module 1 the spotlight: OPEN 0, FLASH_MODE 1 (value the mode), CLOSE 2, ADJUST_BRIGHTNESS 3;
//    module 0 the loudspeaker: OPEN_OPUS 1, CLOSE_OPUS 2, ADJUST_VOLUME 3; numbers as the SDK's
//    enums) is answered with LIGHTSPERKER_TOPIC_CONTROL_RSP (10002, LightSpeakerControlRspMessage
//    {seq, rlt: 0 done, 1 an action it does not have}).
//  - LIGHTSPERKER_TOPIC_QUERY (10005, LightSpeakerQueryMessage {seq, moduleID, query}; module 1:
//    SWITCH_STATUS 0 (1 on, 0 off), FLASH_MODE 1, BRIGHTNESS_LEVEL 2; module 0: VERSION 0
//    (strValue), VOLUME 1, OPUS_REALTIME_STATUS 2) is answered with LIGHTSPERKER_TOPIC_QUERY_RSP
//    (10006, LightSpeakerQueryRspMessage {seq, value, strValue}).
//  - CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_REQ_MSG (12110, UavPullWidgetInfoReqMessage {seq}) is
//    answered with its RSP (12111, UavPullWidgetInfoRspMessage {seq, rlt 0}) naming the payload's
//    custom-widget package (appLicense, appName, filePath); the light-speaker has none, so they
//    stay empty.
//  - Other payload requests, and any request whose dst_node_id is not this payload's id, get no
//    answer (the SDK times them out), as from a payload the drone does not have.
package standin.device;

import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import ixteto.access.AccessMessage;
import ixteto.channel.ChannelMessage;
import ixteto.customwidget.CustomWidgetMessage;
import ixteto.lightspeaker.LightSpeakerMessage;
import ixteto.protocol.CommonHeadOuterClass.CommonHead;
import ixteto.protocol.IxtetoMessageOuterClass;
import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class Payloads implements AutoCloseable {
    private static final int VERSION_PAYLOAD = 100;
    private static final int COMPONENT_ACCESS = 3, TOPIC_PAYLOAD_LIST = 10002;
    private static final int TOPIC_CONTROL = 10001, TOPIC_CONTROL_RSP = 10002, TOPIC_QUERY = 10005, TOPIC_QUERY_RSP = 10006;
    private static final int TOPIC_PULL_WIDGETS = 12110, TOPIC_PULL_WIDGETS_RSP = 12111;
    private static final int SPOTLIGHT = 1, LOUDSPEAKER = 0;
    private static final String VERSION = "1.0.0";

    private final DeviceStandIn owner;
    private final int payloadId = Integer.getInteger("standin.device.payloadId", 1);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "device-standin-payload");
        t.setDaemon(true);
        return t;
    });
    private boolean lightOn, speaking;
    private int brightness = 50, flashMode, volume = 50;

    Payloads(DeviceStandIn owner) {
        this.owner = owner;
        timer.scheduleAtFixedRate(this::reportList, 300, 1000, TimeUnit.MILLISECONDS);
    }

    @Override
    public void close() {
        timer.shutdownNow();
    }

    private void reportList() {
        AccessMessage.payloadList list = AccessMessage.payloadList.newBuilder()
                .addPayloadList(AccessMessage.payloadInfo.newBuilder()
                        .setPayloadId(payloadId).setPayloadType(6).setIsOnline(1)
                        .setLastActiveTime(System.currentTimeMillis()).setPayloadPosition(1)
                        .setPsdklibVersion(VERSION).setPayloadVersion(VERSION))
                .build();
        owner.send(DeviceStandIn.Role.DRONE, message(DeviceStandIn.FIXED_FREQUENCY_REPORT, 0, 3,
                owner.settings.droneId, COMPONENT_ACCESS, TOPIC_PAYLOAD_LIST, DeviceStandIn.pack(list)));
    }

    /** The reply to a payload request (head version >= 100), or null when it gets none. */
    synchronized IxtetoMessage answer(IxtetoMessage in) {
        try {
            IxtetoMessageOuterClass.reportMessage report = IxtetoMessageOuterClass.reportMessage.parseFrom(in.getData().getValue());
            ChannelMessage.channelTopicMessage topic = ChannelMessage.channelTopicMessage.parseFrom(report.getData().getValue());
            if (topic.getDstNodeId() != payloadId) {
                return null;
            }
            MessageLite rsp;
            int rspType;
            if (topic.getTopicType() == TOPIC_CONTROL) {
                LightSpeakerMessage.LightSpeakerControlMessage c =
                        LightSpeakerMessage.LightSpeakerControlMessage.parseFrom(topic.getData().getValue());
                rsp = LightSpeakerMessage.LightSpeakerControlRspMessage.newBuilder()
                        .setSeq(c.getSeq()).setRlt(control(c) ? 0 : 1).build();
                rspType = TOPIC_CONTROL_RSP;
            } else if (topic.getTopicType() == TOPIC_QUERY) {
                LightSpeakerMessage.LightSpeakerQueryMessage q =
                        LightSpeakerMessage.LightSpeakerQueryMessage.parseFrom(topic.getData().getValue());
                rsp = LightSpeakerMessage.LightSpeakerQueryRspMessage.newBuilder()
                        .setSeq(q.getSeq()).setValue(query(q)).setStrValue(q.getModuleID() == LOUDSPEAKER && q.getQuery() == 0 ? VERSION : "")
                        .build();
                rspType = TOPIC_QUERY_RSP;
            } else if (topic.getTopicType() == TOPIC_PULL_WIDGETS) {
                CustomWidgetMessage.UavPullWidgetInfoReqMessage q =
                        CustomWidgetMessage.UavPullWidgetInfoReqMessage.parseFrom(topic.getData().getValue());
                rsp = CustomWidgetMessage.UavPullWidgetInfoRspMessage.newBuilder().setSeq(q.getSeq()).setRlt(0).build();
                rspType = TOPIC_PULL_WIDGETS_RSP;
            } else {
                return null;
            }
            ChannelMessage.channelTopicMessage out = ChannelMessage.channelTopicMessage.newBuilder()
                    .setTopicType(rspType).setSrcNodeId(payloadId).setDstNodeId(topic.getSrcNodeId())
                    .setSequenceId(topic.getSequenceId()).setData(DeviceStandIn.pack(rsp)).build();
            CommonHead h = in.getHeadData();
            return message(DeviceStandIn.RESPONSE, h.getMessageSequence(), h.getSourceId(), h.getDeviceId(),
                    h.getComponentId(), report.getTopicId(), DeviceStandIn.pack(out));
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** Carries out a control action; false for one the payload does not have. */
    private boolean control(LightSpeakerMessage.LightSpeakerControlMessage c) {
        if (c.getModuleID() == SPOTLIGHT) {
            switch (c.getAction()) {
                case 0: lightOn = true; return true;
                case 1: flashMode = c.getValue(); return true;
                case 2: lightOn = false; return true;
                case 3: brightness = c.getValue(); return true;
                default: return false;
            }
        }
        if (c.getModuleID() == LOUDSPEAKER) {
            switch (c.getAction()) {
                case 1: speaking = true; return true;
                case 2: speaking = false; return true;
                case 3: volume = c.getValue(); return true;
                default: return false;
            }
        }
        return false;
    }

    private int query(LightSpeakerMessage.LightSpeakerQueryMessage q) {
        if (q.getModuleID() == SPOTLIGHT) {
            switch (q.getQuery()) {
                case 0: return lightOn ? 1 : 0;
                case 1: return flashMode;
                case 2: return brightness;
                default: return 0;
            }
        }
        switch (q.getQuery()) {
            case 1: return volume;
            case 2: return speaking ? 1 : 0;
            default: return 0;
        }
    }

    /** A payload-form message: head version 100, message_id FIRST_MSG, data reportMessage {topic, data}. */
    private static IxtetoMessage message(int headType, int seq, int target, int source, int component, int topicId, Any data) {
        CommonHead head = CommonHead.newBuilder()
                .setHeadType(headType)
                .setDeviceId(target)
                .setSourceId(source)
                .setMessageSequence(seq)
                .setVersion(VERSION_PAYLOAD)
                .setTimeStamp(System.currentTimeMillis())
                .setMessageIdValue(0)
                .setComponentId(component)
                .build();
        IxtetoMessageOuterClass.reportMessage report = IxtetoMessageOuterClass.reportMessage.newBuilder()
                .setTopicId(topicId).setData(data).build();
        return IxtetoMessage.newBuilder().setHeadData(head).setData(DeviceStandIn.pack(report)).build();
    }
}
