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
import com.google.protobuf.Internal;

public final class ChannelMessage {
    private ChannelMessage() {}

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface channelCommonMessageOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         *内容序号
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */
        int getSeq();

        /**
         * <pre>
         *数字类型内容
         * </pre>
         *
         * <code>int32 value = 2;</code>
         */
        int getValue();

        /**
         * <pre>
         *字符类型内容
         * </pre>
         *
         * <code>string strValue = 3;</code>
         */
        java.lang.String getStrValue();
        /**
         * <pre>
         *字符类型内容
         * </pre>
         *
         * <code>string strValue = 3;</code>
         */
        com.google.protobuf.ByteString
            getStrValueBytes();
    }

    public  static final class channelCommonMessage extends
            com.google.protobuf.GeneratedMessageLite<
                    channelCommonMessage, channelCommonMessage.Builder> implements
            channelCommonMessageOrBuilder {
        private channelCommonMessage() {
            strValue_ = "";
        }
        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;
        /**
         * <pre>
         *内容序号
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */
        @java.lang.Override
        public int getSeq() {
            return seq_;
        }
        /**
         * <pre>
         *内容序号
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */
        private void setSeq(int value) {

            seq_ = value;
        }
        /**
         * <pre>
         *内容序号
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */
        private void clearSeq() {

            seq_ = 0;
        }

        public static final int VALUE_FIELD_NUMBER = 2;
        private int value_;
        /**
         * <pre>
         *数字类型内容
         * </pre>
         *
         * <code>int32 value = 2;</code>
         */
        @java.lang.Override
        public int getValue() {
            return value_;
        }
        /**
         * <pre>
         *数字类型内容
         * </pre>
         *
         * <code>int32 value = 2;</code>
         */
        private void setValue(int value) {

            value_ = value;
        }
        /**
         * <pre>
         *数字类型内容
         * </pre>
         *
         * <code>int32 value = 2;</code>
         */
        private void clearValue() {

            value_ = 0;
        }

        public static final int STRVALUE_FIELD_NUMBER = 3;
        private java.lang.String strValue_;
        /**
         * <pre>
         *字符类型内容
         * </pre>
         *
         * <code>string strValue = 3;</code>
         */
        @java.lang.Override
        public java.lang.String getStrValue() {
            return strValue_;
        }
        /**
         * <pre>
         *字符类型内容
         * </pre>
         *
         * <code>string strValue = 3;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStrValueBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(strValue_);
        }
        /**
         * <pre>
         *字符类型内容
         * </pre>
         *
         * <code>string strValue = 3;</code>
         */
        private void setStrValue(
                java.lang.String value) {
            // null check
            value.getClass();

            strValue_ = value;
        }
        /**
         * <pre>
         *字符类型内容
         * </pre>
         *
         * <code>string strValue = 3;</code>
         */
        private void clearStrValue() {

            strValue_ = getDefaultInstance().getStrValue();
        }
        /**
         * <pre>
         *字符类型内容
         * </pre>
         *
         * <code>string strValue = 3;</code>
         */
        private void setStrValueBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            strValue_ = value.toStringUtf8();
        }

        public static ixteto.channel.ChannelMessage.channelCommonMessage parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (ixteto.channel.ChannelMessage.channelCommonMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ixteto.channel.ChannelMessage.channelCommonMessage parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (ixteto.channel.ChannelMessage.channelCommonMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ixteto.channel.ChannelMessage.channelCommonMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (ixteto.channel.ChannelMessage.channelCommonMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ixteto.channel.ChannelMessage.channelCommonMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (ixteto.channel.ChannelMessage.channelCommonMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ixteto.channel.ChannelMessage.channelCommonMessage parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (ixteto.channel.ChannelMessage.channelCommonMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ixteto.channel.ChannelMessage.channelCommonMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (ixteto.channel.ChannelMessage.channelCommonMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ixteto.channel.ChannelMessage.channelCommonMessage parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return (ixteto.channel.ChannelMessage.channelCommonMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ixteto.channel.ChannelMessage.channelCommonMessage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return (ixteto.channel.ChannelMessage.channelCommonMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ixteto.channel.ChannelMessage.channelCommonMessage parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ixteto.channel.ChannelMessage.channelCommonMessage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ixteto.channel.ChannelMessage.channelCommonMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return (ixteto.channel.ChannelMessage.channelCommonMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ixteto.channel.ChannelMessage.channelCommonMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return (ixteto.channel.ChannelMessage.channelCommonMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ixteto.channel.ChannelMessage.channelCommonMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ixteto.channel.ChannelMessage.channelCommonMessage, Builder> implements
                ixteto.channel.ChannelMessage.channelCommonMessageOrBuilder {
            // Construct using ixteto.channel.ChannelMessage.channelCommonMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *内容序号
             * </pre>
             *
             * <code>int32 seq = 1;</code>
             */
            @java.lang.Override
            public int getSeq() {
                return instance.getSeq();
            }
            /**
             * <pre>
             *内容序号
             * </pre>
             *
             * <code>int32 seq = 1;</code>
             */
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            /**
             * <pre>
             *内容序号
             * </pre>
             *
             * <code>int32 seq = 1;</code>
             */
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            /**
             * <pre>
             *数字类型内容
             * </pre>
             *
             * <code>int32 value = 2;</code>
             */
            @java.lang.Override
            public int getValue() {
                return instance.getValue();
            }
            /**
             * <pre>
             *数字类型内容
             * </pre>
             *
             * <code>int32 value = 2;</code>
             */
            public Builder setValue(int value) {
                copyOnWrite();
                instance.setValue(value);
                return this;
            }
            /**
             * <pre>
             *数字类型内容
             * </pre>
             *
             * <code>int32 value = 2;</code>
             */
            public Builder clearValue() {
                copyOnWrite();
                instance.clearValue();
                return this;
            }

            /**
             * <pre>
             *字符类型内容
             * </pre>
             *
             * <code>string strValue = 3;</code>
             */
            @java.lang.Override
            public java.lang.String getStrValue() {
                return instance.getStrValue();
            }
            /**
             * <pre>
             *字符类型内容
             * </pre>
             *
             * <code>string strValue = 3;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getStrValueBytes() {
                return instance.getStrValueBytes();
            }
            /**
             * <pre>
             *字符类型内容
             * </pre>
             *
             * <code>string strValue = 3;</code>
             */
            public Builder setStrValue(
                    java.lang.String value) {
                copyOnWrite();
                instance.setStrValue(value);
                return this;
            }
            /**
             * <pre>
             *字符类型内容
             * </pre>
             *
             * <code>string strValue = 3;</code>
             */
            public Builder clearStrValue() {
                copyOnWrite();
                instance.clearStrValue();
                return this;
            }
            /**
             * <pre>
             *字符类型内容
             * </pre>
             *
             * <code>string strValue = 3;</code>
             */
            public Builder setStrValueBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStrValueBytes(value);
                return this;
            }
        }
        @java.lang.Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ixteto.channel.ChannelMessage.channelCommonMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "seq_",
                            "value_",
                            "strValue_",
                    };
                    java.lang.String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004\u0002" +
                                    "\u0004\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ixteto.channel.ChannelMessage.channelCommonMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (ixteto.channel.ChannelMessage.channelCommonMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ixteto.channel.ChannelMessage.channelCommonMessage>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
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


        private static final ixteto.channel.ChannelMessage.channelCommonMessage DEFAULT_INSTANCE;
        static {
            ixteto.channel.ChannelMessage.channelCommonMessage defaultInstance = new ixteto.channel.ChannelMessage.channelCommonMessage();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    channelCommonMessage.class, defaultInstance);
        }

        public static ixteto.channel.ChannelMessage.channelCommonMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<channelCommonMessage> PARSER;

        public static com.google.protobuf.Parser<channelCommonMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface checkMessageOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 status = 1;</code>
         */
        int getStatus();

        /**
         * <pre>
         *描述
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        java.lang.String getDescription();
        /**
         * <pre>
         *描述
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        com.google.protobuf.ByteString
            getDescriptionBytes();
    }

    public  static final class checkMessage extends
            com.google.protobuf.GeneratedMessageLite<
                    checkMessage, checkMessage.Builder> implements
            checkMessageOrBuilder {
        private checkMessage() {
            description_ = "";
        }
        public static final int STATUS_FIELD_NUMBER = 1;
        private int status_;
        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 status = 1;</code>
         */
        @java.lang.Override
        public int getStatus() {
            return status_;
        }
        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 status = 1;</code>
         */
        private void setStatus(int value) {

            status_ = value;
        }
        /**
         * <pre>
         *状态
         * </pre>
         *
         * <code>int32 status = 1;</code>
         */
        private void clearStatus() {

            status_ = 0;
        }

        public static final int DESCRIPTION_FIELD_NUMBER = 2;
        private java.lang.String description_;
        /**
         * <pre>
         *描述
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        @java.lang.Override
        public java.lang.String getDescription() {
            return description_;
        }
        /**
         * <pre>
         *描述
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDescriptionBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(description_);
        }
        /**
         * <pre>
         *描述
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        private void setDescription(
                java.lang.String value) {
            // null check
            value.getClass();

            description_ = value;
        }
        /**
         * <pre>
         *描述
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        private void clearDescription() {

            description_ = getDefaultInstance().getDescription();
        }
        /**
         * <pre>
         *描述
         * </pre>
         *
         * <code>string description = 2;</code>
         */
        private void setDescriptionBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);

            description_ = value.toStringUtf8();
        }

        public static ixteto.channel.ChannelMessage.checkMessage parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (checkMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ixteto.channel.ChannelMessage.checkMessage parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (checkMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ixteto.channel.ChannelMessage.checkMessage parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (checkMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ixteto.channel.ChannelMessage.checkMessage parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (checkMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ixteto.channel.ChannelMessage.checkMessage parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (checkMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static ixteto.channel.ChannelMessage.checkMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return (checkMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static ixteto.channel.ChannelMessage.checkMessage parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return (checkMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ixteto.channel.ChannelMessage.checkMessage parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return (checkMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ixteto.channel.ChannelMessage.checkMessage parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static ixteto.channel.ChannelMessage.checkMessage parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static ixteto.channel.ChannelMessage.checkMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return (checkMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static ixteto.channel.ChannelMessage.checkMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return (checkMessage) com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(ixteto.channel.ChannelMessage.checkMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public  static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        ixteto.channel.ChannelMessage.checkMessage, Builder> implements
                ixteto.channel.ChannelMessage.checkMessageOrBuilder {
            // Construct using ixteto.channel.ChannelMessage.checkMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             *状态
             * </pre>
             *
             * <code>int32 status = 1;</code>
             */
            @java.lang.Override
            public int getStatus() {
                return instance.getStatus();
            }
            /**
             * <pre>
             *状态
             * </pre>
             *
             * <code>int32 status = 1;</code>
             */
            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            /**
             * <pre>
             *状态
             * </pre>
             *
             * <code>int32 status = 1;</code>
             */
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            /**
             * <pre>
             *描述
             * </pre>
             *
             * <code>string description = 2;</code>
             */
            @java.lang.Override
            public java.lang.String getDescription() {
                return instance.getDescription();
            }
            /**
             * <pre>
             *描述
             * </pre>
             *
             * <code>string description = 2;</code>
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getDescriptionBytes() {
                return instance.getDescriptionBytes();
            }
            /**
             * <pre>
             *描述
             * </pre>
             *
             * <code>string description = 2;</code>
             */
            public Builder setDescription(
                    java.lang.String value) {
                copyOnWrite();
                instance.setDescription(value);
                return this;
            }
            /**
             * <pre>
             *描述
             * </pre>
             *
             * <code>string description = 2;</code>
             */
            public Builder clearDescription() {
                copyOnWrite();
                instance.clearDescription();
                return this;
            }
            /**
             * <pre>
             *描述
             * </pre>
             *
             * <code>string description = 2;</code>
             */
            public Builder setDescriptionBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDescriptionBytes(value);
                return this;
            }
        }
        @java.lang.Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ixteto.channel.ChannelMessage.checkMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "status_",
                            "description_",
                    };
                    java.lang.String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002" +
                                    "\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ixteto.channel.ChannelMessage.checkMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (ixteto.channel.ChannelMessage.checkMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<ixteto.channel.ChannelMessage.checkMessage>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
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


        private static final ixteto.channel.ChannelMessage.checkMessage DEFAULT_INSTANCE;
        static {
            ixteto.channel.ChannelMessage.checkMessage defaultInstance = new ixteto.channel.ChannelMessage.checkMessage();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    checkMessage.class, defaultInstance);
        }

        public static ixteto.channel.ChannelMessage.checkMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<checkMessage> PARSER;

        public static com.google.protobuf.Parser<checkMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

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

    /**
     * 消息topic枚举
     */
    public enum channelTopicType
            implements Internal.EnumLite {
        CHANNEL_TOPIC_TYPE_UNKNOW(0),
        CHANNEL_TOPIC_TYPE_THROWER_STATUS(10101),
        CHANNEL_TOPIC_TYPE_THROWER_ACTION(10102),
        CHANNEL_TOPIC_TYPE_PARACHUTE_ACTION(10150),
        CHANNEL_TOPIC_TYPE_SPEAKER_START_UPLOAD_FILE(10151),
        CHANNEL_TOPIC_TYPE_SELF_CHECK_REPORT(10001),
        CHANNEL_TOPIC_TYPE_CAMERA_GET_SYSTEMSTATE_MSG(10601),
        CHANNEL_TOPIC_TYPE_CAMERA_GET_SYSTEMSTATE_RSP(10602),
        CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_SET_MSG(10603),
        CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_SET_RSP(10604),
        CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_GET_MSG(10605),
        CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_GET_RSP(10606),
        CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_GET_MSG(10607),
        CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_GET_RSP(10608),
        CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_SET_MSG(10609),
        CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_SET_RSP(10610),
        CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_SET_MSG(10611),
        CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_SET_RSP(10612),
        CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_GET_MSG(10613),
        CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_GET_RSP(10614),
        CHANNEL_TOPIC_TYPE_CAMERA_SD_CARD_STATE_GET_MSG(10615),
        CHANNEL_TOPIC_TYPE_CAMERA_SD_CARD_STATE_GET_RSP(10616),
        CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_SET_MSG(10617),
        CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_SET_RSP(10618),
        CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_GET_MSG(10619),
        CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_GET_RSP(10620),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_SET_MSG(10621),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_SET_RSP(10622),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_GET_MSG(10623),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_GET_RSP(10624),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_SET_MSG(10625),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_SET_RSP(10626),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_GET_MSG(10627),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_GET_RSP(10628),
        CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_SET_MSG(10629),
        CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_SET_RSP(10630),
        CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_GET_MSG(10631),
        CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_GET_RSP(10632),
        CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_SET_MSG(10633),
        CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_SET_RSP(10634),
        CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_GET_MSG(10635),
        CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_GET_RSP(10636),
        CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_SET_MSG(10637),
        CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_SET_RSP(10638),
        CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_GET_MSG(10639),
        CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_GET_RSP(10640),
        CHANNEL_TOPIC_TYPE_CAMERA_IRIS_SET_MSG(10641),
        CHANNEL_TOPIC_TYPE_CAMERA_IRIS_SET_RSP(10642),
        CHANNEL_TOPIC_TYPE_CAMERA_IRIS_GET_MSG(10643),
        CHANNEL_TOPIC_TYPE_CAMERA_IRIS_GET_RSP(10644),
        CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_SET_MSG(10645),
        CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_SET_RSP(10646),
        CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_GET_MSG(10647),
        CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_GET_RSP(10648),
        CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_SET_MSG(10649),
        CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_SET_RSP(10650),
        CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_GET_MSG(10651),
        CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_GET_RSP(10652),
        CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_SET_MSG(10653),
        CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_SET_RSP(10654),
        CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_GET_MSG(10655),
        CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_GET_RSP(10656),
        CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_SET_MSG(10657),
        CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_SET_RSP(10658),
        CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_GET_MSG(10659),
        CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_GET_RSP(10660),
        CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_SET_MSG(10661),
        CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_SET_RSP(10662),
        CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_GET_MSG(10663),
        CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_GET_RSP(10664),
        CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_SET_MSG(10665),
        CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_SET_RSP(10666),
        CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_GET_MSG(10667),
        CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_GET_RSP(10668),
        CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_SET_MSG(10669),
        CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_SET_RSP(10670),
        CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_GET_MSG(10671),
        CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_GET_RSP(10672),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_SET_MSG(10673),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_SET_RSP(10674),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_GET_MSG(10675),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_GET_RSP(10676),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_SET_MSG(10677),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_SET_RSP(10678),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_GET_MSG(10679),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_GET_RSP(10680),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_SET_MSG(10681),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_SET_RSP(10682),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_GET_MSG(10683),
        CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_GET_RSP(10684),
        CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_SET_MSG(10685),
        CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_SET_RSP(10686),
        CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_GET_MSG(10687),
        CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_GET_RSP(10688),
        CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_SET_MSG(10689),
        CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_SET_RSP(10690),
        CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_GET_MSG(10691),
        CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_GET_RSP(10692),
        CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_SET_MSG(10801),
        CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_SET_RSP(10802),
        CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_GET_MSG(10803),
        CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_GET_RSP(10804),
        CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_SET_MSG(10805),
        CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_SET_RSP(10806),
        CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_GET_MSG(10807),
        CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_GET_RSP(10808),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_SET_MSG(10809),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_SET_RSP(10810),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_GET_MSG(10811),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_GET_RSP(10812),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_SET_MSG(10813),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_SET_RSP(10814),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_GET_MSG(10815),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_GET_RSP(10816),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_SET_MSG(10817),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_SET_RSP(10818),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_GET_MSG(10819),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_GET_RSP(10820),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_UPPER_BOUND_GET_MSG(10821),
        CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_UPPER_BOUND_GET_RSP(10822),
        CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_SET_MSG(10823),
        CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_SET_RSP(10824),
        CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_GET_MSG(10825),
        CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_GET_RSP(10826),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_SET_MSG(10827),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_SET_RSP(10828),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_GET_MSG(10829),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_GET_RSP(10830),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FACTOR_GET_MSG(10831),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FACTOR_GET_RSP(10832),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_SPEC_GET_MSG(10833),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_SPEC_GET_RSP(10834),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_START_CONTINUOUS_MSG(10835),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_START_CONTINUOUS_RSP(10836),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_STOP_CONTINUOUS_MSG(10837),
        CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_STOP_CONTINUOUS_RSP(10838),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILEDIR_GET_MSG(10839),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILEDIR_GET_RSP(10840),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGININFO_GET_MSG(10841),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGININFO_GET_RSP(10842),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGINDATA_GET_MSG(10843),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGINDATA_GET_RSP(10844),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_CREATE_MSG(10845),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_CREATE_RSP(10846),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILINFO_GET_MSG(10847),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILINFO_GET_RSP(10848),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILDATA_GET_MSG(10849),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILDATA_GET_RSP(10850),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_DESTROY_MSG(10851),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_DESTROY_RSP(10852),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_CREATE_MSG(10853),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_CREATE_RSP(10854),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILINFO_GET_MSG(10855),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILINFO_GET_RSP(10856),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILDATA_GET_MSG(10857),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILDATA_GET_RSP(10858),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_DESTROY_MSG(10859),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_DESTROY_RSP(10860),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_START_MSG(10861),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_START_RSP(10862),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_STOP_MSG(10863),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_STOP_RSP(10864),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DELETE_MSG(10865),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DELETE_RSP(10866),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STATUS_GET_MSG(10867),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STATUS_GET_RSP(10868),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_FILE_SET_MSG(10869),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_FILE_SET_RSP(10870),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_START_MSG(10871),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_START_RSP(10872),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STOP_MSG(10873),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STOP_RSP(10874),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_PAUSE_MSG(10875),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_PAUSE_RSP(10876),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_SEEK_MSG(10877),
        CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_SEEK_RSP(10878),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_STATE_GET_MSG(10879),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_STATE_GET_RSP(10880),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_SET_MSG(10881),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_SET_RSP(10882),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_GET_MSG(10883),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_GET_RSP(10884),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_SET_MSG(10885),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_SET_RSP(10886),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_GET_MSG(10887),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_GET_RSP(10888),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_TARGET_AT_MSG(10889),
        CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_TARGET_AT_RSP(10890),
        CHANNEL_TOPIC_TYPE_BDS_GPS_INFO_MSG(11001),
        CHANNEL_TOPIC_TYPE_BDS_GPS_THROWER_CONTROL_MSG(11002),
        CHANNEL_TOPIC_TYPE_BDS_GPS_THROWER_CONTROL_RSP_MSG(11003),
        CHANNEL_TOPIC_TYPE_BDS_GPS_THROWER_STATUS_MSG(11004),
        CHANNEL_TOPIC_TYPE_BDS_GPS_SWARM_GROUND_RTD_INFO_MSG(11005),
        CHANNEL_TOPIC_TYPE_BDS_GPS_SWARM_GROUND_RTD_INFO_RSP_MSG(11006),
        CHANNEL_TOPIC_TYPE_BDS_RTK_INFO_MSG(11007),
        CHANNEL_TOPIC_TYPE_PAYLOAD_BITRATE_MSG(12001),
        CHANNEL_TOPIC_TYPE_GET_WIDGET_VALUE_REQ_MSG(12101),
        CHANNEL_TOPIC_TYPE_GET_WIDGET_VALUE_RSP_MSG(12102),
        CHANNEL_TOPIC_TYPE_SET_WIDGET_VALUE_REQ_MSG(12103),
        CHANNEL_TOPIC_TYPE_SET_WIDGET_VALUE_RSP_MSG(12104),
        CHANNEL_TOPIC_TYPE_SEND_DATA_TO_PAYLOAD_REQ_MSG(12105),
        CHANNEL_TOPIC_TYPE_SEND_DATA_TO_PAYLOAD_RSP_MSG(12106),
        CHANNEL_TOPIC_TYPE_APP_SYSTEM_INFO_REQ_MSG(12107),
        CHANNEL_TOPIC_TYPE_APP_SYSTEM_INFO_RSP_MSG(12108),
        CHANNEL_TOPIC_TYPE_FLOATING_WINDOW_INFO_MSG(12109),
        CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_REQ_MSG(12110),
        CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_RSP_MSG(12111),
        CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_END_RSP(12211),
        CHANNEL_TOPIC_TYPE_SEND_PRODUCT_INFO_REQ(12201),
        CHANNEL_TOPIC_TYPE_SEND_PRODUCT_INFO(12202),
        CHANNEL_TOPIC_TYPE_SEND_MODULE_INFO_REQ(12203),
        CHANNEL_TOPIC_TYPE_SEND_MODULE_INFO(12204),
        CHANNEL_TOPIC_TYPE_SEND_UPGRADE_STATUS(12205),
        CHANNEL_TOPIC_TYPE_SEND_UPGRADE_EXECUTE(12206),
        CHANNEL_TOPIC_TYPE_UPGRADE_REQ(12207),
        CHANNEL_TOPIC_TYPE_UPGRADE_RSP(12208),
        CHANNEL_TOPIC_TYPE_GET_UPGRADE_PROGRESS_REQ(12209),
        CHANNEL_TOPIC_TYPE_GET_UPGRADE_PROGRESS_RSP(12210),
        CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_RSP(10019),
        CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_NTFY(10011),
        CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_REQ(10012),
        CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_RSP(10013),
        CHANNEL_TOPIC_TYPE_FILE_SYNC(10009),
        CHANNEL_TOPIC_TYPE_FILE_SYNC_RETRY(10010),
        CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_NTFY(10015),
        CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_START(10016),
        CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_END(10017),
        CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_REQ(10018),
        CHANNEL_TOPIC_TYPE_FILE_INSTALL_START(10020),
        CHANNEL_TOPIC_TYPE_FILE_INSTALL_END(10021),
        CHANNEL_TOPIC_TYPE_TRACER_MEASURE_INFO(10201),
        CHANNEL_TOPIC_TYPE_TRACER_WORKMODE_CONTROL(10202),
        CHANNEL_TOPIC_TYPE_TRACER_WORKMODE_CONTROL_RSP(10203),
        CHANNEL_TOPIC_TYPE_TRACER_STAGGER_FREQ(10204),
        CHANNEL_TOPIC_TYPE_TRACER_SYSTEM_INFO(10205),
        CHANNEL_TOPIC_TYPE_TRACER_WORK_FREQ_LIST(10206),
        CHANNEL_TOPIC_TYPE_TRACER_WORK_FREQ_LIST_RSP(10207),
        CHANNEL_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ(10208),
        CHANNEL_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ_RSP(10209),
        CHANNEL_TOPIC_TYPE_TRACER_TIME_FREQ_GRAPH_DATA(10210),
        CHANNEL_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND(10211),
        CHANNEL_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND_RSP(10212),
        CHANNEL_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE(10213),
        CHANNEL_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE_RSP(10214),
        CHANNEL_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY(10215),
        CHANNEL_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY_RSP(10216),
        CHANNEL_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB(10217),
        CHANNEL_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB_RSP(10218),
        CHANNEL_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME(10219),
        CHANNEL_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME_RSP(10220),
        CHANNEL_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO(10221),
        CHANNEL_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO_RSP(10222),
        CHANNEL_TOPIC_TYPE_TRACER_GET_CONFIG_PARAM(10223),
        CHANNEL_TOPIC_TYPE_TRACER_GET_CONFIG_PARAM_RSP(10224),
        CHANNEL_TOPIC_TYPE_TRACER_GET_FREQ_BAND(10225),
        CHANNEL_TOPIC_TYPE_TRACER_GET_FREQ_BAND_RSP(10226),
        CHANNEL_TOPIC_TYPE_TRACER_SET_FREQ_BAND(10227),
        CHANNEL_TOPIC_TYPE_TRACER_SET_FREQ_BAND_RSP(10228),
        CHANNEL_TOPIC_TYPE_TFACTORY_TEST_RESULT(10301),
        CHANNEL_TOPIC_TYPE_TFACTORY_ENABLE_TEST(10302),
        CHANNEL_TOPIC_TYPE_TFACTORY_ENABLE_TEST_RSP(10303),
        CHANNEL_TOPIC_TYPE_GIMBAL_SYSTEM_INFO(10401),
        CHANNEL_TOPIC_TYPE_GIMBAL_ATTITUDE_INFO(10402),
        CHANNEL_TOPIC_TYPE_GIMBAL_CALIBRATION_STAGE_INFO(10403),
        CHANNEL_TOPIC_TYPE_GIMBAL_ROTATE(10404),
        CHANNEL_TOPIC_TYPE_GIMBAL_ROTATE_RSP(10405),
        CHANNEL_TOPIC_TYPE_GIMBAL_START_CALIBRATION(10406),
        CHANNEL_TOPIC_TYPE_GIMBAL_START_CALIBRATION_RSP(10407),
        CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_SMOOTH_FACTOR(10408),
        CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_SMOOTH_FACTOR_RSP(10409),
        CHANNEL_TOPIC_TYPE_GIMBAL_SET_PITCH_RANGE_EXTENSION_EXTENSION(10410),
        CHANNEL_TOPIC_TYPE_GIMBAL_SET_PITCH_RANGE_EXTENSION_EXTENSION_RSP(10411),
        CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_MAX_SPEED_PERCENTAGE(10412),
        CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_MAX_SPEED_PERCENTAGE_RSP(10413),
        CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_RESTORE_FACTORY_SETTINGS(10414),
        CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_RESTORE_FACTORY_SETTINGS_RSP(10415),
        CHANNEL_TOPIC_TYPE_GIMBAL_SET_MODE(10416),
        CHANNEL_TOPIC_TYPE_GIMBAL_SET_MODE_RSP(10417),
        CHANNEL_TOPIC_TYPE_GIMBAL_RESET(10419),
        CHANNEL_TOPIC_TYPE_GIMBAL_RESET_RSP(10420),
        CHANNEL_TOPIC_TYPE_GIMBAL_FINE_TUNE_ANGLE(10421),
        CHANNEL_TOPIC_TYPE_GIMBAL_FINE_TUNE_ANGLE_RSP(10422),
        CHANNEL_TOPIC_TYPE_GIMBAL_ROTATION_SPEED(10423),
        CHANNEL_TOPIC_TYPE_GIMBAL_JOINT_ANGLE(10424),
        CHANNEL_TOPIC_TYPE_CAMERA_START_TAKE_PHOTO_MSG(10701),
        CHANNEL_TOPIC_TYPE_CAMERA_START_TAKE_PHOTO_RSP(10702),
        CHANNEL_TOPIC_TYPE_CAMERA_STOP_TAKE_PHOTO_MSG(10703),
        CHANNEL_TOPIC_TYPE_CAMERA_STOP_TAKE_PHOTO_RSP(10704),
        CHANNEL_TOPIC_TYPE_CAMERA_START_RECORD_MSG(10705),
        CHANNEL_TOPIC_TYPE_CAMERA_START_RECORD_RSP(10706),
        CHANNEL_TOPIC_TYPE_CAMERA_STOP_RECORD_MSG(10707),
        CHANNEL_TOPIC_TYPE_CAMERA_STOP_RECORD_RSP(10708),
        CHANNEL_TOPIC_TYPE_CAMERA_FORMAT_SD_CARD_MSG(10709),
        CHANNEL_TOPIC_TYPE_CAMERA_FORMAT_SD_CARD_RSP(10710),
        UNRECOGNIZED(-1),
        ;


	    /**
	     * Each *_VALUE constant is the number carried on the wire for one topic, so changing one
	     * breaks exchange with any peer built with the old number. These are static final ints
	     * with constant initializers, so the compiler inlines them into the classes that use them.
	     * Those classes must be recompiled after an edit.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_SET_RSP_VALUE = 10658;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_GET_MSG_VALUE = 10667;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_GET_RSP_VALUE = 10668;
	    /**
	     * Camera settings mostly take four consecutive numbers: set, set reply, get, get reply.
	     * Photo resolution, for example, runs from 10665 to 10668.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_SET_MSG_VALUE = 10665;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_SET_RSP_VALUE = 10666;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_GET_MSG_VALUE = 10663;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_GET_RSP_VALUE = 10664;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_SET_MSG_VALUE = 10661;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_SET_RSP_VALUE = 10662;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SD_CARD_STATE_GET_MSG_VALUE = 10615;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SD_CARD_STATE_GET_RSP_VALUE = 10616;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_GET_MSG_VALUE = 10647;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_GET_RSP_VALUE = 10648;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_SET_MSG_VALUE = 10645;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_SET_RSP_VALUE = 10646;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_GET_MSG_VALUE = 10807;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_GET_RSP_VALUE = 10808;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_SET_MSG_VALUE = 10805;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_SET_RSP_VALUE = 10806;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_START_RECORD_MSG_VALUE = 10705;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_START_RECORD_RSP_VALUE = 10706;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_START_TAKE_PHOTO_MSG_VALUE = 10701;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_START_TAKE_PHOTO_RSP_VALUE = 10702;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_STOP_RECORD_MSG_VALUE = 10707;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_STOP_RECORD_RSP_VALUE = 10708;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_STOP_TAKE_PHOTO_MSG_VALUE = 10703;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_STOP_TAKE_PHOTO_RSP_VALUE = 10704;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_GET_MSG_VALUE = 10613;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_GET_RSP_VALUE = 10614;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_SET_MSG_VALUE = 10611;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_SET_RSP_VALUE = 10612;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_GET_MSG_VALUE = 10619;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_GET_RSP_VALUE = 10620;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_SET_MSG_VALUE = 10617;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_SET_RSP_VALUE = 10618;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_GET_MSG_VALUE = 10883;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_GET_RSP_VALUE = 10884;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_SET_MSG_VALUE = 10881;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_SET_RSP_VALUE = 10882;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_GET_MSG_VALUE = 10887;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_GET_RSP_VALUE = 10888;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_SET_MSG_VALUE = 10885;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_SET_RSP_VALUE = 10886;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_STATE_GET_MSG_VALUE = 10879;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_STATE_GET_RSP_VALUE = 10880;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_TARGET_AT_MSG_VALUE = 10889;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_TARGET_AT_RSP_VALUE = 10890;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_GET_MSG_VALUE = 10671;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_GET_RSP_VALUE = 10672;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_SET_MSG_VALUE = 10669;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_SET_RSP_VALUE = 10670;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_GET_MSG_VALUE = 10605;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_GET_RSP_VALUE = 10606;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_SET_MSG_VALUE = 10603;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_SET_RSP_VALUE = 10604;
	    /**
	     * Work mode take photo runs the other way, with get at 10607 before set at 10609. The
	     * order of a group cannot be inferred from its names.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_GET_MSG_VALUE = 10607;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_GET_RSP_VALUE = 10608;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_SET_MSG_VALUE = 10609;
	    public static final int CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_SET_RSP_VALUE = 10610;
	    /**
	     * Notify, request and reply take 10011, 10012 and 10013 in that order. Upload status is
	     * split around transmit start and end: notify is 10015, then request and reply are 10018
	     * and 10019.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_NTFY_VALUE = 10011;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_REQ_VALUE = 10012;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_RSP_VALUE = 10013;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_INSTALL_END_VALUE = 10021;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_INSTALL_START_VALUE = 10020;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_SYNC_RETRY_VALUE = 10010;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_SYNC_VALUE = 10009;
	    /**
	     * This reply, 12211, sits far from its request, 10017, so a reply number is not always the
	     * request number plus one.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_END_RSP_VALUE = 12211;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_END_VALUE = 10017;
	    public static final int CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_START_VALUE = 10016;
	    public static final int CHANNEL_TOPIC_TYPE_FLOATING_WINDOW_INFO_MSG_VALUE = 12109;
	    public static final int CHANNEL_TOPIC_TYPE_GET_UPGRADE_PROGRESS_REQ_VALUE = 12209;
	    public static final int CHANNEL_TOPIC_TYPE_GET_UPGRADE_PROGRESS_RSP_VALUE = 12210;
	    public static final int CHANNEL_TOPIC_TYPE_GET_WIDGET_VALUE_REQ_MSG_VALUE = 12101;
	    public static final int CHANNEL_TOPIC_TYPE_GET_WIDGET_VALUE_RSP_MSG_VALUE = 12102;
	    /**
	     * Gimbal topics occupy 10401 to 10424, tracer topics 10201 to 10228 and factory test
	     * topics 10301 to 10303. A new topic needs a number not already listed, because the number
	     * alone identifies the topic on the wire.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_ATTITUDE_INFO_VALUE = 10402;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_CALIBRATION_STAGE_INFO_VALUE = 10403;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_FINE_TUNE_ANGLE_RSP_VALUE = 10422;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_FINE_TUNE_ANGLE_VALUE = 10421;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_JOINT_ANGLE_VALUE = 10424;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_RESET_RSP_VALUE = 10420;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_RESET_VALUE = 10419;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_ROTATE_RSP_VALUE = 10405;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_ROTATE_VALUE = 10404;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_ROTATION_SPEED_VALUE = 10423;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_MAX_SPEED_PERCENTAGE_RSP_VALUE = 10413;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_MAX_SPEED_PERCENTAGE_VALUE = 10412;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_RESTORE_FACTORY_SETTINGS_RSP_VALUE = 10415;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_RESTORE_FACTORY_SETTINGS_VALUE = 10414;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_SMOOTH_FACTOR_RSP_VALUE = 10409;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_SMOOTH_FACTOR_VALUE = 10408;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_MODE_RSP_VALUE = 10417;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_MODE_VALUE = 10416;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_PITCH_RANGE_EXTENSION_EXTENSION_RSP_VALUE = 10411;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SET_PITCH_RANGE_EXTENSION_EXTENSION_VALUE = 10410;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_START_CALIBRATION_RSP_VALUE = 10407;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_START_CALIBRATION_VALUE = 10406;
	    public static final int CHANNEL_TOPIC_TYPE_GIMBAL_SYSTEM_INFO_VALUE = 10401;
	    public static final int CHANNEL_TOPIC_TYPE_PARACHUTE_ACTION_VALUE = 10150;
	    public static final int CHANNEL_TOPIC_TYPE_PAYLOAD_BITRATE_MSG_VALUE = 12001;
	    public static final int CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_REQ_MSG_VALUE = 12110;
	    public static final int CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_RSP_MSG_VALUE = 12111;
	    public static final int CHANNEL_TOPIC_TYPE_SELF_CHECK_REPORT_VALUE = 10001;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_DATA_TO_PAYLOAD_REQ_MSG_VALUE = 12105;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_DATA_TO_PAYLOAD_RSP_MSG_VALUE = 12106;
	    /**
	     * Here the request, 12203, comes before the message it asks for, 12204. Product info
	     * follows the same order at 12201 and 12202.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_SEND_MODULE_INFO_REQ_VALUE = 12203;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_MODULE_INFO_VALUE = 12204;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_PRODUCT_INFO_REQ_VALUE = 12201;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_PRODUCT_INFO_VALUE = 12202;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_UPGRADE_EXECUTE_VALUE = 12206;
	    public static final int CHANNEL_TOPIC_TYPE_SEND_UPGRADE_STATUS_VALUE = 12205;
	    public static final int CHANNEL_TOPIC_TYPE_SET_WIDGET_VALUE_REQ_MSG_VALUE = 12103;
	    public static final int CHANNEL_TOPIC_TYPE_SET_WIDGET_VALUE_RSP_MSG_VALUE = 12104;
	    public static final int CHANNEL_TOPIC_TYPE_SPEAKER_START_UPLOAD_FILE_VALUE = 10151;
	    public static final int CHANNEL_TOPIC_TYPE_TFACTORY_ENABLE_TEST_RSP_VALUE = 10303;
	    public static final int CHANNEL_TOPIC_TYPE_TFACTORY_ENABLE_TEST_VALUE = 10302;
	    public static final int CHANNEL_TOPIC_TYPE_TFACTORY_TEST_RESULT_VALUE = 10301;
	    public static final int CHANNEL_TOPIC_TYPE_THROWER_ACTION_VALUE = 10102;
	    public static final int CHANNEL_TOPIC_TYPE_THROWER_STATUS_VALUE = 10101;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME_RSP_VALUE = 10220;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME_VALUE = 10219;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY_RSP_VALUE = 10216;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY_VALUE = 10215;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE_RSP_VALUE = 10214;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE_VALUE = 10213;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND_RSP_VALUE = 10212;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND_VALUE = 10211;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO_RSP_VALUE = 10222;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO_VALUE = 10221;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_CONFIG_PARAM_RSP_VALUE = 10224;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_CONFIG_PARAM_VALUE = 10223;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB_RSP_VALUE = 10218;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB_VALUE = 10217;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_FREQ_BAND_RSP_VALUE = 10226;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_GET_FREQ_BAND_VALUE = 10225;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_MEASURE_INFO_VALUE = 10201;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ_RSP_VALUE = 10209;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ_VALUE = 10208;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_SET_FREQ_BAND_RSP_VALUE = 10228;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_SET_FREQ_BAND_VALUE = 10227;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_STAGGER_FREQ_VALUE = 10204;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_SYSTEM_INFO_VALUE = 10205;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_TIME_FREQ_GRAPH_DATA_VALUE = 10210;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_WORKMODE_CONTROL_RSP_VALUE = 10203;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_WORKMODE_CONTROL_VALUE = 10202;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_WORK_FREQ_LIST_RSP_VALUE = 10207;
	    public static final int CHANNEL_TOPIC_TYPE_TRACER_WORK_FREQ_LIST_VALUE = 10206;
	    /**
	     * Zero is the proto3 default, so a message whose topic was never set reads back as this
	     * entry. No other topic here uses 0.
	     */
	    public static final int CHANNEL_TOPIC_TYPE_UNKNOW_VALUE = 0;
	    public static final int CHANNEL_TOPIC_TYPE_UPGRADE_REQ_VALUE = 12207;
	    public static final int CHANNEL_TOPIC_TYPE_UPGRADE_RSP_VALUE = 12208;
	    public static final int CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_NTFY_VALUE = 10015;
	    public static final int CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_REQ_VALUE = 10018;
	    public static final int CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_RSP_VALUE = 10019;

	    @Override
	    public final int getNumber() {
	      // UNRECOGNIZED has no number of its own, so asking it for one throws. Code that must
	      // pass unknown topics through has to keep the raw int rather than call this.
	      if (this == UNRECOGNIZED) {
	        throw new java.lang.IllegalArgumentException(
	            "Can't get the number of an unknown enum value.");
	      }
	      return value;
	    }

	    /**
	     * @param value The numeric wire value of the corresponding enum entry.
	     * @return The enum associated with the given numeric wire value.
	     * @deprecated Use {@link #forNumber(int)} instead.
	     */
	    @Deprecated
	    public static channelTopicType valueOf(int value) {
	      // Gives exactly what forNumber gives for the same input.
	      return forNumber(value);
	    }

	    /**
	     * The protobuf runtime uses this map to turn a parsed int into a constant. It delegates to
	     * forNumber, so parsing and direct lookup always agree. It holds no state, so one shared
	     * instance serves every caller.
	     */
	    private static final Internal.EnumLiteMap<
	        channelTopicType> internalValueMap =
	          new Internal.EnumLiteMap<channelTopicType>() {
	            @Override
	            public channelTopicType findValueByNumber(int number) {
	              return channelTopicType.forNumber(number);
	            }
	          };

	    /**
	     * The wire number reported by getNumber, fixed for each constant when it is created.
	     */
	    private final int value;

        /**
         * Maps a wire number to its topic: 0 gives CHANNEL_TOPIC_TYPE_UNKNOW,
         * an unrecognized number gives null.
         */
        public static channelTopicType forNumber(int value) {
            // Java matches a switch by value, so the order of the cases never changes the result.
            // Groups can be placed anywhere, as 12211 and 10019 already are. Each case label must
            // appear only once: a second case with the same number does not compile, which stops
            // two topics from sharing a wire number.
            switch (value) {
                // Zero is the only number that maps to the UNKNOW constant. An unlisted number
                // gives null, not UNKNOW, so callers that merge the two cases must do so on
                // purpose.
                case 0:
                    return CHANNEL_TOPIC_TYPE_UNKNOW;
                // The 101xx block holds the thrower topics at 10101 and 10102, and two more topics
                // at 10150 and 10151. Numbers between 10103 and 10149 have no case and return
                // null.
                case 10101:
                    return CHANNEL_TOPIC_TYPE_THROWER_STATUS;
                case 10102:
                    return CHANNEL_TOPIC_TYPE_THROWER_ACTION;
                case 10150:
                    return CHANNEL_TOPIC_TYPE_PARACHUTE_ACTION;
                case 10151:
                    return CHANNEL_TOPIC_TYPE_SPEAKER_START_UPLOAD_FILE;
                // 10001 is the only topic in the 1000x range. 10002 through 10008 and 10014 return
                // null.
                case 10001:
                    return CHANNEL_TOPIC_TYPE_SELF_CHECK_REPORT;
                // Camera settings in the 106xx block usually take four numbers in a row: SET_MSG,
                // SET_RSP, GET_MSG and GET_RSP. For example, work mode uses 10603, 10604, 10605
                // and 10606, so each response is its request plus one. A new setting that keeps
                // this layout would start at 10693, because 10692 is the last number used.
                case 10601:
                    return CHANNEL_TOPIC_TYPE_CAMERA_GET_SYSTEMSTATE_MSG;
                // SYSTEMSTATE has only a get, so it uses two numbers (10601 and 10602) rather than
                // four. This shifts every later quadruple to start on an odd number.
                case 10602:
                    return CHANNEL_TOPIC_TYPE_CAMERA_GET_SYSTEMSTATE_RSP;
                case 10603:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_SET_MSG;
                case 10604:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_SET_RSP;
                case 10605:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_GET_MSG;
                case 10606:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_GET_RSP;
                case 10607:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_GET_MSG;
                case 10608:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_GET_RSP;
                case 10609:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_SET_MSG;
                case 10610:
                    return CHANNEL_TOPIC_TYPE_CAMERA_WORK_MODE_TAKE_PHOTO_SET_RSP;
                case 10611:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_SET_MSG;
                case 10612:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_SET_RSP;
                case 10613:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_GET_MSG;
                case 10614:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_BUST_COUNT_GET_RSP;
                case 10615:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SD_CARD_STATE_GET_MSG;
                case 10616:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SD_CARD_STATE_GET_RSP;
                case 10617:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_SET_MSG;
                case 10618:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_SET_RSP;
                case 10619:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_GET_MSG;
                case 10620:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAKE_PHOTO_TIME_INTERVAL_GET_RSP;
                case 10621:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_SET_MSG;
                case 10622:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_SET_RSP;
                case 10623:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_GET_MSG;
                case 10624:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_MODE_GET_RSP;
                case 10625:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_SET_MSG;
                case 10626:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_SET_RSP;
                case 10627:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_GET_MSG;
                case 10628:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_SPOT_AREA_GET_RSP;
                case 10629:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_SET_MSG;
                case 10630:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_SET_RSP;
                case 10631:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_GET_MSG;
                case 10632:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MF_OBJECT_DISTANCE_GET_RSP;
                case 10633:
                    return CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_SET_MSG;
                case 10634:
                    return CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_SET_RSP;
                case 10635:
                    return CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_GET_MSG;
                case 10636:
                    return CHANNEL_TOPIC_TYPE_CAMERA_EXPOSURE_MODE_GET_RSP;
                case 10637:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_SET_MSG;
                case 10638:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_SET_RSP;
                case 10639:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_GET_MSG;
                case 10640:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_ISO_GET_RSP;
                case 10641:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IRIS_SET_MSG;
                case 10642:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IRIS_SET_RSP;
                case 10643:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IRIS_GET_MSG;
                case 10644:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IRIS_GET_RSP;
                case 10645:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_SET_MSG;
                case 10646:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_SET_RSP;
                case 10647:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_GET_MSG;
                case 10648:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SHUTTER_SPEED_GET_RSP;
                case 10649:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_SET_MSG;
                case 10650:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_SET_RSP;
                case 10651:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_GET_MSG;
                case 10652:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IMAGE_EXPOSURE_GET_RSP;
                case 10653:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_SET_MSG;
                case 10654:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_SET_RSP;
                case 10655:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_GET_MSG;
                case 10656:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AELOCK_GET_RSP;
                case 10657:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_SET_MSG;
                case 10658:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_SET_RSP;
                case 10659:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_GET_MSG;
                case 10660:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_FILE_FORMAT_GET_RSP;
                case 10661:
                    return CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_SET_MSG;
                case 10662:
                    return CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_SET_RSP;
                case 10663:
                    return CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_GET_MSG;
                case 10664:
                    return CHANNEL_TOPIC_TYPE_CAMERA_RECORD_FILE_FORMAT_GET_RSP;
                case 10665:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_SET_MSG;
                case 10666:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_SET_RSP;
                case 10667:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_GET_MSG;
                case 10668:
                    return CHANNEL_TOPIC_TYPE_CAMERA_PHOTO_RES_GET_RSP;
                case 10669:
                    return CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_SET_MSG;
                case 10670:
                    return CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_SET_RSP;
                case 10671:
                    return CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_GET_MSG;
                case 10672:
                    return CHANNEL_TOPIC_TYPE_CAMERA_VIDEO_RES_GET_RSP;
                case 10673:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_SET_MSG;
                case 10674:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_SET_RSP;
                case 10675:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_GET_MSG;
                case 10676:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_TOUCH_GET_RSP;
                case 10677:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_SET_MSG;
                case 10678:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_SET_RSP;
                case 10679:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_GET_MSG;
                case 10680:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_TEMP_ATTR_REGION_GET_RSP;
                case 10681:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_SET_MSG;
                case 10682:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_SET_RSP;
                case 10683:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_GET_MSG;
                case 10684:
                    return CHANNEL_TOPIC_TYPE_CAMERA_IR_GAIN_GET_RSP;
                // AF metering and location metering close the 106xx block at 10692. Numbers 10693
                // through 10700 return null.
                case 10685:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_SET_MSG;
                case 10686:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_SET_RSP;
                case 10687:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_GET_MSG;
                case 10688:
                    return CHANNEL_TOPIC_TYPE_CAMERA_AF_METER_MODE_GET_RSP;
                case 10689:
                    return CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_SET_MSG;
                case 10690:
                    return CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_SET_RSP;
                case 10691:
                    return CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_GET_MSG;
                case 10692:
                    return CHANNEL_TOPIC_TYPE_CAMERA_LOCATION_METER_GET_RSP;
                // The 108xx block continues the camera settings with the same SET/GET quadruples.
                // It starts at 10801, so numbers 10709 through 10800 that are not listed below
                // return null.
                case 10801:
                    return CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_SET_MSG;
                case 10802:
                    return CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_SET_RSP;
                case 10803:
                    return CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_GET_MSG;
                case 10804:
                    return CHANNEL_TOPIC_TYPE_CAMERA_METERING_MODE_GET_RSP;
                case 10805:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_SET_MSG;
                case 10806:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_SET_RSP;
                case 10807:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_GET_MSG;
                case 10808:
                    return CHANNEL_TOPIC_TYPE_CAMERA_SPOT_METERING_TARGET_GET_RSP;
                case 10809:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_SET_MSG;
                case 10810:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_SET_RSP;
                case 10811:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_GET_MSG;
                case 10812:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_TARGET_GET_RSP;
                case 10813:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_SET_MSG;
                case 10814:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_SET_RSP;
                case 10815:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_GET_MSG;
                case 10816:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_ASSISTANT_GET_RSP;
                case 10817:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_SET_MSG;
                case 10818:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_SET_RSP;
                case 10819:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_GET_MSG;
                case 10820:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_GET_RSP;
                // The focus ring upper bound can only be read, so it has just a GET_MSG/GET_RSP
                // pair (10821 and 10822). Digital zoom's quadruple follows directly at 10823.
                case 10821:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_UPPER_BOUND_GET_MSG;
                case 10822:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FOCUS_RING_VALUE_UPPER_BOUND_GET_RSP;
                case 10823:
                    return CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_SET_MSG;
                case 10824:
                    return CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_SET_RSP;
                case 10825:
                    return CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_GET_MSG;
                case 10826:
                    return CHANNEL_TOPIC_TYPE_CAMERA_DIGITAL_ZOOM_FACTOR_GET_RSP;
                case 10827:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_SET_MSG;
                case 10828:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_SET_RSP;
                case 10829:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_GET_MSG;
                case 10830:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FOCAL_LENGTH_GET_RSP;
                // Optical zoom factor (10831 and 10832) and zoom spec (10833 and 10834) are also
                // get-only pairs.
                case 10831:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FACTOR_GET_MSG;
                case 10832:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_FACTOR_GET_RSP;
                case 10833:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_SPEC_GET_MSG;
                case 10834:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_SPEC_GET_RSP;
                // Continuous optical zoom is an action, not a setting. START (10835 and 10836) and
                // STOP (10837 and 10838) are each a MSG/RSP pair with no GET.
                case 10835:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_START_CONTINUOUS_MSG;
                case 10836:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_START_CONTINUOUS_RSP;
                case 10837:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_STOP_CONTINUOUS_MSG;
                case 10838:
                    return CHANNEL_TOPIC_TYPE_CAMERA_OPTICAL_ZOOM_STOP_CONTINUOUS_RSP;
                // From 10839 to 10878 the media topics are all MSG/RSP pairs, one pair per
                // operation: directory, origin info and data, thumbnail and screennail lifecycle,
                // download, delete and playback control.
                case 10839:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILEDIR_GET_MSG;
                case 10840:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILEDIR_GET_RSP;
                case 10841:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGININFO_GET_MSG;
                case 10842:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGININFO_GET_RSP;
                case 10843:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGINDATA_GET_MSG;
                case 10844:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_ORIGINDATA_GET_RSP;
                // Thumbnail topics run create, info, data, destroy over 10845 to 10852. Screennail
                // repeats the same order over 10853 to 10860.
                case 10845:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_CREATE_MSG;
                case 10846:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_CREATE_RSP;
                case 10847:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILINFO_GET_MSG;
                case 10848:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILINFO_GET_RSP;
                case 10849:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILDATA_GET_MSG;
                case 10850:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAILDATA_GET_RSP;
                case 10851:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_DESTROY_MSG;
                case 10852:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_THUMBNAIL_DESTROY_RSP;
                case 10853:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_CREATE_MSG;
                case 10854:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_CREATE_RSP;
                case 10855:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILINFO_GET_MSG;
                case 10856:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILINFO_GET_RSP;
                case 10857:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILDATA_GET_MSG;
                case 10858:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAILDATA_GET_RSP;
                case 10859:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_DESTROY_MSG;
                case 10860:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_SCREENNAIL_DESTROY_RSP;
                case 10861:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_START_MSG;
                case 10862:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_START_RSP;
                case 10863:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_STOP_MSG;
                case 10864:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DOWNLOAD_STOP_RSP;
                case 10865:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DELETE_MSG;
                case 10866:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_FILE_DELETE_RSP;
                case 10867:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STATUS_GET_MSG;
                case 10868:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STATUS_GET_RSP;
                case 10869:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_FILE_SET_MSG;
                case 10870:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_FILE_SET_RSP;
                case 10871:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_START_MSG;
                case 10872:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_START_RSP;
                case 10873:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STOP_MSG;
                case 10874:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_STOP_RSP;
                case 10875:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_PAUSE_MSG;
                case 10876:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_PAUSE_RSP;
                case 10877:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_SEEK_MSG;
                case 10878:
                    return CHANNEL_TOPIC_TYPE_CAMERA_MEDIA_PLAYBACK_SEEK_RSP;
                // Tap zoom state (10879 and 10880) is get-only. Enabled and multiplier (10881 to
                // 10888) are full SET/GET quadruples.
                case 10879:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_STATE_GET_MSG;
                case 10880:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_STATE_GET_RSP;
                case 10881:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_SET_MSG;
                case 10882:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_SET_RSP;
                case 10883:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_GET_MSG;
                case 10884:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_ENABLED_GET_RSP;
                case 10885:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_SET_MSG;
                case 10886:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_SET_RSP;
                case 10887:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_GET_MSG;
                case 10888:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_MULTIPLIER_GET_RSP;
                // TARGET_AT is a single action pair and the last camera topic in this block. 10891
                // and above up to 11000 return null.
                case 10889:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_TARGET_AT_MSG;
                case 10890:
                    return CHANNEL_TOPIC_TYPE_CAMERA_TAP_ZOOM_TARGET_AT_RSP;
                // The BDS block starts at 11001. GPS_INFO (11001), THROWER_STATUS (11004) and
                // RTK_INFO (11007) have no paired response. Control (11002 and 11003) and swarm
                // ground RTD info (11005 and 11006) each come as a message followed by a _RSP_MSG
                // at the next number.
                case 11001:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_INFO_MSG;
                case 11002:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_THROWER_CONTROL_MSG;
                case 11003:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_THROWER_CONTROL_RSP_MSG;
                case 11004:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_THROWER_STATUS_MSG;
                case 11005:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_SWARM_GROUND_RTD_INFO_MSG;
                case 11006:
                    return CHANNEL_TOPIC_TYPE_BDS_GPS_SWARM_GROUND_RTD_INFO_RSP_MSG;
                case 11007:
                    return CHANNEL_TOPIC_TYPE_BDS_RTK_INFO_MSG;
                // 12001 is the only topic in the 120xx range. All other 120xx numbers return null.
                case 12001:
                    return CHANNEL_TOPIC_TYPE_PAYLOAD_BITRATE_MSG;
                // Widget and payload-data topics pair a REQ_MSG on an odd number with its RSP_MSG
                // on the next even number, from 12101 to 12108.
                case 12101:
                    return CHANNEL_TOPIC_TYPE_GET_WIDGET_VALUE_REQ_MSG;
                case 12102:
                    return CHANNEL_TOPIC_TYPE_GET_WIDGET_VALUE_RSP_MSG;
                case 12103:
                    return CHANNEL_TOPIC_TYPE_SET_WIDGET_VALUE_REQ_MSG;
                case 12104:
                    return CHANNEL_TOPIC_TYPE_SET_WIDGET_VALUE_RSP_MSG;
                case 12105:
                    return CHANNEL_TOPIC_TYPE_SEND_DATA_TO_PAYLOAD_REQ_MSG;
                case 12106:
                    return CHANNEL_TOPIC_TYPE_SEND_DATA_TO_PAYLOAD_RSP_MSG;
                case 12107:
                    return CHANNEL_TOPIC_TYPE_APP_SYSTEM_INFO_REQ_MSG;
                case 12108:
                    return CHANNEL_TOPIC_TYPE_APP_SYSTEM_INFO_RSP_MSG;
                // FLOATING_WINDOW_INFO has no request/response partner. This shifts the
                // pull-widget pair to 12110 and 12111, so that REQ lands on an even number here.
                case 12109:
                    return CHANNEL_TOPIC_TYPE_FLOATING_WINDOW_INFO_MSG;
                case 12110:
                    return CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_REQ_MSG;
                case 12111:
                    return CHANNEL_TOPIC_TYPE_PULL_WIDGET_INFO_RSP_MSG;
                // 12211 sits after 12210 in number but is listed ahead of 12201. Its position in
                // the switch has no effect.
                case 12211:
                    return CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_END_RSP;
                // Product and module info each pair a _REQ with the plain topic at the next
                // number: 12201 with 12202, and 12203 with 12204.
                case 12201:
                    return CHANNEL_TOPIC_TYPE_SEND_PRODUCT_INFO_REQ;
                case 12202:
                    return CHANNEL_TOPIC_TYPE_SEND_PRODUCT_INFO;
                case 12203:
                    return CHANNEL_TOPIC_TYPE_SEND_MODULE_INFO_REQ;
                case 12204:
                    return CHANNEL_TOPIC_TYPE_SEND_MODULE_INFO;
                // UPGRADE_STATUS (12205) and UPGRADE_EXECUTE (12206) have no _REQ/_RSP partner.
                // The upgrade request and progress pairs follow at 12207 to 12210.
                case 12205:
                    return CHANNEL_TOPIC_TYPE_SEND_UPGRADE_STATUS;
                case 12206:
                    return CHANNEL_TOPIC_TYPE_SEND_UPGRADE_EXECUTE;
                case 12207:
                    return CHANNEL_TOPIC_TYPE_UPGRADE_REQ;
                case 12208:
                    return CHANNEL_TOPIC_TYPE_UPGRADE_RSP;
                case 12209:
                    return CHANNEL_TOPIC_TYPE_GET_UPGRADE_PROGRESS_REQ;
                case 12210:
                    return CHANNEL_TOPIC_TYPE_GET_UPGRADE_PROGRESS_RSP;

                // The file-sync and upload topics (10009 to 10021) are listed out of numeric
                // order, starting with 10019. The mapping is the same in any order. 10014 has no
                // case and returns null.
                case 10019:
                    return CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_RSP;
                // The ASNYC spelling is part of the constant name. Any code that refers to these
                // constants must use the same spelling.
                case 10011:
                    return CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_NTFY;
                case 10012:
                    return CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_REQ;
                case 10013:
                    return CHANNEL_TOPIC_TYPE_FILE_ASNYC_STATUS_RSP;
                // FILE_SYNC (10009) and FILE_SYNC_RETRY (10010) are the lowest numbers in this
                // group.
                case 10009:
                    return CHANNEL_TOPIC_TYPE_FILE_SYNC;
                case 10010:
                    return CHANNEL_TOPIC_TYPE_FILE_SYNC_RETRY;
                // Upload status uses NTFY at 10015, REQ at 10018 and RSP at 10019, so these three
                // are not consecutive. The transmit start and end topics sit between them at 10016
                // and 10017.
                case 10015:
                    return CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_NTFY;
                case 10016:
                    return CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_START;
                case 10017:
                    return CHANNEL_TOPIC_TYPE_FILE_TRANSMIT_END;
                case 10018:
                    return CHANNEL_TOPIC_TYPE_UPLOAD_STATUS_REQ;
                case 10020:
                    return CHANNEL_TOPIC_TYPE_FILE_INSTALL_START;
                case 10021:
                    return CHANNEL_TOPIC_TYPE_FILE_INSTALL_END;
                // The tracer block runs from 10201 to 10228. A request and its _RSP are always
                // adjacent. The parity of the request number is not fixed, so pair numbers here
                // only by the _RSP suffix.
                case 10201:
                    return CHANNEL_TOPIC_TYPE_TRACER_MEASURE_INFO;
                case 10202:
                    return CHANNEL_TOPIC_TYPE_TRACER_WORKMODE_CONTROL;
                case 10203:
                    return CHANNEL_TOPIC_TYPE_TRACER_WORKMODE_CONTROL_RSP;
                case 10204:
                    // STAGGER_FREQ, SYSTEM_INFO and TIME_FREQ_GRAPH_DATA (10204, 10205 and 10210)
                    // have no _RSP partner. This breaks the alternation around them.
                    return CHANNEL_TOPIC_TYPE_TRACER_STAGGER_FREQ;
                case 10205:
                    return CHANNEL_TOPIC_TYPE_TRACER_SYSTEM_INFO;
                case 10206:
                    return CHANNEL_TOPIC_TYPE_TRACER_WORK_FREQ_LIST;
                case 10207:
                    return CHANNEL_TOPIC_TYPE_TRACER_WORK_FREQ_LIST_RSP;
                case 10208:
                    return CHANNEL_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ;
                case 10209:
                    return CHANNEL_TOPIC_TYPE_TRACER_SELECT_MONITOR_FREQ_RSP;
                case 10210:
                    return CHANNEL_TOPIC_TYPE_TRACER_TIME_FREQ_GRAPH_DATA;
                case 10211:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND;
                case 10212:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_WORK_BAND_RSP;
                case 10213:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE;
                case 10214:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_TARGET_TYPE_RSP;
                case 10215:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY;
                case 10216:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_SENSITIVITY_RSP;
                case 10217:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB;
                case 10218:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_CUSTOM_LIB_RSP;
                case 10219:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME;
                case 10220:
                    return CHANNEL_TOPIC_TYPE_TRACER_CONFIG_DWELL_TIME_RSP;
                case 10221:
                    return CHANNEL_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO;
                case 10222:
                    return CHANNEL_TOPIC_TYPE_TRACER_CUSTOM_TARGET_INFO_RSP;
                case 10223:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_CONFIG_PARAM;
                case 10224:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_CONFIG_PARAM_RSP;
                case 10225:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_FREQ_BAND;
                case 10226:
                    return CHANNEL_TOPIC_TYPE_TRACER_GET_FREQ_BAND_RSP;
                case 10227:
                    return CHANNEL_TOPIC_TYPE_TRACER_SET_FREQ_BAND;
                case 10228:
                    return CHANNEL_TOPIC_TYPE_TRACER_SET_FREQ_BAND_RSP;
                // Factory test uses only 10301 to 10303. The remaining 103xx numbers return null.
                case 10301:
                    return CHANNEL_TOPIC_TYPE_TFACTORY_TEST_RESULT;
                case 10302:
                    return CHANNEL_TOPIC_TYPE_TFACTORY_ENABLE_TEST;
                case 10303:
                    return CHANNEL_TOPIC_TYPE_TFACTORY_ENABLE_TEST_RSP;
                // SYSTEM_INFO, ATTITUDE_INFO and CALIBRATION_STAGE_INFO (10401 to 10403) have no
                // _RSP. The commands that follow, from 10404, pair each command with its _RSP at
                // the next number.
                case 10401:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SYSTEM_INFO;
                case 10402:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_ATTITUDE_INFO;
                case 10403:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_CALIBRATION_STAGE_INFO;
                case 10404:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_ROTATE;
                case 10405:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_ROTATE_RSP;
                case 10406:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_START_CALIBRATION;
                case 10407:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_START_CALIBRATION_RSP;
                case 10408:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_SMOOTH_FACTOR;
                case 10409:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_SMOOTH_FACTOR_RSP;
                case 10410:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_PITCH_RANGE_EXTENSION_EXTENSION;
                case 10411:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_PITCH_RANGE_EXTENSION_EXTENSION_RSP;
                case 10412:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_MAX_SPEED_PERCENTAGE;
                case 10413:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_MAX_SPEED_PERCENTAGE_RSP;
                case 10414:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_RESTORE_FACTORY_SETTINGS;
                case 10415:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_CONTROL_RESTORE_FACTORY_SETTINGS_RSP;
                case 10416:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_MODE;
                case 10417:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_SET_MODE_RSP;
                // 10418 has no case, so that number returns null even though it lies between
                // SET_MODE_RSP (10417) and RESET (10419).
                case 10419:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_RESET;
                case 10420:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_RESET_RSP;
                case 10421:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_FINE_TUNE_ANGLE;
                case 10422:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_FINE_TUNE_ANGLE_RSP;
                case 10423:
                    // ROTATION_SPEED (10423) and JOINT_ANGLE (10424) are standalone topics, not a
                    // request/response pair.
                    return CHANNEL_TOPIC_TYPE_GIMBAL_ROTATION_SPEED;
                case 10424:
                    return CHANNEL_TOPIC_TYPE_GIMBAL_JOINT_ANGLE;
                // The 107xx block holds the camera capture actions: photo start and stop, record
                // start and stop, and SD card format. Each is a MSG/RSP pair from 10701 to 10710.
                // 10711 and above, up to 10800, return null.
                case 10701:
                    return CHANNEL_TOPIC_TYPE_CAMERA_START_TAKE_PHOTO_MSG;
                case 10702:
                    return CHANNEL_TOPIC_TYPE_CAMERA_START_TAKE_PHOTO_RSP;
                case 10703:
                    return CHANNEL_TOPIC_TYPE_CAMERA_STOP_TAKE_PHOTO_MSG;
                case 10704:
                    return CHANNEL_TOPIC_TYPE_CAMERA_STOP_TAKE_PHOTO_RSP;
                case 10705:
                    return CHANNEL_TOPIC_TYPE_CAMERA_START_RECORD_MSG;
                case 10706:
                    return CHANNEL_TOPIC_TYPE_CAMERA_START_RECORD_RSP;
                case 10707:
                    return CHANNEL_TOPIC_TYPE_CAMERA_STOP_RECORD_MSG;
                case 10708:
                    return CHANNEL_TOPIC_TYPE_CAMERA_STOP_RECORD_RSP;
                case 10709:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FORMAT_SD_CARD_MSG;
                case 10710:
                    return CHANNEL_TOPIC_TYPE_CAMERA_FORMAT_SD_CARD_RSP;

                // Every number without a case ends here, including negative values. Returning null
                // instead of throwing lets a caller tell an unmapped number apart from topic 0.
                default:
                    return null;
            }
        }

        private channelTopicType(int value) {
            this.value = value;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<channelTopicType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return channelTopicTypeVerifier.INSTANCE;
        }

        private static final class channelTopicTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new channelTopicTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return channelTopicType.forNumber(number) != null;
            }
        }
    }

    /**
     * Topic identifiers carried on the channel. 0 means no topic, and numbers outside the listed
     * ones are not mapped.
     */
    public enum channelTopicID
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 没有意义
         * </pre>
         *
         * <code>CHANNEL_TOPIC_UNKNOW = 0;</code>
         */
        CHANNEL_TOPIC_UNKNOW(0),
        /**
         * <pre>
         * 上报topic
         * 上报之后服务器会回复
         * </pre>
         *
         * <code>CHANNEL_TOPIC_REPORT = 10001;</code>
         */
        CHANNEL_TOPIC_REPORT(10001),
        /**
         * <pre>
         * 高频上报
         * </pre>
         *
         * <code>CHANNEL_TOPIC_HIGH_REPORT = 10002;</code>
         */
        CHANNEL_TOPIC_HIGH_REPORT(10002),
        /**
         * UNRECOGNIZED stands for a wire number that forNumber does not know. Its -1 is never
         * returned by getNumber, so it cannot be written back out as a real value.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 没有意义
         * </pre>
         *
         * <code>CHANNEL_TOPIC_UNKNOW = 0;</code>
         */
        public static final int CHANNEL_TOPIC_UNKNOW_VALUE = 0;
        /**
         * <pre>
         * 上报topic
         * 上报之后服务器会回复
         * </pre>
         *
         * <code>CHANNEL_TOPIC_REPORT = 10001;</code>
         */
        public static final int CHANNEL_TOPIC_REPORT_VALUE = 10001;
        /**
         * <pre>
         * 高频上报
         * </pre>
         *
         * <code>CHANNEL_TOPIC_HIGH_REPORT = 10002;</code>
         */
        public static final int CHANNEL_TOPIC_HIGH_REPORT_VALUE = 10002;

        @Override
        public final int getNumber() {
            // Only the UNRECOGNIZED placeholder has no real number, so asking for one throws
            // instead of returning -1.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static channelTopicID valueOf(int value) {
            // Same result as forNumber, including null for unknown numbers. It never returns
            // UNRECOGNIZED.
            return forNumber(value);
        }

        /*
       @param value The numeric wire value of the corresponding enum entry.
       @return The enum associated with the given numeric wire value.
         */
        public static channelTopicID forNumber(int value) {
            // Numbers are sparse: 0, 10001 and 10002 map to constants, and anything else, such as
            // 1, 10003 or -1, gives null rather than UNRECOGNIZED.
            switch (value) {
                case 0:
                    return CHANNEL_TOPIC_UNKNOW;
                case 10001:
                    return CHANNEL_TOPIC_REPORT;
                case 10002:
                    return CHANNEL_TOPIC_HIGH_REPORT;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<channelTopicID>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                channelTopicID> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<channelTopicID>() {
                    // Lookups go through forNumber, so this map and the verifier always agree on
                    // which numbers are known.
                    @java.lang.Override
                    public channelTopicID findValueByNumber(int number) {
                        return channelTopicID.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return channelTopicIDVerifier.INSTANCE;
        }

        private static final class channelTopicIDVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new channelTopicIDVerifier();

            @Override
            public boolean isInRange(int number) {
                // True only for 0, 10001 and 10002, so the -1 of UNRECOGNIZED is reported as out
                // of range.
                return channelTopicID.forNumber(number) != null;
            }
        }

        /**
         * The wire number given to each constant. It is -1 only for UNRECOGNIZED, which getNumber
         * refuses to expose.
         */
        private final int value;

        private channelTopicID(int value) {
            this.value = value;
        }
    }

    /**
     * Endpoint addresses on the channel. 0 is unknown, 1 to 3 are individual endpoints, and 999
     * addresses all of them.
     */
    public enum channelAddress
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <pre>
         * 未知
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_UNKNOW = 0;</code>
         */
        UAV_CHANNEL_ADDRESS_UNKNOW(0),
        /**
         * <pre>
         * 主机app
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_MASTER_RC_APP = 1;</code>
         */
        UAV_CHANNEL_ADDRESS_MASTER_RC_APP(1),
        /**
         * <pre>
         * IOT透传到客户云 and iot应用
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_CLOUD_API = 2;</code>
         */
        UAV_CHANNEL_ADDRESS_CLOUD_API(2),
        /**
         * <pre>
         * 从机app
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_SLAVE_RC_APP = 3;</code>
         */
        UAV_CHANNEL_ADDRESS_SLAVE_RC_APP(3),
        /**
         * <pre>
         *所有地址-只做下行使用
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_EVERY = 999;</code>
         */
        UAV_CHANNEL_ADDRESS_EVERY(999),
        /**
         * UNRECOGNIZED stands for any unmapped wire number. getNumber throws on it, so the
         * placeholder -1 never goes back on the wire.
         */
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 未知
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_UNKNOW = 0;</code>
         */
        public static final int UAV_CHANNEL_ADDRESS_UNKNOW_VALUE = 0;
        /**
         * <pre>
         * 主机app
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_MASTER_RC_APP = 1;</code>
         */
        public static final int UAV_CHANNEL_ADDRESS_MASTER_RC_APP_VALUE = 1;
        /**
         * <pre>
         * IOT透传到客户云 and iot应用
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_CLOUD_API = 2;</code>
         */
        public static final int UAV_CHANNEL_ADDRESS_CLOUD_API_VALUE = 2;
        /**
         * <pre>
         * 从机app
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_SLAVE_RC_APP = 3;</code>
         */
        public static final int UAV_CHANNEL_ADDRESS_SLAVE_RC_APP_VALUE = 3;
        /**
         * <pre>
         *所有地址-只做下行使用
         * </pre>
         *
         * <code>UAV_CHANNEL_ADDRESS_EVERY = 999;</code>
         */
        public static final int UAV_CHANNEL_ADDRESS_EVERY_VALUE = 999;

        @Override
        public final int getNumber() {
            // Throws for the placeholder, so callers must check for UNRECOGNIZED before
            // serialising a parsed address.
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static channelAddress valueOf(int value) {
            // Same result as forNumber, so it gives null and not UNRECOGNIZED for an unmapped
            // number.
            return forNumber(value);
        }

        /*
       @param value The numeric wire value of the corresponding enum entry.
       @return The enum associated with the given numeric wire value.
         */
        public static channelAddress forNumber(int value) {
            switch (value) {
                case 0:
                    return UAV_CHANNEL_ADDRESS_UNKNOW;
                case 1:
                    return UAV_CHANNEL_ADDRESS_MASTER_RC_APP;
                case 2:
                    return UAV_CHANNEL_ADDRESS_CLOUD_API;
                case 3:
                    return UAV_CHANNEL_ADDRESS_SLAVE_RC_APP;
                // Per its own comment, 999 addresses every endpoint and is only used downstream.
                // It still parses in any direction here.
                case 999:
                    return UAV_CHANNEL_ADDRESS_EVERY;
                default:
                    // Gaps such as 4 to 998, numbers above 999, and negatives including -1 all
                    // return null. Callers must handle null.
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<channelAddress>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
                channelAddress> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<channelAddress>() {
                    // Lookups go through forNumber, keeping this map consistent with forNumber and
                    // the verifier.
                    @java.lang.Override
                    public channelAddress findValueByNumber(int number) {
                        return channelAddress.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return channelAddressVerifier.INSTANCE;
        }

        private static final class channelAddressVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new channelAddressVerifier();

            @Override
            public boolean isInRange(int number) {
                // True only for 0, 1, 2, 3 and 999. Anything forNumber rejects, including -1, is
                // out of range.
                return channelAddress.forNumber(number) != null;
            }
        }

        /**
         * The wire number given to each constant. It is -1 only for UNRECOGNIZED, which getNumber
         * refuses to expose.
         */
        private final int value;

        private channelAddress(int value) {
            this.value = value;
        }
    }

}
