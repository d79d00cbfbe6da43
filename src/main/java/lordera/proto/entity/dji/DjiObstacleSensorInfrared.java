package lordera.proto.entity.dji;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DjiObstacleSensorInfrared extends
        GeneratedMessageLite<DjiObstacleSensorInfrared, DjiObstacleSensorInfrared.Builder> implements
        DjiObstacleSensorInfraredOrBuilder {
    private int bitField0_;
    public static final int POSITION_FIELD_NUMBER = 1;
    private int position_;
    public static final int DISTANCE_METERS_FIELD_NUMBER = 2;
    private double distanceMeters_;
    private static final DjiObstacleSensorInfrared DEFAULT_INSTANCE;
    private static volatile Parser<DjiObstacleSensorInfrared> PARSER;

    private DjiObstacleSensorInfrared() {
    }

    @Override
    public int getPositionValue() {
        return this.position_;
    }

    @Override
    public DjiObstacleSensorPosition.Enum getPosition() {
        DjiObstacleSensorPosition.Enum result = DjiObstacleSensorPosition.Enum.forNumber(this.position_);
        if (result == null) {
            result = DjiObstacleSensorPosition.Enum.UNRECOGNIZED;
        }
        return result;
    }

    private void setPositionValue(int value) {
        this.position_ = value;
    }

    private void setPosition(DjiObstacleSensorPosition.Enum value) {
        this.position_ = value.getNumber();
    }

    private void clearPosition() {
        this.position_ = 0;
    }

    @Override
    public boolean hasDistanceMeters() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override
    public double getDistanceMeters() {
        return this.distanceMeters_;
    }

    private void setDistanceMeters(double value) {
        this.bitField0_ |= 1;
        this.distanceMeters_ = value;
    }

    private void clearDistanceMeters() {
        this.bitField0_ &= ~1;
        this.distanceMeters_ = 0.0;
    }

    public static DjiObstacleSensorInfrared parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DjiObstacleSensorInfrared parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DjiObstacleSensorInfrared parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DjiObstacleSensorInfrared parseFrom(ByteString data,
                                                      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DjiObstacleSensorInfrared parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DjiObstacleSensorInfrared parseFrom(byte[] data,
                                                      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DjiObstacleSensorInfrared parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DjiObstacleSensorInfrared parseFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DjiObstacleSensorInfrared parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DjiObstacleSensorInfrared parseDelimitedFrom(InputStream input,
                                                               ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DjiObstacleSensorInfrared parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DjiObstacleSensorInfrared parseFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DjiObstacleSensorInfrared prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DjiObstacleSensorInfrared();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                String[] objects = new String[]{"bitField0_", "position_", "distanceMeters_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u1000\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DjiObstacleSensorInfrared> parser = DjiObstacleSensorInfrared.PARSER;
                if (parser == null) {
                    synchronized (DjiObstacleSensorInfrared.class) {
                        parser = DjiObstacleSensorInfrared.PARSER;
                        if (DjiObstacleSensorInfrared.PARSER == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            DjiObstacleSensorInfrared.PARSER = parser;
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

    public static DjiObstacleSensorInfrared getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DjiObstacleSensorInfrared> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DjiObstacleSensorInfrared djiObstacleSensorInfrared = new DjiObstacleSensorInfrared();
        DEFAULT_INSTANCE = djiObstacleSensorInfrared;
        GeneratedMessageLite.registerDefaultInstance(DjiObstacleSensorInfrared.class, djiObstacleSensorInfrared);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<DjiObstacleSensorInfrared, Builder> implements DjiObstacleSensorInfraredOrBuilder {
        private Builder() {
            super(DjiObstacleSensorInfrared.DEFAULT_INSTANCE);
        }

        @Override
        public int getPositionValue() {
            return this.instance.getPositionValue();
        }

        public Builder setPositionValue(int value) {
            copyOnWrite();
            ((DjiObstacleSensorInfrared) this.instance).setPositionValue(value);
            return this;
        }

        @Override
        public DjiObstacleSensorPosition.Enum getPosition() {
            return this.instance.getPosition();
        }

        public Builder setPosition(DjiObstacleSensorPosition.Enum value) {
            copyOnWrite();
            ((DjiObstacleSensorInfrared) this.instance).setPosition(value);
            return this;
        }

        public Builder clearPosition() {
            copyOnWrite();
            ((DjiObstacleSensorInfrared) this.instance).clearPosition();
            return this;
        }

        @Override
        public boolean hasDistanceMeters() {
            return this.instance.hasDistanceMeters();
        }

        @Override
        public double getDistanceMeters() {
            return this.instance.getDistanceMeters();
        }

        public Builder setDistanceMeters(double value) {
            copyOnWrite();
            ((DjiObstacleSensorInfrared) this.instance).setDistanceMeters(value);
            return this;
        }

        public Builder clearDistanceMeters() {
            copyOnWrite();
            ((DjiObstacleSensorInfrared) this.instance).clearDistanceMeters();
            return this;
        }
    }
}
