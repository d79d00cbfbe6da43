package ixteto.channel;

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
}
