package ixteto.protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class FactoryTestMessage {
    private FactoryTestMessage(){}

    public enum factoryServiceID implements com.google.protobuf.Internal.EnumLite {
        FACTORY_SERVICE_UNKNOW(0), FACTORY_SERVICE_ENABLE_TEST(10001), UNRECOGNIZED(-1);

        public static final int FACTORY_SERVICE_UNKNOW_VALUE = 0;
        public static final int FACTORY_SERVICE_ENABLE_TEST_VALUE = 10001;
        public final int getNumber() {
            if (this == UNRECOGNIZED)
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            return value;
        }

        @Deprecated
        public static factoryServiceID valueOf(int value) {
            return forNumber(value);
        }

        public static factoryServiceID forNumber(int value) {
            switch (value) {
                case 0:
                    return FACTORY_SERVICE_UNKNOW;
                case 10001:
                    return FACTORY_SERVICE_ENABLE_TEST;
                default:
                    return null;
            }
        }

        public static  com.google.protobuf.Internal.EnumLiteMap<factoryServiceID> internalGetValueMap() {
            return internalValueMap;
        }
        private static final  com.google.protobuf.Internal.EnumLiteMap<
                factoryServiceID> internalValueMap =
                new  com.google.protobuf.Internal.EnumLiteMap<factoryServiceID>() {
                    public factoryServiceID findValueByNumber(int number) {
                        return factoryServiceID.forNumber(number);
                    }
                };

        public static  com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return factoryServiceIDVerifier.INSTANCE;
        }

        private static final class factoryServiceIDVerifier implements  com.google.protobuf.Internal.EnumVerifier {
            static final  com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new factoryServiceIDVerifier();

            public boolean isInRange(int number) {
                return factoryServiceID.forNumber(number) != null;
            }
        };

        private final int value;

        factoryServiceID(int value) {
            this.value = value;
        }
        // @@protoc_insertion_point(enum_scope:FactoryTestMessage.factoryServiceID)
    }

    public enum factoryTopicID implements com.google.protobuf.Internal.EnumLite {
        FACTORY_TOPIC_UNKNOW(0), FACTORY_TOPIC_TEST_RESULT(10001), UNRECOGNIZED(-1);
        public static final int FACTORY_TOPIC_UNKNOW_VALUE = 0;
        public static final int FACTORY_TOPIC_TEST_RESULT_VALUE = 10001;
        public final int getNumber() {
            if (this == UNRECOGNIZED)
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            return value;
        }

        @Deprecated
        public static factoryTopicID valueOf(int value) {
            return forNumber(value);
        }

        public static factoryTopicID forNumber(int value) {
            switch (value) {
                case 0:
                    return FACTORY_TOPIC_UNKNOW;
                case 10001:
                    return FACTORY_TOPIC_TEST_RESULT;
                default:
                    return null;
            }
        }

        public static  com.google.protobuf.Internal.EnumLiteMap<factoryTopicID> internalGetValueMap() {
            return internalValueMap;
        }
        private static final  com.google.protobuf.Internal.EnumLiteMap<
                factoryTopicID> internalValueMap =
                new  com.google.protobuf.Internal.EnumLiteMap<factoryTopicID>() {
                    public factoryTopicID findValueByNumber(int number) {
                        return factoryTopicID.forNumber(number);
                    }
                };

        public static  com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return factoryTopicIDVerifier.INSTANCE;
        }

        private static final class factoryTopicIDVerifier implements  com.google.protobuf.Internal.EnumVerifier {
            static final  com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new factoryTopicIDVerifier();

            public boolean isInRange(int number) {
                return factoryTopicID.forNumber(number) != null;
            }
        };

        private final int value;

        factoryTopicID(int value) {
            this.value = value;
        }
    }

    public interface factoryTestMessageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:FactoryTestMessage.factoryTestMessage)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <pre>
         * seq
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */
        int getSeq();

        /**
         * <code>uint32 enable = 2;</code>
         */
        int getEnable();
    }
    /**
     * Protobuf type {@code FactoryTestMessage.factoryTestMessage}
     */
    public static final class factoryTestMessage extends
            com.google.protobuf.GeneratedMessageLite<
                    factoryTestMessage, factoryTestMessage.Builder> implements
            // @@protoc_insertion_point(message_implements:FactoryTestMessage.factoryTestMessage)
            factoryTestMessageOrBuilder {
        private factoryTestMessage() {
        }

        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;

        /**
         * <pre>
         * seq
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */

        @Override
        public int getSeq() {
            return seq_;
        }

        /**
         * <pre>
         * seq
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */
        private void setSeq(int value) {

            seq_ = value;
        }

        /**
         * <pre>
         * seq
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */
        private void clearSeq() {

            seq_ = 0;
        }

        public static final int ENABLE_FIELD_NUMBER = 2;
        private int enable_;

        /**
         * <code>uint32 enable = 2;</code>
         */

        @Override
        public int getEnable() {
            return enable_;
        }

        /**
         * <code>uint32 enable = 2;</code>
         */
        private void setEnable(int value) {

            enable_ = value;
        }

        /**
         * <code>uint32 enable = 2;</code>
         */
        private void clearEnable() {

            enable_ = 0;
        }

        public static factoryTestMessage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factoryTestMessage parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factoryTestMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factoryTestMessage parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factoryTestMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factoryTestMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factoryTestMessage parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static factoryTestMessage parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static factoryTestMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static factoryTestMessage parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static factoryTestMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static factoryTestMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(factoryTestMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code FactoryTestMessage.factoryTestMessage}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        factoryTestMessage, Builder> implements
                // @@protoc_insertion_point(builder_implements:FactoryTestMessage.factoryTestMessage)
                factoryTestMessageOrBuilder {
            // Construct using ixteto.protocol.FactoryTestMessage.factoryTestMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             * seq
             * </pre>
             *
             * <code>int32 seq = 1;</code>
             */

            @Override
            public int getSeq() {
                return instance.getSeq();
            }

            /**
             * <pre>
             * seq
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
             * seq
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
             * <code>uint32 enable = 2;</code>
             */

            @Override
            public int getEnable() {
                return instance.getEnable();
            }

            /**
             * <code>uint32 enable = 2;</code>
             */
            public Builder setEnable(int value) {
                copyOnWrite();
                instance.setEnable(value);
                return this;
            }

            /**
             * <code>uint32 enable = 2;</code>
             */
            public Builder clearEnable() {
                copyOnWrite();
                instance.clearEnable();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:FactoryTestMessage.factoryTestMessage)
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new factoryTestMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "seq_",
                            "enable_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<factoryTestMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (factoryTestMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<factoryTestMessage>(DEFAULT_INSTANCE);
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


        // @@protoc_insertion_point(class_scope:FactoryTestMessage.factoryTestMessage)
        private static final factoryTestMessage DEFAULT_INSTANCE;

        static {
            factoryTestMessage defaultInstance = new factoryTestMessage();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    factoryTestMessage.class, defaultInstance);
        }

        public static factoryTestMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<factoryTestMessage> PARSER;

        public static com.google.protobuf.Parser<factoryTestMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface factoryTestRspMessageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:FactoryTestMessage.factoryTestRspMessage)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * seq
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */
        int getSeq();

        /**
         * <code>int32 rlt = 2;</code>
         */
        int getRlt();
    }
    /**
     * Protobuf type {@code FactoryTestMessage.factoryTestRspMessage}
     */
    public static final class factoryTestRspMessage extends
            com.google.protobuf.GeneratedMessageLite<
                    factoryTestRspMessage, factoryTestRspMessage.Builder> implements
            // @@protoc_insertion_point(message_implements:FactoryTestMessage.factoryTestRspMessage)
            factoryTestRspMessageOrBuilder {
        private factoryTestRspMessage() {
        }

        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;

        /**
         * <pre>
         * seq
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */

        @Override
        public int getSeq() {
            return seq_;
        }

        /**
         * <pre>
         * seq
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */
        private void setSeq(int value) {

            seq_ = value;
        }

        /**
         * <pre>
         * seq
         * </pre>
         *
         * <code>int32 seq = 1;</code>
         */
        private void clearSeq() {

            seq_ = 0;
        }

        public static final int RLT_FIELD_NUMBER = 2;
        private int rlt_;

        /**
         * <code>int32 rlt = 2;</code>
         */

        @Override
        public int getRlt() {
            return rlt_;
        }

        /**
         * <code>int32 rlt = 2;</code>
         */
        private void setRlt(int value) {

            rlt_ = value;
        }

        /**
         * <code>int32 rlt = 2;</code>
         */
        private void clearRlt() {

            rlt_ = 0;
        }

        public static factoryTestRspMessage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factoryTestRspMessage parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factoryTestRspMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factoryTestRspMessage parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factoryTestRspMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factoryTestRspMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factoryTestRspMessage parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static factoryTestRspMessage parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static factoryTestRspMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static factoryTestRspMessage parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static factoryTestRspMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static factoryTestRspMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(factoryTestRspMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code FactoryTestMessage.factoryTestRspMessage}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        factoryTestRspMessage, Builder> implements
                // @@protoc_insertion_point(builder_implements:FactoryTestMessage.factoryTestRspMessage)
                factoryTestRspMessageOrBuilder {
            // Construct using ixteto.protocol.FactoryTestMessage.factoryTestRspMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             * seq
             * </pre>
             *
             * <code>int32 seq = 1;</code>
             */

            @Override
            public int getSeq() {
                return instance.getSeq();
            }

            /**
             * <pre>
             * seq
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
             * seq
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
             * <code>int32 rlt = 2;</code>
             */

            @Override
            public int getRlt() {
                return instance.getRlt();
            }

            /**
             * <code>int32 rlt = 2;</code>
             */
            public Builder setRlt(int value) {
                copyOnWrite();
                instance.setRlt(value);
                return this;
            }

            /**
             * <code>int32 rlt = 2;</code>
             */
            public Builder clearRlt() {
                copyOnWrite();
                instance.clearRlt();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:FactoryTestMessage.factoryTestRspMessage)
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new factoryTestRspMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "seq_",
                            "rlt_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<factoryTestRspMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (factoryTestRspMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<factoryTestRspMessage>(DEFAULT_INSTANCE);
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


        // @@protoc_insertion_point(class_scope:FactoryTestMessage.factoryTestRspMessage)
        private static final factoryTestRspMessage DEFAULT_INSTANCE;

        static {
            factoryTestRspMessage defaultInstance = new factoryTestRspMessage();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    factoryTestRspMessage.class, defaultInstance);
        }

        public static factoryTestRspMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<factoryTestRspMessage> PARSER;

        public static com.google.protobuf.Parser<factoryTestRspMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface selectFactoryTestMessageOrBuilder extends
            // @@protoc_insertion_point(interface_extends:FactoryTestMessage.selectFactoryTestMessage)
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>int32 payload_id = 1;</code>
         */
        int getPayloadId();

        /**
         * <code>uint32 enable = 2;</code>
         */
        int getEnable();
    }
    /**
     * Protobuf type {@code FactoryTestMessage.selectFactoryTestMessage}
     */
    public static final class selectFactoryTestMessage extends
            com.google.protobuf.GeneratedMessageLite<
                    selectFactoryTestMessage, selectFactoryTestMessage.Builder> implements
            // @@protoc_insertion_point(message_implements:FactoryTestMessage.selectFactoryTestMessage)
            selectFactoryTestMessageOrBuilder {
        private selectFactoryTestMessage() {
        }

        public static final int PAYLOAD_ID_FIELD_NUMBER = 1;
        private int payloadId_;

        /**
         * <code>int32 payload_id = 1;</code>
         */

        @Override
        public int getPayloadId() {
            return payloadId_;
        }

        /**
         * <code>int32 payload_id = 1;</code>
         */
        private void setPayloadId(int value) {

            payloadId_ = value;
        }

        /**
         * <code>int32 payload_id = 1;</code>
         */
        private void clearPayloadId() {

            payloadId_ = 0;
        }

        public static final int ENABLE_FIELD_NUMBER = 2;
        private int enable_;

        /**
         * <code>uint32 enable = 2;</code>
         */

        @Override
        public int getEnable() {
            return enable_;
        }

        /**
         * <code>uint32 enable = 2;</code>
         */
        private void setEnable(int value) {

            enable_ = value;
        }

        /**
         * <code>uint32 enable = 2;</code>
         */
        private void clearEnable() {

            enable_ = 0;
        }

        public static selectFactoryTestMessage parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static selectFactoryTestMessage parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static selectFactoryTestMessage parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static selectFactoryTestMessage parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static selectFactoryTestMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static selectFactoryTestMessage parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static selectFactoryTestMessage parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static selectFactoryTestMessage parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static selectFactoryTestMessage parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static selectFactoryTestMessage parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static selectFactoryTestMessage parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static selectFactoryTestMessage parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(selectFactoryTestMessage prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code FactoryTestMessage.selectFactoryTestMessage}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        selectFactoryTestMessage, Builder> implements
                // @@protoc_insertion_point(builder_implements:FactoryTestMessage.selectFactoryTestMessage)
                selectFactoryTestMessageOrBuilder {
            // Construct using ixteto.protocol.FactoryTestMessage.selectFactoryTestMessage.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>int32 payload_id = 1;</code>
             */

            @Override
            public int getPayloadId() {
                return instance.getPayloadId();
            }

            /**
             * <code>int32 payload_id = 1;</code>
             */
            public Builder setPayloadId(int value) {
                copyOnWrite();
                instance.setPayloadId(value);
                return this;
            }

            /**
             * <code>int32 payload_id = 1;</code>
             */
            public Builder clearPayloadId() {
                copyOnWrite();
                instance.clearPayloadId();
                return this;
            }

            /**
             * <code>uint32 enable = 2;</code>
             */

            @Override
            public int getEnable() {
                return instance.getEnable();
            }

            /**
             * <code>uint32 enable = 2;</code>
             */
            public Builder setEnable(int value) {
                copyOnWrite();
                instance.setEnable(value);
                return this;
            }

            /**
             * <code>uint32 enable = 2;</code>
             */
            public Builder clearEnable() {
                copyOnWrite();
                instance.clearEnable();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:FactoryTestMessage.selectFactoryTestMessage)
        }

        @Override
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new selectFactoryTestMessage();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "payloadId_",
                            "enable_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<selectFactoryTestMessage> parser = PARSER;
                    if (parser == null) {
                        synchronized (selectFactoryTestMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<selectFactoryTestMessage>(DEFAULT_INSTANCE);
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


        // @@protoc_insertion_point(class_scope:FactoryTestMessage.selectFactoryTestMessage)
        private static final selectFactoryTestMessage DEFAULT_INSTANCE;

        static {
            selectFactoryTestMessage defaultInstance = new selectFactoryTestMessage();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    selectFactoryTestMessage.class, defaultInstance);
        }

        public static selectFactoryTestMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<selectFactoryTestMessage> PARSER;

        public static com.google.protobuf.Parser<selectFactoryTestMessage> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface factoryAtomOrBuilder extends
            // @@protoc_insertion_point(interface_extends:FactoryTestMessage.factoryAtom)
            MessageLiteOrBuilder {

        /**
         * <pre>
         * self-test id
         * </pre>
         *
         * <code>uint32 self_test_id = 1;</code>
         */
        int getSelfTestId();

        /**
         * <code>uint32 self_test_state = 2;</code>
         */
        int getSelfTestState();

        /**
         * <code>string self_test_abnormal_reason = 3;</code>
         */
        String getSelfTestAbnormalReason();

        /**
         * <code>string self_test_abnormal_reason = 3;</code>
         */
        ByteString getSelfTestAbnormalReasonBytes();
    }
    /**
     * Protobuf type {@code FactoryTestMessage.factoryAtom}
     */
    public static final class factoryAtom extends
            com.google.protobuf.GeneratedMessageLite<
                    factoryAtom, factoryAtom.Builder> implements
            // @@protoc_insertion_point(message_implements:FactoryTestMessage.factoryAtom)
            factoryAtomOrBuilder {
        private factoryAtom() {
            selfTestAbnormalReason_ = "";
        }

        public static final int SELF_TEST_ID_FIELD_NUMBER = 1;
        private int selfTestId_;

        /**
         * <pre>
         * self-test id
         * </pre>
         *
         * <code>uint32 self_test_id = 1;</code>
         */

        @Override
        public int getSelfTestId() {
            return selfTestId_;
        }

        /**
         * <pre>
         * self-test id
         * </pre>
         *
         * <code>uint32 self_test_id = 1;</code>
         */
        private void setSelfTestId(int value) {

            selfTestId_ = value;
        }

        /**
         * <pre>
         * self-test id
         * </pre>
         *
         * <code>uint32 self_test_id = 1;</code>
         */
        private void clearSelfTestId() {

            selfTestId_ = 0;
        }

        public static final int SELF_TEST_STATE_FIELD_NUMBER = 2;
        private int selfTestState_;

        /**
         * <code>uint32 self_test_state = 2;</code>
         */

        @Override
        public int getSelfTestState() {
            return selfTestState_;
        }

        /**
         * <code>uint32 self_test_state = 2;</code>
         */
        private void setSelfTestState(int value) {

            selfTestState_ = value;
        }

        /**
         * <code>uint32 self_test_state = 2;</code>
         */
        private void clearSelfTestState() {

            selfTestState_ = 0;
        }

        public static final int SELF_TEST_ABNORMAL_REASON_FIELD_NUMBER = 3;
        private String selfTestAbnormalReason_;

        /**
         * <code>string self_test_abnormal_reason = 3;</code>
         */

        @Override
        public String getSelfTestAbnormalReason() {
            return selfTestAbnormalReason_;
        }

        /**
         * <code>string self_test_abnormal_reason = 3;</code>
         */

        @Override
        public ByteString
        getSelfTestAbnormalReasonBytes() {
            return ByteString.copyFromUtf8(selfTestAbnormalReason_);
        }

        /**
         * <code>string self_test_abnormal_reason = 3;</code>
         */
        private void setSelfTestAbnormalReason(
                String value) {
            value.getClass();

            selfTestAbnormalReason_ = value;
        }

        /**
         * <code>string self_test_abnormal_reason = 3;</code>
         */
        private void clearSelfTestAbnormalReason() {

            selfTestAbnormalReason_ = getDefaultInstance().getSelfTestAbnormalReason();
        }

        /**
         * <code>string self_test_abnormal_reason = 3;</code>
         */
        private void setSelfTestAbnormalReasonBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            selfTestAbnormalReason_ = value.toStringUtf8();

        }

        public static factoryAtom parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factoryAtom parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factoryAtom parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factoryAtom parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factoryAtom parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factoryAtom parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factoryAtom parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static factoryAtom parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static factoryAtom parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static factoryAtom parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static factoryAtom parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static factoryAtom parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(factoryAtom prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code FactoryTestMessage.factoryAtom}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        factoryAtom, Builder> implements
                // @@protoc_insertion_point(builder_implements:FactoryTestMessage.factoryAtom)
                factoryAtomOrBuilder {
            // Construct using ixteto.protocol.FactoryTestMessage.factoryAtom.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <pre>
             * self-test id
             * </pre>
             *
             * <code>uint32 self_test_id = 1;</code>
             */

            @Override
            public int getSelfTestId() {
                return instance.getSelfTestId();
            }

            /**
             * <pre>
             * self-test id
             * </pre>
             *
             * <code>uint32 self_test_id = 1;</code>
             */
            public Builder setSelfTestId(int value) {
                copyOnWrite();
                instance.setSelfTestId(value);
                return this;
            }

            /**
             * <pre>
             * self-test id
             * </pre>
             *
             * <code>uint32 self_test_id = 1;</code>
             */
            public Builder clearSelfTestId() {
                copyOnWrite();
                instance.clearSelfTestId();
                return this;
            }

            /**
             * <code>uint32 self_test_state = 2;</code>
             */

            @Override
            public int getSelfTestState() {
                return instance.getSelfTestState();
            }

            /**
             * <code>uint32 self_test_state = 2;</code>
             */
            public Builder setSelfTestState(int value) {
                copyOnWrite();
                instance.setSelfTestState(value);
                return this;
            }

            /**
             * <code>uint32 self_test_state = 2;</code>
             */
            public Builder clearSelfTestState() {
                copyOnWrite();
                instance.clearSelfTestState();
                return this;
            }

            /**
             * <code>string self_test_abnormal_reason = 3;</code>
             */

            @Override
            public String getSelfTestAbnormalReason() {
                return instance.getSelfTestAbnormalReason();
            }

            /**
             * <code>string self_test_abnormal_reason = 3;</code>
             */

            @Override
            public ByteString
            getSelfTestAbnormalReasonBytes() {
                return instance.getSelfTestAbnormalReasonBytes();
            }

            /**
             * <code>string self_test_abnormal_reason = 3;</code>
             */
            public Builder setSelfTestAbnormalReason(
                    String value) {
                copyOnWrite();
                instance.setSelfTestAbnormalReason(value);
                return this;
            }

            /**
             * <code>string self_test_abnormal_reason = 3;</code>
             */
            public Builder clearSelfTestAbnormalReason() {
                copyOnWrite();
                instance.clearSelfTestAbnormalReason();
                return this;
            }

            /**
             * <code>string self_test_abnormal_reason = 3;</code>
             */
            public Builder setSelfTestAbnormalReasonBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSelfTestAbnormalReasonBytes(value);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:FactoryTestMessage.factoryAtom)
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new factoryAtom();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "selfTestId_",
                            "selfTestState_",
                            "selfTestAbnormalReason_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002" +
                                    "\u000b\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<factoryAtom> parser = PARSER;
                    if (parser == null) {
                        synchronized (factoryAtom.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<factoryAtom>(DEFAULT_INSTANCE);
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


        // @@protoc_insertion_point(class_scope:FactoryTestMessage.factoryAtom)
        private static final factoryAtom DEFAULT_INSTANCE;

        static {
            factoryAtom defaultInstance = new factoryAtom();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    factoryAtom.class, defaultInstance);
        }

        public static factoryAtom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<factoryAtom> PARSER;

        public static com.google.protobuf.Parser<factoryAtom> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface factorySelfTestReportOrBuilder extends
            // @@protoc_insertion_point(interface_extends:FactoryTestMessage.factorySelfTestReport)
            MessageLiteOrBuilder {

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */
        List<factoryAtom>
        getReportListList();

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */
        factoryAtom getReportList(int index);

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */
        int getReportListCount();
    }
    /**
     * Protobuf type {@code FactoryTestMessage.factorySelfTestReport}
     */
    public static final class factorySelfTestReport extends
            com.google.protobuf.GeneratedMessageLite<
                    factorySelfTestReport, factorySelfTestReport.Builder> implements
            // @@protoc_insertion_point(message_implements:FactoryTestMessage.factorySelfTestReport)
            factorySelfTestReportOrBuilder {
        private factorySelfTestReport() {
            reportList_ = emptyProtobufList();
        }

        public static final int REPORT_LIST_FIELD_NUMBER = 1;
        private Internal.ProtobufList<factoryAtom> reportList_;

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */

        @Override
        public List<factoryAtom> getReportListList() {
            return reportList_;
        }

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */
        public List<? extends factoryAtomOrBuilder>
        getReportListOrBuilderList() {
            return reportList_;
        }

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */

        @Override
        public int getReportListCount() {
            return reportList_.size();
        }

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */

        @Override
        public factoryAtom getReportList(int index) {
            return reportList_.get(index);
        }

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */
        public factoryAtomOrBuilder getReportListOrBuilder(
                int index) {
            return reportList_.get(index);
        }

        private void ensureReportListIsMutable() {
            Internal.ProtobufList<factoryAtom> tmp = reportList_;
            if (!tmp.isModifiable()) {
                reportList_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */
        private void setReportList(
                int index, factoryAtom value) {
            value.getClass();
            ensureReportListIsMutable();
            reportList_.set(index, value);
        }

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */
        private void addReportList(factoryAtom value) {
            value.getClass();
            ensureReportListIsMutable();
            reportList_.add(value);
        }

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */
        private void addReportList(
                int index, factoryAtom value) {
            value.getClass();
            ensureReportListIsMutable();
            reportList_.add(index, value);
        }

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */
        private void addAllReportList(
                Iterable<? extends factoryAtom> values) {
            ensureReportListIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, reportList_);
        }

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */
        private void clearReportList() {
            reportList_ = emptyProtobufList();
        }

        /**
         * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
         */
        private void removeReportList(int index) {
            ensureReportListIsMutable();
            reportList_.remove(index);
        }

        public static factorySelfTestReport parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factorySelfTestReport parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factorySelfTestReport parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factorySelfTestReport parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factorySelfTestReport parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static factorySelfTestReport parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static factorySelfTestReport parseFrom(InputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static factorySelfTestReport parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static factorySelfTestReport parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static factorySelfTestReport parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static factorySelfTestReport parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static factorySelfTestReport parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(factorySelfTestReport prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * Protobuf type {@code FactoryTestMessage.factorySelfTestReport}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        factorySelfTestReport, Builder> implements
                // @@protoc_insertion_point(builder_implements:FactoryTestMessage.factorySelfTestReport)
                factorySelfTestReportOrBuilder {
            // Construct using ixteto.protocol.FactoryTestMessage.factorySelfTestReport.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */

            @Override
            public List<factoryAtom> getReportListList() {
                return DesugarCollections.unmodifiableList(
                        instance.getReportListList());
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */

            @Override
            public int getReportListCount() {
                return instance.getReportListCount();
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */

            @Override
            public factoryAtom getReportList(int index) {
                return instance.getReportList(index);
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */
            public Builder setReportList(
                    int index, factoryAtom value) {
                copyOnWrite();
                instance.setReportList(index, value);
                return this;
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */
            public Builder setReportList(
                    int index, factoryAtom.Builder builderForValue) {
                copyOnWrite();
                instance.setReportList(index,
                        builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */
            public Builder addReportList(factoryAtom value) {
                copyOnWrite();
                instance.addReportList(value);
                return this;
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */
            public Builder addReportList(
                    int index, factoryAtom value) {
                copyOnWrite();
                instance.addReportList(index, value);
                return this;
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */
            public Builder addReportList(
                    factoryAtom.Builder builderForValue) {
                copyOnWrite();
                instance.addReportList(builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */
            public Builder addReportList(
                    int index, factoryAtom.Builder builderForValue) {
                copyOnWrite();
                instance.addReportList(index, builderForValue.build());
                return this;
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */
            public Builder addAllReportList(
                    Iterable<? extends factoryAtom> values) {
                copyOnWrite();
                instance.addAllReportList(values);
                return this;
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */
            public Builder clearReportList() {
                copyOnWrite();
                instance.clearReportList();
                return this;
            }

            /**
             * <code>repeated .FactoryTestMessage.factoryAtom report_list = 1;</code>
             */
            public Builder removeReportList(int index) {
                copyOnWrite();
                instance.removeReportList(index);
                return this;
            }

            // @@protoc_insertion_point(builder_scope:FactoryTestMessage.factorySelfTestReport)
        }

        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new factorySelfTestReport();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "reportList_",
                            factoryAtom.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<factorySelfTestReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (factorySelfTestReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<factorySelfTestReport>(DEFAULT_INSTANCE);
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


        // @@protoc_insertion_point(class_scope:FactoryTestMessage.factorySelfTestReport)
        private static final factorySelfTestReport DEFAULT_INSTANCE;

        static {
            factorySelfTestReport defaultInstance = new factorySelfTestReport();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    factorySelfTestReport.class, defaultInstance);
        }

        public static factorySelfTestReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<factorySelfTestReport> PARSER;

        public static com.google.protobuf.Parser<factorySelfTestReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
