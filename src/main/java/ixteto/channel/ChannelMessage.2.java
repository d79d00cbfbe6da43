package ixteto.channel;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ChannelMessage {

    public interface channelTopicMessageOrBuilder extends
            MessageLiteOrBuilder {

        int getTopicType();

        int getSrcNodeId();

        int getDstNodeId();

        boolean hasData();

        Any getData();

        int getSequenceId();
    }

    public static final class channelTopicMessage
            extends
            GeneratedMessageLite<channelTopicMessage, channelTopicMessage.Builder>
            implements
            channelTopicMessageOrBuilder {
        private channelTopicMessage() {
        }

        public static final int TOPIC_TYPE_FIELD_NUMBER = 1;
        private int topicType_;

        @Override
        public int getTopicType() {
            return topicType_;
        }

        private void setTopicType(int value) {

            topicType_ = value;
        }

        private void clearTopicType() {

            topicType_ = 0;
        }

        public static final int SRC_NODE_ID_FIELD_NUMBER = 2;
        private int srcNodeId_;

        @Override
        public int getSrcNodeId() {
            return srcNodeId_;
        }

        private void setSrcNodeId(int value) {

            srcNodeId_ = value;
        }

        private void clearSrcNodeId() {

            srcNodeId_ = 0;
        }

        public static final int DST_NODE_ID_FIELD_NUMBER = 3;
        private int dstNodeId_;

        @Override
        public int getDstNodeId() {
            return dstNodeId_;
        }

        private void setDstNodeId(int value) {

            dstNodeId_ = value;
        }

        private void clearDstNodeId() {

            dstNodeId_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 4;
        private Any data_;

        @Override
        public boolean hasData() {
            return data_ != null;
        }

        @Override
        public Any getData() {
            return data_ == null ? Any.getDefaultInstance() : data_;
        }

        private void setData(Any value) {
            value.getClass();
            data_ = value;
        }

        private void mergeData(Any value) {
            value.getClass();
            if (data_ != null && data_ != Any.getDefaultInstance()) {
                this.data_ =
                        Any.newBuilder(this.data_).mergeFrom(value).buildPartial();
            } else {
                this.data_ = value;
            }

        }

        private void clearData() {
            data_ = null;
        }

        public static final int SEQUENCE_ID_FIELD_NUMBER = 5;
        private int sequenceId_;

        @Override
        public int getSequenceId() {
            return sequenceId_;
        }

        private void setSequenceId(int value) {

            sequenceId_ = value;
        }

        private void clearSequenceId() {

            sequenceId_ = 0;
        }

        public static channelTopicMessage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static channelTopicMessage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static channelTopicMessage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static channelTopicMessage parseFrom(ByteString data,
                                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static channelTopicMessage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static channelTopicMessage parseFrom(byte[] data,
                                                    ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static channelTopicMessage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static channelTopicMessage parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static channelTopicMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static channelTopicMessage parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static channelTopicMessage parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static channelTopicMessage parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(channelTopicMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        channelTopicMessage, Builder> implements
                channelTopicMessageOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getTopicType() {
                return instance.getTopicType();
            }

            public Builder setTopicType(int value) {
                copyOnWrite();
                instance.setTopicType(value);
                return this;
            }

            public Builder clearTopicType() {
                copyOnWrite();
                instance.clearTopicType();
                return this;
            }

            @Override
            public int getSrcNodeId() {
                return instance.getSrcNodeId();
            }

            public Builder setSrcNodeId(int value) {
                copyOnWrite();
                instance.setSrcNodeId(value);
                return this;
            }

            public Builder clearSrcNodeId() {
                copyOnWrite();
                instance.clearSrcNodeId();
                return this;
            }

            @Override
            public int getDstNodeId() {
                return instance.getDstNodeId();
            }

            public Builder setDstNodeId(int value) {
                copyOnWrite();
                instance.setDstNodeId(value);
                return this;
            }

            public Builder clearDstNodeId() {
                copyOnWrite();
                instance.clearDstNodeId();
                return this;
            }

            @Override
            public boolean hasData() {
                return instance.hasData();
            }

            @Override
            public Any getData() {
                return instance.getData();
            }

            public Builder setData(Any value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }

            public Builder setData(
                    Any.Builder builderForValue) {
                copyOnWrite();
                instance.setData(builderForValue.build());
                return this;
            }

            public Builder mergeData(Any value) {
                copyOnWrite();
                instance.mergeData(value);
                return this;
            }

            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
                return this;
            }

            @Override
            public int getSequenceId() {
                return instance.getSequenceId();
            }

            public Builder setSequenceId(int value) {
                copyOnWrite();
                instance.setSequenceId(value);
                return this;
            }

            public Builder clearSequenceId() {
                copyOnWrite();
                instance.clearSequenceId();
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new channelTopicMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "topicType_",
                            "srcNodeId_",
                            "dstNodeId_",
                            "data_",
                            "sequenceId_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002" +
                                    "\u0004\u0003\u0004\u0004\t\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<channelTopicMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (channelTopicMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER =
                                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final channelTopicMessage DEFAULT_INSTANCE;

        static {
            channelTopicMessage defaultInstance = new channelTopicMessage();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    channelTopicMessage.class, defaultInstance);
        }

        public static channelTopicMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<channelTopicMessage> PARSER;

        public static Parser<channelTopicMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
