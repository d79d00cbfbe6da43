package com.lordera.messages.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RemoteController
        extends GeneratedMessageLite<RemoteController, RemoteController.Builder>
        implements RemoteControllerOrBuilder {
    public static final int ALTITUDE_WGS84_FIELD_NUMBER = 12;
    public static final int BATTERY_LEVEL_FIELD_NUMBER = 20;
    private static final RemoteController DEFAULT_INSTANCE;
    public static final int ID_HI_FIELD_NUMBER = 2;
    public static final int ID_LO_FIELD_NUMBER = 5;
    public static final int LATITUDE_FIELD_NUMBER = 10;
    public static final int LONGITUDE_FIELD_NUMBER = 11;
    private static volatile Parser<RemoteController> PARSER;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    public static final int VEHICLE_ID_HI_FIELD_NUMBER = 3;
    public static final int VEHICLE_ID_LO_FIELD_NUMBER = 4;
    private double altitudeWgs84_;
    private float batteryLevel_;
    private int bitField0_;
    private long idHi_;
    private long idLo_;
    private double latitude_;
    private double longitude_;
    private long timestamp_;
    private long vehicleIdHi_;
    private long vehicleIdLo_;
    private byte memoizedIsInitialized = 2;

    public static final class Builder extends GeneratedMessageLite.Builder<RemoteController, Builder>
            implements RemoteControllerOrBuilder {
        private Builder() {
            super(RemoteController.DEFAULT_INSTANCE);
        }

        public boolean hasTimestamp() {
            return this.instance.hasTimestamp();
        }

        public long getTimestamp() {
            return this.instance.getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            ((RemoteController) this.instance).setTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((RemoteController) this.instance).clearTimestamp();
            return this;
        }

        public boolean hasIdHi() {
            return this.instance.hasIdHi();
        }

        public long getIdHi() {
            return this.instance.getIdHi();
        }

        public Builder setIdHi(long value) {
            copyOnWrite();
            ((RemoteController) this.instance).setIdHi(value);
            return this;
        }

        public Builder clearIdHi() {
            copyOnWrite();
            ((RemoteController) this.instance).clearIdHi();
            return this;
        }

        public boolean hasIdLo() {
            return this.instance.hasIdLo();
        }

        public long getIdLo() {
            return this.instance.getIdLo();
        }

        public Builder setIdLo(long value) {
            copyOnWrite();
            ((RemoteController) this.instance).setIdLo(value);
            return this;
        }

        public Builder clearIdLo() {
            copyOnWrite();
            ((RemoteController) this.instance).clearIdLo();
            return this;
        }

        public boolean hasVehicleIdHi() {
            return this.instance.hasVehicleIdHi();
        }

        public long getVehicleIdHi() {
            return this.instance.getVehicleIdHi();
        }

        public Builder setVehicleIdHi(long value) {
            copyOnWrite();
            ((RemoteController) this.instance).setVehicleIdHi(value);
            return this;
        }

        public Builder clearVehicleIdHi() {
            copyOnWrite();
            ((RemoteController) this.instance).clearVehicleIdHi();
            return this;
        }

        public boolean hasVehicleIdLo() {
            return this.instance.hasVehicleIdLo();
        }

        public long getVehicleIdLo() {
            return this.instance.getVehicleIdLo();
        }

        public Builder setVehicleIdLo(long value) {
            copyOnWrite();
            ((RemoteController) this.instance).setVehicleIdLo(value);
            return this;
        }

        public Builder clearVehicleIdLo() {
            copyOnWrite();
            ((RemoteController) this.instance).clearVehicleIdLo();
            return this;
        }

        public boolean hasLatitude() {
            return this.instance.hasLatitude();
        }

        public double getLatitude() {
            return this.instance.getLatitude();
        }

        public Builder setLatitude(double value) {
            copyOnWrite();
            ((RemoteController) this.instance).setLatitude(value);
            return this;
        }

        public Builder clearLatitude() {
            copyOnWrite();
            ((RemoteController) this.instance).clearLatitude();
            return this;
        }

        public boolean hasLongitude() {
            return this.instance.hasLongitude();
        }

        public double getLongitude() {
            return this.instance.getLongitude();
        }

        public Builder setLongitude(double value) {
            copyOnWrite();
            ((RemoteController) this.instance).setLongitude(value);
            return this;
        }

        public Builder clearLongitude() {
            copyOnWrite();
            ((RemoteController) this.instance).clearLongitude();
            return this;
        }

        public boolean hasAltitudeWgs84() {
            return this.instance.hasAltitudeWgs84();
        }

        public double getAltitudeWgs84() {
            return this.instance.getAltitudeWgs84();
        }

        public Builder setAltitudeWgs84(double value) {
            copyOnWrite();
            ((RemoteController) this.instance).setAltitudeWgs84(value);
            return this;
        }

        public Builder clearAltitudeWgs84() {
            copyOnWrite();
            ((RemoteController) this.instance).clearAltitudeWgs84();
            return this;
        }

        public boolean hasBatteryLevel() {
            return this.instance.hasBatteryLevel();
        }

        public float getBatteryLevel() {
            return this.instance.getBatteryLevel();
        }

        public Builder setBatteryLevel(float value) {
            copyOnWrite();
            ((RemoteController) this.instance).setBatteryLevel(value);
            return this;
        }

        public Builder clearBatteryLevel() {
            copyOnWrite();
            ((RemoteController) this.instance).clearBatteryLevel();
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RemoteController prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.bitField0_ |= 1;
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.bitField0_ &= -2;
        this.timestamp_ = 0;
    }

    public boolean hasIdHi() {
        return (this.bitField0_ & 2) != 0;
    }

    public long getIdHi() {
        return this.idHi_;
    }

    private void setIdHi(long value) {
        this.bitField0_ |= 2;
        this.idHi_ = value;
    }

    private void clearIdHi() {
        this.bitField0_ &= -3;
        this.idHi_ = 0;
    }

    public boolean hasIdLo() {
        return (this.bitField0_ & 4) != 0;
    }

    public long getIdLo() {
        return this.idLo_;
    }

    private void setIdLo(long value) {
        this.bitField0_ |= 4;
        this.idLo_ = value;
    }

    private void clearIdLo() {
        this.bitField0_ &= -5;
        this.idLo_ = 0;
    }

    public boolean hasVehicleIdHi() {
        return (this.bitField0_ & 8) != 0;
    }

    public long getVehicleIdHi() {
        return this.vehicleIdHi_;
    }

    private void setVehicleIdHi(long value) {
        this.bitField0_ |= 8;
        this.vehicleIdHi_ = value;
    }

    private void clearVehicleIdHi() {
        this.bitField0_ &= -9;
        this.vehicleIdHi_ = 0;
    }

    public boolean hasVehicleIdLo() {
        return (this.bitField0_ & 16) != 0;
    }

    public long getVehicleIdLo() {
        return this.vehicleIdLo_;
    }

    private void setVehicleIdLo(long value) {
        this.bitField0_ |= 16;
        this.vehicleIdLo_ = value;
    }

    private void clearVehicleIdLo() {
        this.bitField0_ &= -17;
        this.vehicleIdLo_ = 0;
    }

    public boolean hasLatitude() {
        return (this.bitField0_ & 32) != 0;
    }

    public double getLatitude() {
        return this.latitude_;
    }

    private void setLatitude(double value) {
        this.bitField0_ |= 32;
        this.latitude_ = value;
    }

    private void clearLatitude() {
        this.bitField0_ &= -33;
        this.latitude_ = 0.0d;
    }

    public boolean hasLongitude() {
        return (this.bitField0_ & 64) != 0;
    }

    public double getLongitude() {
        return this.longitude_;
    }

    private void setLongitude(double value) {
        this.bitField0_ |= 64;
        this.longitude_ = value;
    }

    private void clearLongitude() {
        this.bitField0_ &= -65;
        this.longitude_ = 0.0d;
    }

    public boolean hasAltitudeWgs84() {
        return (this.bitField0_ & 128) != 0;
    }

    public double getAltitudeWgs84() {
        return this.altitudeWgs84_;
    }

    private void setAltitudeWgs84(double value) {
        this.bitField0_ |= 128;
        this.altitudeWgs84_ = value;
    }

    private void clearAltitudeWgs84() {
        this.bitField0_ &= -129;
        this.altitudeWgs84_ = 0.0d;
    }

    public boolean hasBatteryLevel() {
        return (this.bitField0_ & 256) != 0;
    }

    public float getBatteryLevel() {
        return this.batteryLevel_;
    }

    private void setBatteryLevel(float value) {
        this.bitField0_ |= 256;
        this.batteryLevel_ = value;
    }

    private void clearBatteryLevel() {
        this.bitField0_ &= -257;
        this.batteryLevel_ = 0.0f;
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RemoteController();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\u0000\u0001\u0001\u0014\t\u0000\u0000\u0002\u0001\u1503\u0000\u0002\u1505\u0001\u0003\u1005\u0003\u0004\u1005\u0004\u0005\u1005\u0002\n\u1000\u0005\u000b\u1000\u0006\f\u1000\u0007\u0014\u1001\b", new Object[]{"bitField0_", "timestamp_", "idHi_", "vehicleIdHi_", "vehicleIdLo_", "idLo_", "latitude_", "longitude_", "altitudeWgs84_", "batteryLevel_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RemoteController> parser = PARSER;
                if (parser == null) {
                    synchronized (RemoteController.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf(this.memoizedIsInitialized);
            case SET_MEMOIZED_IS_INITIALIZED:
                this.memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RemoteController defaultInstance = new RemoteController();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RemoteController.class, defaultInstance);
    }

    private RemoteController() {
    }

    public static RemoteController getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteController parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteController parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteController parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteController parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteController parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RemoteController parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RemoteController parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteController parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteController parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteController parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RemoteController parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RemoteController parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<RemoteController> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
