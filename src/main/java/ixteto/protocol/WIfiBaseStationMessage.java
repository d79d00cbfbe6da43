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

public final class WIfiBaseStationMessage {
    private WIfiBaseStationMessage() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public interface RelayBaseStationInfoNtfyOrBuilder extends MessageLiteOrBuilder {
        float getBatCurr();

        int getBatSoc();

        float getBatTemp();

        float getBatVolt();

        double getHgh();

        double getLat();

        double getLon();

        String getLteBandStr();

        ByteString getLteBandStrBytes();

        int getLteSign();

        int getNetMode();

        float getPwrCurr();

        float getPwrVolt();

        int getReserve1();

        int getRtkSign();

        int getRtkStat();

        int getStationStat();

        long getTotaltim();
    }

    public static final class RelayBaseStationInfoNtfy extends GeneratedMessageLite<RelayBaseStationInfoNtfy, RelayBaseStationInfoNtfy.Builder> implements RelayBaseStationInfoNtfyOrBuilder {
        public static final int BAT_CURR_FIELD_NUMBER = 6;
        public static final int BAT_SOC_FIELD_NUMBER = 4;
        public static final int BAT_TEMP_FIELD_NUMBER = 7;
        public static final int BAT_VOLT_FIELD_NUMBER = 5;
        private static final RelayBaseStationInfoNtfy DEFAULT_INSTANCE;
        public static final int HGH_FIELD_NUMBER = 16;
        public static final int LAT_FIELD_NUMBER = 15;
        public static final int LON_FIELD_NUMBER = 14;
        public static final int LTE_BAND_STR_FIELD_NUMBER = 10;
        public static final int LTE_SIGN_FIELD_NUMBER = 11;
        public static final int NET_MODE_FIELD_NUMBER = 2;
        private static volatile Parser<RelayBaseStationInfoNtfy> PARSER = null;
        public static final int PWR_CURR_FIELD_NUMBER = 9;
        public static final int PWR_VOLT_FIELD_NUMBER = 8;
        public static final int RESERVE1_FIELD_NUMBER = 3;
        public static final int RTK_SIGN_FIELD_NUMBER = 12;
        public static final int RTK_STAT_FIELD_NUMBER = 13;
        public static final int STATION_STAT_FIELD_NUMBER = 1;
        public static final int TOTALTIM_FIELD_NUMBER = 17;
        private float batCurr_;
        private int batSoc_;
        private float batTemp_;
        private float batVolt_;
        private double hgh_;
        private double lat_;
        private double lon_;
        private int lteSign_;
        private int netMode_;
        private float pwrCurr_;
        private float pwrVolt_;
        private int reserve1_;
        private int rtkSign_;
        private int rtkStat_;
        private int stationStat_;
        private long totaltim_;
        private String lteBandStr_ = "";

