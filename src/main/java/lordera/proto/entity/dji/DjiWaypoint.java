package lordera.proto.entity.dji;

import com.google.protobuf.GeneratedMessageLite;

public final class DjiWaypoint extends
        GeneratedMessageLite<DjiWaypoint, DjiWaypoint.Builder> implements
        DjiWaypointOrBuilder {
    private DjiWaypoint() {
    }

    private int bitField0_;
    public static final int LATITUDE_FIELD_NUMBER = 1;
    private double latitude_;
    @Override
    public double getLatitude() {
        return latitude_;
    }
    private void setLatitude(double value) {
        latitude_ = value;
    }
    private void clearLatitude() {

        latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 2;
    private double longitude_;
    @Override
    public double getLongitude() {
        return longitude_;
    }
    private void setLongitude(double value) {
        longitude_ = value;
    }
    private void clearLongitude() {

        longitude_ = 0D;
    }

    public static final int ALTITUDEAGL_FIELD_NUMBER = 3;
    private double altitudeAgl_;
    @Override
    public boolean hasAltitudeAgl() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    @Override
    public double getAltitudeAgl() {
        return altitudeAgl_;
    }
    private void setAltitudeAgl(double value) {
        bitField0_ |= 0x00000001;
        altitudeAgl_ = value;
    }
    private void clearAltitudeAgl() {
        bitField0_ = (bitField0_ & ~0x00000001);
        altitudeAgl_ = 0D;
    }

    public static final int HEADING_FIELD_NUMBER = 4;
    private int heading_;
    @Override
    public boolean hasHeading() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    @Override
    public int getHeading() {
        return heading_;
    }
    private void setHeading(int value) {
        bitField0_ |= 0x00000002;
        heading_ = value;
    }
    private void clearHeading() {
        bitField0_ = (bitField0_ & ~0x00000002);
        heading_ = 0;
    }

    public static final int CURVE_SIZE_METERS_FIELD_NUMBER = 5;
    private float curveSizeMeters_;
    @Override
    public boolean hasCurveSizeMeters() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    @Override
    public float getCurveSizeMeters() {
        return curveSizeMeters_;
    }
    private void setCurveSizeMeters(float value) {
        bitField0_ |= 0x00000004;
        curveSizeMeters_ = value;
    }
    private void clearCurveSizeMeters() {
        bitField0_ = (bitField0_ & ~0x00000004);
        curveSizeMeters_ = 0F;
    }

    public static final int GIMBAL_PITCH_ANGLE_DEGREES_FIELD_NUMBER = 6;
    private float gimbalPitchAngleDegrees_;
    @Override
    public boolean hasGimbalPitchAngleDegrees() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    @Override
    public float getGimbalPitchAngleDegrees() {
        return gimbalPitchAngleDegrees_;
    }
    private void setGimbalPitchAngleDegrees(float value) {
        bitField0_ |= 0x00000008;
        gimbalPitchAngleDegrees_ = value;
    }
    private void clearGimbalPitchAngleDegrees() {
        bitField0_ = (bitField0_ & ~0x00000008);
        gimbalPitchAngleDegrees_ = 0F;
    }

    public static final int SPEED_METERS_PER_SECOND_FIELD_NUMBER = 7;
    private float speedMetersPerSecond_;
    @Override
    public boolean hasSpeedMetersPerSecond() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    @Override
    public float getSpeedMetersPerSecond() {
        return speedMetersPerSecond_;
    }
    private void setSpeedMetersPerSecond(float value) {
        bitField0_ |= 0x00000010;
        speedMetersPerSecond_ = value;
    }
    private void clearSpeedMetersPerSecond() {
        bitField0_ = (bitField0_ & ~0x00000010);
        speedMetersPerSecond_ = 0F;
    }

    public static final int PHOTO_TIME_INTERVAL_SECONDS_FIELD_NUMBER = 8;
    private float photoTimeIntervalSeconds_;
    @Override
    public boolean hasPhotoTimeIntervalSeconds() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    @Override
    public float getPhotoTimeIntervalSeconds() {
        return photoTimeIntervalSeconds_;
    }
    private void setPhotoTimeIntervalSeconds(float value) {
        bitField0_ |= 0x00000020;
        photoTimeIntervalSeconds_ = value;
    }
    private void clearPhotoTimeIntervalSeconds() {
        bitField0_ = (bitField0_ & ~0x00000020);
        photoTimeIntervalSeconds_ = 0F;
    }

    public static final int PHOTO_DISTANCE_INTERVAL_METERS_FIELD_NUMBER = 9;
    private float photoDistanceIntervalMeters_;
    @Override
    public boolean hasPhotoDistanceIntervalMeters() {
        return ((bitField0_ & 0x00000040) != 0);
    }
    @Override
    public float getPhotoDistanceIntervalMeters() {
        return photoDistanceIntervalMeters_;
    }
    private void setPhotoDistanceIntervalMeters(float value) {
        bitField0_ |= 0x00000040;
        photoDistanceIntervalMeters_ = value;
    }
    private void clearPhotoDistanceIntervalMeters() {
        bitField0_ = (bitField0_ & ~0x00000040);
        photoDistanceIntervalMeters_ = 0F;
    }

    public static DjiWaypoint parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DjiWaypoint parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DjiWaypoint parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DjiWaypoint parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DjiWaypoint parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DjiWaypoint parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DjiWaypoint parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DjiWaypoint parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DjiWaypoint parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DjiWaypoint parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DjiWaypoint parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DjiWaypoint parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DjiWaypoint prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DjiWaypoint, Builder> implements
            DjiWaypointOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public double getLatitude() {
            return instance.getLatitude();
        }
        public Builder setLatitude(double value) {
            copyOnWrite();
            instance.setLatitude(value);
            return this;
        }
        public Builder clearLatitude() {
            copyOnWrite();
            instance.clearLatitude();
            return this;
        }

        @Override
        public double getLongitude() {
            return instance.getLongitude();
        }
        public Builder setLongitude(double value) {
            copyOnWrite();
            instance.setLongitude(value);
            return this;
        }
        public Builder clearLongitude() {
            copyOnWrite();
            instance.clearLongitude();
            return this;
        }

        @Override
        public boolean hasAltitudeAgl() {
            return instance.hasAltitudeAgl();
        }
        @Override
        public double getAltitudeAgl() {
            return instance.getAltitudeAgl();
        }
        public Builder setAltitudeAgl(double value) {
            copyOnWrite();
            instance.setAltitudeAgl(value);
            return this;
        }
        public Builder clearAltitudeAgl() {
            copyOnWrite();
            instance.clearAltitudeAgl();
            return this;
        }

        @Override
        public boolean hasHeading() {
            return instance.hasHeading();
        }
        @Override
        public int getHeading() {
            return instance.getHeading();
        }
        public Builder setHeading(int value) {
            copyOnWrite();
            instance.setHeading(value);
            return this;
        }
        public Builder clearHeading() {
            copyOnWrite();
            instance.clearHeading();
            return this;
        }

        @Override
        public boolean hasCurveSizeMeters() {
            return instance.hasCurveSizeMeters();
        }
        @Override
        public float getCurveSizeMeters() {
            return instance.getCurveSizeMeters();
        }
        public Builder setCurveSizeMeters(float value) {
            copyOnWrite();
            instance.setCurveSizeMeters(value);
            return this;
        }
        public Builder clearCurveSizeMeters() {
            copyOnWrite();
            instance.clearCurveSizeMeters();
            return this;
        }

        @Override
        public boolean hasGimbalPitchAngleDegrees() {
            return instance.hasGimbalPitchAngleDegrees();
        }
        @Override
        public float getGimbalPitchAngleDegrees() {
            return instance.getGimbalPitchAngleDegrees();
        }
        public Builder setGimbalPitchAngleDegrees(float value) {
            copyOnWrite();
            instance.setGimbalPitchAngleDegrees(value);
            return this;
        }
        public Builder clearGimbalPitchAngleDegrees() {
            copyOnWrite();
            instance.clearGimbalPitchAngleDegrees();
            return this;
        }

        @Override
        public boolean hasSpeedMetersPerSecond() {
            return instance.hasSpeedMetersPerSecond();
        }
        @Override
        public float getSpeedMetersPerSecond() {
            return instance.getSpeedMetersPerSecond();
        }
        public Builder setSpeedMetersPerSecond(float value) {
            copyOnWrite();
            instance.setSpeedMetersPerSecond(value);
            return this;
        }
        public Builder clearSpeedMetersPerSecond() {
            copyOnWrite();
            instance.clearSpeedMetersPerSecond();
            return this;
        }

        @Override
        public boolean hasPhotoTimeIntervalSeconds() {
            return instance.hasPhotoTimeIntervalSeconds();
        }
        @Override
        public float getPhotoTimeIntervalSeconds() {
            return instance.getPhotoTimeIntervalSeconds();
        }
        public Builder setPhotoTimeIntervalSeconds(float value) {
            copyOnWrite();
            instance.setPhotoTimeIntervalSeconds(value);
            return this;
        }
        public Builder clearPhotoTimeIntervalSeconds() {
            copyOnWrite();
            instance.clearPhotoTimeIntervalSeconds();
            return this;
        }

        @Override
        public boolean hasPhotoDistanceIntervalMeters() {
            return instance.hasPhotoDistanceIntervalMeters();
        }
        @Override
        public float getPhotoDistanceIntervalMeters() {
            return instance.getPhotoDistanceIntervalMeters();
        }
        public Builder setPhotoDistanceIntervalMeters(float value) {
            copyOnWrite();
            instance.setPhotoDistanceIntervalMeters(value);
            return this;
        }
        public Builder clearPhotoDistanceIntervalMeters() {
            copyOnWrite();
            instance.clearPhotoDistanceIntervalMeters();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DjiWaypoint();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "latitude_",
                        "longitude_",
                        "altitudeAgl_",
                        "heading_",
                        "curveSizeMeters_",
                        "gimbalPitchAngleDegrees_",
                        "speedMetersPerSecond_",
                        "photoTimeIntervalSeconds_",
                        "photoDistanceIntervalMeters_",
                };
                // Encoded field layout read by the lite runtime.
                String info =
                        "\u0000\t\u0000\u0001\u0001\t\t\u0000\u0000\u0000\u0001\u0000\u0002\u0000"
                                + "\u0003\u1000\u0000\u0004\u1004\u0001\u0005\u1001\u0002\u0006\u1001\u0003"
                                + "\u0007\u1001\u0004\b\u1001\u0005\t\u1001\u0006";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DjiWaypoint> parser = PARSER;
                if (parser == null) {
                    synchronized (DjiWaypoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DjiWaypoint>(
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


    private static final DjiWaypoint DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DjiWaypoint();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DjiWaypoint.class, DEFAULT_INSTANCE);
    }

    public static DjiWaypoint getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DjiWaypoint> PARSER;

    public static com.google.protobuf.Parser<DjiWaypoint> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
