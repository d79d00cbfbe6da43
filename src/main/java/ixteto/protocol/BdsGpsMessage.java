package ixteto.protocol;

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

public final class BdsGpsMessage {
    private BdsGpsMessage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static final class psdkBDSGPSSwarmGroundRTDInfoNotify extends GeneratedMessageLite<psdkBDSGPSSwarmGroundRTDInfoNotify, psdkBDSGPSSwarmGroundRTDInfoNotify.Builder> implements psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder {
        public static final int RTCM_DATA_FIELD_NUMBER = 6;
        public static final int RTCM_PACKAGE_CNT_FIELD_NUMBER = 4;
        public static final int RTCM_PACKAGE_IDX_FIELD_NUMBER = 5;
        public static final int RTCM_PACKAGE_SERIAL_FIELD_NUMBER = 3;
        public static final int RTCM_SOURCE_FIELD_NUMBER = 2;
        public static final int SEQ_FIELD_NUMBER = 1;
        private static final psdkBDSGPSSwarmGroundRTDInfoNotify DEFAULT_INSTANCE = new psdkBDSGPSSwarmGroundRTDInfoNotify();
        private static volatile Parser<psdkBDSGPSSwarmGroundRTDInfoNotify> PARSER;
        private int rtcmPackageCnt_;
        private int rtcmPackageIdx_;
        private int rtcmPackageSerial_;
        private int rtcmSource_;
        private int seq_;
        private ByteString rtcmData_ = ByteString.EMPTY;

        static {
            GeneratedMessageLite.registerDefaultInstance(psdkBDSGPSSwarmGroundRTDInfoNotify.class, DEFAULT_INSTANCE);
        }

        private psdkBDSGPSSwarmGroundRTDInfoNotify() {
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
        public int getRtcmSource() {
            return this.rtcmSource_;
        }

        private void setRtcmSource(int value) {
            this.rtcmSource_ = value;
        }

        private void clearRtcmSource() {
            this.rtcmSource_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
        public int getRtcmPackageSerial() {
            return this.rtcmPackageSerial_;
        }

        private void setRtcmPackageSerial(int value) {
            this.rtcmPackageSerial_ = value;
        }

        private void clearRtcmPackageSerial() {
            this.rtcmPackageSerial_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
        public int getRtcmPackageCnt() {
            return this.rtcmPackageCnt_;
        }

        private void setRtcmPackageCnt(int value) {
            this.rtcmPackageCnt_ = value;
        }

        private void clearRtcmPackageCnt() {
            this.rtcmPackageCnt_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
        public int getRtcmPackageIdx() {
            return this.rtcmPackageIdx_;
        }

        private void setRtcmPackageIdx(int value) {
            this.rtcmPackageIdx_ = value;
        }

        private void clearRtcmPackageIdx() {
            this.rtcmPackageIdx_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
        public ByteString getRtcmData() {
            return this.rtcmData_;
        }

        private void setRtcmData(ByteString value) {
            value.getClass();
            this.rtcmData_ = value;
        }

        private void clearRtcmData() {
            this.rtcmData_ = getDefaultInstance().getRtcmData();
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotify) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotify) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotify) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotify) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotify) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotify) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseFrom(InputStream input) throws IOException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotify) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotify) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseFrom(CodedInputStream input) throws IOException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotify) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotify) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(psdkBDSGPSSwarmGroundRTDInfoNotify prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<psdkBDSGPSSwarmGroundRTDInfoNotify, Builder> implements psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder {
            private Builder() {
                super(psdkBDSGPSSwarmGroundRTDInfoNotify.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
            public int getSeq() {
                return ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).clearSeq();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
            public int getRtcmSource() {
                return ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).getRtcmSource();
            }

            public Builder setRtcmSource(int value) {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).setRtcmSource(value);
                return this;
            }

            public Builder clearRtcmSource() {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).clearRtcmSource();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
            public int getRtcmPackageSerial() {
                return ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).getRtcmPackageSerial();
            }

            public Builder setRtcmPackageSerial(int value) {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).setRtcmPackageSerial(value);
                return this;
            }

            public Builder clearRtcmPackageSerial() {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).clearRtcmPackageSerial();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
            public int getRtcmPackageCnt() {
                return ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).getRtcmPackageCnt();
            }

            public Builder setRtcmPackageCnt(int value) {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).setRtcmPackageCnt(value);
                return this;
            }

            public Builder clearRtcmPackageCnt() {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).clearRtcmPackageCnt();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
            public int getRtcmPackageIdx() {
                return ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).getRtcmPackageIdx();
            }

            public Builder setRtcmPackageIdx(int value) {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).setRtcmPackageIdx(value);
                return this;
            }

            public Builder clearRtcmPackageIdx() {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).clearRtcmPackageIdx();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder
            public ByteString getRtcmData() {
                return ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).getRtcmData();
            }

            public Builder setRtcmData(ByteString value) {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).setRtcmData(value);
                return this;
            }

            public Builder clearRtcmData() {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotify) this.instance).clearRtcmData();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new psdkBDSGPSSwarmGroundRTDInfoNotify();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"seq_", "rtcmSource_", "rtcmPackageSerial_", "rtcmPackageCnt_", "rtcmPackageIdx_", "rtcmData_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\n", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<psdkBDSGPSSwarmGroundRTDInfoNotify> parser = PARSER;
                    if (parser == null) {
                        synchronized (psdkBDSGPSSwarmGroundRTDInfoNotify.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotify getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<psdkBDSGPSSwarmGroundRTDInfoNotify> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface psdkBDSGPSSwarmGroundRTDInfoNotifyOrBuilder extends MessageLiteOrBuilder {
        ByteString getRtcmData();

        int getRtcmPackageCnt();

        int getRtcmPackageIdx();

        int getRtcmPackageSerial();

        int getRtcmSource();

        int getSeq();
    }

    public static final class psdkBDSGPSSwarmGroundRTDInfoNotifyRsp extends GeneratedMessageLite<psdkBDSGPSSwarmGroundRTDInfoNotifyRsp, psdkBDSGPSSwarmGroundRTDInfoNotifyRsp.Builder> implements psdkBDSGPSSwarmGroundRTDInfoNotifyRspOrBuilder {
        private static final psdkBDSGPSSwarmGroundRTDInfoNotifyRsp DEFAULT_INSTANCE = new psdkBDSGPSSwarmGroundRTDInfoNotifyRsp();
        public static final int RLT_FIELD_NUMBER = 2;
        public static final int SEQ_FIELD_NUMBER = 1;
        private static volatile Parser<psdkBDSGPSSwarmGroundRTDInfoNotifyRsp> PARSER;
        private int rlt_;
        private int seq_;

        static {
            GeneratedMessageLite.registerDefaultInstance(psdkBDSGPSSwarmGroundRTDInfoNotifyRsp.class, DEFAULT_INSTANCE);
        }

        private psdkBDSGPSSwarmGroundRTDInfoNotifyRsp() {
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyRspOrBuilder
        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyRspOrBuilder
        public int getRlt() {
            return this.rlt_;
        }

        private void setRlt(int value) {
            this.rlt_ = value;
        }

        private void clearRlt() {
            this.rlt_ = 0;
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseFrom(InputStream input) throws IOException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseFrom(CodedInputStream input) throws IOException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(psdkBDSGPSSwarmGroundRTDInfoNotifyRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<psdkBDSGPSSwarmGroundRTDInfoNotifyRsp, Builder> implements psdkBDSGPSSwarmGroundRTDInfoNotifyRspOrBuilder {
            private Builder() {
                super(psdkBDSGPSSwarmGroundRTDInfoNotifyRsp.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyRspOrBuilder
            public int getSeq() {
                return ((psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) this.instance).getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) this.instance).clearSeq();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSSwarmGroundRTDInfoNotifyRspOrBuilder
            public int getRlt() {
                return ((psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) this.instance).getRlt();
            }

            public Builder setRlt(int value) {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) this.instance).setRlt(value);
                return this;
            }

            public Builder clearRlt() {
                copyOnWrite();
                ((psdkBDSGPSSwarmGroundRTDInfoNotifyRsp) this.instance).clearRlt();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new psdkBDSGPSSwarmGroundRTDInfoNotifyRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"seq_", "rlt_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<psdkBDSGPSSwarmGroundRTDInfoNotifyRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (psdkBDSGPSSwarmGroundRTDInfoNotifyRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static psdkBDSGPSSwarmGroundRTDInfoNotifyRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<psdkBDSGPSSwarmGroundRTDInfoNotifyRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface psdkBDSGPSSwarmGroundRTDInfoNotifyRspOrBuilder extends MessageLiteOrBuilder {
        int getRlt();

        int getSeq();
    }

    public static final class payloadBDSGpsDeviceInfo extends GeneratedMessageLite<payloadBDSGpsDeviceInfo, payloadBDSGpsDeviceInfo.Builder> implements payloadBDSGpsDeviceInfoOrBuilder {
        public static final int ACCURACY_H_FIELD_NUMBER = 9;
        public static final int ACCURACY_S_FIELD_NUMBER = 11;
        public static final int ACCURACY_V_FIELD_NUMBER = 10;
        public static final int GNSS_FIX_TYPE_FIELD_NUMBER = 14;
        public static final int GPS_ALT_FIELD_NUMBER = 5;
        public static final int GPS_LAT_FIELD_NUMBER = 3;
        public static final int GPS_LON_FIELD_NUMBER = 4;
        public static final int GPS_TIME_FIELD_NUMBER = 2;
        public static final int HMSL_FIELD_NUMBER = 12;
        public static final int SATELLITES_USED_FIELD_NUMBER = 15;
        public static final int TIMESTAMP_FIELD_NUMBER = 1;
        public static final int VEL_NED_VALID_FIELD_NUMBER = 13;
        public static final int VEL_NED_X_FIELD_NUMBER = 6;
        public static final int VEL_NED_Y_FIELD_NUMBER = 7;
        public static final int VEL_NED_Z_FIELD_NUMBER = 8;
        private static final payloadBDSGpsDeviceInfo DEFAULT_INSTANCE = new payloadBDSGpsDeviceInfo();
        private static volatile Parser<payloadBDSGpsDeviceInfo> PARSER;
        private float accuracyH_;
        private float accuracyS_;
        private float accuracyV_;
        private int gnssFixType_;
        private float gpsAlt_;
        private double gpsLat_;
        private double gpsLon_;
        private float gpsTime_;
        private double hmsl_;
        private int satellitesUsed_;
        private long timestamp_;
        private int velNedValid_;
        private float velNedX_;
        private float velNedY_;
        private float velNedZ_;

        static {
            GeneratedMessageLite.registerDefaultInstance(payloadBDSGpsDeviceInfo.class, DEFAULT_INSTANCE);
        }

        private payloadBDSGpsDeviceInfo() {
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public long getTimestamp() {
            return this.timestamp_;
        }

        private void setTimestamp(long value) {
            this.timestamp_ = value;
        }

        private void clearTimestamp() {
            this.timestamp_ = 0L;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public float getGpsTime() {
            return this.gpsTime_;
        }

        private void setGpsTime(float value) {
            this.gpsTime_ = value;
        }

        private void clearGpsTime() {
            this.gpsTime_ = 0.0f;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public double getGpsLat() {
            return this.gpsLat_;
        }

        private void setGpsLat(double value) {
            this.gpsLat_ = value;
        }

        private void clearGpsLat() {
            this.gpsLat_ = 0.0d;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public double getGpsLon() {
            return this.gpsLon_;
        }

        private void setGpsLon(double value) {
            this.gpsLon_ = value;
        }

        private void clearGpsLon() {
            this.gpsLon_ = 0.0d;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public float getGpsAlt() {
            return this.gpsAlt_;
        }

        private void setGpsAlt(float value) {
            this.gpsAlt_ = value;
        }

        private void clearGpsAlt() {
            this.gpsAlt_ = 0.0f;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public float getVelNedX() {
            return this.velNedX_;
        }

        private void setVelNedX(float value) {
            this.velNedX_ = value;
        }

        private void clearVelNedX() {
            this.velNedX_ = 0.0f;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public float getVelNedY() {
            return this.velNedY_;
        }

        private void setVelNedY(float value) {
            this.velNedY_ = value;
        }

        private void clearVelNedY() {
            this.velNedY_ = 0.0f;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public float getVelNedZ() {
            return this.velNedZ_;
        }

        private void setVelNedZ(float value) {
            this.velNedZ_ = value;
        }

        private void clearVelNedZ() {
            this.velNedZ_ = 0.0f;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public float getAccuracyH() {
            return this.accuracyH_;
        }

        private void setAccuracyH(float value) {
            this.accuracyH_ = value;
        }

        private void clearAccuracyH() {
            this.accuracyH_ = 0.0f;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public float getAccuracyV() {
            return this.accuracyV_;
        }

        private void setAccuracyV(float value) {
            this.accuracyV_ = value;
        }

        private void clearAccuracyV() {
            this.accuracyV_ = 0.0f;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public float getAccuracyS() {
            return this.accuracyS_;
        }

        private void setAccuracyS(float value) {
            this.accuracyS_ = value;
        }

        private void clearAccuracyS() {
            this.accuracyS_ = 0.0f;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public double getHmsl() {
            return this.hmsl_;
        }

        private void setHmsl(double value) {
            this.hmsl_ = value;
        }

        private void clearHmsl() {
            this.hmsl_ = 0.0d;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public int getVelNedValid() {
            return this.velNedValid_;
        }

        private void setVelNedValid(int value) {
            this.velNedValid_ = value;
        }

        private void clearVelNedValid() {
            this.velNedValid_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public int getGnssFixType() {
            return this.gnssFixType_;
        }

        private void setGnssFixType(int value) {
            this.gnssFixType_ = value;
        }

        private void clearGnssFixType() {
            this.gnssFixType_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
        public int getSatellitesUsed() {
            return this.satellitesUsed_;
        }

        private void setSatellitesUsed(int value) {
            this.satellitesUsed_ = value;
        }

        private void clearSatellitesUsed() {
            this.satellitesUsed_ = 0;
        }

        public static payloadBDSGpsDeviceInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (payloadBDSGpsDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static payloadBDSGpsDeviceInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (payloadBDSGpsDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static payloadBDSGpsDeviceInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (payloadBDSGpsDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static payloadBDSGpsDeviceInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (payloadBDSGpsDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static payloadBDSGpsDeviceInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (payloadBDSGpsDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static payloadBDSGpsDeviceInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (payloadBDSGpsDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static payloadBDSGpsDeviceInfo parseFrom(InputStream input) throws IOException {
            return (payloadBDSGpsDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static payloadBDSGpsDeviceInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (payloadBDSGpsDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static payloadBDSGpsDeviceInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static payloadBDSGpsDeviceInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static payloadBDSGpsDeviceInfo parseFrom(CodedInputStream input) throws IOException {
            return (payloadBDSGpsDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static payloadBDSGpsDeviceInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (payloadBDSGpsDeviceInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(payloadBDSGpsDeviceInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<payloadBDSGpsDeviceInfo, Builder> implements payloadBDSGpsDeviceInfoOrBuilder {
            private Builder() {
                super(payloadBDSGpsDeviceInfo.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public long getTimestamp() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getTimestamp();
            }

            public Builder setTimestamp(long value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearTimestamp();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public float getGpsTime() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getGpsTime();
            }

            public Builder setGpsTime(float value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setGpsTime(value);
                return this;
            }

            public Builder clearGpsTime() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearGpsTime();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public double getGpsLat() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getGpsLat();
            }

            public Builder setGpsLat(double value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setGpsLat(value);
                return this;
            }

            public Builder clearGpsLat() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearGpsLat();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public double getGpsLon() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getGpsLon();
            }

            public Builder setGpsLon(double value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setGpsLon(value);
                return this;
            }

            public Builder clearGpsLon() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearGpsLon();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public float getGpsAlt() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getGpsAlt();
            }

            public Builder setGpsAlt(float value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setGpsAlt(value);
                return this;
            }

            public Builder clearGpsAlt() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearGpsAlt();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public float getVelNedX() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getVelNedX();
            }

            public Builder setVelNedX(float value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setVelNedX(value);
                return this;
            }

            public Builder clearVelNedX() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearVelNedX();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public float getVelNedY() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getVelNedY();
            }

            public Builder setVelNedY(float value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setVelNedY(value);
                return this;
            }

            public Builder clearVelNedY() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearVelNedY();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public float getVelNedZ() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getVelNedZ();
            }

            public Builder setVelNedZ(float value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setVelNedZ(value);
                return this;
            }

            public Builder clearVelNedZ() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearVelNedZ();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public float getAccuracyH() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getAccuracyH();
            }

            public Builder setAccuracyH(float value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setAccuracyH(value);
                return this;
            }

            public Builder clearAccuracyH() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearAccuracyH();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public float getAccuracyV() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getAccuracyV();
            }

            public Builder setAccuracyV(float value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setAccuracyV(value);
                return this;
            }

            public Builder clearAccuracyV() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearAccuracyV();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public float getAccuracyS() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getAccuracyS();
            }

            public Builder setAccuracyS(float value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setAccuracyS(value);
                return this;
            }

            public Builder clearAccuracyS() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearAccuracyS();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public double getHmsl() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getHmsl();
            }

            public Builder setHmsl(double value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setHmsl(value);
                return this;
            }

            public Builder clearHmsl() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearHmsl();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public int getVelNedValid() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getVelNedValid();
            }

            public Builder setVelNedValid(int value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setVelNedValid(value);
                return this;
            }

            public Builder clearVelNedValid() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearVelNedValid();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public int getGnssFixType() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getGnssFixType();
            }

            public Builder setGnssFixType(int value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setGnssFixType(value);
                return this;
            }

            public Builder clearGnssFixType() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearGnssFixType();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSGpsDeviceInfoOrBuilder
            public int getSatellitesUsed() {
                return ((payloadBDSGpsDeviceInfo) this.instance).getSatellitesUsed();
            }

            public Builder setSatellitesUsed(int value) {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).setSatellitesUsed(value);
                return this;
            }

            public Builder clearSatellitesUsed() {
                copyOnWrite();
                ((payloadBDSGpsDeviceInfo) this.instance).clearSatellitesUsed();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new payloadBDSGpsDeviceInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"timestamp_", "gpsTime_", "gpsLat_", "gpsLon_", "gpsAlt_", "velNedX_", "velNedY_", "velNedZ_", "accuracyH_", "accuracyV_", "accuracyS_", "hmsl_", "velNedValid_", "gnssFixType_", "satellitesUsed_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000f\u0000\u0000\u0001\u000f\u000f\u0000\u0000\u0000\u0001\u0003\u0002\u0001\u0003\u0000\u0004\u0000\u0005\u0001\u0006\u0001\u0007\u0001\b\u0001\t\u0001\n\u0001\u000b\u0001\f\u0000\r\u000b\u000e\u000b\u000f\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<payloadBDSGpsDeviceInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (payloadBDSGpsDeviceInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static payloadBDSGpsDeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<payloadBDSGpsDeviceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface payloadBDSGpsDeviceInfoOrBuilder extends MessageLiteOrBuilder {
        float getAccuracyH();

        float getAccuracyS();

        float getAccuracyV();

        int getGnssFixType();

        float getGpsAlt();

        double getGpsLat();

        double getGpsLon();

        float getGpsTime();

        double getHmsl();

        int getSatellitesUsed();

        long getTimestamp();

        int getVelNedValid();

        float getVelNedX();

        float getVelNedY();

        float getVelNedZ();
    }

    public static final class payloadBDSDeviceRTKInfo extends GeneratedMessageLite<payloadBDSDeviceRTKInfo, payloadBDSDeviceRTKInfo.Builder> implements payloadBDSDeviceRTKInfoOrBuilder {
        public static final int ACCURACY_FACTOR_FIELD_NUMBER = 6;
        public static final int AIR_VEL_FIELD_NUMBER = 13;
        public static final int ATTI_ANGLE_STATUS_FIELD_NUMBER = 18;
        public static final int ATTI_HEADING_ANGLE_FIELD_NUMBER = 16;
        public static final int ATTI_ROLL_ANGLE_FIELD_NUMBER = 17;
        public static final int CNR38SATELLITESNUM_FIELD_NUMBER = 23;
        public static final int CNR40SATELLITESNUM_FIELD_NUMBER = 22;
        public static final int CNR45SATELLITESNUM_FIELD_NUMBER = 21;
        public static final int DAY_FIELD_NUMBER = 3;
        public static final int DIFFERENCE_HEIGHT_FIELD_NUMBER = 10;
        public static final int G_VEL_DIRECTION_FIELD_NUMBER = 11;
        public static final int G_VEL_FIELD_NUMBER = 12;
        public static final int INDEX_FIELD_NUMBER = 20;
        public static final int LOCATION_STATUS_FIELD_NUMBER = 19;
        public static final int MONTH_FIELD_NUMBER = 2;
        public static final int MS_FIELD_NUMBER = 4;
        public static final int RTK_ALT_FIELD_NUMBER = 9;
        public static final int RTK_LAT_FIELD_NUMBER = 7;
        public static final int RTK_LON_FIELD_NUMBER = 8;
        public static final int RTK_STATUS_FIELD_NUMBER = 15;
        public static final int SATELLITES_USED_FIELD_NUMBER = 5;
        public static final int VINTAGE_FIELD_NUMBER = 14;
        public static final int YEAR_FIELD_NUMBER = 1;
        private static final payloadBDSDeviceRTKInfo DEFAULT_INSTANCE = new payloadBDSDeviceRTKInfo();
        private static volatile Parser<payloadBDSDeviceRTKInfo> PARSER;
        private int accuracyFactor_;
        private int airVel_;
        private int attiAngleStatus_;
        private int attiHeadingAngle_;
        private int attiRollAngle_;
        private int cnr38SatellitesNum_;
        private int cnr40SatellitesNum_;
        private int cnr45SatellitesNum_;
        private int day_;
        private int differenceHeight_;
        private int gVelDirection_;
        private int gVel_;
        private int index_;
        private int locationStatus_;
        private int month_;
        private int ms_;
        private int rtkAlt_;
        private int rtkLat_;
        private int rtkLon_;
        private int rtkStatus_;
        private int satellitesUsed_;
        private int vintage_;
        private int year_;

        static {
            GeneratedMessageLite.registerDefaultInstance(payloadBDSDeviceRTKInfo.class, DEFAULT_INSTANCE);
        }

        private payloadBDSDeviceRTKInfo() {
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getYear() {
            return this.year_;
        }

        private void setYear(int value) {
            this.year_ = value;
        }

        private void clearYear() {
            this.year_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getMonth() {
            return this.month_;
        }

        private void setMonth(int value) {
            this.month_ = value;
        }

        private void clearMonth() {
            this.month_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getDay() {
            return this.day_;
        }

        private void setDay(int value) {
            this.day_ = value;
        }

        private void clearDay() {
            this.day_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getMs() {
            return this.ms_;
        }

        private void setMs(int value) {
            this.ms_ = value;
        }

        private void clearMs() {
            this.ms_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getSatellitesUsed() {
            return this.satellitesUsed_;
        }

        private void setSatellitesUsed(int value) {
            this.satellitesUsed_ = value;
        }

        private void clearSatellitesUsed() {
            this.satellitesUsed_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getAccuracyFactor() {
            return this.accuracyFactor_;
        }

        private void setAccuracyFactor(int value) {
            this.accuracyFactor_ = value;
        }

        private void clearAccuracyFactor() {
            this.accuracyFactor_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getRtkLat() {
            return this.rtkLat_;
        }

        private void setRtkLat(int value) {
            this.rtkLat_ = value;
        }

        private void clearRtkLat() {
            this.rtkLat_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getRtkLon() {
            return this.rtkLon_;
        }

        private void setRtkLon(int value) {
            this.rtkLon_ = value;
        }

        private void clearRtkLon() {
            this.rtkLon_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getRtkAlt() {
            return this.rtkAlt_;
        }

        private void setRtkAlt(int value) {
            this.rtkAlt_ = value;
        }

        private void clearRtkAlt() {
            this.rtkAlt_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getDifferenceHeight() {
            return this.differenceHeight_;
        }

        private void setDifferenceHeight(int value) {
            this.differenceHeight_ = value;
        }

        private void clearDifferenceHeight() {
            this.differenceHeight_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getGVelDirection() {
            return this.gVelDirection_;
        }

        private void setGVelDirection(int value) {
            this.gVelDirection_ = value;
        }

        private void clearGVelDirection() {
            this.gVelDirection_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getGVel() {
            return this.gVel_;
        }

        private void setGVel(int value) {
            this.gVel_ = value;
        }

        private void clearGVel() {
            this.gVel_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getAirVel() {
            return this.airVel_;
        }

        private void setAirVel(int value) {
            this.airVel_ = value;
        }

        private void clearAirVel() {
            this.airVel_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getVintage() {
            return this.vintage_;
        }

        private void setVintage(int value) {
            this.vintage_ = value;
        }

        private void clearVintage() {
            this.vintage_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getRtkStatus() {
            return this.rtkStatus_;
        }

        private void setRtkStatus(int value) {
            this.rtkStatus_ = value;
        }

        private void clearRtkStatus() {
            this.rtkStatus_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getAttiHeadingAngle() {
            return this.attiHeadingAngle_;
        }

        private void setAttiHeadingAngle(int value) {
            this.attiHeadingAngle_ = value;
        }

        private void clearAttiHeadingAngle() {
            this.attiHeadingAngle_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getAttiRollAngle() {
            return this.attiRollAngle_;
        }

        private void setAttiRollAngle(int value) {
            this.attiRollAngle_ = value;
        }

        private void clearAttiRollAngle() {
            this.attiRollAngle_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getAttiAngleStatus() {
            return this.attiAngleStatus_;
        }

        private void setAttiAngleStatus(int value) {
            this.attiAngleStatus_ = value;
        }

        private void clearAttiAngleStatus() {
            this.attiAngleStatus_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getLocationStatus() {
            return this.locationStatus_;
        }

        private void setLocationStatus(int value) {
            this.locationStatus_ = value;
        }

        private void clearLocationStatus() {
            this.locationStatus_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getIndex() {
            return this.index_;
        }

        private void setIndex(int value) {
            this.index_ = value;
        }

        private void clearIndex() {
            this.index_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getCnr45SatellitesNum() {
            return this.cnr45SatellitesNum_;
        }

        private void setCnr45SatellitesNum(int value) {
            this.cnr45SatellitesNum_ = value;
        }

        private void clearCnr45SatellitesNum() {
            this.cnr45SatellitesNum_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getCnr40SatellitesNum() {
            return this.cnr40SatellitesNum_;
        }

        private void setCnr40SatellitesNum(int value) {
            this.cnr40SatellitesNum_ = value;
        }

        private void clearCnr40SatellitesNum() {
            this.cnr40SatellitesNum_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
        public int getCnr38SatellitesNum() {
            return this.cnr38SatellitesNum_;
        }

        private void setCnr38SatellitesNum(int value) {
            this.cnr38SatellitesNum_ = value;
        }

        private void clearCnr38SatellitesNum() {
            this.cnr38SatellitesNum_ = 0;
        }

        public static payloadBDSDeviceRTKInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (payloadBDSDeviceRTKInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static payloadBDSDeviceRTKInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (payloadBDSDeviceRTKInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static payloadBDSDeviceRTKInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (payloadBDSDeviceRTKInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static payloadBDSDeviceRTKInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (payloadBDSDeviceRTKInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static payloadBDSDeviceRTKInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (payloadBDSDeviceRTKInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static payloadBDSDeviceRTKInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (payloadBDSDeviceRTKInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static payloadBDSDeviceRTKInfo parseFrom(InputStream input) throws IOException {
            return (payloadBDSDeviceRTKInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static payloadBDSDeviceRTKInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (payloadBDSDeviceRTKInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static payloadBDSDeviceRTKInfo parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static payloadBDSDeviceRTKInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static payloadBDSDeviceRTKInfo parseFrom(CodedInputStream input) throws IOException {
            return (payloadBDSDeviceRTKInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static payloadBDSDeviceRTKInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (payloadBDSDeviceRTKInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(payloadBDSDeviceRTKInfo prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<payloadBDSDeviceRTKInfo, Builder> implements payloadBDSDeviceRTKInfoOrBuilder {
            private Builder() {
                super(payloadBDSDeviceRTKInfo.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getYear() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getYear();
            }

            public Builder setYear(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setYear(value);
                return this;
            }

            public Builder clearYear() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearYear();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getMonth() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getMonth();
            }

            public Builder setMonth(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setMonth(value);
                return this;
            }

            public Builder clearMonth() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearMonth();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getDay() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getDay();
            }

            public Builder setDay(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setDay(value);
                return this;
            }

            public Builder clearDay() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearDay();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getMs() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getMs();
            }

            public Builder setMs(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setMs(value);
                return this;
            }

            public Builder clearMs() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearMs();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getSatellitesUsed() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getSatellitesUsed();
            }

            public Builder setSatellitesUsed(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setSatellitesUsed(value);
                return this;
            }

            public Builder clearSatellitesUsed() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearSatellitesUsed();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getAccuracyFactor() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getAccuracyFactor();
            }

            public Builder setAccuracyFactor(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setAccuracyFactor(value);
                return this;
            }

            public Builder clearAccuracyFactor() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearAccuracyFactor();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getRtkLat() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getRtkLat();
            }

            public Builder setRtkLat(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setRtkLat(value);
                return this;
            }

            public Builder clearRtkLat() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearRtkLat();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getRtkLon() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getRtkLon();
            }

            public Builder setRtkLon(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setRtkLon(value);
                return this;
            }

            public Builder clearRtkLon() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearRtkLon();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getRtkAlt() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getRtkAlt();
            }

            public Builder setRtkAlt(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setRtkAlt(value);
                return this;
            }

            public Builder clearRtkAlt() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearRtkAlt();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getDifferenceHeight() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getDifferenceHeight();
            }

            public Builder setDifferenceHeight(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setDifferenceHeight(value);
                return this;
            }

            public Builder clearDifferenceHeight() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearDifferenceHeight();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getGVelDirection() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getGVelDirection();
            }

            public Builder setGVelDirection(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setGVelDirection(value);
                return this;
            }

            public Builder clearGVelDirection() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearGVelDirection();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getGVel() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getGVel();
            }

            public Builder setGVel(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setGVel(value);
                return this;
            }

            public Builder clearGVel() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearGVel();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getAirVel() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getAirVel();
            }

            public Builder setAirVel(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setAirVel(value);
                return this;
            }

            public Builder clearAirVel() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearAirVel();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getVintage() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getVintage();
            }

            public Builder setVintage(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setVintage(value);
                return this;
            }

            public Builder clearVintage() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearVintage();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getRtkStatus() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getRtkStatus();
            }

            public Builder setRtkStatus(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setRtkStatus(value);
                return this;
            }

            public Builder clearRtkStatus() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearRtkStatus();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getAttiHeadingAngle() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getAttiHeadingAngle();
            }

            public Builder setAttiHeadingAngle(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setAttiHeadingAngle(value);
                return this;
            }

            public Builder clearAttiHeadingAngle() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearAttiHeadingAngle();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getAttiRollAngle() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getAttiRollAngle();
            }

            public Builder setAttiRollAngle(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setAttiRollAngle(value);
                return this;
            }

            public Builder clearAttiRollAngle() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearAttiRollAngle();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getAttiAngleStatus() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getAttiAngleStatus();
            }

            public Builder setAttiAngleStatus(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setAttiAngleStatus(value);
                return this;
            }

            public Builder clearAttiAngleStatus() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearAttiAngleStatus();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getLocationStatus() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getLocationStatus();
            }

            public Builder setLocationStatus(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setLocationStatus(value);
                return this;
            }

            public Builder clearLocationStatus() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearLocationStatus();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getIndex() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getIndex();
            }

            public Builder setIndex(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setIndex(value);
                return this;
            }

            public Builder clearIndex() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearIndex();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getCnr45SatellitesNum() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getCnr45SatellitesNum();
            }

            public Builder setCnr45SatellitesNum(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setCnr45SatellitesNum(value);
                return this;
            }

            public Builder clearCnr45SatellitesNum() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearCnr45SatellitesNum();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getCnr40SatellitesNum() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getCnr40SatellitesNum();
            }

            public Builder setCnr40SatellitesNum(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setCnr40SatellitesNum(value);
                return this;
            }

            public Builder clearCnr40SatellitesNum() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearCnr40SatellitesNum();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.payloadBDSDeviceRTKInfoOrBuilder
            public int getCnr38SatellitesNum() {
                return ((payloadBDSDeviceRTKInfo) this.instance).getCnr38SatellitesNum();
            }

            public Builder setCnr38SatellitesNum(int value) {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).setCnr38SatellitesNum(value);
                return this;
            }

            public Builder clearCnr38SatellitesNum() {
                copyOnWrite();
                ((payloadBDSDeviceRTKInfo) this.instance).clearCnr38SatellitesNum();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new payloadBDSDeviceRTKInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"year_", "month_", "day_", "ms_", "satellitesUsed_", "accuracyFactor_", "rtkLat_", "rtkLon_", "rtkAlt_", "differenceHeight_", "gVelDirection_", "gVel_", "airVel_", "vintage_", "rtkStatus_", "attiHeadingAngle_", "attiRollAngle_", "attiAngleStatus_", "locationStatus_", "index_", "cnr45SatellitesNum_", "cnr40SatellitesNum_", "cnr38SatellitesNum_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0017\u0000\u0000\u0001\u0017\u0017\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u000b\u0006\u000b\u0007\u0004\b\u0004\t\u0004\n\u0004\u000b\u0004\f\u0004\r\u0004\u000e\u0004\u000f\u0004\u0010\u0004\u0011\u0004\u0012\u0004\u0013\u0004\u0014\u0004\u0015\u000b\u0016\u000b\u0017\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<payloadBDSDeviceRTKInfo> parser = PARSER;
                    if (parser == null) {
                        synchronized (payloadBDSDeviceRTKInfo.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static payloadBDSDeviceRTKInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<payloadBDSDeviceRTKInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface payloadBDSDeviceRTKInfoOrBuilder extends MessageLiteOrBuilder {
        int getAccuracyFactor();

        int getAirVel();

        int getAttiAngleStatus();

        int getAttiHeadingAngle();

        int getAttiRollAngle();

        int getCnr38SatellitesNum();

        int getCnr40SatellitesNum();

        int getCnr45SatellitesNum();

        int getDay();

        int getDifferenceHeight();

        int getGVel();

        int getGVelDirection();

        int getIndex();

        int getLocationStatus();

        int getMonth();

        int getMs();

        int getRtkAlt();

        int getRtkLat();

        int getRtkLon();

        int getRtkStatus();

        int getSatellitesUsed();

        int getVintage();

        int getYear();
    }

    public static final class psdkBDSGpsThrowerCtrl extends GeneratedMessageLite<psdkBDSGpsThrowerCtrl, psdkBDSGpsThrowerCtrl.Builder> implements psdkBDSGpsThrowerCtrlOrBuilder {
        private static final psdkBDSGpsThrowerCtrl DEFAULT_INSTANCE = new psdkBDSGpsThrowerCtrl();
        private static volatile Parser<psdkBDSGpsThrowerCtrl> PARSER;
        public static final int SEQ_FIELD_NUMBER = 1;
        public static final int THROWER_STATUS_CTRL_FIELD_NUMBER = 2;
        private int seq_;
        private int throwerStatusCtrl_;

        static {
            GeneratedMessageLite.registerDefaultInstance(psdkBDSGpsThrowerCtrl.class, DEFAULT_INSTANCE);
        }

        private psdkBDSGpsThrowerCtrl() {
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGpsThrowerCtrlOrBuilder
        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGpsThrowerCtrlOrBuilder
        public int getThrowerStatusCtrl() {
            return this.throwerStatusCtrl_;
        }

        private void setThrowerStatusCtrl(int value) {
            this.throwerStatusCtrl_ = value;
        }

        private void clearThrowerStatusCtrl() {
            this.throwerStatusCtrl_ = 0;
        }

        public static psdkBDSGpsThrowerCtrl parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrl) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGpsThrowerCtrl parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrl) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGpsThrowerCtrl parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrl) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGpsThrowerCtrl parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrl) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGpsThrowerCtrl parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrl) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGpsThrowerCtrl parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrl) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGpsThrowerCtrl parseFrom(InputStream input) throws IOException {
            return (psdkBDSGpsThrowerCtrl) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGpsThrowerCtrl parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (psdkBDSGpsThrowerCtrl) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static psdkBDSGpsThrowerCtrl parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGpsThrowerCtrl parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static psdkBDSGpsThrowerCtrl parseFrom(CodedInputStream input) throws IOException {
            return (psdkBDSGpsThrowerCtrl) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGpsThrowerCtrl parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (psdkBDSGpsThrowerCtrl) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(psdkBDSGpsThrowerCtrl prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<psdkBDSGpsThrowerCtrl, Builder> implements psdkBDSGpsThrowerCtrlOrBuilder {
            private Builder() {
                super(psdkBDSGpsThrowerCtrl.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGpsThrowerCtrlOrBuilder
            public int getSeq() {
                return ((psdkBDSGpsThrowerCtrl) this.instance).getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                ((psdkBDSGpsThrowerCtrl) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((psdkBDSGpsThrowerCtrl) this.instance).clearSeq();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGpsThrowerCtrlOrBuilder
            public int getThrowerStatusCtrl() {
                return ((psdkBDSGpsThrowerCtrl) this.instance).getThrowerStatusCtrl();
            }

            public Builder setThrowerStatusCtrl(int value) {
                copyOnWrite();
                ((psdkBDSGpsThrowerCtrl) this.instance).setThrowerStatusCtrl(value);
                return this;
            }

            public Builder clearThrowerStatusCtrl() {
                copyOnWrite();
                ((psdkBDSGpsThrowerCtrl) this.instance).clearThrowerStatusCtrl();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new psdkBDSGpsThrowerCtrl();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"seq_", "throwerStatusCtrl_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<psdkBDSGpsThrowerCtrl> parser = PARSER;
                    if (parser == null) {
                        synchronized (psdkBDSGpsThrowerCtrl.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static psdkBDSGpsThrowerCtrl getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<psdkBDSGpsThrowerCtrl> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface psdkBDSGpsThrowerCtrlOrBuilder extends MessageLiteOrBuilder {
        int getSeq();

        int getThrowerStatusCtrl();
    }

    public static final class psdkBDSGpsThrowerCtrlRsp extends GeneratedMessageLite<psdkBDSGpsThrowerCtrlRsp, psdkBDSGpsThrowerCtrlRsp.Builder> implements psdkBDSGpsThrowerCtrlRspOrBuilder {
        private static final psdkBDSGpsThrowerCtrlRsp DEFAULT_INSTANCE = new psdkBDSGpsThrowerCtrlRsp();
        public static final int RLT_FIELD_NUMBER = 2;
        public static final int SEQ_FIELD_NUMBER = 1;
        private static volatile Parser<psdkBDSGpsThrowerCtrlRsp> PARSER;
        private int rlt_;
        private int seq_;

        static {
            GeneratedMessageLite.registerDefaultInstance(psdkBDSGpsThrowerCtrlRsp.class, DEFAULT_INSTANCE);
        }

        private psdkBDSGpsThrowerCtrlRsp() {
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGpsThrowerCtrlRspOrBuilder
        public int getSeq() {
            return this.seq_;
        }

        private void setSeq(int value) {
            this.seq_ = value;
        }

        private void clearSeq() {
            this.seq_ = 0;
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGpsThrowerCtrlRspOrBuilder
        public int getRlt() {
            return this.rlt_;
        }

        private void setRlt(int value) {
            this.rlt_ = value;
        }

        private void clearRlt() {
            this.rlt_ = 0;
        }

        public static psdkBDSGpsThrowerCtrlRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrlRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGpsThrowerCtrlRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrlRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGpsThrowerCtrlRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrlRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGpsThrowerCtrlRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrlRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGpsThrowerCtrlRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrlRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGpsThrowerCtrlRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGpsThrowerCtrlRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGpsThrowerCtrlRsp parseFrom(InputStream input) throws IOException {
            return (psdkBDSGpsThrowerCtrlRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGpsThrowerCtrlRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (psdkBDSGpsThrowerCtrlRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static psdkBDSGpsThrowerCtrlRsp parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGpsThrowerCtrlRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static psdkBDSGpsThrowerCtrlRsp parseFrom(CodedInputStream input) throws IOException {
            return (psdkBDSGpsThrowerCtrlRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGpsThrowerCtrlRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (psdkBDSGpsThrowerCtrlRsp) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(psdkBDSGpsThrowerCtrlRsp prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<psdkBDSGpsThrowerCtrlRsp, Builder> implements psdkBDSGpsThrowerCtrlRspOrBuilder {
            private Builder() {
                super(psdkBDSGpsThrowerCtrlRsp.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGpsThrowerCtrlRspOrBuilder
            public int getSeq() {
                return ((psdkBDSGpsThrowerCtrlRsp) this.instance).getSeq();
            }

            public Builder setSeq(int value) {
                copyOnWrite();
                ((psdkBDSGpsThrowerCtrlRsp) this.instance).setSeq(value);
                return this;
            }

            public Builder clearSeq() {
                copyOnWrite();
                ((psdkBDSGpsThrowerCtrlRsp) this.instance).clearSeq();
                return this;
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGpsThrowerCtrlRspOrBuilder
            public int getRlt() {
                return ((psdkBDSGpsThrowerCtrlRsp) this.instance).getRlt();
            }

            public Builder setRlt(int value) {
                copyOnWrite();
                ((psdkBDSGpsThrowerCtrlRsp) this.instance).setRlt(value);
                return this;
            }

            public Builder clearRlt() {
                copyOnWrite();
                ((psdkBDSGpsThrowerCtrlRsp) this.instance).clearRlt();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new psdkBDSGpsThrowerCtrlRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"seq_", "rlt_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<psdkBDSGpsThrowerCtrlRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (psdkBDSGpsThrowerCtrlRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static psdkBDSGpsThrowerCtrlRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<psdkBDSGpsThrowerCtrlRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface psdkBDSGpsThrowerCtrlRspOrBuilder extends MessageLiteOrBuilder {
        int getRlt();

        int getSeq();
    }

    public static final class psdkBDSGPSThrowerStatusReport extends GeneratedMessageLite<psdkBDSGPSThrowerStatusReport, psdkBDSGPSThrowerStatusReport.Builder> implements psdkBDSGPSThrowerStatusReportOrBuilder {
        private static final psdkBDSGPSThrowerStatusReport DEFAULT_INSTANCE = new psdkBDSGPSThrowerStatusReport();
        private static volatile Parser<psdkBDSGPSThrowerStatusReport> PARSER;
        public static final int THROWER_STATUS_FIELD_NUMBER = 1;
        private int throwerStatus_;

        static {
            GeneratedMessageLite.registerDefaultInstance(psdkBDSGPSThrowerStatusReport.class, DEFAULT_INSTANCE);
        }

        private psdkBDSGPSThrowerStatusReport() {
        }

        @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSThrowerStatusReportOrBuilder
        public int getThrowerStatus() {
            return this.throwerStatus_;
        }

        private void setThrowerStatus(int value) {
            this.throwerStatus_ = value;
        }

        private void clearThrowerStatus() {
            this.throwerStatus_ = 0;
        }

        public static psdkBDSGPSThrowerStatusReport parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (psdkBDSGPSThrowerStatusReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGPSThrowerStatusReport parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGPSThrowerStatusReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGPSThrowerStatusReport parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (psdkBDSGPSThrowerStatusReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGPSThrowerStatusReport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGPSThrowerStatusReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGPSThrowerStatusReport parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (psdkBDSGPSThrowerStatusReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static psdkBDSGPSThrowerStatusReport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (psdkBDSGPSThrowerStatusReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static psdkBDSGPSThrowerStatusReport parseFrom(InputStream input) throws IOException {
            return (psdkBDSGPSThrowerStatusReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGPSThrowerStatusReport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (psdkBDSGPSThrowerStatusReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static psdkBDSGPSThrowerStatusReport parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGPSThrowerStatusReport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static psdkBDSGPSThrowerStatusReport parseFrom(CodedInputStream input) throws IOException {
            return (psdkBDSGPSThrowerStatusReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static psdkBDSGPSThrowerStatusReport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (psdkBDSGPSThrowerStatusReport) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(psdkBDSGPSThrowerStatusReport prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<psdkBDSGPSThrowerStatusReport, Builder> implements psdkBDSGPSThrowerStatusReportOrBuilder {
            private Builder() {
                super(psdkBDSGPSThrowerStatusReport.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.BdsGpsMessage.psdkBDSGPSThrowerStatusReportOrBuilder
            public int getThrowerStatus() {
                return ((psdkBDSGPSThrowerStatusReport) this.instance).getThrowerStatus();
            }

            public Builder setThrowerStatus(int value) {
                copyOnWrite();
                ((psdkBDSGPSThrowerStatusReport) this.instance).setThrowerStatus(value);
                return this;
            }

            public Builder clearThrowerStatus() {
                copyOnWrite();
                ((psdkBDSGPSThrowerStatusReport) this.instance).clearThrowerStatus();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new psdkBDSGPSThrowerStatusReport();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"throwerStatus_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<psdkBDSGPSThrowerStatusReport> parser = PARSER;
                    if (parser == null) {
                        synchronized (psdkBDSGPSThrowerStatusReport.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static psdkBDSGPSThrowerStatusReport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<psdkBDSGPSThrowerStatusReport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface psdkBDSGPSThrowerStatusReportOrBuilder extends MessageLiteOrBuilder {
        int getThrowerStatus();
    }
}