        private RelayBaseStationInfoNtfy() {
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public int getStationStat() {
            return this.stationStat_;
        }

        private void setStationStat(int value) {
            this.stationStat_ = value;
        }

        private void clearStationStat() {
            this.stationStat_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public int getNetMode() {
            return this.netMode_;
        }

        private void setNetMode(int value) {
            this.netMode_ = value;
        }

        private void clearNetMode() {
            this.netMode_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public int getReserve1() {
            return this.reserve1_;
        }

        private void setReserve1(int value) {
            this.reserve1_ = value;
        }

        private void clearReserve1() {
            this.reserve1_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public int getBatSoc() {
            return this.batSoc_;
        }

        private void setBatSoc(int value) {
            this.batSoc_ = value;
        }

        private void clearBatSoc() {
            this.batSoc_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public float getBatVolt() {
            return this.batVolt_;
        }

        private void setBatVolt(float value) {
            this.batVolt_ = value;
        }

        private void clearBatVolt() {
            this.batVolt_ = 0.0f;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public float getBatCurr() {
            return this.batCurr_;
        }

        private void setBatCurr(float value) {
            this.batCurr_ = value;
        }

        private void clearBatCurr() {
            this.batCurr_ = 0.0f;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public float getBatTemp() {
            return this.batTemp_;
        }

        private void setBatTemp(float value) {
            this.batTemp_ = value;
        }

        private void clearBatTemp() {
            this.batTemp_ = 0.0f;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public float getPwrVolt() {
            return this.pwrVolt_;
        }

        private void setPwrVolt(float value) {
            this.pwrVolt_ = value;
        }

        private void clearPwrVolt() {
            this.pwrVolt_ = 0.0f;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public float getPwrCurr() {
            return this.pwrCurr_;
        }

        private void setPwrCurr(float value) {
            this.pwrCurr_ = value;
        }

        private void clearPwrCurr() {
            this.pwrCurr_ = 0.0f;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public String getLteBandStr() {
            return this.lteBandStr_;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public ByteString getLteBandStrBytes() {
            return ByteString.copyFromUtf8(this.lteBandStr_);
        }

        private void setLteBandStr(String value) {
            value.getClass();
            this.lteBandStr_ = value;
        }

        private void clearLteBandStr() {
            this.lteBandStr_ = getDefaultInstance().getLteBandStr();
        }

        private void setLteBandStrBytes(ByteString value) {
            checkByteStringIsUtf8(value);
            this.lteBandStr_ = value.toStringUtf8();
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public int getLteSign() {
            return this.lteSign_;
        }

        private void setLteSign(int value) {
            this.lteSign_ = value;
        }

        private void clearLteSign() {
            this.lteSign_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public int getRtkSign() {
            return this.rtkSign_;
        }

        private void setRtkSign(int value) {
            this.rtkSign_ = value;
        }

        private void clearRtkSign() {
            this.rtkSign_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public int getRtkStat() {
            return this.rtkStat_;
        }

        private void setRtkStat(int value) {
            this.rtkStat_ = value;
        }

        private void clearRtkStat() {
            this.rtkStat_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public double getLon() {
            return this.lon_;
        }

        private void setLon(double value) {
            this.lon_ = value;
        }

        private void clearLon() {
            this.lon_ = 0.0d;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public double getLat() {
            return this.lat_;
        }

        private void setLat(double value) {
            this.lat_ = value;
        }

        private void clearLat() {
            this.lat_ = 0.0d;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public double getHgh() {
            return this.hgh_;
        }

        private void setHgh(double value) {
            this.hgh_ = value;
        }

        private void clearHgh() {
            this.hgh_ = 0.0d;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
        public long getTotaltim() {
            return this.totaltim_;
        }

        private void setTotaltim(long value) {
            this.totaltim_ = value;
        }

        private void clearTotaltim() {
            this.totaltim_ = 0L;
        }

        public static RelayBaseStationInfoNtfy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RelayBaseStationInfoNtfy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RelayBaseStationInfoNtfy parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RelayBaseStationInfoNtfy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RelayBaseStationInfoNtfy parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static RelayBaseStationInfoNtfy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static RelayBaseStationInfoNtfy parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RelayBaseStationInfoNtfy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RelayBaseStationInfoNtfy parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static RelayBaseStationInfoNtfy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static RelayBaseStationInfoNtfy parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static RelayBaseStationInfoNtfy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(RelayBaseStationInfoNtfy prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<RelayBaseStationInfoNtfy, Builder> implements RelayBaseStationInfoNtfyOrBuilder {
            private Builder() {
                super(RelayBaseStationInfoNtfy.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public int getStationStat() {
                return this.instance.getStationStat();
            }

            public Builder setStationStat(int value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setStationStat(value);
                return this;
            }

            public Builder clearStationStat() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearStationStat();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public int getNetMode() {
                return this.instance.getNetMode();
            }

            public Builder setNetMode(int value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setNetMode(value);
                return this;
            }

            public Builder clearNetMode() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearNetMode();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public int getReserve1() {
                return this.instance.getReserve1();
            }

            public Builder setReserve1(int value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setReserve1(value);
                return this;
            }

            public Builder clearReserve1() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearReserve1();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public int getBatSoc() {
                return this.instance.getBatSoc();
            }

            public Builder setBatSoc(int value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setBatSoc(value);
                return this;
            }

            public Builder clearBatSoc() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearBatSoc();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public float getBatVolt() {
                return this.instance.getBatVolt();
            }

            public Builder setBatVolt(float value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setBatVolt(value);
                return this;
            }

            public Builder clearBatVolt() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearBatVolt();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public float getBatCurr() {
                return this.instance.getBatCurr();
            }

            public Builder setBatCurr(float value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setBatCurr(value);
                return this;
            }

            public Builder clearBatCurr() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearBatCurr();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public float getBatTemp() {
                return this.instance.getBatTemp();
            }

            public Builder setBatTemp(float value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setBatTemp(value);
                return this;
            }

            public Builder clearBatTemp() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearBatTemp();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public float getPwrVolt() {
                return this.instance.getPwrVolt();
            }

            public Builder setPwrVolt(float value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setPwrVolt(value);
                return this;
            }

            public Builder clearPwrVolt() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearPwrVolt();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public float getPwrCurr() {
                return this.instance.getPwrCurr();
            }

            public Builder setPwrCurr(float value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setPwrCurr(value);
                return this;
            }

            public Builder clearPwrCurr() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearPwrCurr();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public String getLteBandStr() {
                return this.instance.getLteBandStr();
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public ByteString getLteBandStrBytes() {
                return this.instance.getLteBandStrBytes();
            }

            public Builder setLteBandStr(String value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setLteBandStr(value);
                return this;
            }

            public Builder clearLteBandStr() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearLteBandStr();
                return this;
            }

            public Builder setLteBandStrBytes(ByteString value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setLteBandStrBytes(value);
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public int getLteSign() {
                return this.instance.getLteSign();
            }

            public Builder setLteSign(int value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setLteSign(value);
                return this;
            }

            public Builder clearLteSign() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearLteSign();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public int getRtkSign() {
                return this.instance.getRtkSign();
            }

            public Builder setRtkSign(int value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setRtkSign(value);
                return this;
            }

            public Builder clearRtkSign() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearRtkSign();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public int getRtkStat() {
                return this.instance.getRtkStat();
            }

            public Builder setRtkStat(int value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setRtkStat(value);
                return this;
            }

            public Builder clearRtkStat() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearRtkStat();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public double getLon() {
                return this.instance.getLon();
            }

            public Builder setLon(double value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setLon(value);
                return this;
            }

            public Builder clearLon() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearLon();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public double getLat() {
                return this.instance.getLat();
            }

            public Builder setLat(double value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setLat(value);
                return this;
            }

            public Builder clearLat() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearLat();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public double getHgh() {
                return this.instance.getHgh();
            }

            public Builder setHgh(double value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setHgh(value);
                return this;
            }

            public Builder clearHgh() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearHgh();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.RelayBaseStationInfoNtfyOrBuilder
            public long getTotaltim() {
                return this.instance.getTotaltim();
            }

            public Builder setTotaltim(long value) {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).setTotaltim(value);
                return this;
            }

            public Builder clearTotaltim() {
                copyOnWrite();
                ((RelayBaseStationInfoNtfy) this.instance).clearTotaltim();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new RelayBaseStationInfoNtfy();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order of the encoded schema descriptor below.
                    Object[] objects = {"stationStat_", "netMode_", "reserve1_", "batSoc_", "batVolt_", "batCurr_",
                            "batTemp_", "pwrVolt_", "pwrCurr_", "lteBandStr_", "lteSign_", "rtkSign_", "rtkStat_",
                            "lon_", "lat_", "hgh_", "totaltim_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0011\0\0\u0001\u0011\u0011\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u000b\u0005\u0001\u0006\u0001\u0007\u0001\b\u0001\t\u0001\n\u0208\u000b\u0004\f\u000b\r\u000b\u000e\0\u000f\0\u0010\0\u0011\u0003",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<RelayBaseStationInfoNtfy> parser = PARSER;
                    if (parser == null) {
                        synchronized (RelayBaseStationInfoNtfy.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            RelayBaseStationInfoNtfy relayBaseStationInfoNtfy = new RelayBaseStationInfoNtfy();
            DEFAULT_INSTANCE = relayBaseStationInfoNtfy;
            GeneratedMessageLite.registerDefaultInstance(RelayBaseStationInfoNtfy.class, relayBaseStationInfoNtfy);
        }

        public static RelayBaseStationInfoNtfy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<RelayBaseStationInfoNtfy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface WifiBaseStationSettingPositionOrBuilder extends MessageLiteOrBuilder {
        double getAltitude();

        double getLatitude();

        double getLongitude();
    }

    public static final class WifiBaseStationSettingPosition extends GeneratedMessageLite<WifiBaseStationSettingPosition, WifiBaseStationSettingPosition.Builder> implements WifiBaseStationSettingPositionOrBuilder {
        public static final int ALTITUDE_FIELD_NUMBER = 3;
        private static final WifiBaseStationSettingPosition DEFAULT_INSTANCE;
        public static final int LATITUDE_FIELD_NUMBER = 1;
        public static final int LONGITUDE_FIELD_NUMBER = 2;
        private static volatile Parser<WifiBaseStationSettingPosition> PARSER;
        private double altitude_;
        private double latitude_;
        private double longitude_;

        private WifiBaseStationSettingPosition() {
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationSettingPositionOrBuilder
        public double getLatitude() {
            return this.latitude_;
        }

        private void setLatitude(double value) {
            this.latitude_ = value;
        }

        private void clearLatitude() {
            this.latitude_ = 0.0d;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationSettingPositionOrBuilder
        public double getLongitude() {
            return this.longitude_;
        }

        private void setLongitude(double value) {
            this.longitude_ = value;
        }

        private void clearLongitude() {
            this.longitude_ = 0.0d;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationSettingPositionOrBuilder
        public double getAltitude() {
            return this.altitude_;
        }

        private void setAltitude(double value) {
            this.altitude_ = value;
        }

        private void clearAltitude() {
            this.altitude_ = 0.0d;
        }

        public static WifiBaseStationSettingPosition parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationSettingPosition parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationSettingPosition parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationSettingPosition parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationSettingPosition parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationSettingPosition parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationSettingPosition parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationSettingPosition parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationSettingPosition parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationSettingPosition parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationSettingPosition parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationSettingPosition parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(WifiBaseStationSettingPosition prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WifiBaseStationSettingPosition, Builder> implements WifiBaseStationSettingPositionOrBuilder {
            private Builder() {
                super(WifiBaseStationSettingPosition.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationSettingPositionOrBuilder
            public double getLatitude() {
                return this.instance.getLatitude();
            }

            public Builder setLatitude(double value) {
                copyOnWrite();
                ((WifiBaseStationSettingPosition) this.instance).setLatitude(value);
                return this;
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((WifiBaseStationSettingPosition) this.instance).clearLatitude();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationSettingPositionOrBuilder
            public double getLongitude() {
                return this.instance.getLongitude();
            }

            public Builder setLongitude(double value) {
                copyOnWrite();
                ((WifiBaseStationSettingPosition) this.instance).setLongitude(value);
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((WifiBaseStationSettingPosition) this.instance).clearLongitude();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationSettingPositionOrBuilder
            public double getAltitude() {
                return this.instance.getAltitude();
            }

            public Builder setAltitude(double value) {
                copyOnWrite();
                ((WifiBaseStationSettingPosition) this.instance).setAltitude(value);
                return this;
            }

            public Builder clearAltitude() {
                copyOnWrite();
                ((WifiBaseStationSettingPosition) this.instance).clearAltitude();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WifiBaseStationSettingPosition();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order of the encoded schema descriptor below.
                    Object[] objects = {"latitude_", "longitude_", "altitude_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\0\u0002\0\u0003\0", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<WifiBaseStationSettingPosition> parser = PARSER;
                    if (parser == null) {
                        synchronized (WifiBaseStationSettingPosition.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            WifiBaseStationSettingPosition wifiBaseStationSettingPosition = new WifiBaseStationSettingPosition();
            DEFAULT_INSTANCE = wifiBaseStationSettingPosition;
            GeneratedMessageLite.registerDefaultInstance(WifiBaseStationSettingPosition.class, wifiBaseStationSettingPosition);
        }

        public static WifiBaseStationSettingPosition getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WifiBaseStationSettingPosition> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface WifiBaseStationSettingRspOrBuilder extends MessageLiteOrBuilder {
        ByteString getRsp();
    }

    public static final class WifiBaseStationSettingRsp extends GeneratedMessageLite<WifiBaseStationSettingRsp, WifiBaseStationSettingRsp.Builder> implements WifiBaseStationSettingRspOrBuilder {
        private static final WifiBaseStationSettingRsp DEFAULT_INSTANCE;
        private static volatile Parser<WifiBaseStationSettingRsp> PARSER = null;
        public static final int RSP_FIELD_NUMBER = 1;
        private ByteString rsp_ = ByteString.EMPTY;

        private WifiBaseStationSettingRsp() {
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationSettingRspOrBuilder
        public ByteString getRsp() {
            return this.rsp_;
        }

        private void setRsp(ByteString value) {
            value.getClass();
            this.rsp_ = value;
        }

        private void clearRsp() {
            this.rsp_ = getDefaultInstance().getRsp();
        }

        public static WifiBaseStationSettingRsp parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationSettingRsp parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationSettingRsp parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationSettingRsp parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationSettingRsp parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationSettingRsp parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationSettingRsp parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationSettingRsp parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationSettingRsp parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationSettingRsp parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationSettingRsp parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationSettingRsp parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(WifiBaseStationSettingRsp prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WifiBaseStationSettingRsp, Builder> implements WifiBaseStationSettingRspOrBuilder {
            private Builder() {
                super(WifiBaseStationSettingRsp.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationSettingRspOrBuilder
            public ByteString getRsp() {
                return this.instance.getRsp();
            }

            public Builder setRsp(ByteString value) {
                copyOnWrite();
                ((WifiBaseStationSettingRsp) this.instance).setRsp(value);
                return this;
            }

            public Builder clearRsp() {
                copyOnWrite();
                ((WifiBaseStationSettingRsp) this.instance).clearRsp();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WifiBaseStationSettingRsp();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order of the encoded schema descriptor below.
                    Object[] objects = {"rsp_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\n", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<WifiBaseStationSettingRsp> parser = PARSER;
                    if (parser == null) {
                        synchronized (WifiBaseStationSettingRsp.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            WifiBaseStationSettingRsp wifiBaseStationSettingRsp = new WifiBaseStationSettingRsp();
            DEFAULT_INSTANCE = wifiBaseStationSettingRsp;
            GeneratedMessageLite.registerDefaultInstance(WifiBaseStationSettingRsp.class, wifiBaseStationSettingRsp);
        }

        public static WifiBaseStationSettingRsp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WifiBaseStationSettingRsp> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface WifiBaseStationSettingReqOrBuilder extends MessageLiteOrBuilder {
        ByteString getReq();
    }

    public static final class WifiBaseStationSettingReq extends GeneratedMessageLite<WifiBaseStationSettingReq, WifiBaseStationSettingReq.Builder> implements WifiBaseStationSettingReqOrBuilder {
        private static final WifiBaseStationSettingReq DEFAULT_INSTANCE;
        private static volatile Parser<WifiBaseStationSettingReq> PARSER = null;
        public static final int REQ_FIELD_NUMBER = 1;
        private ByteString req_ = ByteString.EMPTY;

        private WifiBaseStationSettingReq() {
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationSettingReqOrBuilder
        public ByteString getReq() {
            return this.req_;
        }

        private void setReq(ByteString value) {
            value.getClass();
            this.req_ = value;
        }

        private void clearReq() {
            this.req_ = getDefaultInstance().getReq();
        }

        public static WifiBaseStationSettingReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationSettingReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationSettingReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationSettingReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationSettingReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationSettingReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationSettingReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationSettingReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationSettingReq parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationSettingReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationSettingReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationSettingReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(WifiBaseStationSettingReq prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WifiBaseStationSettingReq, Builder> implements WifiBaseStationSettingReqOrBuilder {
            private Builder() {
                super(WifiBaseStationSettingReq.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationSettingReqOrBuilder
            public ByteString getReq() {
                return this.instance.getReq();
            }

            public Builder setReq(ByteString value) {
                copyOnWrite();
                ((WifiBaseStationSettingReq) this.instance).setReq(value);
                return this;
            }

            public Builder clearReq() {
                copyOnWrite();
                ((WifiBaseStationSettingReq) this.instance).clearReq();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WifiBaseStationSettingReq();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order of the encoded schema descriptor below.
                    Object[] objects = {"req_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\n", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<WifiBaseStationSettingReq> parser = PARSER;
                    if (parser == null) {
                        synchronized (WifiBaseStationSettingReq.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            WifiBaseStationSettingReq wifiBaseStationSettingReq = new WifiBaseStationSettingReq();
            DEFAULT_INSTANCE = wifiBaseStationSettingReq;
            GeneratedMessageLite.registerDefaultInstance(WifiBaseStationSettingReq.class, wifiBaseStationSettingReq);
        }

        public static WifiBaseStationSettingReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WifiBaseStationSettingReq> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface WifiBaseStationRtkSolNtfyOrBuilder extends MessageLiteOrBuilder {
        ByteString getSol();
    }

    public static final class WifiBaseStationRtkSolNtfy extends GeneratedMessageLite<WifiBaseStationRtkSolNtfy, WifiBaseStationRtkSolNtfy.Builder> implements WifiBaseStationRtkSolNtfyOrBuilder {
        private static final WifiBaseStationRtkSolNtfy DEFAULT_INSTANCE;
        private static volatile Parser<WifiBaseStationRtkSolNtfy> PARSER = null;
        public static final int SOL_FIELD_NUMBER = 1;
        private ByteString sol_ = ByteString.EMPTY;

        private WifiBaseStationRtkSolNtfy() {
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkSolNtfyOrBuilder
        public ByteString getSol() {
            return this.sol_;
        }

        private void setSol(ByteString value) {
            value.getClass();
            this.sol_ = value;
        }

        private void clearSol() {
            this.sol_ = getDefaultInstance().getSol();
        }

        public static WifiBaseStationRtkSolNtfy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationRtkSolNtfy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationRtkSolNtfy parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationRtkSolNtfy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationRtkSolNtfy parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationRtkSolNtfy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationRtkSolNtfy parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationRtkSolNtfy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationRtkSolNtfy parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationRtkSolNtfy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationRtkSolNtfy parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationRtkSolNtfy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(WifiBaseStationRtkSolNtfy prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WifiBaseStationRtkSolNtfy, Builder> implements WifiBaseStationRtkSolNtfyOrBuilder {
            private Builder() {
                super(WifiBaseStationRtkSolNtfy.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkSolNtfyOrBuilder
            public ByteString getSol() {
                return this.instance.getSol();
            }

            public Builder setSol(ByteString value) {
                copyOnWrite();
                ((WifiBaseStationRtkSolNtfy) this.instance).setSol(value);
                return this;
            }

            public Builder clearSol() {
                copyOnWrite();
                ((WifiBaseStationRtkSolNtfy) this.instance).clearSol();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WifiBaseStationRtkSolNtfy();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order of the encoded schema descriptor below.
                    Object[] objects = {"sol_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\0\0\u0001\n", objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<WifiBaseStationRtkSolNtfy> parser = PARSER;
                    if (parser == null) {
                        synchronized (WifiBaseStationRtkSolNtfy.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            WifiBaseStationRtkSolNtfy wifiBaseStationRtkSolNtfy = new WifiBaseStationRtkSolNtfy();
            DEFAULT_INSTANCE = wifiBaseStationRtkSolNtfy;
            GeneratedMessageLite.registerDefaultInstance(WifiBaseStationRtkSolNtfy.class, wifiBaseStationRtkSolNtfy);
        }

        public static WifiBaseStationRtkSolNtfy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WifiBaseStationRtkSolNtfy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface WifiBaseStationRtkNtfyOrBuilder extends MessageLiteOrBuilder {
        int getAltitude();

        int getAntHeading();

        int getLatitude();

        int getLongitude();

        int getPitch();

        int getPosStat();

        int getPosType();

        int getReserve();

        int getRoll();

        int getVelStat();

        int getVelType();

        int getVelXO();

        int getVelYO();

        int getVelZO();

        int getYaw();

        int getYawRate();
    }

    public static final class WifiBaseStationRtkNtfy extends GeneratedMessageLite<WifiBaseStationRtkNtfy, WifiBaseStationRtkNtfy.Builder> implements WifiBaseStationRtkNtfyOrBuilder {
        public static final int ALTITUDE_FIELD_NUMBER = 3;
        public static final int ANT_HEADING_FIELD_NUMBER = 11;
        private static final WifiBaseStationRtkNtfy DEFAULT_INSTANCE;
        public static final int LATITUDE_FIELD_NUMBER = 1;
        public static final int LONGITUDE_FIELD_NUMBER = 2;
        private static volatile Parser<WifiBaseStationRtkNtfy> PARSER = null;
        public static final int PITCH_FIELD_NUMBER = 7;
        public static final int POS_STAT_FIELD_NUMBER = 14;
        public static final int POS_TYPE_FIELD_NUMBER = 13;
        public static final int RESERVE_FIELD_NUMBER = 12;
        public static final int ROLL_FIELD_NUMBER = 8;
        public static final int VEL_STAT_FIELD_NUMBER = 16;
        public static final int VEL_TYPE_FIELD_NUMBER = 15;
        public static final int VEL_X_O_FIELD_NUMBER = 4;
        public static final int VEL_Y_O_FIELD_NUMBER = 5;
        public static final int VEL_Z_O_FIELD_NUMBER = 6;
        public static final int YAW_FIELD_NUMBER = 9;
        public static final int YAW_RATE_FIELD_NUMBER = 10;
        private int altitude_;
        private int antHeading_;
        private int latitude_;
        private int longitude_;
        private int pitch_;
        private int posStat_;
        private int posType_;
        private int reserve_;
        private int roll_;
        private int velStat_;
        private int velType_;
        private int velXO_;
        private int velYO_;
        private int velZO_;
        private int yawRate_;
        private int yaw_;

        private WifiBaseStationRtkNtfy() {
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getLatitude() {
            return this.latitude_;
        }

        private void setLatitude(int value) {
            this.latitude_ = value;
        }

        private void clearLatitude() {
            this.latitude_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getLongitude() {
            return this.longitude_;
        }

        private void setLongitude(int value) {
            this.longitude_ = value;
        }

        private void clearLongitude() {
            this.longitude_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getAltitude() {
            return this.altitude_;
        }

        private void setAltitude(int value) {
            this.altitude_ = value;
        }

        private void clearAltitude() {
            this.altitude_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getVelXO() {
            return this.velXO_;
        }

        private void setVelXO(int value) {
            this.velXO_ = value;
        }

        private void clearVelXO() {
            this.velXO_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getVelYO() {
            return this.velYO_;
        }

        private void setVelYO(int value) {
            this.velYO_ = value;
        }

        private void clearVelYO() {
            this.velYO_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getVelZO() {
            return this.velZO_;
        }

        private void setVelZO(int value) {
            this.velZO_ = value;
        }

        private void clearVelZO() {
            this.velZO_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getPitch() {
            return this.pitch_;
        }

        private void setPitch(int value) {
            this.pitch_ = value;
        }

        private void clearPitch() {
            this.pitch_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getRoll() {
            return this.roll_;
        }

        private void setRoll(int value) {
            this.roll_ = value;
        }

        private void clearRoll() {
            this.roll_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getYaw() {
            return this.yaw_;
        }

        private void setYaw(int value) {
            this.yaw_ = value;
        }

        private void clearYaw() {
            this.yaw_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getYawRate() {
            return this.yawRate_;
        }

        private void setYawRate(int value) {
            this.yawRate_ = value;
        }

        private void clearYawRate() {
            this.yawRate_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getAntHeading() {
            return this.antHeading_;
        }

        private void setAntHeading(int value) {
            this.antHeading_ = value;
        }

        private void clearAntHeading() {
            this.antHeading_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getReserve() {
            return this.reserve_;
        }

        private void setReserve(int value) {
            this.reserve_ = value;
        }

        private void clearReserve() {
            this.reserve_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getPosType() {
            return this.posType_;
        }

        private void setPosType(int value) {
            this.posType_ = value;
        }

        private void clearPosType() {
            this.posType_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getPosStat() {
            return this.posStat_;
        }

        private void setPosStat(int value) {
            this.posStat_ = value;
        }

        private void clearPosStat() {
            this.posStat_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getVelType() {
            return this.velType_;
        }

        private void setVelType(int value) {
            this.velType_ = value;
        }

        private void clearVelType() {
            this.velType_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
        public int getVelStat() {
            return this.velStat_;
        }

        private void setVelStat(int value) {
            this.velStat_ = value;
        }

        private void clearVelStat() {
            this.velStat_ = 0;
        }

        public static WifiBaseStationRtkNtfy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationRtkNtfy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationRtkNtfy parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationRtkNtfy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationRtkNtfy parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationRtkNtfy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationRtkNtfy parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationRtkNtfy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationRtkNtfy parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationRtkNtfy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationRtkNtfy parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationRtkNtfy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(WifiBaseStationRtkNtfy prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WifiBaseStationRtkNtfy, Builder> implements WifiBaseStationRtkNtfyOrBuilder {
            private Builder() {
                super(WifiBaseStationRtkNtfy.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getLatitude() {
                return this.instance.getLatitude();
            }

            public Builder setLatitude(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setLatitude(value);
                return this;
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearLatitude();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getLongitude() {
                return this.instance.getLongitude();
            }

            public Builder setLongitude(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setLongitude(value);
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearLongitude();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getAltitude() {
                return this.instance.getAltitude();
            }

            public Builder setAltitude(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setAltitude(value);
                return this;
            }

            public Builder clearAltitude() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearAltitude();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getVelXO() {
                return this.instance.getVelXO();
            }

            public Builder setVelXO(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setVelXO(value);
                return this;
            }

            public Builder clearVelXO() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearVelXO();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getVelYO() {
                return this.instance.getVelYO();
            }

            public Builder setVelYO(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setVelYO(value);
                return this;
            }

            public Builder clearVelYO() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearVelYO();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getVelZO() {
                return this.instance.getVelZO();
            }

            public Builder setVelZO(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setVelZO(value);
                return this;
            }

            public Builder clearVelZO() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearVelZO();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getPitch() {
                return this.instance.getPitch();
            }

            public Builder setPitch(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setPitch(value);
                return this;
            }

            public Builder clearPitch() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearPitch();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getRoll() {
                return this.instance.getRoll();
            }

            public Builder setRoll(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setRoll(value);
                return this;
            }

            public Builder clearRoll() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearRoll();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getYaw() {
                return this.instance.getYaw();
            }

            public Builder setYaw(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setYaw(value);
                return this;
            }

            public Builder clearYaw() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearYaw();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getYawRate() {
                return this.instance.getYawRate();
            }

            public Builder setYawRate(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setYawRate(value);
                return this;
            }

            public Builder clearYawRate() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearYawRate();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getAntHeading() {
                return this.instance.getAntHeading();
            }

            public Builder setAntHeading(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setAntHeading(value);
                return this;
            }

            public Builder clearAntHeading() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearAntHeading();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getReserve() {
                return this.instance.getReserve();
            }

            public Builder setReserve(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setReserve(value);
                return this;
            }

            public Builder clearReserve() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearReserve();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getPosType() {
                return this.instance.getPosType();
            }

            public Builder setPosType(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setPosType(value);
                return this;
            }

            public Builder clearPosType() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearPosType();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getPosStat() {
                return this.instance.getPosStat();
            }

            public Builder setPosStat(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setPosStat(value);
                return this;
            }

            public Builder clearPosStat() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearPosStat();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getVelType() {
                return this.instance.getVelType();
            }

            public Builder setVelType(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setVelType(value);
                return this;
            }

            public Builder clearVelType() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearVelType();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationRtkNtfyOrBuilder
            public int getVelStat() {
                return this.instance.getVelStat();
            }

            public Builder setVelStat(int value) {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).setVelStat(value);
                return this;
            }

            public Builder clearVelStat() {
                copyOnWrite();
                ((WifiBaseStationRtkNtfy) this.instance).clearVelStat();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WifiBaseStationRtkNtfy();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order of the encoded schema descriptor below.
                    Object[] objects = {"latitude_", "longitude_", "altitude_", "velXO_", "velYO_", "velZO_", "pitch_",
                            "roll_", "yaw_", "yawRate_", "antHeading_", "reserve_", "posType_", "posStat_",
                            "velType_", "velStat_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0010\0\0\u0001\u0010\u0010\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u0004\b\u0004\t\u0004\n\u0004\u000b\u0004\f\u0004\r\u0004\u000e\u0004\u000f\u0004\u0010\u0004",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<WifiBaseStationRtkNtfy> parser = PARSER;
                    if (parser == null) {
                        synchronized (WifiBaseStationRtkNtfy.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            WifiBaseStationRtkNtfy wifiBaseStationRtkNtfy = new WifiBaseStationRtkNtfy();
            DEFAULT_INSTANCE = wifiBaseStationRtkNtfy;
            GeneratedMessageLite.registerDefaultInstance(WifiBaseStationRtkNtfy.class, wifiBaseStationRtkNtfy);
        }

        public static WifiBaseStationRtkNtfy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WifiBaseStationRtkNtfy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface WifiBaseStationStatusNtfyOrBuilder extends MessageLiteOrBuilder {
        int getBatteryLevel();

        int getReserve();

        int getRtkSignalQuality();

        int getSatellitesNum();

        int getStatus();
    }

    public static final class WifiBaseStationStatusNtfy extends GeneratedMessageLite<WifiBaseStationStatusNtfy, WifiBaseStationStatusNtfy.Builder> implements WifiBaseStationStatusNtfyOrBuilder {
        public static final int BATTERYLEVEL_FIELD_NUMBER = 4;
        private static final WifiBaseStationStatusNtfy DEFAULT_INSTANCE;
        private static volatile Parser<WifiBaseStationStatusNtfy> PARSER = null;
        public static final int RESERVE_FIELD_NUMBER = 3;
        public static final int RTKSIGNALQUALITY_FIELD_NUMBER = 5;
        public static final int SATELLITESNUM_FIELD_NUMBER = 1;
        public static final int STATUS_FIELD_NUMBER = 2;
        private int batteryLevel_;
        private int reserve_;
        private int rtkSignalQuality_;
        private int satellitesNum_;
        private int status_;

        private WifiBaseStationStatusNtfy() {
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationStatusNtfyOrBuilder
        public int getSatellitesNum() {
            return this.satellitesNum_;
        }

        private void setSatellitesNum(int value) {
            this.satellitesNum_ = value;
        }

        private void clearSatellitesNum() {
            this.satellitesNum_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationStatusNtfyOrBuilder
        public int getStatus() {
            return this.status_;
        }

        private void setStatus(int value) {
            this.status_ = value;
        }

        private void clearStatus() {
            this.status_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationStatusNtfyOrBuilder
        public int getReserve() {
            return this.reserve_;
        }

        private void setReserve(int value) {
            this.reserve_ = value;
        }

        private void clearReserve() {
            this.reserve_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationStatusNtfyOrBuilder
        public int getBatteryLevel() {
            return this.batteryLevel_;
        }

        private void setBatteryLevel(int value) {
            this.batteryLevel_ = value;
        }

        private void clearBatteryLevel() {
            this.batteryLevel_ = 0;
        }

        @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationStatusNtfyOrBuilder
        public int getRtkSignalQuality() {
            return this.rtkSignalQuality_;
        }

        private void setRtkSignalQuality(int value) {
            this.rtkSignalQuality_ = value;
        }

        private void clearRtkSignalQuality() {
            this.rtkSignalQuality_ = 0;
        }

        public static WifiBaseStationStatusNtfy parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationStatusNtfy parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationStatusNtfy parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationStatusNtfy parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationStatusNtfy parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static WifiBaseStationStatusNtfy parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static WifiBaseStationStatusNtfy parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationStatusNtfy parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationStatusNtfy parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationStatusNtfy parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static WifiBaseStationStatusNtfy parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static WifiBaseStationStatusNtfy parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(WifiBaseStationStatusNtfy prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<WifiBaseStationStatusNtfy, Builder> implements WifiBaseStationStatusNtfyOrBuilder {
            private Builder() {
                super(WifiBaseStationStatusNtfy.DEFAULT_INSTANCE);
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationStatusNtfyOrBuilder
            public int getSatellitesNum() {
                return this.instance.getSatellitesNum();
            }

            public Builder setSatellitesNum(int value) {
                copyOnWrite();
                ((WifiBaseStationStatusNtfy) this.instance).setSatellitesNum(value);
                return this;
            }

            public Builder clearSatellitesNum() {
                copyOnWrite();
                ((WifiBaseStationStatusNtfy) this.instance).clearSatellitesNum();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationStatusNtfyOrBuilder
            public int getStatus() {
                return this.instance.getStatus();
            }

            public Builder setStatus(int value) {
                copyOnWrite();
                ((WifiBaseStationStatusNtfy) this.instance).setStatus(value);
                return this;
            }

            public Builder clearStatus() {
                copyOnWrite();
                ((WifiBaseStationStatusNtfy) this.instance).clearStatus();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationStatusNtfyOrBuilder
            public int getReserve() {
                return this.instance.getReserve();
            }

            public Builder setReserve(int value) {
                copyOnWrite();
                ((WifiBaseStationStatusNtfy) this.instance).setReserve(value);
                return this;
            }

            public Builder clearReserve() {
                copyOnWrite();
                ((WifiBaseStationStatusNtfy) this.instance).clearReserve();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationStatusNtfyOrBuilder
            public int getBatteryLevel() {
                return this.instance.getBatteryLevel();
            }

            public Builder setBatteryLevel(int value) {
                copyOnWrite();
                ((WifiBaseStationStatusNtfy) this.instance).setBatteryLevel(value);
                return this;
            }

            public Builder clearBatteryLevel() {
                copyOnWrite();
                ((WifiBaseStationStatusNtfy) this.instance).clearBatteryLevel();
                return this;
            }

            @Override // ixteto.protocol.WIfiBaseStationMessage.WifiBaseStationStatusNtfyOrBuilder
            public int getRtkSignalQuality() {
                return this.instance.getRtkSignalQuality();
            }

            public Builder setRtkSignalQuality(int value) {
                copyOnWrite();
                ((WifiBaseStationStatusNtfy) this.instance).setRtkSignalQuality(value);
                return this;
            }

            public Builder clearRtkSignalQuality() {
                copyOnWrite();
                ((WifiBaseStationStatusNtfy) this.instance).clearRtkSignalQuality();
                return this;
            }
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new WifiBaseStationStatusNtfy();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO: {
                    // Field names in the order of the encoded schema descriptor below.
                    Object[] objects = {"satellitesNum_", "status_", "reserve_", "batteryLevel_", "rtkSignalQuality_"};
                    return newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0004\u0002\u0004\u0003\u0004\u0004\u0004\u0005\u0004",
                            objects);
                }
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER: {
                    Parser<WifiBaseStationStatusNtfy> parser = PARSER;
                    if (parser == null) {
                        synchronized (WifiBaseStationStatusNtfy.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        static {
            WifiBaseStationStatusNtfy wifiBaseStationStatusNtfy = new WifiBaseStationStatusNtfy();
            DEFAULT_INSTANCE = wifiBaseStationStatusNtfy;
            GeneratedMessageLite.registerDefaultInstance(WifiBaseStationStatusNtfy.class, wifiBaseStationStatusNtfy);
        }

        public static WifiBaseStationStatusNtfy getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<WifiBaseStationStatusNtfy> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
