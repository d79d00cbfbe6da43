package ixteto.upgrade;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.nio.ByteBuffer;

public final class UpgradeMessage {
    private UpgradeMessage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    public static final class productInfoRequest extends
            GeneratedMessageLite<
                    productInfoRequest, productInfoRequest.Builder> implements
            productInfoRequestOrBuilder {
        private productInfoRequest() {
        }
        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;
        /**
         * <code>uint32 seq = 1;</code>
         * @return The seq.
         */
        @java.lang.Override
        public int getSeq() {
            return seq_;
        }
        /**
         * <code>uint32 seq = 1;</code>
         */
        private void setSeq(int id) {
            seq_ = id;
        }
        /**
         * <code>uint32 seq = 1;</code>
         */
        private void clearSeq() {
            seq_ = 0;
        }

        public static final int VAL_FIELD_NUMBER = 2;
        private int val_;
        /**
         * <code>int32 val = 2;</code>
         * @return The val.
         */
        @java.lang.Override
        public int getVal() {
            return val_;
        }
        /**
         * <code>int32 val = 2;</code>
         */
        private void setVal(int id) {
            val_ = id;
        }
        /**
         * <code>int32 val = 2;</code>
         */
        private void clearVal() {
            val_ = 0;
        }

        public static productInfoRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static productInfoRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static productInfoRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static productInfoRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static productInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static productInfoRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static productInfoRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static productInfoRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static productInfoRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static productInfoRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static productInfoRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static productInfoRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(productInfoRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        productInfoRequest, Builder> implements
                productInfoRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * <code>uint32 seq = 1;</code>
             * @return The seq.
             */
            @java.lang.Override
            public int getSeq() {
                return instance.getSeq();
            }
            /**
             * <code>uint32 seq = 1;</code>
             * @param value The seq to set.
             * @return This builder for chaining.
             */
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            /**
             * <code>uint32 seq = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            /**
             * <code>int32 val = 2;</code>
             * @return The val.
             */
            @java.lang.Override
            public int getVal() {
                return instance.getVal();
            }
            /**
             * <code>int32 val = 2;</code>
             * @param value The val to set.
             * @return This builder for chaining.
             */
            public Builder setVal(int value) {
                copyOnWrite();
                instance.setVal(value);
                return this;
            }
            /**
             * <code>int32 val = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearVal() {
                copyOnWrite();
                instance.clearVal();
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new productInfoRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "seq_",
                            "val_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b"
                                    + "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<productInfoRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (productInfoRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<productInfoRequest>(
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


        private static final productInfoRequest DEFAULT_INSTANCE;
        static {
            productInfoRequest defaultInstance = new productInfoRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    productInfoRequest.class, defaultInstance);
        }

        public static productInfoRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<productInfoRequest> PARSER;

        public static Parser<productInfoRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface productInfoRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>uint32 seq = 1;</code>
         * @return The seq.
         */
        int getSeq();

        /**
         * <code>int32 val = 2;</code>
         * @return The val.
         */
        int getVal();
    }

    public static final class moduleInfoRequest extends
            GeneratedMessageLite<
                    moduleInfoRequest, moduleInfoRequest.Builder> implements
            moduleInfoRequestOrBuilder {
        private moduleInfoRequest() {
        }
        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;
        /**
         * <code>uint32 seq = 1;</code>
         * @return The seq.
         */
        @java.lang.Override
        public int getSeq() {
            return seq_;
        }
        /**
         * <code>uint32 seq = 1;</code>
         */
        private void setSeq(int id) {
            seq_ = id;
        }
        /**
         * <code>uint32 seq = 1;</code>
         */
        private void clearSeq() {
            seq_ = 0;
        }

        public static final int VAL_FIELD_NUMBER = 2;
        private int val_;
        /**
         * <code>int32 val = 2;</code>
         * @return The val.
         */
        @java.lang.Override
        public int getVal() {
            return val_;
        }
        /**
         * <code>int32 val = 2;</code>
         */
        private void setVal(int id) {
            val_ = id;
        }
        /**
         * <code>int32 val = 2;</code>
         */
        private void clearVal() {
            val_ = 0;
        }

        public static moduleInfoRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static moduleInfoRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static moduleInfoRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static moduleInfoRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static moduleInfoRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static moduleInfoRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static moduleInfoRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static moduleInfoRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static moduleInfoRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static moduleInfoRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static moduleInfoRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static moduleInfoRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(moduleInfoRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        moduleInfoRequest, Builder> implements
                moduleInfoRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * <code>uint32 seq = 1;</code>
             * @return The seq.
             */
            @java.lang.Override
            public int getSeq() {
                return instance.getSeq();
            }
            /**
             * <code>uint32 seq = 1;</code>
             * @param value The seq to set.
             * @return This builder for chaining.
             */
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            /**
             * <code>uint32 seq = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            /**
             * <code>int32 val = 2;</code>
             * @return The val.
             */
            @java.lang.Override
            public int getVal() {
                return instance.getVal();
            }
            /**
             * <code>int32 val = 2;</code>
             * @param value The val to set.
             * @return This builder for chaining.
             */
            public Builder setVal(int value) {
                copyOnWrite();
                instance.setVal(value);
                return this;
            }
            /**
             * <code>int32 val = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearVal() {
                copyOnWrite();
                instance.clearVal();
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new moduleInfoRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "seq_",
                            "val_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b"
                                    + "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<moduleInfoRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (moduleInfoRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<moduleInfoRequest>(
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


        private static final moduleInfoRequest DEFAULT_INSTANCE;
        static {
            moduleInfoRequest defaultInstance = new moduleInfoRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    moduleInfoRequest.class, defaultInstance);
        }

        public static moduleInfoRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<moduleInfoRequest> PARSER;

        public static Parser<moduleInfoRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface moduleInfoRequestOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>uint32 seq = 1;</code>
         * @return The seq.
         */
        int getSeq();

        /**
         * <code>int32 val = 2;</code>
         * @return The val.
         */
        int getVal();
    }

    public enum upgradeState
            implements Internal.EnumLite {
        /**
         * <code>UPGRADE_STATE_IDEL = 0;</code>
         */
        UPGRADE_STATE_IDEL(0),
        /**
         * <code>UPGRADE_STATE_DOING = 1;</code>
         */
        UPGRADE_STATE_DOING(1),
        /**
         * <code>UPGRADE_STATE_FINISH = 2;</code>
         */
        UPGRADE_STATE_FINISH(2),
        /**
         * <code>UPGRADE_STATE_FAILED = 3;</code>
         */
        UPGRADE_STATE_FAILED(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>UPGRADE_STATE_IDEL = 0;</code>
         */
        public static final int UPGRADE_STATE_IDEL_VALUE = 0;
        /**
         * <code>UPGRADE_STATE_DOING = 1;</code>
         */
        public static final int UPGRADE_STATE_DOING_VALUE = 1;
        /**
         * <code>UPGRADE_STATE_FINISH = 2;</code>
         */
        public static final int UPGRADE_STATE_FINISH_VALUE = 2;
        /**
         * <code>UPGRADE_STATE_FAILED = 3;</code>
         */
        public static final int UPGRADE_STATE_FAILED_VALUE = 3;


        @Override
        public final int getNumber() {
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
        public static upgradeState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static upgradeState forNumber(int value) {
            switch (value) {
                case 0: return UPGRADE_STATE_IDEL;
                case 1: return UPGRADE_STATE_DOING;
                case 2: return UPGRADE_STATE_FINISH;
                case 3: return UPGRADE_STATE_FAILED;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<upgradeState>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                upgradeState> internalValueMap =
                new Internal.EnumLiteMap<upgradeState>() {
                    public upgradeState findValueByNumber(int number) {
                        return upgradeState.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return upgradeStateVerifier.INSTANCE;
        }

        private static final class upgradeStateVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier           INSTANCE = new upgradeStateVerifier();
            @Override
            public boolean isInRange(int number) {
                return upgradeState.forNumber(number) != null;
            }
        };

        private final int value;

        private upgradeState(int value) {
            this.value = value;
        }
    }

    public enum upgradeTopicID
            implements Internal.EnumLite {
        /**
         * <code>TOPIC_ID_UPGRADE_UNKNOW = 0;</code>
         */
        TOPIC_ID_UPGRADE_UNKNOW(0),
        /**
         * <code>TOPIC_ID_UPGRADE_STATUS = 1;</code>
         */
        TOPIC_ID_UPGRADE_STATUS(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>TOPIC_ID_UPGRADE_UNKNOW = 0;</code>
         */
        public static final int TOPIC_ID_UPGRADE_UNKNOW_VALUE = 0;
        /**
         * <code>TOPIC_ID_UPGRADE_STATUS = 1;</code>
         */
        public static final int TOPIC_ID_UPGRADE_STATUS_VALUE = 1;


        @Override
        public final int getNumber() {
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
        public static upgradeTopicID valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static upgradeTopicID forNumber(int value) {
            switch (value) {
                case 0: return TOPIC_ID_UPGRADE_UNKNOW;
                case 1: return TOPIC_ID_UPGRADE_STATUS;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<upgradeTopicID>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                upgradeTopicID> internalValueMap =
                new Internal.EnumLiteMap<upgradeTopicID>() {
                    public upgradeTopicID findValueByNumber(int number) {
                        return upgradeTopicID.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return upgradeTopicIDVerifier.INSTANCE;
        }

        private static final class upgradeTopicIDVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier           INSTANCE = new upgradeTopicIDVerifier();
            @Override
            public boolean isInRange(int number) {
                return upgradeTopicID.forNumber(number) != null;
            }
        };

        private final int value;

        private upgradeTopicID(int value) {
            this.value = value;
        }
    }

    public enum upgradeServiceID
            implements Internal.EnumLite {
        /**
         * <code>SERVICE_ID_UPGRADE_UNKNOW = 0;</code>
         */
        SERVICE_ID_UPGRADE_UNKNOW(0),
        /**
         * <code>SERVICE_ID_UPGRADE_PRODUCT = 1;</code>
         */
        SERVICE_ID_UPGRADE_PRODUCT(1),
        /**
         * <code>SERVICE_ID_UPGRADE_MODULE = 2;</code>
         */
        SERVICE_ID_UPGRADE_MODULE(2),
        /**
         * <code>SERVICE_ID_UPGRADE_CONDITION = 3;</code>
         */
        SERVICE_ID_UPGRADE_CONDITION(3),
        /**
         * <code>SERVICE_ID_UPGRADE_ENTER = 4;</code>
         */
        SERVICE_ID_UPGRADE_ENTER(4),
        /**
         * <code>SERVICE_ID_UPGRADE_QUERY = 5;</code>
         */
        SERVICE_ID_UPGRADE_QUERY(5),
        /**
         * <code>SERVICE_ID_UPGRADE_EXECUTE = 6;</code>
         */
        SERVICE_ID_UPGRADE_EXECUTE(6),
        /**
         * <code>SERVICE_ID_UPGRADE_REPORT = 7;</code>
         */
        SERVICE_ID_UPGRADE_REPORT(7),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>SERVICE_ID_UPGRADE_UNKNOW = 0;</code>
         */
        public static final int SERVICE_ID_UPGRADE_UNKNOW_VALUE = 0;
        /**
         * <code>SERVICE_ID_UPGRADE_PRODUCT = 1;</code>
         */
        public static final int SERVICE_ID_UPGRADE_PRODUCT_VALUE = 1;
        /**
         * <code>SERVICE_ID_UPGRADE_MODULE = 2;</code>
         */
        public static final int SERVICE_ID_UPGRADE_MODULE_VALUE = 2;
        /**
         * <code>SERVICE_ID_UPGRADE_CONDITION = 3;</code>
         */
        public static final int SERVICE_ID_UPGRADE_CONDITION_VALUE = 3;
        /**
         * <code>SERVICE_ID_UPGRADE_ENTER = 4;</code>
         */
        public static final int SERVICE_ID_UPGRADE_ENTER_VALUE = 4;
        /**
         * <code>SERVICE_ID_UPGRADE_QUERY = 5;</code>
         */
        public static final int SERVICE_ID_UPGRADE_QUERY_VALUE = 5;
        /**
         * <code>SERVICE_ID_UPGRADE_EXECUTE = 6;</code>
         */
        public static final int SERVICE_ID_UPGRADE_EXECUTE_VALUE = 6;
        /**
         * <code>SERVICE_ID_UPGRADE_REPORT = 7;</code>
         */
        public static final int SERVICE_ID_UPGRADE_REPORT_VALUE = 7;


        @Override
        public final int getNumber() {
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
        public static upgradeServiceID valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static upgradeServiceID forNumber(int value) {
            switch (value) {
                case 0: return SERVICE_ID_UPGRADE_UNKNOW;
                case 1: return SERVICE_ID_UPGRADE_PRODUCT;
                case 2: return SERVICE_ID_UPGRADE_MODULE;
                case 3: return SERVICE_ID_UPGRADE_CONDITION;
                case 4: return SERVICE_ID_UPGRADE_ENTER;
                case 5: return SERVICE_ID_UPGRADE_QUERY;
                case 6: return SERVICE_ID_UPGRADE_EXECUTE;
                case 7: return SERVICE_ID_UPGRADE_REPORT;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<upgradeServiceID>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                upgradeServiceID> internalValueMap =
                new Internal.EnumLiteMap<upgradeServiceID>() {
                    public upgradeServiceID findValueByNumber(int number) {
                        return upgradeServiceID.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return upgradeServiceIDVerifier.INSTANCE;
        }

        private static final class upgradeServiceIDVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier           INSTANCE = new upgradeServiceIDVerifier();
            @Override
            public boolean isInRange(int number) {
                return upgradeServiceID.forNumber(number) != null;
            }
        };

        private final int value;

        private upgradeServiceID(int value) {
            this.value = value;
        }
    }

    public static final class upgradeStatus extends
            GeneratedMessageLite<
                    upgradeStatus, upgradeStatus.Builder> implements
            upgradeStatusOrBuilder {
        private upgradeStatus() {
            errDesc_ = "";
            curModel_ = "";
        }
        public static final int STATUS_FIELD_NUMBER = 1;
        private int status_;
        /**
         * <code>int32 status = 1;</code>
         * @return The status.
         */
        @java.lang.Override
        public int getStatus() {
            return status_;
        }
        /**
         * <code>int32 status = 1;</code>
         */
        private void setStatus(int value) {

            status_ = value;
        }
        /**
         * <code>int32 status = 1;</code>
         */
        private void clearStatus() {

            status_ = 0;
        }

        public static final int PROGRESS_FIELD_NUMBER = 2;
        private int progress_;
        /**
         * <code>int32 progress = 2;</code>
         * @return The progress.
         */
        @java.lang.Override
        public int getProgress() {
            return progress_;
        }
        /**
         * <code>int32 progress = 2;</code>
         */
        private void setProgress(int value) {

            progress_ = value;
        }
        /**
         * <code>int32 progress = 2;</code>
         */
        private void clearProgress() {

            progress_ = 0;
        }

        public static final int ERR_CODE_FIELD_NUMBER = 3;
        private int errCode_;
        /**
         * <code>int32 err_code = 3;</code>
         * @return The errCode.
         */
        @java.lang.Override
        public int getErrCode() {
            return errCode_;
        }
        /**
         * <code>int32 err_code = 3;</code>
         */
        private void setErrCode(int value) {

            errCode_ = value;
        }
        /**
         * <code>int32 err_code = 3;</code>
         */
        private void clearErrCode() {

            errCode_ = 0;
        }

        public static final int ERR_DESC_FIELD_NUMBER = 4;
        private String errDesc_;
        /**
         * <code>string err_desc = 4;</code>
         * @return The errDesc.
         */
        @java.lang.Override
        public String getErrDesc() {
            return errDesc_;
        }
        /**
         * <code>string err_desc = 4;</code>
         * @return The bytes for errDesc.
         */
        @java.lang.Override
        public ByteString
        getErrDescBytes() {
            return ByteString.copyFromUtf8(errDesc_);
        }
        /**
         * <code>string err_desc = 4;</code>
         * @param value The errDesc to set.
         */
        private void setErrDesc(
                String value) {
            value.getClass();

            errDesc_ = value;
        }
        /**
         * <code>string err_desc = 4;</code>
         */
        private void clearErrDesc() {

            errDesc_ = getDefaultInstance().getErrDesc();
        }
        /**
         * <code>string err_desc = 4;</code>
         * @param value The bytes for errDesc to set.
         */
        private void setErrDescBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            errDesc_ = value.toStringUtf8();
        }

        public static final int CUR_MODEL_FIELD_NUMBER = 5;
        private String curModel_;
        /**
         * <code>string cur_model = 5;</code>
         * @return The curModel.
         */
        @java.lang.Override
        public String getCurModel() {
            return curModel_;
        }
        /**
         * <code>string cur_model = 5;</code>
         * @return The bytes for curModel.
         */
        @java.lang.Override
        public ByteString
        getCurModelBytes() {
            return ByteString.copyFromUtf8(curModel_);
        }
        /**
         * <code>string cur_model = 5;</code>
         * @param value The curModel to set.
         */
        private void setCurModel(
                String value) {
            value.getClass();

            curModel_ = value;
        }
        /**
         * <code>string cur_model = 5;</code>
         */
        private void clearCurModel() {

            curModel_ = getDefaultInstance().getCurModel();
        }
        /**
         * <code>string cur_model = 5;</code>
         * @param value The bytes for curModel to set.
         */
        private void setCurModelBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            curModel_ = value.toStringUtf8();
        }

        public static upgradeStatus parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static upgradeStatus parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static upgradeStatus parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static upgradeStatus parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static upgradeStatus parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static upgradeStatus parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static upgradeStatus parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static upgradeStatus parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static upgradeStatus parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static upgradeStatus parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static upgradeStatus parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static upgradeStatus parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(upgradeStatus prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        upgradeStatus, Builder> implements
                upgradeStatusOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * <code>int32 status = 1;</code>
             * @return The status.
             */
            @java.lang.Override
            public int getStatus() {
                return instance.getStatus();
            }
            /**
             * <code>int32 status = 1;</code>
             */
            public Builder setStatus(int value) {
                copyOnWrite();
                instance.setStatus(value);
                return this;
            }
            /**
             * <code>int32 status = 1;</code>
             */
            public Builder clearStatus() {
                copyOnWrite();
                instance.clearStatus();
                return this;
            }

            /**
             * <code>int32 progress = 2;</code>
             * @return The progress.
             */
            @java.lang.Override
            public int getProgress() {
                return instance.getProgress();
            }
            /**
             * <code>int32 progress = 2;</code>
             */
            public Builder setProgress(int value) {
                copyOnWrite();
                instance.setProgress(value);
                return this;
            }
            /**
             * <code>int32 progress = 2;</code>
             */
            public Builder clearProgress() {
                copyOnWrite();
                instance.clearProgress();
                return this;
            }

            /**
             * <code>int32 err_code = 3;</code>
             * @return The errCode.
             */
            @java.lang.Override
            public int getErrCode() {
                return instance.getErrCode();
            }
            /**
             * <code>int32 err_code = 3;</code>
             */
            public Builder setErrCode(int value) {
                copyOnWrite();
                instance.setErrCode(value);
                return this;
            }
            /**
             * <code>int32 err_code = 3;</code>
             */
            public Builder clearErrCode() {
                copyOnWrite();
                instance.clearErrCode();
                return this;
            }

            /**
             * <code>string err_desc = 4;</code>
             * @return The errDesc.
             */
            @java.lang.Override
            public String getErrDesc() {
                return instance.getErrDesc();
            }
            /**
             * <code>string err_desc = 4;</code>
             * @return The bytes for errDesc.
             */
            @java.lang.Override
            public ByteString
            getErrDescBytes() {
                return instance.getErrDescBytes();
            }
            /**
             * <code>string err_desc = 4;</code>
             * @param value The errDesc to set.
             */
            public Builder setErrDesc(
                    String value) {
                copyOnWrite();
                instance.setErrDesc(value);
                return this;
            }
            /**
             * <code>string err_desc = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearErrDesc() {
                copyOnWrite();
                instance.clearErrDesc();
                return this;
            }
            /**
             * <code>string err_desc = 4;</code>
             * @param value The bytes for errDesc to set.
             * @return This builder for chaining.
             */
            public Builder setErrDescBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrDescBytes(value);
                return this;
            }

            /**
             * <code>string cur_model = 5;</code>
             * @return The curModel.
             */
            @java.lang.Override
            public String getCurModel() {
                return instance.getCurModel();
            }
            /**
             * <code>string cur_model = 5;</code>
             * @return The bytes for curModel.
             */
            @java.lang.Override
            public ByteString
            getCurModelBytes() {
                return instance.getCurModelBytes();
            }
            /**
             * <code>string cur_model = 5;</code>
             * @param value The curModel to set.
             */
            public Builder setCurModel(
                    String value) {
                copyOnWrite();
                instance.setCurModel(value);
                return this;
            }
            /**
             * <code>string cur_model = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearCurModel() {
                copyOnWrite();
                instance.clearCurModel();
                return this;
            }
            /**
             * <code>string cur_model = 5;</code>
             * @param value The bytes for curModel to set.
             * @return This builder for chaining.
             */
            public Builder setCurModelBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setCurModelBytes(value);
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new upgradeStatus();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "status_",
                            "progress_",
                            "errCode_",
                            "errDesc_",
                            "curModel_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004"
                                    + "\u0002\u0004\u0003\u0004\u0004\u0208\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<upgradeStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (upgradeStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<upgradeStatus>(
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


        private static final upgradeStatus DEFAULT_INSTANCE;
        static {
            upgradeStatus defaultInstance = new upgradeStatus();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    upgradeStatus.class, defaultInstance);
        }

        public static upgradeStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<upgradeStatus> PARSER;

        public static Parser<upgradeStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface upgradeStatusOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int32 status = 1;</code>
         * @return The status.
         */
        int getStatus();

        /**
         * <code>int32 progress = 2;</code>
         * @return The progress.
         */
        int getProgress();

        /**
         * <code>int32 err_code = 3;</code>
         * @return The errCode.
         */
        int getErrCode();

        /**
         * <code>string err_desc = 4;</code>
         * @return The errDesc.
         */
        String getErrDesc();
        /**
         * <code>string err_desc = 4;</code>
         * @return The bytes for errDesc.
         */
        ByteString
        getErrDescBytes();

        /**
         * <code>string cur_model = 5;</code>
         * @return The curModel.
         */
        String getCurModel();
        /**
         * <code>string cur_model = 5;</code>
         * @return The bytes for curModel.
         */
        ByteString
        getCurModelBytes();
    }

    public static final class upgradeExecute extends
            GeneratedMessageLite<
                    upgradeExecute, upgradeExecute.Builder> implements
            upgradeExecuteOrBuilder {
        private upgradeExecute() {
            model_ = "";
            filename_ = "";
        }
        public static final int FORCE_FIELD_NUMBER = 1;
        private boolean force_;
        /**
         * <code>bool force = 1;</code>
         * @return The force.
         */
        @java.lang.Override
        public boolean getForce() {
            return force_;
        }
        /**
         * <code>bool force = 1;</code>
         */
        private void setForce(boolean value) {

            force_ = value;
        }
        /**
         * <code>bool force = 1;</code>
         */
        private void clearForce() {

            force_ = false;
        }

        public static final int MODEL_FIELD_NUMBER = 2;
        private String model_;
        /**
         * <code>string model = 2;</code>
         * @return The model.
         */
        @java.lang.Override
        public String getModel() {
            return model_;
        }
        /**
         * <code>string model = 2;</code>
         * @return The bytes for model.
         */
        @java.lang.Override
        public ByteString
        getModelBytes() {
            return ByteString.copyFromUtf8(model_);
        }
        /**
         * <code>string model = 2;</code>
         * @param value The model to set.
         */
        private void setModel(
                String value) {
            value.getClass();

            model_ = value;
        }
        /**
         * <code>string model = 2;</code>
         */
        private void clearModel() {

            model_ = getDefaultInstance().getModel();
        }
        /**
         * <code>string model = 2;</code>
         * @param value The bytes for model to set.
         */
        private void setModelBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            model_ = value.toStringUtf8();
        }

        public static final int ROLLBACK_FIELD_NUMBER = 3;
        private boolean rollback_;
        /**
         * <code>bool rollback = 3;</code>
         * @return The rollback.
         */
        @java.lang.Override
        public boolean getRollback() {
            return rollback_;
        }
        /**
         * <code>bool rollback = 3;</code>
         */
        private void setRollback(boolean value) {

            rollback_ = value;
        }
        /**
         * <code>bool rollback = 3;</code>
         */
        private void clearRollback() {

            rollback_ = false;
        }

        public static final int FILENAME_FIELD_NUMBER = 4;
        private String filename_;
        /**
         * <code>string filename = 4;</code>
         * @return The filename.
         */
        @java.lang.Override
        public String getFilename() {
            return filename_;
        }
        /**
         * <code>string filename = 4;</code>
         * @return The bytes for filename.
         */
        @java.lang.Override
        public ByteString
        getFilenameBytes() {
            return ByteString.copyFromUtf8(filename_);
        }
        /**
         * <code>string filename = 4;</code>
         * @param value The filename to set.
         */
        private void setFilename(
                String value) {
            value.getClass();

            filename_ = value;
        }
        /**
         * <code>string filename = 4;</code>
         */
        private void clearFilename() {

            filename_ = getDefaultInstance().getFilename();
        }
        /**
         * <code>string filename = 4;</code>
         * @param value The bytes for filename to set.
         */
        private void setFilenameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            filename_ = value.toStringUtf8();
        }

        public static upgradeExecute parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static upgradeExecute parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static upgradeExecute parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static upgradeExecute parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static upgradeExecute parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static upgradeExecute parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static upgradeExecute parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static upgradeExecute parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static upgradeExecute parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static upgradeExecute parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static upgradeExecute parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static upgradeExecute parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(upgradeExecute prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        upgradeExecute, Builder> implements
                upgradeExecuteOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * <code>bool force = 1;</code>
             * @return The force.
             */
            @java.lang.Override
            public boolean getForce() {
                return instance.getForce();
            }
            /**
             * <code>bool force = 1;</code>
             */
            public Builder setForce(boolean value) {
                copyOnWrite();
                instance.setForce(value);
                return this;
            }
            /**
             * <code>bool force = 1;</code>
             */
            public Builder clearForce() {
                copyOnWrite();
                instance.clearForce();
                return this;
            }

            /**
             * <code>string model = 2;</code>
             * @return The model.
             */
            @java.lang.Override
            public String getModel() {
                return instance.getModel();
            }
            /**
             * <code>string model = 2;</code>
             * @return The bytes for model.
             */
            @java.lang.Override
            public ByteString
            getModelBytes() {
                return instance.getModelBytes();
            }
            /**
             * <code>string model = 2;</code>
             * @param value The model to set.
             */
            public Builder setModel(
                    String value) {
                copyOnWrite();
                instance.setModel(value);
                return this;
            }
            /**
             * <code>string model = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearModel() {
                copyOnWrite();
                instance.clearModel();
                return this;
            }
            /**
             * <code>string model = 2;</code>
             * @param value The bytes for model to set.
             * @return This builder for chaining.
             */
            public Builder setModelBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setModelBytes(value);
                return this;
            }

            /**
             * <code>bool rollback = 3;</code>
             * @return The rollback.
             */
            @java.lang.Override
            public boolean getRollback() {
                return instance.getRollback();
            }
            /**
             * <code>bool rollback = 3;</code>
             */
            public Builder setRollback(boolean value) {
                copyOnWrite();
                instance.setRollback(value);
                return this;
            }
            /**
             * <code>bool rollback = 3;</code>
             */
            public Builder clearRollback() {
                copyOnWrite();
                instance.clearRollback();
                return this;
            }

            /**
             * <code>string filename = 4;</code>
             * @return The filename.
             */
            @java.lang.Override
            public String getFilename() {
                return instance.getFilename();
            }
            /**
             * <code>string filename = 4;</code>
             * @return The bytes for filename.
             */
            @java.lang.Override
            public ByteString
            getFilenameBytes() {
                return instance.getFilenameBytes();
            }
            /**
             * <code>string filename = 4;</code>
             * @param value The filename to set.
             */
            public Builder setFilename(
                    String value) {
                copyOnWrite();
                instance.setFilename(value);
                return this;
            }
            /**
             * <code>string filename = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearFilename() {
                copyOnWrite();
                instance.clearFilename();
                return this;
            }
            /**
             * <code>string filename = 4;</code>
             * @param value The bytes for filename to set.
             * @return This builder for chaining.
             */
            public Builder setFilenameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFilenameBytes(value);
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new upgradeExecute();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "force_",
                            "model_",
                            "rollback_",
                            "filename_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0007"
                                    + "\u0002\u0208\u0003\u0007\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<upgradeExecute> parser = PARSER;
                    if (parser == null) {
                        synchronized (upgradeExecute.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<upgradeExecute>(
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


        private static final upgradeExecute DEFAULT_INSTANCE;
        static {
            upgradeExecute defaultInstance = new upgradeExecute();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    upgradeExecute.class, defaultInstance);
        }

        public static upgradeExecute getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<upgradeExecute> PARSER;

        public static Parser<upgradeExecute> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface upgradeExecuteOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>bool force = 1;</code>
         * @return The force.
         */
        boolean getForce();

        /**
         * <code>string model = 2;</code>
         * @return The model.
         */
        String getModel();
        /**
         * <code>string model = 2;</code>
         * @return The bytes for model.
         */
        ByteString
        getModelBytes();

        /**
         * <code>bool rollback = 3;</code>
         * @return The rollback.
         */
        boolean getRollback();

        /**
         * <code>string filename = 4;</code>
         * @return The filename.
         */
        String getFilename();
        /**
         * <code>string filename = 4;</code>
         * @return The bytes for filename.
         */
        ByteString
        getFilenameBytes();
    }

    public static final class moduleInfo extends
            GeneratedMessageLite<
                    moduleInfo, moduleInfo.Builder> implements
            moduleInfoOrBuilder {
        private moduleInfo() {
            model_ = "";
            appVersion_ = "";
            bootVersion_ = "";
            hardVersion_ = "";
        }
        public static final int ONLINE_FIELD_NUMBER = 1;
        private boolean online_;
        /**
         * <code>bool online = 1;</code>
         * @return The online.
         */
        @java.lang.Override
        public boolean getOnline() {
            return online_;
        }
        /**
         * <code>bool online = 1;</code>
         */
        private void setOnline(boolean value) {

            online_ = value;
        }
        /**
         * <code>bool online = 1;</code>
         */
        private void clearOnline() {

            online_ = false;
        }

        public static final int MODEL_FIELD_NUMBER = 2;
        private String model_;
        /**
         * <code>string model = 2;</code>
         * @return The model.
         */
        @java.lang.Override
        public String getModel() {
            return model_;
        }
        /**
         * <code>string model = 2;</code>
         * @return The bytes for model.
         */
        @java.lang.Override
        public ByteString
        getModelBytes() {
            return ByteString.copyFromUtf8(model_);
        }
        /**
         * <code>string model = 2;</code>
         * @param value The model to set.
         */
        private void setModel(
                String value) {
            value.getClass();

            model_ = value;
        }
        /**
         * <code>string model = 2;</code>
         */
        private void clearModel() {

            model_ = getDefaultInstance().getModel();
        }
        /**
         * <code>string model = 2;</code>
         * @param value The bytes for model to set.
         */
        private void setModelBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            model_ = value.toStringUtf8();
        }

        public static final int APP_VERSION_FIELD_NUMBER = 3;
        private String appVersion_;
        /**
         * <code>string app_version = 3;</code>
         * @return The appVersion.
         */
        @java.lang.Override
        public String getAppVersion() {
            return appVersion_;
        }
        /**
         * <code>string app_version = 3;</code>
         * @return The bytes for appVersion.
         */
        @java.lang.Override
        public ByteString
        getAppVersionBytes() {
            return ByteString.copyFromUtf8(appVersion_);
        }
        /**
         * <code>string app_version = 3;</code>
         * @param value The appVersion to set.
         */
        private void setAppVersion(
                String value) {
            value.getClass();

            appVersion_ = value;
        }
        /**
         * <code>string app_version = 3;</code>
         */
        private void clearAppVersion() {

            appVersion_ = getDefaultInstance().getAppVersion();
        }
        /**
         * <code>string app_version = 3;</code>
         * @param value The bytes for appVersion to set.
         */
        private void setAppVersionBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            appVersion_ = value.toStringUtf8();
        }

        public static final int BOOT_VERSION_FIELD_NUMBER = 4;
        private String bootVersion_;
        /**
         * <code>string boot_version = 4;</code>
         * @return The bootVersion.
         */
        @java.lang.Override
        public String getBootVersion() {
            return bootVersion_;
        }
        /**
         * <code>string boot_version = 4;</code>
         * @return The bytes for bootVersion.
         */
        @java.lang.Override
        public ByteString
        getBootVersionBytes() {
            return ByteString.copyFromUtf8(bootVersion_);
        }
        /**
         * <code>string boot_version = 4;</code>
         * @param value The bootVersion to set.
         */
        private void setBootVersion(
                String value) {
            value.getClass();

            bootVersion_ = value;
        }
        /**
         * <code>string boot_version = 4;</code>
         */
        private void clearBootVersion() {

            bootVersion_ = getDefaultInstance().getBootVersion();
        }
        /**
         * <code>string boot_version = 4;</code>
         * @param value The bytes for bootVersion to set.
         */
        private void setBootVersionBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            bootVersion_ = value.toStringUtf8();
        }

        public static final int HARD_VERSION_FIELD_NUMBER = 5;
        private String hardVersion_;
        /**
         * <code>string hard_version = 5;</code>
         * @return The hardVersion.
         */
        @java.lang.Override
        public String getHardVersion() {
            return hardVersion_;
        }
        /**
         * <code>string hard_version = 5;</code>
         * @return The bytes for hardVersion.
         */
        @java.lang.Override
        public ByteString
        getHardVersionBytes() {
            return ByteString.copyFromUtf8(hardVersion_);
        }
        /**
         * <code>string hard_version = 5;</code>
         * @param value The hardVersion to set.
         */
        private void setHardVersion(
                String value) {
            value.getClass();

            hardVersion_ = value;
        }
        /**
         * <code>string hard_version = 5;</code>
         */
        private void clearHardVersion() {

            hardVersion_ = getDefaultInstance().getHardVersion();
        }
        /**
         * <code>string hard_version = 5;</code>
         * @param value The bytes for hardVersion to set.
         */
        private void setHardVersionBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            hardVersion_ = value.toStringUtf8();
        }

        public static moduleInfo parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static moduleInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static moduleInfo parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static moduleInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static moduleInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static moduleInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static moduleInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static moduleInfo parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static moduleInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static moduleInfo parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static moduleInfo parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static moduleInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(moduleInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        moduleInfo, Builder> implements
                moduleInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            /**
             * <code>bool online = 1;</code>
             * @return The online.
             */
            @java.lang.Override
            public boolean getOnline() {
                return instance.getOnline();
            }
            /**
             * <code>bool online = 1;</code>
             */
            public Builder setOnline(boolean value) {
                copyOnWrite();
                instance.setOnline(value);
                return this;
            }
            /**
             * <code>bool online = 1;</code>
             */
            public Builder clearOnline() {
                copyOnWrite();
                instance.clearOnline();
                return this;
            }

            /**
             * <code>string model = 2;</code>
             * @return The model.
             */
            @java.lang.Override
            public String getModel() {
                return instance.getModel();
            }
            /**
             * <code>string model = 2;</code>
             * @return The bytes for model.
             */
            @java.lang.Override
            public ByteString
            getModelBytes() {
                return instance.getModelBytes();
            }
            /**
             * <code>string model = 2;</code>
             * @param value The model to set.
             */
            public Builder setModel(
                    String value) {
                copyOnWrite();
                instance.setModel(value);
                return this;
            }
            /**
             * <code>string model = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearModel() {
                copyOnWrite();
                instance.clearModel();
                return this;
            }
            /**
             * <code>string model = 2;</code>
             * @param value The bytes for model to set.
             * @return This builder for chaining.
             */
            public Builder setModelBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setModelBytes(value);
                return this;
            }

            /**
             * <code>string app_version = 3;</code>
             * @return The appVersion.
             */
            @java.lang.Override
            public String getAppVersion() {
                return instance.getAppVersion();
            }
            /**
             * <code>string app_version = 3;</code>
             * @return The bytes for appVersion.
             */
            @java.lang.Override
            public ByteString
            getAppVersionBytes() {
                return instance.getAppVersionBytes();
            }
            /**
             * <code>string app_version = 3;</code>
             * @param value The appVersion to set.
             */
            public Builder setAppVersion(
                    String value) {
                copyOnWrite();
                instance.setAppVersion(value);
                return this;
            }
            /**
             * <code>string app_version = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearAppVersion() {
                copyOnWrite();
                instance.clearAppVersion();
                return this;
            }
            /**
             * <code>string app_version = 3;</code>
             * @param value The bytes for appVersion to set.
             * @return This builder for chaining.
             */
            public Builder setAppVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setAppVersionBytes(value);
                return this;
            }

            /**
             * <code>string boot_version = 4;</code>
             * @return The bootVersion.
             */
            @java.lang.Override
            public String getBootVersion() {
                return instance.getBootVersion();
            }
            /**
             * <code>string boot_version = 4;</code>
             * @return The bytes for bootVersion.
             */
            @java.lang.Override
            public ByteString
            getBootVersionBytes() {
                return instance.getBootVersionBytes();
            }
            /**
             * <code>string boot_version = 4;</code>
             * @param value The bootVersion to set.
             */
            public Builder setBootVersion(
                    String value) {
                copyOnWrite();
                instance.setBootVersion(value);
                return this;
            }
            /**
             * <code>string boot_version = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearBootVersion() {
                copyOnWrite();
                instance.clearBootVersion();
                return this;
            }
            /**
             * <code>string boot_version = 4;</code>
             * @param value The bytes for bootVersion to set.
             * @return This builder for chaining.
             */
            public Builder setBootVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setBootVersionBytes(value);
                return this;
            }

            /**
             * <code>string hard_version = 5;</code>
             * @return The hardVersion.
             */
            @java.lang.Override
            public String getHardVersion() {
                return instance.getHardVersion();
            }
            /**
             * <code>string hard_version = 5;</code>
             * @return The bytes for hardVersion.
             */
            @java.lang.Override
            public ByteString
            getHardVersionBytes() {
                return instance.getHardVersionBytes();
            }
            /**
             * <code>string hard_version = 5;</code>
             * @param value The hardVersion to set.
             */
            public Builder setHardVersion(
                    String value) {
                copyOnWrite();
                instance.setHardVersion(value);
                return this;
            }
            /**
             * <code>string hard_version = 5;</code>
             * @return This builder for chaining.
             */
            public Builder clearHardVersion() {
                copyOnWrite();
                instance.clearHardVersion();
                return this;
            }
            /**
             * <code>string hard_version = 5;</code>
             * @param value The bytes for hardVersion to set.
             * @return This builder for chaining.
             */
            public Builder setHardVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setHardVersionBytes(value);
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new moduleInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "online_",
                            "model_",
                            "appVersion_",
                            "bootVersion_",
                            "hardVersion_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0007"
                                    + "\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<moduleInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (moduleInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<moduleInfo>(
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


        private static final moduleInfo DEFAULT_INSTANCE;
        static {
            moduleInfo defaultInstance = new moduleInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    moduleInfo.class, defaultInstance);
        }

        public static moduleInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<moduleInfo> PARSER;

        public static Parser<moduleInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface moduleInfoOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>bool online = 1;</code>
         * @return The online.
         */
        boolean getOnline();

        /**
         * <code>string model = 2;</code>
         * @return The model.
         */
        String getModel();
        /**
         * <code>string model = 2;</code>
         * @return The bytes for model.
         */
        ByteString
        getModelBytes();

        /**
         * <code>string app_version = 3;</code>
         * @return The appVersion.
         */
        String getAppVersion();
        /**
         * <code>string app_version = 3;</code>
         * @return The bytes for appVersion.
         */
        ByteString
        getAppVersionBytes();

        /**
         * <code>string boot_version = 4;</code>
         * @return The bootVersion.
         */
        String getBootVersion();
        /**
         * <code>string boot_version = 4;</code>
         * @return The bytes for bootVersion.
         */
        ByteString
        getBootVersionBytes();

        /**
         * <code>string hard_version = 5;</code>
         * @return The hardVersion.
         */
        String getHardVersion();
        /**
         * <code>string hard_version = 5;</code>
         * @return The bytes for hardVersion.
         */
        ByteString
        getHardVersionBytes();
    }

    public static final class UavFileTransmitEndRsp extends
            GeneratedMessageLite<
                    UavFileTransmitEndRsp, UavFileTransmitEndRsp.Builder> implements
            UavFileTransmitEndRspOrBuilder {
        private UavFileTransmitEndRsp() {
        }
        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;
        @java.lang.Override
        public int getSeq() {
            return seq_;
        }
        private void setSeq(int value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0;
        }

        public static final int RLT_FIELD_NUMBER = 2;
        private int rlt_;
        @java.lang.Override
        public int getRlt() {
            return rlt_;
        }
        private void setRlt(int value) {
            rlt_ = value;
        }
        private void clearRlt() {
            rlt_ = 0;
        }

        public static UavFileTransmitEndRsp parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavFileTransmitEndRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavFileTransmitEndRsp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavFileTransmitEndRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavFileTransmitEndRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavFileTransmitEndRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavFileTransmitEndRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UavFileTransmitEndRsp parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UavFileTransmitEndRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UavFileTransmitEndRsp parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UavFileTransmitEndRsp parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UavFileTransmitEndRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UavFileTransmitEndRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UavFileTransmitEndRsp, Builder> implements
                UavFileTransmitEndRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @java.lang.Override
            public int getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            @java.lang.Override
            public int getRlt() {
                return instance.getRlt();
            }
            public Builder setRlt(int value) {
                copyOnWrite();
                instance.setRlt(value);
                return this;
            }
            public Builder clearRlt() {
                copyOnWrite();
                instance.clearRlt();
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UavFileTransmitEndRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "seq_",
                            "rlt_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b"
                                    + "\u0002\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UavFileTransmitEndRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (UavFileTransmitEndRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UavFileTransmitEndRsp>(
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


        private static final UavFileTransmitEndRsp DEFAULT_INSTANCE;
        static {
            UavFileTransmitEndRsp defaultInstance = new UavFileTransmitEndRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UavFileTransmitEndRsp.class, defaultInstance);
        }

        public static UavFileTransmitEndRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UavFileTransmitEndRsp> PARSER;

        public static Parser<UavFileTransmitEndRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UavFileTransmitEndRspOrBuilder extends
            MessageLiteOrBuilder {

        int getRlt();

        int getSeq();
    }

    public static final class UavGetUpgradeProgressRsp extends
            GeneratedMessageLite<
                    UavGetUpgradeProgressRsp, UavGetUpgradeProgressRsp.Builder> implements
            UavGetUpgradeProgressRspOrBuilder {
        private UavGetUpgradeProgressRsp() {
        }
        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;
        @java.lang.Override
        public int getSeq() {
            return seq_;
        }
        private void setSeq(int value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0;
        }

        public static final int PROGRESS_FIELD_NUMBER = 2;
        private int progress_;
        @java.lang.Override
        public int getProgress() {
            return progress_;
        }
        private void setProgress(int value) {
            progress_ = value;
        }
        private void clearProgress() {
            progress_ = 0;
        }

        public static UavGetUpgradeProgressRsp parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavGetUpgradeProgressRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavGetUpgradeProgressRsp parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavGetUpgradeProgressRsp parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavGetUpgradeProgressRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavGetUpgradeProgressRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavGetUpgradeProgressRsp parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UavGetUpgradeProgressRsp parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UavGetUpgradeProgressRsp parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UavGetUpgradeProgressRsp parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UavGetUpgradeProgressRsp parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UavGetUpgradeProgressRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UavGetUpgradeProgressRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UavGetUpgradeProgressRsp, Builder> implements
                UavGetUpgradeProgressRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @java.lang.Override
            public int getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            @java.lang.Override
            public int getProgress() {
                return instance.getProgress();
            }
            public Builder setProgress(int value) {
                copyOnWrite();
                instance.setProgress(value);
                return this;
            }
            public Builder clearProgress() {
                copyOnWrite();
                instance.clearProgress();
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UavGetUpgradeProgressRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "seq_",
                            "progress_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b"
                                    + "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UavGetUpgradeProgressRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (UavGetUpgradeProgressRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UavGetUpgradeProgressRsp>(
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


        private static final UavGetUpgradeProgressRsp DEFAULT_INSTANCE;
        static {
            UavGetUpgradeProgressRsp defaultInstance = new UavGetUpgradeProgressRsp();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UavGetUpgradeProgressRsp.class, defaultInstance);
        }

        public static UavGetUpgradeProgressRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UavGetUpgradeProgressRsp> PARSER;

        public static Parser<UavGetUpgradeProgressRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UavGetUpgradeProgressRspOrBuilder extends
            MessageLiteOrBuilder {

        int getProgress();

        int getSeq();
    }

    public static final class UavGetUpgradeProgressReq extends
            GeneratedMessageLite<
                    UavGetUpgradeProgressReq, UavGetUpgradeProgressReq.Builder> implements
            UavGetUpgradeProgressReqOrBuilder {
        private UavGetUpgradeProgressReq() {
        }
        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;
        @java.lang.Override
        public int getSeq() {
            return seq_;
        }
        private void setSeq(int value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0;
        }

        public static final int VAL_FIELD_NUMBER = 2;
        private int val_;
        @java.lang.Override
        public int getVal() {
            return val_;
        }
        private void setVal(int value) {
            val_ = value;
        }
        private void clearVal() {
            val_ = 0;
        }

        public static UavGetUpgradeProgressReq parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavGetUpgradeProgressReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavGetUpgradeProgressReq parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavGetUpgradeProgressReq parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavGetUpgradeProgressReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavGetUpgradeProgressReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavGetUpgradeProgressReq parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UavGetUpgradeProgressReq parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UavGetUpgradeProgressReq parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UavGetUpgradeProgressReq parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UavGetUpgradeProgressReq parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UavGetUpgradeProgressReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UavGetUpgradeProgressReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UavGetUpgradeProgressReq, Builder> implements
                UavGetUpgradeProgressReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @java.lang.Override
            public int getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            @java.lang.Override
            public int getVal() {
                return instance.getVal();
            }
            public Builder setVal(int value) {
                copyOnWrite();
                instance.setVal(value);
                return this;
            }
            public Builder clearVal() {
                copyOnWrite();
                instance.clearVal();
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UavGetUpgradeProgressReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "seq_",
                            "val_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b"
                                    + "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UavGetUpgradeProgressReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (UavGetUpgradeProgressReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UavGetUpgradeProgressReq>(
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


        private static final UavGetUpgradeProgressReq DEFAULT_INSTANCE;
        static {
            UavGetUpgradeProgressReq defaultInstance = new UavGetUpgradeProgressReq();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UavGetUpgradeProgressReq.class, defaultInstance);
        }

        public static UavGetUpgradeProgressReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UavGetUpgradeProgressReq> PARSER;

        public static Parser<UavGetUpgradeProgressReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UavGetUpgradeProgressReqOrBuilder extends
            MessageLiteOrBuilder {

        int getSeq();

        int getVal();
    }

    public static final class UavUpgradeResponse extends
            GeneratedMessageLite<
                    UavUpgradeResponse, UavUpgradeResponse.Builder> implements
            UavUpgradeResponseOrBuilder {
        private UavUpgradeResponse() {
            errDesc_ = "";
        }
        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;
        @java.lang.Override
        public int getSeq() {
            return seq_;
        }
        private void setSeq(int value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0;
        }

        public static final int RLT_FIELD_NUMBER = 2;
        private int rlt_;
        @java.lang.Override
        public int getRlt() {
            return rlt_;
        }
        private void setRlt(int value) {
            rlt_ = value;
        }
        private void clearRlt() {
            rlt_ = 0;
        }

        public static final int ERR_CODE_FIELD_NUMBER = 3;
        private int errCode_;
        @java.lang.Override
        public int getErrCode() {
            return errCode_;
        }
        private void setErrCode(int value) {
            errCode_ = value;
        }
        private void clearErrCode() {
            errCode_ = 0;
        }

        public static final int ERR_DESC_FIELD_NUMBER = 4;
        private String errDesc_;
        @java.lang.Override
        public String getErrDesc() {
            return errDesc_;
        }
        @java.lang.Override
        public ByteString
        getErrDescBytes() {
            return ByteString.copyFromUtf8(errDesc_);
        }
        private void setErrDesc(
                String value) {
            value.getClass();

            errDesc_ = value;
        }
        private void clearErrDesc() {

            errDesc_ = getDefaultInstance().getErrDesc();
        }
        private void setErrDescBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            errDesc_ = value.toStringUtf8();
        }

        public static UavUpgradeResponse parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavUpgradeResponse parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavUpgradeResponse parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavUpgradeResponse parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavUpgradeResponse parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavUpgradeResponse parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavUpgradeResponse parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UavUpgradeResponse parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UavUpgradeResponse parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UavUpgradeResponse parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UavUpgradeResponse parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UavUpgradeResponse parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UavUpgradeResponse prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UavUpgradeResponse, Builder> implements
                UavUpgradeResponseOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @java.lang.Override
            public int getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            @java.lang.Override
            public int getRlt() {
                return instance.getRlt();
            }
            public Builder setRlt(int value) {
                copyOnWrite();
                instance.setRlt(value);
                return this;
            }
            public Builder clearRlt() {
                copyOnWrite();
                instance.clearRlt();
                return this;
            }

            @java.lang.Override
            public int getErrCode() {
                return instance.getErrCode();
            }
            public Builder setErrCode(int value) {
                copyOnWrite();
                instance.setErrCode(value);
                return this;
            }
            public Builder clearErrCode() {
                copyOnWrite();
                instance.clearErrCode();
                return this;
            }

            @java.lang.Override
            public String getErrDesc() {
                return instance.getErrDesc();
            }
            @java.lang.Override
            public ByteString
            getErrDescBytes() {
                return instance.getErrDescBytes();
            }
            public Builder setErrDesc(
                    String value) {
                copyOnWrite();
                instance.setErrDesc(value);
                return this;
            }
            public Builder clearErrDesc() {
                copyOnWrite();
                instance.clearErrDesc();
                return this;
            }
            public Builder setErrDescBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setErrDescBytes(value);
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UavUpgradeResponse();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "seq_",
                            "rlt_",
                            "errCode_",
                            "errDesc_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u000b"
                                    + "\u0002\u000b\u0003\u0004\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UavUpgradeResponse> parser = PARSER;
                    if (parser == null) {
                        synchronized (UavUpgradeResponse.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UavUpgradeResponse>(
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


        private static final UavUpgradeResponse DEFAULT_INSTANCE;
        static {
            UavUpgradeResponse defaultInstance = new UavUpgradeResponse();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UavUpgradeResponse.class, defaultInstance);
        }

        public static UavUpgradeResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UavUpgradeResponse> PARSER;

        public static Parser<UavUpgradeResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UavUpgradeResponseOrBuilder extends
            MessageLiteOrBuilder {

        int getErrCode();

        String getErrDesc();

        ByteString getErrDescBytes();

        int getRlt();

        int getSeq();
    }

    public static final class UavUpgradeRequest extends
            GeneratedMessageLite<
                    UavUpgradeRequest, UavUpgradeRequest.Builder> implements
            UavUpgradeRequestOrBuilder {
        private UavUpgradeRequest() {
        }
        public static final int SEQ_FIELD_NUMBER = 1;
        private int seq_;
        @java.lang.Override
        public int getSeq() {
            return seq_;
        }
        private void setSeq(int value) {
            seq_ = value;
        }
        private void clearSeq() {
            seq_ = 0;
        }

        public static final int VAL_FIELD_NUMBER = 2;
        private int val_;
        @java.lang.Override
        public int getVal() {
            return val_;
        }
        private void setVal(int value) {
            val_ = value;
        }
        private void clearVal() {
            val_ = 0;
        }

        public static UavUpgradeRequest parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavUpgradeRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavUpgradeRequest parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavUpgradeRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavUpgradeRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static UavUpgradeRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static UavUpgradeRequest parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UavUpgradeRequest parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static UavUpgradeRequest parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static UavUpgradeRequest parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static UavUpgradeRequest parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static UavUpgradeRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(UavUpgradeRequest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        UavUpgradeRequest, Builder> implements
                UavUpgradeRequestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @java.lang.Override
            public int getSeq() {
                return instance.getSeq();
            }
            public Builder setSeq(int value) {
                copyOnWrite();
                instance.setSeq(value);
                return this;
            }
            public Builder clearSeq() {
                copyOnWrite();
                instance.clearSeq();
                return this;
            }

            @java.lang.Override
            public int getVal() {
                return instance.getVal();
            }
            public Builder setVal(int value) {
                copyOnWrite();
                instance.setVal(value);
                return this;
            }
            public Builder clearVal() {
                copyOnWrite();
                instance.clearVal();
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new UavUpgradeRequest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "seq_",
                            "val_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b"
                                    + "\u0002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<UavUpgradeRequest> parser = PARSER;
                    if (parser == null) {
                        synchronized (UavUpgradeRequest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<UavUpgradeRequest>(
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


        private static final UavUpgradeRequest DEFAULT_INSTANCE;
        static {
            UavUpgradeRequest defaultInstance = new UavUpgradeRequest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    UavUpgradeRequest.class, defaultInstance);
        }

        public static UavUpgradeRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<UavUpgradeRequest> PARSER;

        public static Parser<UavUpgradeRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface UavUpgradeRequestOrBuilder extends
            MessageLiteOrBuilder {

        int getSeq();

        int getVal();
    }

    public static final class productInfo extends
            GeneratedMessageLite<
                    productInfo, productInfo.Builder> implements
            productInfoOrBuilder {
        private productInfo() {
            uid_ = "";
            model_ = "";
            version_ = "";
        }
        public static final int UID_FIELD_NUMBER = 1;
        private String uid_;
        @java.lang.Override
        public String getUid() {
            return uid_;
        }
        @java.lang.Override
        public ByteString
        getUidBytes() {
            return ByteString.copyFromUtf8(uid_);
        }
        private void setUid(
                String value) {
            value.getClass();

            uid_ = value;
        }
        private void clearUid() {

            uid_ = getDefaultInstance().getUid();
        }
        private void setUidBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            uid_ = value.toStringUtf8();
        }

        public static final int MODEL_FIELD_NUMBER = 2;
        private String model_;
        @java.lang.Override
        public String getModel() {
            return model_;
        }
        @java.lang.Override
        public ByteString
        getModelBytes() {
            return ByteString.copyFromUtf8(model_);
        }
        private void setModel(
                String value) {
            value.getClass();

            model_ = value;
        }
        private void clearModel() {

            model_ = getDefaultInstance().getModel();
        }
        private void setModelBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            model_ = value.toStringUtf8();
        }

        public static final int VERSION_FIELD_NUMBER = 3;
        private String version_;
        @java.lang.Override
        public String getVersion() {
            return version_;
        }
        @java.lang.Override
        public ByteString
        getVersionBytes() {
            return ByteString.copyFromUtf8(version_);
        }
        private void setVersion(
                String value) {
            value.getClass();

            version_ = value;
        }
        private void clearVersion() {

            version_ = getDefaultInstance().getVersion();
        }
        private void setVersionBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);

            version_ = value.toStringUtf8();
        }

        public static productInfo parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static productInfo parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static productInfo parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static productInfo parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static productInfo parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static productInfo parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static productInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static productInfo parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static productInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static productInfo parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static productInfo parseFrom(
                CodedInputStream input)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static productInfo parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(productInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        productInfo, Builder> implements
                productInfoOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }
            @java.lang.Override
            public String getUid() {
                return instance.getUid();
            }
            @java.lang.Override
            public ByteString
            getUidBytes() {
                return instance.getUidBytes();
            }
            public Builder setUid(
                    String value) {
                copyOnWrite();
                instance.setUid(value);
                return this;
            }
            public Builder clearUid() {
                copyOnWrite();
                instance.clearUid();
                return this;
            }
            public Builder setUidBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setUidBytes(value);
                return this;
            }

            @java.lang.Override
            public String getModel() {
                return instance.getModel();
            }
            @java.lang.Override
            public ByteString
            getModelBytes() {
                return instance.getModelBytes();
            }
            public Builder setModel(
                    String value) {
                copyOnWrite();
                instance.setModel(value);
                return this;
            }
            public Builder clearModel() {
                copyOnWrite();
                instance.clearModel();
                return this;
            }
            public Builder setModelBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setModelBytes(value);
                return this;
            }

            @java.lang.Override
            public String getVersion() {
                return instance.getVersion();
            }
            @java.lang.Override
            public ByteString
            getVersionBytes() {
                return instance.getVersionBytes();
            }
            public Builder setVersion(
                    String value) {
                copyOnWrite();
                instance.setVersion(value);
                return this;
            }
            public Builder clearVersion() {
                copyOnWrite();
                instance.clearVersion();
                return this;
            }
            public Builder setVersionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setVersionBytes(value);
                return this;
            }
        }
        @java.lang.Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new productInfo();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "uid_",
                            "model_",
                            "version_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208"
                                    + "\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<productInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (productInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<productInfo>(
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


        private static final productInfo DEFAULT_INSTANCE;
        static {
            productInfo defaultInstance = new productInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    productInfo.class, defaultInstance);
        }

        public static productInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<productInfo> PARSER;

        public static Parser<productInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface productInfoOrBuilder extends
            MessageLiteOrBuilder {

        String getModel();

        ByteString getModelBytes();

        String getUid();

        ByteString getUidBytes();

        String getVersion();

        ByteString getVersionBytes();
    }
}
