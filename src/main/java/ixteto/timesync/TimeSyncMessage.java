package ixteto.timesync;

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

public final class TimeSyncMessage {
    private TimeSyncMessage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class PpsTriggerTime extends GeneratedMessageLite<PpsTriggerTime, PpsTriggerTime.Builder> implements PpsTriggerTimeOrBuilder {
        private static final PpsTriggerTime DEFAULT_INSTANCE = new PpsTriggerTime();
        public static final int PPS_TRIGGER_TIMESTAMP_FIELD_NUMBER = 1;
        private static volatile Parser<PpsTriggerTime> PARSER;
        private long ppsTriggerTimestamp_;

        private void clearPpsTriggerTimestamp() {
            this.ppsTriggerTimestamp_ = 0;
        }

        @Override
        public long getPpsTriggerTimestamp() {
            return this.ppsTriggerTimestamp_;
        }

        private void setPpsTriggerTimestamp(long value) {
            this.ppsTriggerTimestamp_ = value;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(PpsTriggerTime.class, DEFAULT_INSTANCE);
        }

        public static Parser<PpsTriggerTime> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private PpsTriggerTime() {
        }

        public static PpsTriggerTime parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PpsTriggerTime parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PpsTriggerTime parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PpsTriggerTime parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PpsTriggerTime parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PpsTriggerTime parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PpsTriggerTime parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PpsTriggerTime parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PpsTriggerTime parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PpsTriggerTime parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PpsTriggerTime parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PpsTriggerTime parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PpsTriggerTime prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PpsTriggerTime getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PpsTriggerTime();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0003", new java.lang.Object[]{"ppsTriggerTimestamp_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<PpsTriggerTime> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (PpsTriggerTime.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                tmpParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpParser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<PpsTriggerTime, Builder> implements PpsTriggerTimeOrBuilder {
            private Builder() {
                super(PpsTriggerTime.DEFAULT_INSTANCE);
            }

            @Override
            public long getPpsTriggerTimestamp() {
                return this.instance.getPpsTriggerTimestamp();
            }

            public Builder setPpsTriggerTimestamp(long value) {
                copyOnWrite();
                ((PpsTriggerTime) this.instance).setPpsTriggerTimestamp(value);
                return this;
            }

            public Builder clearPpsTriggerTimestamp() {
                copyOnWrite();
                ((PpsTriggerTime) this.instance).clearPpsTriggerTimestamp();
                return this;
            }
        }
    }

    public interface PpsTriggerTimeOrBuilder extends MessageLiteOrBuilder {
        long getPpsTriggerTimestamp();
    }

    public final static class FcsGpsTimeHeartBeat extends GeneratedMessageLite<FcsGpsTimeHeartBeat, FcsGpsTimeHeartBeat.Builder> implements FcsGpsTimeHeartBeatOrBuilder {
        private static final FcsGpsTimeHeartBeat DEFAULT_INSTANCE = new FcsGpsTimeHeartBeat();
        public static final int FCS_TIMESTAMP_FIELD_NUMBER = 1;
        public static final int GPS_TIMESTAMP_FIELD_NUMBER = 2;
        private static volatile Parser<FcsGpsTimeHeartBeat> PARSER;
        private long fcsTimestamp_;
        private long gpsTimestamp_;

        private void clearFcsTimestamp() {
            this.fcsTimestamp_ = 0;
        }

        @Override
        public long getFcsTimestamp() {
            return this.fcsTimestamp_;
        }

        private void setFcsTimestamp(long value) {
            this.fcsTimestamp_ = value;
        }

        private void clearGpsTimestamp() {
            this.gpsTimestamp_ = 0;
        }

        @Override
        public long getGpsTimestamp() {
            return this.gpsTimestamp_;
        }

        private void setGpsTimestamp(long value) {
            this.gpsTimestamp_ = value;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(FcsGpsTimeHeartBeat.class, DEFAULT_INSTANCE);
        }

        public static Parser<FcsGpsTimeHeartBeat> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private FcsGpsTimeHeartBeat() {
        }

        public static FcsGpsTimeHeartBeat parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FcsGpsTimeHeartBeat parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FcsGpsTimeHeartBeat parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FcsGpsTimeHeartBeat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FcsGpsTimeHeartBeat parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static FcsGpsTimeHeartBeat parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static FcsGpsTimeHeartBeat parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FcsGpsTimeHeartBeat parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FcsGpsTimeHeartBeat parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static FcsGpsTimeHeartBeat parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static FcsGpsTimeHeartBeat parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static FcsGpsTimeHeartBeat parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(FcsGpsTimeHeartBeat prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static FcsGpsTimeHeartBeat getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new FcsGpsTimeHeartBeat();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0003\u0002\u0002", new java.lang.Object[]{"fcsTimestamp_", "gpsTimestamp_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<FcsGpsTimeHeartBeat> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (FcsGpsTimeHeartBeat.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                tmpParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpParser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<FcsGpsTimeHeartBeat, Builder> implements FcsGpsTimeHeartBeatOrBuilder {
            private Builder() {
                super(FcsGpsTimeHeartBeat.DEFAULT_INSTANCE);
            }

            @Override
            public long getFcsTimestamp() {
                return this.instance.getFcsTimestamp();
            }

            public Builder setFcsTimestamp(long value) {
                copyOnWrite();
                ((FcsGpsTimeHeartBeat) this.instance).setFcsTimestamp(value);
                return this;
            }

            public Builder clearFcsTimestamp() {
                copyOnWrite();
                ((FcsGpsTimeHeartBeat) this.instance).clearFcsTimestamp();
                return this;
            }

            @Override
            public long getGpsTimestamp() {
                return this.instance.getGpsTimestamp();
            }

            public Builder setGpsTimestamp(long value) {
                copyOnWrite();
                ((FcsGpsTimeHeartBeat) this.instance).setGpsTimestamp(value);
                return this;
            }

            public Builder clearGpsTimestamp() {
                copyOnWrite();
                ((FcsGpsTimeHeartBeat) this.instance).clearGpsTimestamp();
                return this;
            }
        }
    }

    public interface FcsGpsTimeHeartBeatOrBuilder extends MessageLiteOrBuilder {
        long getFcsTimestamp();

        long getGpsTimestamp();
    }

    public final static class TimeSyncRequest extends GeneratedMessageLite<TimeSyncRequest, TimeSyncRequest.Builder> implements TimeSyncRequestOrBuilder {
        private static final TimeSyncRequest DEFAULT_INSTANCE = new TimeSyncRequest();
        private static volatile Parser<TimeSyncRequest> PARSER;
        public static final int TIMESTAMP_CLI_SEND_FIELD_NUMBER = 1;
        private long timestampCliSend_;

        private void clearTimestampCliSend() {
            this.timestampCliSend_ = 0;
        }

        @Override
        public long getTimestampCliSend() {
            return this.timestampCliSend_;
        }

        private void setTimestampCliSend(long value) {
            this.timestampCliSend_ = value;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(TimeSyncRequest.class, DEFAULT_INSTANCE);
        }

        public static Parser<TimeSyncRequest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private TimeSyncRequest() {
        }

        public static TimeSyncRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TimeSyncRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TimeSyncRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TimeSyncRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TimeSyncRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TimeSyncRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TimeSyncRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TimeSyncRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TimeSyncRequest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TimeSyncRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TimeSyncRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TimeSyncRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TimeSyncRequest prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TimeSyncRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TimeSyncRequest();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new java.lang.Object[]{"timestampCliSend_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TimeSyncRequest> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (TimeSyncRequest.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                tmpParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpParser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TimeSyncRequest, Builder> implements TimeSyncRequestOrBuilder {
            private Builder() {
                super(TimeSyncRequest.DEFAULT_INSTANCE);
            }

            @Override
            public long getTimestampCliSend() {
                return this.instance.getTimestampCliSend();
            }

            public Builder setTimestampCliSend(long value) {
                copyOnWrite();
                ((TimeSyncRequest) this.instance).setTimestampCliSend(value);
                return this;
            }

            public Builder clearTimestampCliSend() {
                copyOnWrite();
                ((TimeSyncRequest) this.instance).clearTimestampCliSend();
                return this;
            }
        }
    }

    public interface TimeSyncRequestOrBuilder extends MessageLiteOrBuilder {
        long getTimestampCliSend();
    }

    public final static class TimeSyncResponse extends GeneratedMessageLite<TimeSyncResponse, TimeSyncResponse.Builder> implements TimeSyncResponseOrBuilder {
        private static final TimeSyncResponse DEFAULT_INSTANCE = new TimeSyncResponse();
        private static volatile Parser<TimeSyncResponse> PARSER;
        public static final int TIMESTAMP_CLI_SEND_FIELD_NUMBER = 1;
        public static final int TIMESTAMP_SRV_RECV_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_SRV_SEND_FIELD_NUMBER = 3;
        private long timestampCliSend_;
        private long timestampSrvRecv_;
        private long timestampSrvSend_;

        private void clearTimestampCliSend() {
            this.timestampCliSend_ = 0;
        }

        @Override
        public long getTimestampCliSend() {
            return this.timestampCliSend_;
        }

        private void setTimestampCliSend(long value) {
            this.timestampCliSend_ = value;
        }

        private void clearTimestampSrvRecv() {
            this.timestampSrvRecv_ = 0;
        }

        @Override
        public long getTimestampSrvRecv() {
            return this.timestampSrvRecv_;
        }

        private void setTimestampSrvRecv(long value) {
            this.timestampSrvRecv_ = value;
        }

        private void clearTimestampSrvSend() {
            this.timestampSrvSend_ = 0;
        }

        @Override
        public long getTimestampSrvSend() {
            return this.timestampSrvSend_;
        }

        private void setTimestampSrvSend(long value) {
            this.timestampSrvSend_ = value;
        }

        static {
            GeneratedMessageLite.registerDefaultInstance(TimeSyncResponse.class, DEFAULT_INSTANCE);
        }

        public static Parser<TimeSyncResponse> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private TimeSyncResponse() {
        }

        public static TimeSyncResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TimeSyncResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TimeSyncResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TimeSyncResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TimeSyncResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static TimeSyncResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static TimeSyncResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TimeSyncResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TimeSyncResponse parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static TimeSyncResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static TimeSyncResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static TimeSyncResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(TimeSyncResponse prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static TimeSyncResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        protected final java.lang.Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new TimeSyncResponse();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0002\u0003\u0002", new java.lang.Object[]{"timestampCliSend_", "timestampSrvRecv_", "timestampSrvSend_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<TimeSyncResponse> tmpParser = PARSER;
                    if (tmpParser == null) {
                        synchronized (TimeSyncResponse.class) {
                            tmpParser = PARSER;
                            if (tmpParser == null) {
                                tmpParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = tmpParser;
                            }
                        }
                    }
                    return tmpParser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<TimeSyncResponse, Builder> implements TimeSyncResponseOrBuilder {
            private Builder() {
                super(TimeSyncResponse.DEFAULT_INSTANCE);
            }

            @Override
            public long getTimestampCliSend() {
                return this.instance.getTimestampCliSend();
            }

            public Builder setTimestampCliSend(long value) {
                copyOnWrite();
                ((TimeSyncResponse) this.instance).setTimestampCliSend(value);
                return this;
            }

            public Builder clearTimestampCliSend() {
                copyOnWrite();
                ((TimeSyncResponse) this.instance).clearTimestampCliSend();
                return this;
            }

            @Override
            public long getTimestampSrvRecv() {
                return this.instance.getTimestampSrvRecv();
            }

            public Builder setTimestampSrvRecv(long value) {
                copyOnWrite();
                ((TimeSyncResponse) this.instance).setTimestampSrvRecv(value);
                return this;
            }

            public Builder clearTimestampSrvRecv() {
                copyOnWrite();
                ((TimeSyncResponse) this.instance).clearTimestampSrvRecv();
                return this;
            }

            @Override
            public long getTimestampSrvSend() {
                return this.instance.getTimestampSrvSend();
            }

            public Builder setTimestampSrvSend(long value) {
                copyOnWrite();
                ((TimeSyncResponse) this.instance).setTimestampSrvSend(value);
                return this;
            }

            public Builder clearTimestampSrvSend() {
                copyOnWrite();
                ((TimeSyncResponse) this.instance).clearTimestampSrvSend();
                return this;
            }
        }
    }

    public interface TimeSyncResponseOrBuilder extends MessageLiteOrBuilder {
        long getTimestampCliSend();

        long getTimestampSrvRecv();

        long getTimestampSrvSend();
    }

    public enum timeSyncServiceId implements Internal.EnumLite {
        SERVICE_ID_TIME_SYNC_UNKNOWN(0),
        SERVICE_ID_TIME_SYNC_SRV(2),
        UNRECOGNIZED(-1);
        
        public static final int SERVICE_ID_TIME_SYNC_SRV_VALUE = 2;
        public static final int SERVICE_ID_TIME_SYNC_UNKNOWN_VALUE = 0;
        
        private static final Internal.EnumLiteMap<timeSyncServiceId> internalValueMap = new Internal.EnumLiteMap<timeSyncServiceId>() {
            @Override
            public timeSyncServiceId findValueByNumber(int number) {
                return timeSyncServiceId.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static timeSyncServiceId valueOf(int number) {
            return forNumber(number);
        }

        public static timeSyncServiceId forNumber(int number) {
            if (number == 0) {
                return SERVICE_ID_TIME_SYNC_UNKNOWN;
            }
            if (number != 2) {
                return null;
            }
            return SERVICE_ID_TIME_SYNC_SRV;
        }

        public static Internal.EnumLiteMap<timeSyncServiceId> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return timeSyncServiceIdVerifier.INSTANCE;
        }

        private static final class timeSyncServiceIdVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new timeSyncServiceIdVerifier();

            @Override
            public boolean isInRange(int number) {
                return timeSyncServiceId.forNumber(number) != null;
            }
        }

        private timeSyncServiceId(int number) {
            this.value = number;
        }
    }

    public enum timeSyncTopicId implements Internal.EnumLite {
        TOPIC_ID_PPS_UNKNOWN(0),
        TOPIC_ID_PPS_TRIGGER_TIME(1),
        TOPIC_ID_PPS_FCS_TIME_HEARTBEAT(2),
        UNRECOGNIZED(-1);
        
        public static final int TOPIC_ID_PPS_FCS_TIME_HEARTBEAT_VALUE = 2;
        public static final int TOPIC_ID_PPS_TRIGGER_TIME_VALUE = 1;
        public static final int TOPIC_ID_PPS_UNKNOWN_VALUE = 0;
        
        private static final Internal.EnumLiteMap<timeSyncTopicId> internalValueMap = new Internal.EnumLiteMap<timeSyncTopicId>() {
            @Override
            public timeSyncTopicId findValueByNumber(int number) {
                return timeSyncTopicId.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static timeSyncTopicId valueOf(int number) {
            return forNumber(number);
        }

        public static timeSyncTopicId forNumber(int number) {
            if (number == 0) {
                return TOPIC_ID_PPS_UNKNOWN;
            }
            if (number == 1) {
                return TOPIC_ID_PPS_TRIGGER_TIME;
            }
            if (number != 2) {
                return null;
            }
            return TOPIC_ID_PPS_FCS_TIME_HEARTBEAT;
        }

        public static Internal.EnumLiteMap<timeSyncTopicId> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return timeSyncTopicIdVerifier.INSTANCE;
        }

        private static final class timeSyncTopicIdVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new timeSyncTopicIdVerifier();

            @Override
            public boolean isInRange(int number) {
                return timeSyncTopicId.forNumber(number) != null;
            }
        }

        private timeSyncTopicId(int number) {
            this.value = number;
        }
    }
}
