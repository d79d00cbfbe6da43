package ixteto.stream;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StreamMessage {
    private StreamMessage() {
    }

    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    public enum streamServiceID implements Internal.EnumLite {
        /**
         * <pre>
         * 服务号
         * </pre>
         *
         * <code>SERVICE_ID_STREAM_UNKNOW = 0;</code>
         */
        SERVICE_ID_STREAM_UNKNOW(0),
        /**
         * <code>SERVICE_ID_STREAM_UPLOAD = 1;</code>
         */
        SERVICE_ID_STREAM_UPLOAD(1),
        /**
         * <code>SERVICE_ID_STREAM_DOWNLOAD = 2;</code>
         */
        SERVICE_ID_STREAM_DOWNLOAD(2),
        /**
         * <code>SERVICE_ID_STREAM_REQUEST = 3;</code>
         */
        SERVICE_ID_STREAM_REQUEST(3),
        /**
         * <code>SERVICE_ID_STREAM_VERIFY = 4;</code>
         */
        SERVICE_ID_STREAM_VERIFY(4),
        /**
         * <code>SERVICE_ID_STREAM_FINISH = 5;</code>
         */
        SERVICE_ID_STREAM_FINISH(5),
        UNRECOGNIZED(-1),
        ;

        /**
         * <pre>
         * 服务号
         * </pre>
         *
         * <code>SERVICE_ID_STREAM_UNKNOW = 0;</code>
         */
        public static final int SERVICE_ID_STREAM_UNKNOW_VALUE = 0;
        /**
         * <code>SERVICE_ID_STREAM_UPLOAD = 1;</code>
         */
        public static final int SERVICE_ID_STREAM_UPLOAD_VALUE = 1;
        /**
         * <code>SERVICE_ID_STREAM_DOWNLOAD = 2;</code>
         */
        public static final int SERVICE_ID_STREAM_DOWNLOAD_VALUE = 2;
        /**
         * <code>SERVICE_ID_STREAM_REQUEST = 3;</code>
         */
        public static final int SERVICE_ID_STREAM_REQUEST_VALUE = 3;
        /**
         * <code>SERVICE_ID_STREAM_VERIFY = 4;</code>
         */
        public static final int SERVICE_ID_STREAM_VERIFY_VALUE = 4;
        /**
         * <code>SERVICE_ID_STREAM_FINISH = 5;</code>
         */
        public static final int SERVICE_ID_STREAM_FINISH_VALUE = 5;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static streamServiceID valueOf(int value) {
            return forNumber(value);
        }

        public static streamServiceID forNumber(int value) {
            switch (value) {
                case 0:
                    return SERVICE_ID_STREAM_UNKNOW;
                case 1:
                    return SERVICE_ID_STREAM_UPLOAD;
                case 2:
                    return SERVICE_ID_STREAM_DOWNLOAD;
                case 3:
                    return SERVICE_ID_STREAM_REQUEST;
                case 4:
                    return SERVICE_ID_STREAM_VERIFY;
                case 5:
                    return SERVICE_ID_STREAM_FINISH;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<streamServiceID>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                streamServiceID> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<streamServiceID>() {
                    public streamServiceID findValueByNumber(int number) {
                        return streamServiceID.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
            return streamServiceIDVerifier.INSTANCE;
        }

        private static final class streamServiceIDVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new streamServiceIDVerifier();

            @Override
            public boolean isInRange(int number) {
                return streamServiceID.forNumber(number) != null;
            }
        }

        private final int value;

        streamServiceID(int value) {
            this.value = value;
        }
    }

    public enum streamReportID implements Internal.EnumLite {
        /**
         * <code>REPORT_ID_STREAM_UNKNOW = 0;</code>
         */
        REPORT_ID_STREAM_UNKNOW(0),
        /**
         * <code>REPORT_ID_STREAM_REQUEST = 1;</code>
         */
        REPORT_ID_STREAM_REQUEST(1),
        /**
         * <code>REPORT_ID_STREAM_DATA = 2;</code>
         */
        REPORT_ID_STREAM_DATA(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>REPORT_ID_STREAM_UNKNOW = 0;</code>
         */
        public static final int REPORT_ID_STREAM_UNKNOW_VALUE = 0;
        /**
         * <code>REPORT_ID_STREAM_REQUEST = 1;</code>
         */
        public static final int REPORT_ID_STREAM_REQUEST_VALUE = 1;
        /**
         * <code>REPORT_ID_STREAM_DATA = 2;</code>
         */
        public static final int REPORT_ID_STREAM_DATA_VALUE = 2;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static streamReportID valueOf(int value) {
            return forNumber(value);
        }

        public static streamReportID forNumber(int value) {
            switch (value) {
                case 0:
                    return REPORT_ID_STREAM_UNKNOW;
                case 1:
                    return REPORT_ID_STREAM_REQUEST;
                case 2:
                    return REPORT_ID_STREAM_DATA;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<streamReportID>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                streamReportID> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<streamReportID>() {
                    public streamReportID findValueByNumber(int number) {
                        return streamReportID.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
            return streamReportIDVerifier.INSTANCE;
        }

        private static final class streamReportIDVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new streamReportIDVerifier();

            @Override
            public boolean isInRange(int number) {
                return streamReportID.forNumber(number) != null;
            }
        }

        private final int value;

        streamReportID(int value) {
            this.value = value;
        }
    }

    public enum digestType implements Internal.EnumLite {
        /**
         * <code>STREAM_DIGEST_MD5 = 0;</code>
         */
        STREAM_DIGEST_MD5(0),
        /**
         * <code>STREAM_DIGEST_SHA1 = 1;</code>
         */
        STREAM_DIGEST_SHA1(1),
        /**
         * <code>STREAM_DIGEST_CRC32 = 2;</code>
         */
        STREAM_DIGEST_CRC32(2),
        /**
         * <code>STREAM_DIGEST_SHA224 = 3;</code>
         */
        STREAM_DIGEST_SHA224(3),
        /**
         * <code>STREAM_DIGEST_SHA256 = 4;</code>
         */
        STREAM_DIGEST_SHA256(4),
        /**
         * <code>STREAM_DIGEST_SHA384 = 5;</code>
         */
        STREAM_DIGEST_SHA384(5),
        /**
         * <code>STREAM_DIGEST_SHA512 = 6;</code>
         */
        STREAM_DIGEST_SHA512(6),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>STREAM_DIGEST_MD5 = 0;</code>
         */
        public static final int STREAM_DIGEST_MD5_VALUE = 0;
        /**
         * <code>STREAM_DIGEST_SHA1 = 1;</code>
         */
        public static final int STREAM_DIGEST_SHA1_VALUE = 1;
        /**
         * <code>STREAM_DIGEST_CRC32 = 2;</code>
         */
        public static final int STREAM_DIGEST_CRC32_VALUE = 2;
        /**
         * <code>STREAM_DIGEST_SHA224 = 3;</code>
         */
        public static final int STREAM_DIGEST_SHA224_VALUE = 3;
        /**
         * <code>STREAM_DIGEST_SHA256 = 4;</code>
         */
        public static final int STREAM_DIGEST_SHA256_VALUE = 4;
        /**
         * <code>STREAM_DIGEST_SHA384 = 5;</code>
         */
        public static final int STREAM_DIGEST_SHA384_VALUE = 5;
        /**
         * <code>STREAM_DIGEST_SHA512 = 6;</code>
         */
        public static final int STREAM_DIGEST_SHA512_VALUE = 6;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new java.lang.IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        @Deprecated
        public static digestType valueOf(int value) {
            return forNumber(value);
        }

        public static digestType forNumber(int value) {
            switch (value) {
                case 0:
                    return STREAM_DIGEST_MD5;
                case 1:
                    return STREAM_DIGEST_SHA1;
                case 2:
                    return STREAM_DIGEST_CRC32;
                case 3:
                    return STREAM_DIGEST_SHA224;
                case 4:
                    return STREAM_DIGEST_SHA256;
                case 5:
                    return STREAM_DIGEST_SHA384;
                case 6:
                    return STREAM_DIGEST_SHA512;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<digestType>
                internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                digestType> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<digestType>() {
                    public digestType findValueByNumber(int number) {
                        return digestType.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
                internalGetVerifier() {
            return digestTypeVerifier.INSTANCE;
        }

        private static final class digestTypeVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new digestTypeVerifier();

            @Override
            public boolean isInRange(int number) {
                return digestType.forNumber(number) != null;
            }
        }

        private final int value;

        digestType(int value) {
            this.value = value;
        }
    }

    public interface requestUploadOrBuilder extends MessageLiteOrBuilder {

        // 文件大小
        long getStreamSize();

        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        String getStreamName();
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        ByteString
        getStreamNameBytes();

        // 会话最大长度
        int getSessionSize();

        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        String getSessionName();
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        ByteString
        getSessionNameBytes();
    }

    public static final class requestUpload extends
            GeneratedMessageLite<
                    requestUpload, requestUpload.Builder> implements
            requestUploadOrBuilder {
        private requestUpload() {
            streamName_ = "";
            sessionName_ = "";
        }
        public static final int STREAM_SIZE_FIELD_NUMBER = 1;
        private long streamSize_;
        /**
         * <pre>
         * 文件大小
         * </pre>
         *
         * <code>int64 streamSize = 1;</code>
         */
        @Override
        public long getStreamSize() {
            return streamSize_;
        }
        /**
         * <pre>
         * 文件大小
         * </pre>
         *
         * <code>int64 streamSize = 1;</code>
         */
        private void setStreamSize(long value) {

            streamSize_ = value;
        }
        private void clearStreamSize() {

            streamSize_ = 0L;
        }

        public static final int STREAM_NAME_FIELD_NUMBER = 2;
        private String streamName_;
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        @Override
        public String getStreamName() {
            return streamName_;
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        @Override
        public ByteString
        getStreamNameBytes() {
            return ByteString.copyFromUtf8(streamName_);
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        private void setStreamName(
                String value) {
            value.getClass();

            streamName_ = value;
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        private void clearStreamName() {

            streamName_ = getDefaultInstance().getStreamName();
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        private void setStreamNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            streamName_ = value.toStringUtf8();

        }

        public static final int SESSION_SIZE_FIELD_NUMBER = 3;
        private int sessionSize_;
        /**
         * <pre>
         * 会话最大长度
         * </pre>
         *
         * <code>int32 sessionSize = 3;</code>
         */
        @Override
        public int getSessionSize() {
            return sessionSize_;
        }
        /**
         * <pre>
         * 会话最大长度
         * </pre>
         *
         * <code>int32 sessionSize = 3;</code>
         */
        private void setSessionSize(int value) {

            sessionSize_ = value;
        }
        private void clearSessionSize() {

            sessionSize_ = 0;
        }

        public static final int SESSION_NAME_FIELD_NUMBER = 4;
        private String sessionName_;
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        @Override
        public String getSessionName() {
            return sessionName_;
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        @Override
        public ByteString
        getSessionNameBytes() {
            return ByteString.copyFromUtf8(sessionName_);
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        private void setSessionName(
                String value) {
            value.getClass();

            sessionName_ = value;
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        private void clearSessionName() {

            sessionName_ = getDefaultInstance().getSessionName();
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        private void setSessionNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            sessionName_ = value.toStringUtf8();

        }

        public static requestUpload parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static requestUpload parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static requestUpload parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static requestUpload parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static requestUpload parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static requestUpload parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static requestUpload parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static requestUpload parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static requestUpload parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static requestUpload parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static requestUpload parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static requestUpload parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(requestUpload prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        requestUpload, Builder> implements
                requestUploadOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 文件大小
             * </pre>
             *
             * <code>int64 streamSize = 1;</code>
             */
            @Override
            public long getStreamSize() {
                return instance.getStreamSize();
            }
            /**
             * <pre>
             * 文件大小
             * </pre>
             *
             * <code>int64 streamSize = 1;</code>
             */
            public Builder setStreamSize(long value) {
                copyOnWrite();
                instance.setStreamSize(value);
                return this;
            }
            /**
             * <pre>
             * 文件大小
             * </pre>
             *
             * <code>int64 streamSize = 1;</code>
             */
            public Builder clearStreamSize() {
                copyOnWrite();
                instance.clearStreamSize();
                return this;
            }

            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 2;</code>
             */
            @Override
            public String getStreamName() {
                return instance.getStreamName();
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 2;</code>
             */
            @Override
            public ByteString
            getStreamNameBytes() {
                return instance.getStreamNameBytes();
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 2;</code>
             */
            public Builder setStreamName(
                    String value) {
                copyOnWrite();
                instance.setStreamName(value);
                return this;
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 2;</code>
             */
            public Builder clearStreamName() {
                copyOnWrite();
                instance.clearStreamName();
                return this;
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 2;</code>
             */
            public Builder setStreamNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStreamNameBytes(value);
                return this;
            }

            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 3;</code>
             */
            @Override
            public int getSessionSize() {
                return instance.getSessionSize();
            }
            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 3;</code>
             */
            public Builder setSessionSize(int value) {
                copyOnWrite();
                instance.setSessionSize(value);
                return this;
            }
            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 3;</code>
             */
            public Builder clearSessionSize() {
                copyOnWrite();
                instance.clearSessionSize();
                return this;
            }

            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 4;</code>
             */
            @Override
            public String getSessionName() {
                return instance.getSessionName();
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 4;</code>
             */
            @Override
            public ByteString
            getSessionNameBytes() {
                return instance.getSessionNameBytes();
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 4;</code>
             */
            public Builder setSessionName(
                    String value) {
                copyOnWrite();
                instance.setSessionName(value);
                return this;
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 4;</code>
             */
            public Builder clearSessionName() {
                copyOnWrite();
                instance.clearSessionName();
                return this;
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 4;</code>
             */
            public Builder setSessionNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSessionNameBytes(value);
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
                    return new requestUpload();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "streamSize_",
                            "streamName_",
                            "sessionSize_",
                            "sessionName_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002"
                                    + "\u0002\u0208\u0003\u0004\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<requestUpload> parser = PARSER;
                    if (parser == null) {
                        synchronized (requestUpload.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<requestUpload>(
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


        private static final requestUpload DEFAULT_INSTANCE;
        static {
            requestUpload defaultInstance = new requestUpload();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    requestUpload.class, defaultInstance);
        }

        public static requestUpload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<requestUpload> PARSER;

        public static com.google.protobuf.Parser<requestUpload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface responseUploadOrBuilder extends MessageLiteOrBuilder {

        // 会话最大长度
        int getSessionSize();
    }

    public static final class responseUpload extends
            GeneratedMessageLite<
                    responseUpload, responseUpload.Builder> implements
            responseUploadOrBuilder {
        private responseUpload() {
        }
        public static final int SESSION_SIZE_FIELD_NUMBER = 4;
        private int sessionSize_;
        /**
         * <pre>
         * 会话最大长度
         * </pre>
         *
         * <code>int32 sessionSize = 4;</code>
         */
        @Override
        public int getSessionSize() {
            return sessionSize_;
        }
        /**
         * <pre>
         * 会话最大长度
         * </pre>
         *
         * <code>int32 sessionSize = 4;</code>
         */
        private void setSessionSize(int value) {

            sessionSize_ = value;
        }
        /**
         * <pre>
         * 会话最大长度
         * </pre>
         *
         * <code>int32 sessionSize = 4;</code>
         */
        private void clearSessionSize() {

            sessionSize_ = 0;
        }

        public static responseUpload parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static responseUpload parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static responseUpload parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static responseUpload parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static responseUpload parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static responseUpload parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static responseUpload parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static responseUpload parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static responseUpload parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static responseUpload parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static responseUpload parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static responseUpload parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(responseUpload prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        responseUpload, Builder> implements
                responseUploadOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 4;</code>
             */
            @Override
            public int getSessionSize() {
                return instance.getSessionSize();
            }
            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 4;</code>
             */
            public Builder setSessionSize(int value) {
                copyOnWrite();
                instance.setSessionSize(value);
                return this;
            }
            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 4;</code>
             */
            public Builder clearSessionSize() {
                copyOnWrite();
                instance.clearSessionSize();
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
                    return new responseUpload();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "sessionSize_",
                    };
                    String info =
                            "\u0000\u0001\u0000\u0000\u0004\u0004\u0001\u0000\u0000\u0000\u0004"
                                    + "\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<responseUpload> parser = PARSER;
                    if (parser == null) {
                        synchronized (responseUpload.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<responseUpload>(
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


        private static final responseUpload DEFAULT_INSTANCE;
        static {
            responseUpload defaultInstance = new responseUpload();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    responseUpload.class, defaultInstance);
        }

        public static responseUpload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<responseUpload> PARSER;

        public static com.google.protobuf.Parser<responseUpload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface requestDownloadOrBuilder extends MessageLiteOrBuilder {

        // 请求下载的源标识
        int getSrcUid();

        /**
         * <pre>
         * 会话最大长度
         * </pre>
         *
         * <code>int32 sessionSize = 2;</code>
         */
        int getSessionSize();

        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 3;</code>
         */
        String getStreamName();
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 3;</code>
         */
        ByteString
        getStreamNameBytes();
    }

    public static final class requestDownload extends
            GeneratedMessageLite<
                    requestDownload, requestDownload.Builder> implements
            requestDownloadOrBuilder {
        private requestDownload() {
            streamName_ = "";
        }
        public static final int SRC_UID_FIELD_NUMBER = 1;
        private int srcUid_;
        /**
         * <pre>
         * 请求下载的源标识
         * </pre>
         *
         * <code>int32 srcUid = 1;</code>
         */
        @Override
        public int getSrcUid() {
            return srcUid_;
        }
        /**
         * <pre>
         * 请求下载的源标识
         * </pre>
         *
         * <code>int32 srcUid = 1;</code>
         */
        private void setSrcUid(int value) {

            srcUid_ = value;
        }
        private void clearSrcUid() {

            srcUid_ = 0;
        }

        public static final int SESSION_SIZE_FIELD_NUMBER = 2;
        private int sessionSize_;
        /**
         * <pre>
         * 会话最大长度
         * </pre>
         *
         * <code>int32 sessionSize = 2;</code>
         */
        @Override
        public int getSessionSize() {
            return sessionSize_;
        }
        /**
         * <pre>
         * 会话最大长度
         * </pre>
         *
         * <code>int32 sessionSize = 2;</code>
         */
        private void setSessionSize(int value) {

            sessionSize_ = value;
        }
        private void clearSessionSize() {

            sessionSize_ = 0;
        }

        public static final int STREAM_NAME_FIELD_NUMBER = 3;
        private String streamName_;
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 3;</code>
         */
        @Override
        public String getStreamName() {
            return streamName_;
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 3;</code>
         */
        @Override
        public ByteString
        getStreamNameBytes() {
            return ByteString.copyFromUtf8(streamName_);
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 3;</code>
         */
        private void setStreamName(
                String value) {
            value.getClass();

            streamName_ = value;
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 3;</code>
         */
        private void clearStreamName() {

            streamName_ = getDefaultInstance().getStreamName();
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 3;</code>
         */
        private void setStreamNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            streamName_ = value.toStringUtf8();

        }

        public static requestDownload parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static requestDownload parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static requestDownload parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static requestDownload parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static requestDownload parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static requestDownload parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static requestDownload parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static requestDownload parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static requestDownload parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static requestDownload parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static requestDownload parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static requestDownload parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(requestDownload prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        requestDownload, Builder> implements
                requestDownloadOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 请求下载的源标识
             * </pre>
             *
             * <code>int32 srcUid = 1;</code>
             */
            @Override
            public int getSrcUid() {
                return instance.getSrcUid();
            }
            /**
             * <pre>
             * 请求下载的源标识
             * </pre>
             *
             * <code>int32 srcUid = 1;</code>
             */
            public Builder setSrcUid(int value) {
                copyOnWrite();
                instance.setSrcUid(value);
                return this;
            }
            /**
             * <pre>
             * 请求下载的源标识
             * </pre>
             *
             * <code>int32 srcUid = 1;</code>
             */
            public Builder clearSrcUid() {
                copyOnWrite();
                instance.clearSrcUid();
                return this;
            }

            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 2;</code>
             */
            @Override
            public int getSessionSize() {
                return instance.getSessionSize();
            }
            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 2;</code>
             */
            public Builder setSessionSize(int value) {
                copyOnWrite();
                instance.setSessionSize(value);
                return this;
            }
            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 2;</code>
             */
            public Builder clearSessionSize() {
                copyOnWrite();
                instance.clearSessionSize();
                return this;
            }

            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 3;</code>
             */
            @Override
            public String getStreamName() {
                return instance.getStreamName();
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 3;</code>
             */
            @Override
            public ByteString
            getStreamNameBytes() {
                return instance.getStreamNameBytes();
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 3;</code>
             */
            public Builder setStreamName(
                    String value) {
                copyOnWrite();
                instance.setStreamName(value);
                return this;
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 3;</code>
             */
            public Builder clearStreamName() {
                copyOnWrite();
                instance.clearStreamName();
                return this;
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 3;</code>
             */
            public Builder setStreamNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStreamNameBytes(value);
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
                    return new requestDownload();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "srcUid_",
                            "sessionSize_",
                            "streamName_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004"
                                    + "\u0002\u0004\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<requestDownload> parser = PARSER;
                    if (parser == null) {
                        synchronized (requestDownload.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<requestDownload>(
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


        private static final requestDownload DEFAULT_INSTANCE;
        static {
            requestDownload defaultInstance = new requestDownload();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    requestDownload.class, defaultInstance);
        }

        public static requestDownload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<requestDownload> PARSER;

        public static com.google.protobuf.Parser<requestDownload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface responseDownloadOrBuilder extends MessageLiteOrBuilder {

        // 文件大小
        long getStreamSize();

        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        String getStreamName();
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        ByteString
        getStreamNameBytes();

        // 会话最大长度
        int getSessionSize();

        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        String getSessionName();
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        ByteString
        getSessionNameBytes();
    }

    public static final class responseDownload extends
            GeneratedMessageLite<
                    responseDownload, responseDownload.Builder> implements
            responseDownloadOrBuilder {
        private responseDownload() {
            streamName_ = "";
            sessionName_ = "";
        }
        public static final int STREAM_SIZE_FIELD_NUMBER = 1;
        private long streamSize_;
        /**
         * <pre>
         * 文件大小
         * </pre>
         *
         * <code>int64 streamSize = 1;</code>
         */
        @Override
        public long getStreamSize() {
            return streamSize_;
        }
        /**
         * <pre>
         * 文件大小
         * </pre>
         *
         * <code>int64 streamSize = 1;</code>
         */
        private void setStreamSize(long value) {

            streamSize_ = value;
        }
        private void clearStreamSize() {

            streamSize_ = 0L;
        }

        public static final int STREAM_NAME_FIELD_NUMBER = 2;
        private String streamName_;
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        @Override
        public String getStreamName() {
            return streamName_;
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        @Override
        public ByteString
        getStreamNameBytes() {
            return ByteString.copyFromUtf8(streamName_);
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        private void setStreamName(
                String value) {
            value.getClass();

            streamName_ = value;
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        private void clearStreamName() {

            streamName_ = getDefaultInstance().getStreamName();
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string streamName = 2;</code>
         */
        private void setStreamNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            streamName_ = value.toStringUtf8();

        }

        public static final int SESSION_SIZE_FIELD_NUMBER = 3;
        private int sessionSize_;
        /**
         * <pre>
         * 会话最大长度
         * </pre>
         *
         * <code>int32 sessionSize = 3;</code>
         */
        @Override
        public int getSessionSize() {
            return sessionSize_;
        }
        /**
         * <pre>
         * 会话最大长度
         * </pre>
         *
         * <code>int32 sessionSize = 3;</code>
         */
        private void setSessionSize(int value) {

            sessionSize_ = value;
        }
        private void clearSessionSize() {

            sessionSize_ = 0;
        }

        public static final int SESSION_NAME_FIELD_NUMBER = 4;
        private String sessionName_;
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        @Override
        public String getSessionName() {
            return sessionName_;
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        @Override
        public ByteString
        getSessionNameBytes() {
            return ByteString.copyFromUtf8(sessionName_);
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        private void setSessionName(
                String value) {
            value.getClass();

            sessionName_ = value;
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        private void clearSessionName() {

            sessionName_ = getDefaultInstance().getSessionName();
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 4;</code>
         */
        private void setSessionNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            sessionName_ = value.toStringUtf8();

        }

        public static responseDownload parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static responseDownload parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static responseDownload parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static responseDownload parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static responseDownload parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static responseDownload parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static responseDownload parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static responseDownload parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static responseDownload parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static responseDownload parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static responseDownload parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static responseDownload parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(responseDownload prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        responseDownload, Builder> implements
                responseDownloadOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 文件大小
             * </pre>
             *
             * <code>int64 streamSize = 1;</code>
             */
            @Override
            public long getStreamSize() {
                return instance.getStreamSize();
            }
            /**
             * <pre>
             * 文件大小
             * </pre>
             *
             * <code>int64 streamSize = 1;</code>
             */
            public Builder setStreamSize(long value) {
                copyOnWrite();
                instance.setStreamSize(value);
                return this;
            }
            /**
             * <pre>
             * 文件大小
             * </pre>
             *
             * <code>int64 streamSize = 1;</code>
             */
            public Builder clearStreamSize() {
                copyOnWrite();
                instance.clearStreamSize();
                return this;
            }

            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 2;</code>
             */
            @Override
            public String getStreamName() {
                return instance.getStreamName();
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 2;</code>
             */
            @Override
            public ByteString
            getStreamNameBytes() {
                return instance.getStreamNameBytes();
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 2;</code>
             */
            public Builder setStreamName(
                    String value) {
                copyOnWrite();
                instance.setStreamName(value);
                return this;
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 2;</code>
             */
            public Builder clearStreamName() {
                copyOnWrite();
                instance.clearStreamName();
                return this;
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string streamName = 2;</code>
             */
            public Builder setStreamNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setStreamNameBytes(value);
                return this;
            }

            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 3;</code>
             */
            @Override
            public int getSessionSize() {
                return instance.getSessionSize();
            }
            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 3;</code>
             */
            public Builder setSessionSize(int value) {
                copyOnWrite();
                instance.setSessionSize(value);
                return this;
            }
            /**
             * <pre>
             * 会话最大长度
             * </pre>
             *
             * <code>int32 sessionSize = 3;</code>
             */
            public Builder clearSessionSize() {
                copyOnWrite();
                instance.clearSessionSize();
                return this;
            }

            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 4;</code>
             */
            @Override
            public String getSessionName() {
                return instance.getSessionName();
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 4;</code>
             */
            @Override
            public ByteString
            getSessionNameBytes() {
                return instance.getSessionNameBytes();
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 4;</code>
             */
            public Builder setSessionName(
                    String value) {
                copyOnWrite();
                instance.setSessionName(value);
                return this;
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 4;</code>
             */
            public Builder clearSessionName() {
                copyOnWrite();
                instance.clearSessionName();
                return this;
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 4;</code>
             */
            public Builder setSessionNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSessionNameBytes(value);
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
                    return new responseDownload();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "streamSize_",
                            "streamName_",
                            "sessionSize_",
                            "sessionName_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002"
                                    + "\u0002\u0208\u0003\u0004\u0004\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<responseDownload> parser = PARSER;
                    if (parser == null) {
                        synchronized (responseDownload.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<responseDownload>(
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


        private static final responseDownload DEFAULT_INSTANCE;
        static {
            responseDownload defaultInstance = new responseDownload();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    responseDownload.class, defaultInstance);
        }

        public static responseDownload getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<responseDownload> PARSER;

        public static com.google.protobuf.Parser<responseDownload> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface verifyDigestOrBuilder extends MessageLiteOrBuilder {

        // 摘要类型
        int getDigestType();

        /**
         * <pre>
         * 摘要数据
         * </pre>
         *
         * <code>string digestData = 2;</code>
         */
        String getDigestData();
        /**
         * <pre>
         * 摘要数据
         * </pre>
         *
         * <code>string digestData = 2;</code>
         */
        ByteString
        getDigestDataBytes();

        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 3;</code>
         */
        String getSessionName();
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 3;</code>
         */
        ByteString
        getSessionNameBytes();
    }

    /**
     * <pre>
     * 摘要验证
     * </pre>
     */
    public static final class verifyDigest extends
            GeneratedMessageLite<
                    verifyDigest, verifyDigest.Builder> implements
            verifyDigestOrBuilder {
        private verifyDigest() {
            digestData_ = "";
            sessionName_ = "";
        }
        public static final int DIGEST_TYPE_FIELD_NUMBER = 1;
        private int digestType_;
        /**
         * <pre>
         * 摘要类型
         * </pre>
         *
         * <code>int32 digestType = 1;</code>
         */
        @Override
        public int getDigestType() {
            return digestType_;
        }
        /**
         * <pre>
         * 摘要类型
         * </pre>
         *
         * <code>int32 digestType = 1;</code>
         */
        private void setDigestType(int value) {

            digestType_ = value;
        }
        private void clearDigestType() {

            digestType_ = 0;
        }

        public static final int DIGEST_DATA_FIELD_NUMBER = 2;
        private String digestData_;
        /**
         * <pre>
         * 摘要数据
         * </pre>
         *
         * <code>string digestData = 2;</code>
         */
        @Override
        public String getDigestData() {
            return digestData_;
        }
        /**
         * <pre>
         * 摘要数据
         * </pre>
         *
         * <code>string digestData = 2;</code>
         */
        @Override
        public ByteString
        getDigestDataBytes() {
            return ByteString.copyFromUtf8(digestData_);
        }
        /**
         * <pre>
         * 摘要数据
         * </pre>
         *
         * <code>string digestData = 2;</code>
         */
        private void setDigestData(
                String value) {
            value.getClass();

            digestData_ = value;
        }
        /**
         * <pre>
         * 摘要数据
         * </pre>
         *
         * <code>string digestData = 2;</code>
         */
        private void clearDigestData() {

            digestData_ = getDefaultInstance().getDigestData();
        }
        /**
         * <pre>
         * 摘要数据
         * </pre>
         *
         * <code>string digestData = 2;</code>
         */
        private void setDigestDataBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            digestData_ = value.toStringUtf8();

        }

        public static final int SESSION_NAME_FIELD_NUMBER = 3;
        private String sessionName_;
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 3;</code>
         */
        @Override
        public String getSessionName() {
            return sessionName_;
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 3;</code>
         */
        @Override
        public ByteString
        getSessionNameBytes() {
            return ByteString.copyFromUtf8(sessionName_);
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 3;</code>
         */
        private void setSessionName(
                String value) {
            value.getClass();

            sessionName_ = value;
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 3;</code>
         */
        private void clearSessionName() {

            sessionName_ = getDefaultInstance().getSessionName();
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 3;</code>
         */
        private void setSessionNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            sessionName_ = value.toStringUtf8();

        }

        public static verifyDigest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static verifyDigest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static verifyDigest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static verifyDigest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static verifyDigest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static verifyDigest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static verifyDigest parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static verifyDigest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static verifyDigest parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static verifyDigest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static verifyDigest parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static verifyDigest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(verifyDigest prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        /**
         * <pre>
         * 摘要验证
         * </pre>
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        verifyDigest, Builder> implements
                verifyDigestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 摘要类型
             * </pre>
             *
             * <code>int32 digestType = 1;</code>
             */
            @Override
            public int getDigestType() {
                return instance.getDigestType();
            }
            /**
             * <pre>
             * 摘要类型
             * </pre>
             *
             * <code>int32 digestType = 1;</code>
             */
            public Builder setDigestType(int value) {
                copyOnWrite();
                instance.setDigestType(value);
                return this;
            }
            /**
             * <pre>
             * 摘要类型
             * </pre>
             *
             * <code>int32 digestType = 1;</code>
             */
            public Builder clearDigestType() {
                copyOnWrite();
                instance.clearDigestType();
                return this;
            }

            /**
             * <pre>
             * 摘要数据
             * </pre>
             *
             * <code>string digestData = 2;</code>
             */
            @Override
            public String getDigestData() {
                return instance.getDigestData();
            }
            /**
             * <pre>
             * 摘要数据
             * </pre>
             *
             * <code>string digestData = 2;</code>
             */
            @Override
            public ByteString
            getDigestDataBytes() {
                return instance.getDigestDataBytes();
            }
            /**
             * <pre>
             * 摘要数据
             * </pre>
             *
             * <code>string digestData = 2;</code>
             */
            public Builder setDigestData(
                    String value) {
                copyOnWrite();
                instance.setDigestData(value);
                return this;
            }
            /**
             * <pre>
             * 摘要数据
             * </pre>
             *
             * <code>string digestData = 2;</code>
             */
            public Builder clearDigestData() {
                copyOnWrite();
                instance.clearDigestData();
                return this;
            }
            /**
             * <pre>
             * 摘要数据
             * </pre>
             *
             * <code>string digestData = 2;</code>
             */
            public Builder setDigestDataBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setDigestDataBytes(value);
                return this;
            }

            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 3;</code>
             */
            @Override
            public String getSessionName() {
                return instance.getSessionName();
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 3;</code>
             */
            @Override
            public ByteString
            getSessionNameBytes() {
                return instance.getSessionNameBytes();
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 3;</code>
             */
            public Builder setSessionName(
                    String value) {
                copyOnWrite();
                instance.setSessionName(value);
                return this;
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 3;</code>
             */
            public Builder clearSessionName() {
                copyOnWrite();
                instance.clearSessionName();
                return this;
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 3;</code>
             */
            public Builder setSessionNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSessionNameBytes(value);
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
                    return new verifyDigest();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "digestType_",
                            "digestData_",
                            "sessionName_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0004"
                                    + "\u0002\u0208\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<verifyDigest> parser = PARSER;
                    if (parser == null) {
                        synchronized (verifyDigest.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<verifyDigest>(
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


        private static final verifyDigest DEFAULT_INSTANCE;
        static {
            verifyDigest defaultInstance = new verifyDigest();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    verifyDigest.class, defaultInstance);
        }

        public static verifyDigest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<verifyDigest> PARSER;

        public static com.google.protobuf.Parser<verifyDigest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface finishSessionOrBuilder extends MessageLiteOrBuilder {

        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 1;</code>
         */
        String getSessionName();
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 1;</code>
         */
        ByteString
        getSessionNameBytes();

        /**
         * <pre>
         * 结束会话描述
         * </pre>
         *
         * <code>string finishDesc = 2;</code>
         */
        String getFinishDesc();
        /**
         * <pre>
         * 结束会话描述
         * </pre>
         *
         * <code>string finishDesc = 2;</code>
         */
        ByteString
        getFinishDescBytes();
    }

    public static final class finishSession extends
            GeneratedMessageLite<
                    finishSession, finishSession.Builder> implements
            finishSessionOrBuilder {
        private finishSession() {
            sessionName_ = "";
            finishDesc_ = "";
        }
        public static final int SESSION_NAME_FIELD_NUMBER = 1;
        private String sessionName_;
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 1;</code>
         */
        @Override
        public String getSessionName() {
            return sessionName_;
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 1;</code>
         */
        @Override
        public ByteString
        getSessionNameBytes() {
            return ByteString.copyFromUtf8(sessionName_);
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 1;</code>
         */
        private void setSessionName(
                String value) {
            value.getClass();

            sessionName_ = value;
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 1;</code>
         */
        private void clearSessionName() {

            sessionName_ = getDefaultInstance().getSessionName();
        }
        /**
         * <pre>
         * 会话名
         * </pre>
         *
         * <code>string sessionName = 1;</code>
         */
        private void setSessionNameBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            sessionName_ = value.toStringUtf8();

        }

        public static final int FINISH_DESC_FIELD_NUMBER = 2;
        private String finishDesc_;
        /**
         * <pre>
         * 结束会话描述
         * </pre>
         *
         * <code>string finishDesc = 2;</code>
         */
        @Override
        public String getFinishDesc() {
            return finishDesc_;
        }
        /**
         * <pre>
         * 结束会话描述
         * </pre>
         *
         * <code>string finishDesc = 2;</code>
         */
        @Override
        public ByteString
        getFinishDescBytes() {
            return ByteString.copyFromUtf8(finishDesc_);
        }
        /**
         * <pre>
         * 结束会话描述
         * </pre>
         *
         * <code>string finishDesc = 2;</code>
         */
        private void setFinishDesc(
                String value) {
            value.getClass();

            finishDesc_ = value;
        }
        /**
         * <pre>
         * 结束会话描述
         * </pre>
         *
         * <code>string finishDesc = 2;</code>
         */
        private void clearFinishDesc() {

            finishDesc_ = getDefaultInstance().getFinishDesc();
        }
        /**
         * <pre>
         * 结束会话描述
         * </pre>
         *
         * <code>string finishDesc = 2;</code>
         */
        private void setFinishDescBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            finishDesc_ = value.toStringUtf8();

        }

        public static finishSession parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static finishSession parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static finishSession parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static finishSession parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static finishSession parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static finishSession parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static finishSession parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static finishSession parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static finishSession parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static finishSession parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static finishSession parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static finishSession parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(finishSession prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        finishSession, Builder> implements
                finishSessionOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 1;</code>
             */
            @Override
            public String getSessionName() {
                return instance.getSessionName();
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 1;</code>
             */
            @Override
            public ByteString
            getSessionNameBytes() {
                return instance.getSessionNameBytes();
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 1;</code>
             */
            public Builder setSessionName(
                    String value) {
                copyOnWrite();
                instance.setSessionName(value);
                return this;
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 1;</code>
             */
            public Builder clearSessionName() {
                copyOnWrite();
                instance.clearSessionName();
                return this;
            }
            /**
             * <pre>
             * 会话名
             * </pre>
             *
             * <code>string sessionName = 1;</code>
             */
            public Builder setSessionNameBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSessionNameBytes(value);
                return this;
            }

            /**
             * <pre>
             * 结束会话描述
             * </pre>
             *
             * <code>string finishDesc = 2;</code>
             */
            @Override
            public String getFinishDesc() {
                return instance.getFinishDesc();
            }
            /**
             * <pre>
             * 结束会话描述
             * </pre>
             *
             * <code>string finishDesc = 2;</code>
             */
            @Override
            public ByteString
            getFinishDescBytes() {
                return instance.getFinishDescBytes();
            }
            /**
             * <pre>
             * 结束会话描述
             * </pre>
             *
             * <code>string finishDesc = 2;</code>
             */
            public Builder setFinishDesc(
                    String value) {
                copyOnWrite();
                instance.setFinishDesc(value);
                return this;
            }
            /**
             * <pre>
             * 结束会话描述
             * </pre>
             *
             * <code>string finishDesc = 2;</code>
             */
            public Builder clearFinishDesc() {
                copyOnWrite();
                instance.clearFinishDesc();
                return this;
            }
            /**
             * <pre>
             * 结束会话描述
             * </pre>
             *
             * <code>string finishDesc = 2;</code>
             */
            public Builder setFinishDescBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setFinishDescBytes(value);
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
                    return new finishSession();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "sessionName_",
                            "finishDesc_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208"
                                    + "\u0002\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<finishSession> parser = PARSER;
                    if (parser == null) {
                        synchronized (finishSession.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<finishSession>(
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


        private static final finishSession DEFAULT_INSTANCE;
        static {
            finishSession defaultInstance = new finishSession();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    finishSession.class, defaultInstance);
        }

        public static finishSession getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<finishSession> PARSER;

        public static com.google.protobuf.Parser<finishSession> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface requestDataOrBuilder extends MessageLiteOrBuilder {

        // 文件数据偏移量
        long getOffset();

        // 文件数据长度
        int getLength();

        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        String getSession();
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        ByteString
        getSessionBytes();
    }

    public static final class requestData extends
            GeneratedMessageLite<
                    requestData, requestData.Builder> implements
            requestDataOrBuilder {
        private requestData() {
            session_ = "";
        }
        public static final int OFFSET_FIELD_NUMBER = 1;
        private long offset_;
        /**
         * <pre>
         * 文件数据偏移量
         * </pre>
         *
         * <code>int64 offset = 1;</code>
         */
        @Override
        public long getOffset() {
            return offset_;
        }
        /**
         * <pre>
         * 文件数据偏移量
         * </pre>
         *
         * <code>int64 offset = 1;</code>
         */
        private void setOffset(long value) {

            offset_ = value;
        }
        private void clearOffset() {

            offset_ = 0L;
        }

        public static final int LENGTH_FIELD_NUMBER = 2;
        private int length_;
        /**
         * <pre>
         * 文件数据长度
         * </pre>
         *
         * <code>int32 length = 2;</code>
         */
        @Override
        public int getLength() {
            return length_;
        }
        /**
         * <pre>
         * 文件数据长度
         * </pre>
         *
         * <code>int32 length = 2;</code>
         */
        private void setLength(int value) {

            length_ = value;
        }
        private void clearLength() {

            length_ = 0;
        }

        public static final int SESSION_FIELD_NUMBER = 3;
        private String session_;
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        @Override
        public String getSession() {
            return session_;
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        @Override
        public ByteString
        getSessionBytes() {
            return ByteString.copyFromUtf8(session_);
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        private void setSession(
                String value) {
            value.getClass();

            session_ = value;
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        private void clearSession() {

            session_ = getDefaultInstance().getSession();
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        private void setSessionBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            session_ = value.toStringUtf8();

        }

        public static requestData parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static requestData parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static requestData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static requestData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static requestData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static requestData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static requestData parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static requestData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static requestData parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static requestData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static requestData parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static requestData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(requestData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        requestData, Builder> implements
                requestDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 文件数据偏移量
             * </pre>
             *
             * <code>int64 offset = 1;</code>
             */
            @Override
            public long getOffset() {
                return instance.getOffset();
            }
            /**
             * <pre>
             * 文件数据偏移量
             * </pre>
             *
             * <code>int64 offset = 1;</code>
             */
            public Builder setOffset(long value) {
                copyOnWrite();
                instance.setOffset(value);
                return this;
            }
            /**
             * <pre>
             * 文件数据偏移量
             * </pre>
             *
             * <code>int64 offset = 1;</code>
             */
            public Builder clearOffset() {
                copyOnWrite();
                instance.clearOffset();
                return this;
            }

            /**
             * <pre>
             * 文件数据长度
             * </pre>
             *
             * <code>int32 length = 2;</code>
             */
            @Override
            public int getLength() {
                return instance.getLength();
            }
            /**
             * <pre>
             * 文件数据长度
             * </pre>
             *
             * <code>int32 length = 2;</code>
             */
            public Builder setLength(int value) {
                copyOnWrite();
                instance.setLength(value);
                return this;
            }
            /**
             * <pre>
             * 文件数据长度
             * </pre>
             *
             * <code>int32 length = 2;</code>
             */
            public Builder clearLength() {
                copyOnWrite();
                instance.clearLength();
                return this;
            }

            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string session = 3;</code>
             */
            @Override
            public String getSession() {
                return instance.getSession();
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string session = 3;</code>
             */
            @Override
            public ByteString
            getSessionBytes() {
                return instance.getSessionBytes();
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string session = 3;</code>
             */
            public Builder setSession(
                    String value) {
                copyOnWrite();
                instance.setSession(value);
                return this;
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string session = 3;</code>
             */
            public Builder clearSession() {
                copyOnWrite();
                instance.clearSession();
                return this;
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string session = 3;</code>
             */
            public Builder setSessionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSessionBytes(value);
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
                    return new requestData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "offset_",
                            "length_",
                            "session_",
                    };
                    String info =
                            "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002"
                                    + "\u0002\u0004\u0003\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<requestData> parser = PARSER;
                    if (parser == null) {
                        synchronized (requestData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<requestData>(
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


        private static final requestData DEFAULT_INSTANCE;
        static {
            requestData defaultInstance = new requestData();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    requestData.class, defaultInstance);
        }

        public static requestData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<requestData> PARSER;

        public static com.google.protobuf.Parser<requestData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface responseDataOrBuilder extends MessageLiteOrBuilder {

        // 文件数据偏移量
        long getOffset();

        // 文件数据长度
        int getLength();

        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        String getSession();
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        ByteString
        getSessionBytes();

        /**
         * <pre>
         * 文件数据
         * </pre>
         *
         * <code>bytes data = 4;</code>
         */
        ByteString getData();
    }

    public static final class responseData extends
            GeneratedMessageLite<
                    responseData, responseData.Builder> implements
            responseDataOrBuilder {
        private responseData() {
            session_ = "";
            data_ = ByteString.EMPTY;
        }
        public static final int OFFSET_FIELD_NUMBER = 1;
        private long offset_;
        /**
         * <pre>
         * 文件数据偏移量
         * </pre>
         *
         * <code>int64 offset = 1;</code>
         */
        @Override
        public long getOffset() {
            return offset_;
        }
        /**
         * <pre>
         * 文件数据偏移量
         * </pre>
         *
         * <code>int64 offset = 1;</code>
         */
        private void setOffset(long value) {

            offset_ = value;
        }
        private void clearOffset() {

            offset_ = 0L;
        }

        public static final int LENGTH_FIELD_NUMBER = 2;
        private int length_;
        /**
         * <pre>
         * 文件数据长度
         * </pre>
         *
         * <code>int32 length = 2;</code>
         */
        @Override
        public int getLength() {
            return length_;
        }
        /**
         * <pre>
         * 文件数据长度
         * </pre>
         *
         * <code>int32 length = 2;</code>
         */
        private void setLength(int value) {

            length_ = value;
        }
        private void clearLength() {

            length_ = 0;
        }

        public static final int SESSION_FIELD_NUMBER = 3;
        private String session_;
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        @Override
        public String getSession() {
            return session_;
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        @Override
        public ByteString
        getSessionBytes() {
            return ByteString.copyFromUtf8(session_);
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        private void setSession(
                String value) {
            value.getClass();

            session_ = value;
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        private void clearSession() {

            session_ = getDefaultInstance().getSession();
        }
        /**
         * <pre>
         * 文件名
         * </pre>
         *
         * <code>string session = 3;</code>
         */
        private void setSessionBytes(
                ByteString value) {
            checkByteStringIsUtf8(value);
            session_ = value.toStringUtf8();

        }

        public static final int DATA_FIELD_NUMBER = 4;
        private ByteString data_;
        /**
         * <pre>
         * 文件数据
         * </pre>
         *
         * <code>bytes data = 4;</code>
         */
        @Override
        public ByteString getData() {
            return data_;
        }
        /**
         * <pre>
         * 文件数据
         * </pre>
         *
         * <code>bytes data = 4;</code>
         */
        private void setData(ByteString value) {
            value.getClass();

            data_ = value;
        }
        /**
         * <pre>
         * 文件数据
         * </pre>
         *
         * <code>bytes data = 4;</code>
         */
        private void clearData() {

            data_ = getDefaultInstance().getData();
        }

        public static responseData parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static responseData parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static responseData parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static responseData parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static responseData parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return parseFrom(DEFAULT_INSTANCE, data);
        }
        public static responseData parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static responseData parseFrom(InputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static responseData parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static responseData parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static responseData parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static responseData parseFrom(
                CodedInputStream input)
                throws IOException {
            return parseFrom(DEFAULT_INSTANCE, input);
        }
        public static responseData parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(responseData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        responseData, Builder> implements
                responseDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <pre>
             * 文件数据偏移量
             * </pre>
             *
             * <code>int64 offset = 1;</code>
             */
            @Override
            public long getOffset() {
                return instance.getOffset();
            }
            /**
             * <pre>
             * 文件数据偏移量
             * </pre>
             *
             * <code>int64 offset = 1;</code>
             */
            public Builder setOffset(long value) {
                copyOnWrite();
                instance.setOffset(value);
                return this;
            }
            /**
             * <pre>
             * 文件数据偏移量
             * </pre>
             *
             * <code>int64 offset = 1;</code>
             */
            public Builder clearOffset() {
                copyOnWrite();
                instance.clearOffset();
                return this;
            }

            /**
             * <pre>
             * 文件数据长度
             * </pre>
             *
             * <code>int32 length = 2;</code>
             */
            @Override
            public int getLength() {
                return instance.getLength();
            }
            /**
             * <pre>
             * 文件数据长度
             * </pre>
             *
             * <code>int32 length = 2;</code>
             */
            public Builder setLength(int value) {
                copyOnWrite();
                instance.setLength(value);
                return this;
            }
            /**
             * <pre>
             * 文件数据长度
             * </pre>
             *
             * <code>int32 length = 2;</code>
             */
            public Builder clearLength() {
                copyOnWrite();
                instance.clearLength();
                return this;
            }

            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string session = 3;</code>
             */
            @Override
            public String getSession() {
                return instance.getSession();
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string session = 3;</code>
             */
            @Override
            public ByteString
            getSessionBytes() {
                return instance.getSessionBytes();
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string session = 3;</code>
             */
            public Builder setSession(
                    String value) {
                copyOnWrite();
                instance.setSession(value);
                return this;
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string session = 3;</code>
             */
            public Builder clearSession() {
                copyOnWrite();
                instance.clearSession();
                return this;
            }
            /**
             * <pre>
             * 文件名
             * </pre>
             *
             * <code>string session = 3;</code>
             */
            public Builder setSessionBytes(
                    ByteString value) {
                copyOnWrite();
                instance.setSessionBytes(value);
                return this;
            }

            /**
             * <pre>
             * 文件数据
             * </pre>
             *
             * <code>bytes data = 4;</code>
             */
            @Override
            public ByteString getData() {
                return instance.getData();
            }
            /**
             * <pre>
             * 文件数据
             * </pre>
             *
             * <code>bytes data = 4;</code>
             */
            public Builder setData(ByteString value) {
                copyOnWrite();
                instance.setData(value);
                return this;
            }
            /**
             * <pre>
             * 文件数据
             * </pre>
             *
             * <code>bytes data = 4;</code>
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
                    return new responseData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "offset_",
                            "length_",
                            "session_",
                            "data_",
                    };
                    String info =
                            "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0002"
                                    + "\u0002\u0004\u0003\u0208\u0004\n";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<responseData> parser = PARSER;
                    if (parser == null) {
                        synchronized (responseData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<responseData>(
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


        private static final responseData DEFAULT_INSTANCE;
        static {
            responseData defaultInstance = new responseData();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    responseData.class, defaultInstance);
        }

        public static responseData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<responseData> PARSER;

        public static com.google.protobuf.Parser<responseData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
