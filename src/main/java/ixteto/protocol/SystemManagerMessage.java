package ixteto.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class SystemManagerMessage {
    private SystemManagerMessage() {}
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
    public interface SystemDebugOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int32 command = 1;</code>
         */
        int getCommand();

        /**
         * <code>string parameter = 2;</code>
         */
        String getParameter();
        /**
         * <code>string parameter = 2;</code>
         */
        com.google.protobuf.ByteString
        getParameterBytes();

        /**
         * <code>int32 platform = 3;</code>
         */
        int getPlatform();

        /**
         * <code>string fullpath = 4;</code>
         */
        String getFullpath();
        /**
         * <code>string fullpath = 4;</code>
         */
        com.google.protobuf.ByteString
        getFullpathBytes();

        /**
         * <code>int32 response = 5;</code>
         */
        int getResponse();
    }
    public static final class SystemDebug extends
            GeneratedMessageLite<
                    SystemDebug, SystemDebug.Builder> implements
            SystemDebugOrBuilder {
        private SystemDebug() {
            parameter_ = "";
            fullpath_ = "";
        }
        public static final int COMMAND_FIELD_NUMBER = 1;
        private int command_;
        /**
         * <code>int32 command = 1;</code>
         */
        public int getCommand() {
            return command_;
        }
        /**
         * <code>int32 command = 1;</code>
         */
        private void setCommand(int value) {
            command_ = value;
        }
        /**
         * <code>int32 command = 1;</code>
         */
        private void clearCommand() {

            command_ = 0;
        }

        public static final int PARAMETER_FIELD_NUMBER = 2;
        private String parameter_;
        /**
         * <code>string parameter = 2;</code>
         */
        public String getParameter() {
            return parameter_;
        }
        /**
         * <code>string parameter = 2;</code>
         */
        public com.google.protobuf.ByteString
        getParameterBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(parameter_);
        }
        /**
         * <code>string parameter = 2;</code>
         */
        private void setParameter(
                String value) {
            value.getClass();

            parameter_ = value;
        }
        /**
         * <code>string parameter = 2;</code>
         */
        private void clearParameter() {

            parameter_ = getDefaultInstance().getParameter();
        }
        /**
         * <code>string parameter = 2;</code>
         */
        private void setParameterBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            parameter_ = value.toStringUtf8();

        }

        public static final int PLATFORM_FIELD_NUMBER = 3;
        private int platform_;
        /**
         * <code>int32 platform = 3;</code>
         */
        public int getPlatform() {
            return platform_;
        }
        /**
         * <code>int32 platform = 3;</code>
         */
        private void setPlatform(int value) {

            platform_ = value;
        }
        /**
         * <code>int32 platform = 3;</code>
         */
        private void clearPlatform() {

            platform_ = 0;
        }

        public static final int FULLPATH_FIELD_NUMBER = 4;
        private String fullpath_;
        /**
         * <code>string fullpath = 4;</code>
         */
        public String getFullpath() {
            return fullpath_;
        }
        /**
         * <code>string fullpath = 4;</code>
         */
        public com.google.protobuf.ByteString
        getFullpathBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(fullpath_);
        }
        /**
         * <code>string fullpath = 4;</code>
         */
        private void setFullpath(
                String value) {
            value.getClass();

            fullpath_ = value;
        }
        /**
         * <code>string fullpath = 4;</code>
         */
        private void clearFullpath() {

            fullpath_ = getDefaultInstance().getFullpath();
        }
        /**
         * <code>string fullpath = 4;</code>
         */
        private void setFullpathBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            fullpath_ = value.toStringUtf8();

        }

        public static final int RESPONSE_FIELD_NUMBER = 5;
        private int response_;
        /**
         * <code>int32 response = 5;</code>
         */
        public int getResponse() {
            return response_;
        }
        /**
         * <code>int32 response = 5;</code>
         */
        private void setResponse(int value) {

            response_ = value;
        }
        /**
         * <code>int32 response = 5;</code>
         */
        private void clearResponse() {

            response_ = 0;
        }

        public static SystemDebug parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemDebug parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemDebug parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemDebug parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemDebug parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemDebug parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemDebug parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SystemDebug parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SystemDebug parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SystemDebug parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SystemDebug parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SystemDebug parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SystemDebug prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SystemDebug, Builder> implements
                SystemDebugOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 command = 1;</code>
             */
            public int getCommand() {
                return instance.getCommand();
            }
            /**
             * <code>int32 command = 1;</code>
             */
            public Builder setCommand(int value) {
                copyOnWrite();
                instance.setCommand(value);
                return this;
            }
            /**
             * <code>int32 command = 1;</code>
             */
            public Builder clearCommand() {
                copyOnWrite();
                instance.clearCommand();
                return this;
            }

            /**
             * <code>string parameter = 2;</code>
             */
            public String getParameter() {
                return instance.getParameter();
            }
            /**
             * <code>string parameter = 2;</code>
             */
            public com.google.protobuf.ByteString
            getParameterBytes() {
                return instance.getParameterBytes();
            }
            /**
             * <code>string parameter = 2;</code>
             */
            public Builder setParameter(
                    String value) {
                copyOnWrite();
                instance.setParameter(value);
                return this;
            }
            /**
             * <code>string parameter = 2;</code>
             */
            public Builder clearParameter() {
                copyOnWrite();
                instance.clearParameter();
                return this;
            }
            /**
             * <code>string parameter = 2;</code>
             */
            public Builder setParameterBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setParameterBytes(value);
                return this;
            }

            /**
             * <code>int32 platform = 3;</code>
             */
            public int getPlatform() {
                return instance.getPlatform();
            }
            /**
             * <code>int32 platform = 3;</code>
             */
            public Builder setPlatform(int value) {
                copyOnWrite();
                instance.setPlatform(value);
                return this;
            }
            /**
             * <code>int32 platform = 3;</code>
             */
            public Builder clearPlatform() {
                copyOnWrite();
                instance.clearPlatform();
                return this;
            }

            /**
             * <code>string fullpath = 4;</code>
             */
            public String getFullpath() {
                return instance.getFullpath();
            }
            /**
             * <code>string fullpath = 4;</code>
             */
            public com.google.protobuf.ByteString
            getFullpathBytes() {
                return instance.getFullpathBytes();
            }
            /**
             * <code>string fullpath = 4;</code>
             */
            public Builder setFullpath(
                    String value) {
                copyOnWrite();
                instance.setFullpath(value);
                return this;
            }
            /**
             * <code>string fullpath = 4;</code>
             */
            public Builder clearFullpath() {
                copyOnWrite();
                instance.clearFullpath();
                return this;
            }
            /**
             * <code>string fullpath = 4;</code>
             */
            public Builder setFullpathBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setFullpathBytes(value);
                return this;
            }

            /**
             * <code>int32 response = 5;</code>
             */
            public int getResponse() {
                return instance.getResponse();
            }
            /**
             * <code>int32 response = 5;</code>
             */
            public Builder setResponse(int value) {
                copyOnWrite();
                instance.setResponse(value);
                return this;
            }
            /**
             * <code>int32 response = 5;</code>
             */
            public Builder clearResponse() {
                copyOnWrite();
                instance.clearResponse();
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
                    return new SystemDebug();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "command_",
                            "parameter_",
                            "platform_",
                            "fullpath_",
                            "response_",
                    };
                    String info =
                            "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0004\u0002" +
                                    "\u0208\u0003\u0004\u0004\u0208\u0005\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SystemDebug> parser = PARSER;
                    if (parser == null) {
                        synchronized (SystemDebug.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SystemDebug>(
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


        private static final SystemDebug DEFAULT_INSTANCE;
        static {
            SystemDebug defaultInstance = new SystemDebug();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SystemDebug.class, defaultInstance);
        }

        public static SystemDebug getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SystemDebug> PARSER;

        public static Parser<SystemDebug> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum SYSTEM_ERROR_TYPE
            implements Internal.EnumLite {
        /**
         * <code>SYSTEM_ERROR_TYPE_ALL = 0;</code>
         */
        SYSTEM_ERROR_TYPE_ALL(0),
        /**
         * <code>SYSTEM_ERROR_TYPE_REBOOT = 1;</code>
         */
        SYSTEM_ERROR_TYPE_REBOOT(1),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>SYSTEM_ERROR_TYPE_ALL = 0;</code>
         */
        public static final int SYSTEM_ERROR_TYPE_ALL_VALUE = 0;
        /**
         * <code>SYSTEM_ERROR_TYPE_REBOOT = 1;</code>
         */
        public static final int SYSTEM_ERROR_TYPE_REBOOT_VALUE = 1;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SYSTEM_ERROR_TYPE valueOf(int value) {
            return forNumber(value);
        }

        public static SYSTEM_ERROR_TYPE forNumber(int value) {
            switch (value) {
                case 0: return SYSTEM_ERROR_TYPE_ALL;
                case 1: return SYSTEM_ERROR_TYPE_REBOOT;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SYSTEM_ERROR_TYPE>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                SYSTEM_ERROR_TYPE> internalValueMap =
                new Internal.EnumLiteMap<SYSTEM_ERROR_TYPE>() {
                    public SYSTEM_ERROR_TYPE findValueByNumber(int number) {
                        return SYSTEM_ERROR_TYPE.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return SYSTEM_ERROR_TYPEVerifier.INSTANCE;
        }

        private static final class SYSTEM_ERROR_TYPEVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new SYSTEM_ERROR_TYPEVerifier();
            @Override
            public boolean isInRange(int number) {
                return SYSTEM_ERROR_TYPE.forNumber(number) != null;
            }
        };

        private final int value;

        SYSTEM_ERROR_TYPE(int value) {
            this.value = value;
        }

    }
    public interface systemExceptionRspOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>string statistic_str = 1;</code>
         */
        String getStatisticStr();
        /**
         * <code>string statistic_str = 1;</code>
         */
        com.google.protobuf.ByteString
        getStatisticStrBytes();
    }
    public static final class systemExceptionRsp extends
            GeneratedMessageLite<
                    systemExceptionRsp, systemExceptionRsp.Builder> implements
            systemExceptionRspOrBuilder {
        private systemExceptionRsp() {
            statisticStr_ = "";
        }
        public static final int STATISTIC_STR_FIELD_NUMBER = 1;
        private String statisticStr_;
        /**
         * <code>string statistic_str = 1;</code>
         */
        public String getStatisticStr() {
            return statisticStr_;
        }
        /**
         * <code>string statistic_str = 1;</code>
         */
        public com.google.protobuf.ByteString
        getStatisticStrBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(statisticStr_);
        }
        /**
         * <code>string statistic_str = 1;</code>
         */
        private void setStatisticStr(
                String value) {
            value.getClass();

            statisticStr_ = value;
        }
        /**
         * <code>string statistic_str = 1;</code>
         */
        private void clearStatisticStr() {

            statisticStr_ = getDefaultInstance().getStatisticStr();
        }
        /**
         * <code>string statistic_str = 1;</code>
         */
        private void setStatisticStrBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            statisticStr_ = value.toStringUtf8();

        }

        public static systemExceptionRsp parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static systemExceptionRsp parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static systemExceptionRsp parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static systemExceptionRsp parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static systemExceptionRsp parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static systemExceptionRsp parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static systemExceptionRsp parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static systemExceptionRsp parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static systemExceptionRsp parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static systemExceptionRsp parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static systemExceptionRsp parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static systemExceptionRsp parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(systemExceptionRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        systemExceptionRsp, Builder> implements
                systemExceptionRspOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>string statistic_str = 1;</code>
             */
            public String getStatisticStr() {
                return instance.getStatisticStr();
            }
            /**
             * <code>string statistic_str = 1;</code>
             */
            public com.google.protobuf.ByteString
            getStatisticStrBytes() {
                return instance.getStatisticStrBytes();
            }
            /**
             * <code>string statistic_str = 1;</code>
             */
            public Builder setStatisticStr(
                    String value) {
                copyOnWrite();
                instance.setStatisticStr(value);
                return this;
            }
            /**
             * <code>string statistic_str = 1;</code>
             */
            public Builder clearStatisticStr() {
                copyOnWrite();
                instance.clearStatisticStr();
                return this;
            }
            /**
             * <code>string statistic_str = 1;</code>
             */
            public Builder setStatisticStrBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setStatisticStrBytes(value);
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
                    return new systemExceptionRsp();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "statisticStr_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<systemExceptionRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (systemExceptionRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<systemExceptionRsp>(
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


        private static final systemExceptionRsp DEFAULT_INSTANCE;
        static {
            systemExceptionRsp defaultInstance = new systemExceptionRsp();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    systemExceptionRsp.class, defaultInstance);
        }

        public static systemExceptionRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<systemExceptionRsp> PARSER;

        public static Parser<systemExceptionRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface systemExceptionReqOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int32 platform = 1;</code>
         */
        int getPlatform();

        /**
         * <code>int32 errorType = 2;</code>
         */
        int getErrorType();
    }
    public static final class systemExceptionReq extends
            GeneratedMessageLite<
                    systemExceptionReq, systemExceptionReq.Builder> implements
            systemExceptionReqOrBuilder {
        private systemExceptionReq() {
        }
        public static final int PLATFORM_FIELD_NUMBER = 1;
        private int platform_;
        /**
         * <code>int32 platform = 1;</code>
         */
        public int getPlatform() {
            return platform_;
        }
        /**
         * <code>int32 platform = 1;</code>
         */
        private void setPlatform(int value) {

            platform_ = value;
        }
        /**
         * <code>int32 platform = 1;</code>
         */
        private void clearPlatform() {

            platform_ = 0;
        }

        public static final int ERRORTYPE_FIELD_NUMBER = 2;
        private int errorType_;
        /**
         * <code>int32 errorType = 2;</code>
         */
        public int getErrorType() {
            return errorType_;
        }
        /**
         * <code>int32 errorType = 2;</code>
         */
        private void setErrorType(int value) {

            errorType_ = value;
        }
        /**
         * <code>int32 errorType = 2;</code>
         */
        private void clearErrorType() {

            errorType_ = 0;
        }

        public static systemExceptionReq parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static systemExceptionReq parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static systemExceptionReq parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static systemExceptionReq parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static systemExceptionReq parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static systemExceptionReq parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static systemExceptionReq parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static systemExceptionReq parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static systemExceptionReq parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static systemExceptionReq parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static systemExceptionReq parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static systemExceptionReq parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(systemExceptionReq prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        systemExceptionReq, Builder> implements
                systemExceptionReqOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 platform = 1;</code>
             */
            public int getPlatform() {
                return instance.getPlatform();
            }
            /**
             * <code>int32 platform = 1;</code>
             */
            public Builder setPlatform(int value) {
                copyOnWrite();
                instance.setPlatform(value);
                return this;
            }
            /**
             * <code>int32 platform = 1;</code>
             */
            public Builder clearPlatform() {
                copyOnWrite();
                instance.clearPlatform();
                return this;
            }

            /**
             * <code>int32 errorType = 2;</code>
             */
            public int getErrorType() {
                return instance.getErrorType();
            }
            /**
             * <code>int32 errorType = 2;</code>
             */
            public Builder setErrorType(int value) {
                copyOnWrite();
                instance.setErrorType(value);
                return this;
            }
            /**
             * <code>int32 errorType = 2;</code>
             */
            public Builder clearErrorType() {
                copyOnWrite();
                instance.clearErrorType();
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
                    return new systemExceptionReq();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "platform_",
                            "errorType_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002" +
                                    "\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<systemExceptionReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (systemExceptionReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<systemExceptionReq>(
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


        private static final systemExceptionReq DEFAULT_INSTANCE;
        static {
            systemExceptionReq defaultInstance = new systemExceptionReq();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    systemExceptionReq.class, defaultInstance);
        }

        public static systemExceptionReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<systemExceptionReq> PARSER;

        public static Parser<systemExceptionReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum SYSTEM_WORK_STATUS
            implements Internal.EnumLite {
        SYSTEM_WORK_STATUS_UNKNOWN(0),
        SYSTEM_WORK_STATUS_IDLE(1),
        SYSTEM_WORK_STATUS_DEBUG_TRACEING(2),
        SYSTEM_WORK_STATUS_DEBUG_TRACE_DONE(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>SYSTEM_WORK_STATUS_UNKNOWN = 0;</code>
         */
        public static final int SYSTEM_WORK_STATUS_UNKNOWN_VALUE = 0;
        /**
         * <code>SYSTEM_WORK_STATUS_IDLE = 1;</code>
         */
        public static final int SYSTEM_WORK_STATUS_IDLE_VALUE = 1;
        /**
         * <code>SYSTEM_WORK_STATUS_DEBUG_TRACEING = 2;</code>
         */
        public static final int SYSTEM_WORK_STATUS_DEBUG_TRACEING_VALUE = 2;
        /**
         * <code>SYSTEM_WORK_STATUS_DEBUG_TRACE_DONE = 3;</code>
         */
        public static final int SYSTEM_WORK_STATUS_DEBUG_TRACE_DONE_VALUE = 3;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SYSTEM_WORK_STATUS valueOf(int value) {
            return forNumber(value);
        }

        public static SYSTEM_WORK_STATUS forNumber(int value) {
            switch (value) {
                case 0: return SYSTEM_WORK_STATUS_UNKNOWN;
                case 1: return SYSTEM_WORK_STATUS_IDLE;
                case 2: return SYSTEM_WORK_STATUS_DEBUG_TRACEING;
                case 3: return SYSTEM_WORK_STATUS_DEBUG_TRACE_DONE;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SYSTEM_WORK_STATUS>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                SYSTEM_WORK_STATUS> internalValueMap =
                new Internal.EnumLiteMap<SYSTEM_WORK_STATUS>() {
                    public SYSTEM_WORK_STATUS findValueByNumber(int number) {
                        return SYSTEM_WORK_STATUS.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return SYSTEM_WORK_STATUSVerifier.INSTANCE;
        }

        private static final class SYSTEM_WORK_STATUSVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new SYSTEM_WORK_STATUSVerifier();
            @Override
            public boolean isInRange(int number) {
                return SYSTEM_WORK_STATUS.forNumber(number) != null;
            }
        };

        private final int value;

        SYSTEM_WORK_STATUS(int value) {
            this.value = value;
        }

    }

    public enum SYSTEM_CORE_INDEX
            implements Internal.EnumLite {
        INDEX_OF_CORE_0(0),
        INDEX_OF_CORE_1(1),
        INDEX_OF_CORE_2(2),
        INDEX_OF_CORE_3(3),
        INDEX_OF_CORE_4(4),
        INDEX_OF_CORE_5(5),
        INDEX_OF_CORE_6(6),
        INDEX_OF_CORE_7(7),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>INDEX_OF_CORE_0 = 0;</code>
         */
        public static final int INDEX_OF_CORE_0_VALUE = 0;
        /**
         * <code>INDEX_OF_CORE_1 = 1;</code>
         */
        public static final int INDEX_OF_CORE_1_VALUE = 1;
        /**
         * <code>INDEX_OF_CORE_2 = 2;</code>
         */
        public static final int INDEX_OF_CORE_2_VALUE = 2;
        /**
         * <code>INDEX_OF_CORE_3 = 3;</code>
         */
        public static final int INDEX_OF_CORE_3_VALUE = 3;
        /**
         * <code>INDEX_OF_CORE_4 = 4;</code>
         */
        public static final int INDEX_OF_CORE_4_VALUE = 4;
        /**
         * <code>INDEX_OF_CORE_5 = 5;</code>
         */
        public static final int INDEX_OF_CORE_5_VALUE = 5;
        /**
         * <code>INDEX_OF_CORE_6 = 6;</code>
         */
        public static final int INDEX_OF_CORE_6_VALUE = 6;
        /**
         * <code>INDEX_OF_CORE_7 = 7;</code>
         */
        public static final int INDEX_OF_CORE_7_VALUE = 7;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SYSTEM_CORE_INDEX valueOf(int value) {
            return forNumber(value);
        }

        public static SYSTEM_CORE_INDEX forNumber(int value) {
            switch (value) {
                case 0: return INDEX_OF_CORE_0;
                case 1: return INDEX_OF_CORE_1;
                case 2: return INDEX_OF_CORE_2;
                case 3: return INDEX_OF_CORE_3;
                case 4: return INDEX_OF_CORE_4;
                case 5: return INDEX_OF_CORE_5;
                case 6: return INDEX_OF_CORE_6;
                case 7: return INDEX_OF_CORE_7;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SYSTEM_CORE_INDEX>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                SYSTEM_CORE_INDEX> internalValueMap =
                new Internal.EnumLiteMap<SYSTEM_CORE_INDEX>() {
                    public SYSTEM_CORE_INDEX findValueByNumber(int number) {
                        return SYSTEM_CORE_INDEX.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return SYSTEM_CORE_INDEXVerifier.INSTANCE;
        }

        private static final class SYSTEM_CORE_INDEXVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new SYSTEM_CORE_INDEXVerifier();
            @Override
            public boolean isInRange(int number) {
                return SYSTEM_CORE_INDEX.forNumber(number) != null;
            }
        };

        private final int value;

        SYSTEM_CORE_INDEX(int value) {
            this.value = value;
        }

    }

    public enum SYSTEM_CORE_TYPE
            implements Internal.EnumLite {
        STATUS_OF_UNKNOW(0),
        STATUS_OF_CPU(1),
        STATUS_OF_GPU(2),
        STATUS_OF_NPU(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>STATUS_OF_UNKNOW = 0;</code>
         */
        public static final int STATUS_OF_UNKNOW_VALUE = 0;
        /**
         * <code>STATUS_OF_CPU = 1;</code>
         */
        public static final int STATUS_OF_CPU_VALUE = 1;
        /**
         * <code>STATUS_OF_GPU = 2;</code>
         */
        public static final int STATUS_OF_GPU_VALUE = 2;
        /**
         * <code>STATUS_OF_NPU = 3;</code>
         */
        public static final int STATUS_OF_NPU_VALUE = 3;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SYSTEM_CORE_TYPE valueOf(int value) {
            return forNumber(value);
        }

        public static SYSTEM_CORE_TYPE forNumber(int value) {
            switch (value) {
                case 0: return STATUS_OF_UNKNOW;
                case 1: return STATUS_OF_CPU;
                case 2: return STATUS_OF_GPU;
                case 3: return STATUS_OF_NPU;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SYSTEM_CORE_TYPE>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                SYSTEM_CORE_TYPE> internalValueMap =
                new Internal.EnumLiteMap<SYSTEM_CORE_TYPE>() {
                    public SYSTEM_CORE_TYPE findValueByNumber(int number) {
                        return SYSTEM_CORE_TYPE.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return SYSTEM_CORE_TYPEVerifier.INSTANCE;
        }

        private static final class SYSTEM_CORE_TYPEVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new SYSTEM_CORE_TYPEVerifier();
            @Override
            public boolean isInRange(int number) {
                return SYSTEM_CORE_TYPE.forNumber(number) != null;
            }
        };

        private final int value;

        SYSTEM_CORE_TYPE(int value) {
            this.value = value;
        }

    }

    public enum SYSTEM_DEBUG_CMD
            implements Internal.EnumLite {
        DEBUG_CMD_UNKNOWM(0),
        DEBUG_CMD_TRACE(1),
        DEBUG_CMD_PROCESS_STATUS(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>DEBUG_CMD_UNKNOWM = 0;</code>
         */
        public static final int DEBUG_CMD_UNKNOWM_VALUE = 0;
        /**
         * <code>DEBUG_CMD_TRACE = 1;</code>
         */
        public static final int DEBUG_CMD_TRACE_VALUE = 1;
        /**
         * <code>DEBUG_CMD_PROCESS_STATUS = 2;</code>
         */
        public static final int DEBUG_CMD_PROCESS_STATUS_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SYSTEM_DEBUG_CMD valueOf(int value) {
            return forNumber(value);
        }

        public static SYSTEM_DEBUG_CMD forNumber(int value) {
            switch (value) {
                case 0: return DEBUG_CMD_UNKNOWM;
                case 1: return DEBUG_CMD_TRACE;
                case 2: return DEBUG_CMD_PROCESS_STATUS;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SYSTEM_DEBUG_CMD>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                SYSTEM_DEBUG_CMD> internalValueMap =
                new Internal.EnumLiteMap<SYSTEM_DEBUG_CMD>() {
                    public SYSTEM_DEBUG_CMD findValueByNumber(int number) {
                        return SYSTEM_DEBUG_CMD.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return SYSTEM_DEBUG_CMDVerifier.INSTANCE;
        }

        private static final class SYSTEM_DEBUG_CMDVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new SYSTEM_DEBUG_CMDVerifier();
            @Override
            public boolean isInRange(int number) {
                return SYSTEM_DEBUG_CMD.forNumber(number) != null;
            }
        };

        private final int value;

        SYSTEM_DEBUG_CMD(int value) {
            this.value = value;
        }

    }

    public enum SYSTEM_DEBUG_PLATFORM
            implements Internal.EnumLite {
        DEBUG_PLATEFORM_UNKNOWM(0),
        DEBUG_PLATEFORM_LC1881(1),
        DEBUG_PLATEFORM_SM8475(2),
        DEBUG_PLATEFORM_A810(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>DEBUG_PLATEFORM_UNKNOWM = 0;</code>
         */
        public static final int DEBUG_PLATEFORM_UNKNOWM_VALUE = 0;
        /**
         * <code>DEBUG_PLATEFORM_LC1881 = 1;</code>
         */
        public static final int DEBUG_PLATEFORM_LC1881_VALUE = 1;
        /**
         * <code>DEBUG_PLATEFORM_SM8475 = 2;</code>
         */
        public static final int DEBUG_PLATEFORM_SM8475_VALUE = 2;
        /**
         * <code>DEBUG_PLATEFORM_A810 = 3;</code>
         */
        public static final int DEBUG_PLATEFORM_A810_VALUE = 3;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SYSTEM_DEBUG_PLATFORM valueOf(int value) {
            return forNumber(value);
        }

        public static SYSTEM_DEBUG_PLATFORM forNumber(int value) {
            switch (value) {
                case 0: return DEBUG_PLATEFORM_UNKNOWM;
                case 1: return DEBUG_PLATEFORM_LC1881;
                case 2: return DEBUG_PLATEFORM_SM8475;
                case 3: return DEBUG_PLATEFORM_A810;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<SYSTEM_DEBUG_PLATFORM>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                SYSTEM_DEBUG_PLATFORM> internalValueMap =
                new Internal.EnumLiteMap<SYSTEM_DEBUG_PLATFORM>() {
                    public SYSTEM_DEBUG_PLATFORM findValueByNumber(int number) {
                        return SYSTEM_DEBUG_PLATFORM.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return SYSTEM_DEBUG_PLATFORMVerifier.INSTANCE;
        }

        private static final class SYSTEM_DEBUG_PLATFORMVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE =
                    new SYSTEM_DEBUG_PLATFORMVerifier();
            @Override
            public boolean isInRange(int number) {
                return SYSTEM_DEBUG_PLATFORM.forNumber(number) != null;
            }
        };

        private final int value;

        SYSTEM_DEBUG_PLATFORM(int value) {
            this.value = value;
        }

    }

    public interface SystemStatusDataReportOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        List<SystemStatusDataAtom>
        getSystemStatusDataAtomList();
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        SystemStatusDataAtom getSystemStatusDataAtom(int index);
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        int getSystemStatusDataAtomCount();
    }
    public static final class SystemStatusDataReport extends
            GeneratedMessageLite<
                    SystemStatusDataReport, SystemStatusDataReport.Builder> implements
            SystemStatusDataReportOrBuilder {
        private SystemStatusDataReport() {
            systemStatusDataAtom_ = emptyProtobufList();
        }
        public static final int SYSTEMSTATUSDATAATOM_FIELD_NUMBER = 1;
        private Internal.ProtobufList<SystemStatusDataAtom> systemStatusDataAtom_;
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        public List<SystemStatusDataAtom> getSystemStatusDataAtomList() {
            return systemStatusDataAtom_;
        }
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        public List<? extends SystemStatusDataAtomOrBuilder>
        getSystemStatusDataAtomOrBuilderList() {
            return systemStatusDataAtom_;
        }
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        public int getSystemStatusDataAtomCount() {
            return systemStatusDataAtom_.size();
        }
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        public SystemStatusDataAtom getSystemStatusDataAtom(int index) {
            return systemStatusDataAtom_.get(index);
        }
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        public SystemStatusDataAtomOrBuilder getSystemStatusDataAtomOrBuilder(
                int index) {
            return systemStatusDataAtom_.get(index);
        }
        private void ensureSystemStatusDataAtomIsMutable() {
            Internal.ProtobufList<SystemStatusDataAtom> tmp = systemStatusDataAtom_;
            if (!tmp.isModifiable()) {
                systemStatusDataAtom_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        private void setSystemStatusDataAtom(
                int index, SystemStatusDataAtom value) {
            value.getClass();
            ensureSystemStatusDataAtomIsMutable();
            systemStatusDataAtom_.set(index, value);
        }
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        private void addSystemStatusDataAtom(SystemStatusDataAtom value) {
            value.getClass();
            ensureSystemStatusDataAtomIsMutable();
            systemStatusDataAtom_.add(value);
        }
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        private void addSystemStatusDataAtom(
                int index, SystemStatusDataAtom value) {
            value.getClass();
            ensureSystemStatusDataAtomIsMutable();
            systemStatusDataAtom_.add(index, value);
        }
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        private void addAllSystemStatusDataAtom(
                Iterable<? extends SystemStatusDataAtom> values) {
            ensureSystemStatusDataAtomIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, systemStatusDataAtom_);
        }
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        private void clearSystemStatusDataAtom() {
            systemStatusDataAtom_ = emptyProtobufList();
        }
        /**
         * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
         */
        private void removeSystemStatusDataAtom(int index) {
            ensureSystemStatusDataAtomIsMutable();
            systemStatusDataAtom_.remove(index);
        }

        public static SystemStatusDataReport parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemStatusDataReport parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemStatusDataReport parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemStatusDataReport parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemStatusDataReport parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemStatusDataReport parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemStatusDataReport parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SystemStatusDataReport parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SystemStatusDataReport parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SystemStatusDataReport parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SystemStatusDataReport parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SystemStatusDataReport parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SystemStatusDataReport prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SystemStatusDataReport, Builder> implements
                SystemStatusDataReportOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public List<SystemStatusDataAtom> getSystemStatusDataAtomList() {
                return DesugarCollections.unmodifiableList(
                        instance.getSystemStatusDataAtomList());
            }
            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public int getSystemStatusDataAtomCount() {
                return instance.getSystemStatusDataAtomCount();
            }
            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public SystemStatusDataAtom getSystemStatusDataAtom(int index) {
                return instance.getSystemStatusDataAtom(index);
            }
            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public Builder setSystemStatusDataAtom(
                    int index, SystemStatusDataAtom value) {
                copyOnWrite();
                instance.setSystemStatusDataAtom(index, value);
                return this;
            }
            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public Builder setSystemStatusDataAtom(
                    int index, SystemStatusDataAtom.Builder builderForValue) {
                copyOnWrite();
                instance.setSystemStatusDataAtom(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public Builder addSystemStatusDataAtom(SystemStatusDataAtom value) {
                copyOnWrite();
                instance.addSystemStatusDataAtom(value);
                return this;
            }
            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public Builder addSystemStatusDataAtom(
                    int index, SystemStatusDataAtom value) {
                copyOnWrite();
                instance.addSystemStatusDataAtom(index, value);
                return this;
            }
            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public Builder addSystemStatusDataAtom(
                    SystemStatusDataAtom.Builder builderForValue) {
                copyOnWrite();
                instance.addSystemStatusDataAtom(builderForValue.build());
                return this;
            }
            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public Builder addSystemStatusDataAtom(
                    int index, SystemStatusDataAtom.Builder builderForValue) {
                copyOnWrite();
                instance.addSystemStatusDataAtom(index, builderForValue.build());
                return this;
            }
            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public Builder addAllSystemStatusDataAtom(
                    Iterable<? extends SystemStatusDataAtom> values) {
                copyOnWrite();
                instance.addAllSystemStatusDataAtom(values);
                return this;
            }
            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public Builder clearSystemStatusDataAtom() {
                copyOnWrite();
                instance.clearSystemStatusDataAtom();
                return this;
            }
            /**
             * <code>repeated SystemStatusDataAtom systemStatusDataAtom = 1;</code>
             */
            public Builder removeSystemStatusDataAtom(int index) {
                copyOnWrite();
                instance.removeSystemStatusDataAtom(index);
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
                    return new SystemStatusDataReport();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "systemStatusDataAtom_",
                            SystemStatusDataAtom.class,
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SystemStatusDataReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (SystemStatusDataReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SystemStatusDataReport>(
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


        private static final SystemStatusDataReport DEFAULT_INSTANCE;
        static {
            SystemStatusDataReport defaultInstance = new SystemStatusDataReport();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SystemStatusDataReport.class, defaultInstance);
        }

        public static SystemStatusDataReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SystemStatusDataReport> PARSER;

        public static Parser<SystemStatusDataReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SystemManageWorkStatusOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int32 platform = 1;</code>
         */
        int getPlatform();

        /**
         * <code>int32 system_work_mode = 2;</code>
         */
        int getSystemWorkMode();
    }
    public static final class SystemManageWorkStatus extends
            GeneratedMessageLite<
                    SystemManageWorkStatus, SystemManageWorkStatus.Builder> implements
            SystemManageWorkStatusOrBuilder {
        private SystemManageWorkStatus() {
            systemWorkMode_ = 0;
        }
        public static final int PLATFORM_FIELD_NUMBER = 1;
        private int platform_;
        /**
         * <code>int32 platform = 1;</code>
         */
        public int getPlatform() {
            return platform_;
        }
        /**
         * <code>int32 platform = 1;</code>
         */
        private void setPlatform(int value) {

            platform_ = value;
        }
        /**
         * <code>int32 platform = 1;</code>
         */
        private void clearPlatform() {

            platform_ = 0;
        }

        public static final int SYSTEM_WORK_MODE_FIELD_NUMBER = 2;
        private int systemWorkMode_;
        /**
         * <code>int32 system_work_mode = 2;</code>
         */
        public int getSystemWorkMode() {
            return systemWorkMode_;
        }
        /**
         * <code>int32 system_work_mode = 2;</code>
         */
        private void setSystemWorkMode(int value) {

            systemWorkMode_ = value;
        }
        /**
         * <code>int32 system_work_mode = 2;</code>
         */
        private void clearSystemWorkMode() {

            systemWorkMode_ = 0;
        }

        public static SystemManageWorkStatus parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemManageWorkStatus parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemManageWorkStatus parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemManageWorkStatus parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemManageWorkStatus parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemManageWorkStatus parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemManageWorkStatus parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SystemManageWorkStatus parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SystemManageWorkStatus parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SystemManageWorkStatus parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SystemManageWorkStatus parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SystemManageWorkStatus parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SystemManageWorkStatus prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SystemManageWorkStatus, Builder> implements
                SystemManageWorkStatusOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 platform = 1;</code>
             */
            public int getPlatform() {
                return instance.getPlatform();
            }
            /**
             * <code>int32 platform = 1;</code>
             */
            public Builder setPlatform(int value) {
                copyOnWrite();
                instance.setPlatform(value);
                return this;
            }
            /**
             * <code>int32 platform = 1;</code>
             */
            public Builder clearPlatform() {
                copyOnWrite();
                instance.clearPlatform();
                return this;
            }

            /**
             * <code>int32 system_work_mode = 2;</code>
             */
            public int getSystemWorkMode() {
                return instance.getSystemWorkMode();
            }
            /**
             * <code>int32 system_work_mode = 2;</code>
             */
            public Builder setSystemWorkMode(int value) {
                copyOnWrite();
                instance.setSystemWorkMode(value);
                return this;
            }
            /**
             * <code>int32 system_work_mode = 2;</code>
             */
            public Builder clearSystemWorkMode() {
                copyOnWrite();
                instance.clearSystemWorkMode();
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
                    return new SystemManageWorkStatus();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "platform_",
                            "systemWorkMode_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002" +
                                    "\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SystemManageWorkStatus> parser = PARSER;
                    if (parser == null) {
                        synchronized (SystemManageWorkStatus.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SystemManageWorkStatus>(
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


        private static final SystemManageWorkStatus DEFAULT_INSTANCE;
        static {
            SystemManageWorkStatus defaultInstance = new SystemManageWorkStatus();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SystemManageWorkStatus.class, defaultInstance);
        }

        public static SystemManageWorkStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SystemManageWorkStatus> PARSER;

        public static Parser<SystemManageWorkStatus> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface SystemStatusDataAtomOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>int32 platform = 1;</code>
         */
        int getPlatform();

        /**
         * <code>int32 core_type = 2;</code>
         */
        int getCoreType();

        /**
         * <code>int32 core_index = 3;</code>
         */
        int getCoreIndex();

        /**
         * <code>repeated float data = 4;</code>
         */
        List<Float> getDataList();
        /**
         * <code>repeated float data = 4;</code>
         */
        int getDataCount();
        /**
         * <code>repeated float data = 4;</code>
         */
        float getData(int index);
    }
    public static final class SystemStatusDataAtom extends
            GeneratedMessageLite<
                    SystemStatusDataAtom, SystemStatusDataAtom.Builder> implements
            SystemStatusDataAtomOrBuilder {
        private SystemStatusDataAtom() {
            data_ = emptyFloatList();
        }
        public static final int PLATFORM_FIELD_NUMBER = 1;
        private int platform_;
        /**
         * <code>int32 platform = 1;</code>
         */
        public int getPlatform() {
            return platform_;
        }
        /**
         * <code>int32 platform = 1;</code>
         */
        private void setPlatform(int value) {

            platform_ = value;
        }
        /**
         * <code>int32 platform = 1;</code>
         */
        private void clearPlatform() {

            platform_ = 0;
        }

        public static final int CORE_TYPE_FIELD_NUMBER = 2;
        private int coreType_;
        /**
         * <code>int32 core_type = 2;</code>
         */
        public int getCoreType() {
            return coreType_;
        }
        /**
         * <code>int32 core_type = 2;</code>
         */
        private void setCoreType(int value) {

            coreType_ = value;
        }
        /**
         * <code>int32 core_type = 2;</code>
         */
        private void clearCoreType() {

            coreType_ = 0;
        }

        public static final int CORE_INDEX_FIELD_NUMBER = 3;
        private int coreIndex_;
        /**
         * <code>int32 core_index = 3;</code>
         */
        public int getCoreIndex() {
            return coreIndex_;
        }
        /**
         * <code>int32 core_index = 3;</code>
         */
        private void setCoreIndex(int value) {

            coreIndex_ = value;
        }
        /**
         * <code>int32 core_index = 3;</code>
         */
        private void clearCoreIndex() {

            coreIndex_ = 0;
        }

        public static final int DATA_FIELD_NUMBER = 4;
        private Internal.FloatList data_;
        /**
         * <code>repeated float data = 4;</code>
         */
        public List<Float>
        getDataList() {
            return data_;
        }
        /**
         * <code>repeated float data = 4;</code>
         */
        public int getDataCount() {
            return data_.size();
        }
        /**
         * <code>repeated float data = 4;</code>
         */
        public float getData(int index) {
            return data_.getFloat(index);
        }
        private int dataMemoizedSerializedSize = -1;
        private void ensureDataIsMutable() {
            Internal.FloatList tmp = data_;
            if (!tmp.isModifiable()) {
                data_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated float data = 4;</code>
         */
        private void setData(
                int index, float value) {
            ensureDataIsMutable();
            data_.setFloat(index, value);
        }
        /**
         * <code>repeated float data = 4;</code>
         */
        private void addData(float value) {
            ensureDataIsMutable();
            data_.addFloat(value);
        }
        /**
         * <code>repeated float data = 4;</code>
         */
        private void addAllData(
                Iterable<? extends Float> values) {
            ensureDataIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, data_);
        }
        /**
         * <code>repeated float data = 4;</code>
         */
        private void clearData() {
            data_ = emptyFloatList();
        }

        public static SystemStatusDataAtom parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemStatusDataAtom parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemStatusDataAtom parseFrom(
                com.google.protobuf.ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemStatusDataAtom parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemStatusDataAtom parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static SystemStatusDataAtom parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static SystemStatusDataAtom parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SystemStatusDataAtom parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SystemStatusDataAtom parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static SystemStatusDataAtom parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static SystemStatusDataAtom parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static SystemStatusDataAtom parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(SystemStatusDataAtom prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        SystemStatusDataAtom, Builder> implements
                SystemStatusDataAtomOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>int32 platform = 1;</code>
             */
            public int getPlatform() {
                return instance.getPlatform();
            }
            /**
             * <code>int32 platform = 1;</code>
             */
            public Builder setPlatform(int value) {
                copyOnWrite();
                instance.setPlatform(value);
                return this;
            }
            /**
             * <code>int32 platform = 1;</code>
             */
            public Builder clearPlatform() {
                copyOnWrite();
                instance.clearPlatform();
                return this;
            }

            /**
             * <code>int32 core_type = 2;</code>
             */
            public int getCoreType() {
                return instance.getCoreType();
            }
            /**
             * <code>int32 core_type = 2;</code>
             */
            public Builder setCoreType(int value) {
                copyOnWrite();
                instance.setCoreType(value);
                return this;
            }
            /**
             * <code>int32 core_type = 2;</code>
             */
            public Builder clearCoreType() {
                copyOnWrite();
                instance.clearCoreType();
                return this;
            }

            /**
             * <code>int32 core_index = 3;</code>
             */
            public int getCoreIndex() {
                return instance.getCoreIndex();
            }
            /**
             * <code>int32 core_index = 3;</code>
             */
            public Builder setCoreIndex(int value) {
                copyOnWrite();
                instance.setCoreIndex(value);
                return this;
            }
            /**
             * <code>int32 core_index = 3;</code>
             */
            public Builder clearCoreIndex() {
                copyOnWrite();
                instance.clearCoreIndex();
                return this;
            }

            /**
             * <code>repeated float data = 4;</code>
             */
            public List<Float>
            getDataList() {
                return DesugarCollections.unmodifiableList(
                        instance.getDataList());
            }
            /**
             * <code>repeated float data = 4;</code>
             */
            public int getDataCount() {
                return instance.getDataCount();
            }
            /**
             * <code>repeated float data = 4;</code>
             */
            public float getData(int index) {
                return instance.getData(index);
            }
            /**
             * <code>repeated float data = 4;</code>
             */
            public Builder setData(
                    int index, float value) {
                copyOnWrite();
                instance.setData(index, value);
                return this;
            }
            /**
             * <code>repeated float data = 4;</code>
             */
            public Builder addData(float value) {
                copyOnWrite();
                instance.addData(value);
                return this;
            }
            /**
             * <code>repeated float data = 4;</code>
             */
            public Builder addAllData(
                    Iterable<? extends Float> values) {
                copyOnWrite();
                instance.addAllData(values);
                return this;
            }
            /**
             * <code>repeated float data = 4;</code>
             */
            public Builder clearData() {
                copyOnWrite();
                instance.clearData();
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
                    return new SystemStatusDataAtom();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "platform_",
                            "coreType_",
                            "coreIndex_",
                            "data_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u0004\u0002" +
                                    "\u0004\u0003\u0004\u0004$";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<SystemStatusDataAtom> parser = PARSER;
                    if (parser == null) {
                        synchronized (SystemStatusDataAtom.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<SystemStatusDataAtom>(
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


        private static final SystemStatusDataAtom DEFAULT_INSTANCE;
        static {
            SystemStatusDataAtom defaultInstance = new SystemStatusDataAtom();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    SystemStatusDataAtom.class, defaultInstance);
        }

        public static SystemStatusDataAtom getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<SystemStatusDataAtom> PARSER;

        public static Parser<SystemStatusDataAtom> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
