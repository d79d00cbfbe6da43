package com.lordera.messages.mission;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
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

public final class Points extends GeneratedMessageLite<Points, Points.Builder> implements PointsOrBuilder {
    private static volatile Parser<Points> PARSER;

    private static final Points DEFAULT_INSTANCE = new Points();

    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(Points.class, DEFAULT_INSTANCE);
    }

    private Points() {
    }

    public interface PointOrBuilder extends MessageLiteOrBuilder {
        boolean hasLatitude();

        double getLatitude();

        boolean hasLongitude();

        double getLongitude();

        boolean hasAltitudeAgl();

        double getAltitudeAgl();

        boolean hasHeading();

        int getHeading();

        boolean hasCurveSizeMeters();

        float getCurveSizeMeters();

        boolean hasGimbalPitchAngleDegrees();

        float getGimbalPitchAngleDegrees();

        boolean hasSpeedMetersPerSecond();

        float getSpeedMetersPerSecond();

        boolean hasPhotoTimeIntervalSeconds();

        float getPhotoTimeIntervalSeconds();

        boolean hasPhotoDistanceIntervalMeters();

        float getPhotoDistanceIntervalMeters();

        List<Points.Point.Action> getActionsList();

        Points.Point.Action getActions(int index);

        int getActionsCount();
    }

    public static final class Point extends GeneratedMessageLite<Points.Point, Points.Point.Builder> implements Points.PointOrBuilder {
        private static volatile Parser<Point> PARSER;

        private static final Point DEFAULT_INSTANCE = new Point();

        private byte memoizedIsInitialized = 2;

        static {
            GeneratedMessageLite.registerDefaultInstance(Point.class, DEFAULT_INSTANCE);
        }

        private Point() {
        }

        public static final int LATITUDE_FIELD_NUMBER = 1;

        private int bitField0_;

        private double latitude_;

        public boolean hasLatitude() {
            return ((this.bitField0_ & 1) != 0);
        }

        public double getLatitude() {
            return this.latitude_;
        }

        private void setLatitude(double value) {
            this.bitField0_ |= 1;
            this.latitude_ = value;
        }

        private void clearLatitude() {
            this.bitField0_ &= 0xFFFFFFFE;
            this.latitude_ = 0.0D;
        }

        public static final int LONGITUDE_FIELD_NUMBER = 2;

        private double longitude_;

        public boolean hasLongitude() {
            return ((this.bitField0_ & 2) != 0);
        }

        public double getLongitude() {
            return this.longitude_;
        }

        private void setLongitude(double value) {
            this.bitField0_ |= 2;
            this.longitude_ = value;
        }

        private void clearLongitude() {
            this.bitField0_ &= 0xFFFFFFFD;
            this.longitude_ = 0.0D;
        }

        public static final int ALTITUDEAGL_FIELD_NUMBER = 3;

        private double altitudeAgl_;

        public boolean hasAltitudeAgl() {
            return ((this.bitField0_ & 4) != 0);
        }

        public double getAltitudeAgl() {
            return this.altitudeAgl_;
        }

        private void setAltitudeAgl(double value) {
            this.bitField0_ |= 4;
            this.altitudeAgl_ = value;
        }

        private void clearAltitudeAgl() {
            this.bitField0_ &= 0xFFFFFFFB;
            this.altitudeAgl_ = 0.0D;
        }

        public static final int HEADING_FIELD_NUMBER = 4;

        private int heading_;

        public boolean hasHeading() {
            return ((this.bitField0_ & 8) != 0);
        }

        public int getHeading() {
            return this.heading_;
        }

        private void setHeading(int value) {
            this.bitField0_ |= 8;
            this.heading_ = value;
        }

        private void clearHeading() {
            this.bitField0_ &= 0xFFFFFFF7;
            this.heading_ = 0;
        }

        public static final int CURVE_SIZE_METERS_FIELD_NUMBER = 5;

        private float curveSizeMeters_;

        public boolean hasCurveSizeMeters() {
            return ((this.bitField0_ & 0x10) != 0);
        }

        public float getCurveSizeMeters() {
            return this.curveSizeMeters_;
        }

        private void setCurveSizeMeters(float value) {
            this.bitField0_ |= 16;
            this.curveSizeMeters_ = value;
        }

        private void clearCurveSizeMeters() {
            this.bitField0_ &= 0xFFFFFFEF;
            this.curveSizeMeters_ = 0.0F;
        }

        public static final int GIMBAL_PITCH_ANGLE_DEGREES_FIELD_NUMBER = 6;

        private float gimbalPitchAngleDegrees_;

        public boolean hasGimbalPitchAngleDegrees() {
            return ((this.bitField0_ & 0x20) != 0);
        }

        public float getGimbalPitchAngleDegrees() {
            return this.gimbalPitchAngleDegrees_;
        }

        private void setGimbalPitchAngleDegrees(float value) {
            this.bitField0_ |= 32;
            this.gimbalPitchAngleDegrees_ = value;
        }

        private void clearGimbalPitchAngleDegrees() {
            this.bitField0_ &= 0xFFFFFFDF;
            this.gimbalPitchAngleDegrees_ = 0.0F;
        }

        public static final int SPEED_METERS_PER_SECOND_FIELD_NUMBER = 7;

        private float speedMetersPerSecond_;

        public boolean hasSpeedMetersPerSecond() {
            return ((this.bitField0_ & 0x40) != 0);
        }

        public float getSpeedMetersPerSecond() {
            return this.speedMetersPerSecond_;
        }

        private void setSpeedMetersPerSecond(float value) {
            this.bitField0_ |= 64;
            this.speedMetersPerSecond_ = value;
        }

        private void clearSpeedMetersPerSecond() {
            this.bitField0_ &= 0xFFFFFFBF;
            this.speedMetersPerSecond_ = 0.0F;
        }

        public static final int PHOTO_TIME_INTERVAL_SECONDS_FIELD_NUMBER = 8;

        private float photoTimeIntervalSeconds_;

        public boolean hasPhotoTimeIntervalSeconds() {
            return ((this.bitField0_ & 0x80) != 0);
        }

        public float getPhotoTimeIntervalSeconds() {
            return this.photoTimeIntervalSeconds_;
        }

        private void setPhotoTimeIntervalSeconds(float value) {
            this.bitField0_ |= 128;
            this.photoTimeIntervalSeconds_ = value;
        }

        private void clearPhotoTimeIntervalSeconds() {
            this.bitField0_ &= 0xFFFFFF7F;
            this.photoTimeIntervalSeconds_ = 0.0F;
        }

        public static final int PHOTO_DISTANCE_INTERVAL_METERS_FIELD_NUMBER = 9;

        private float photoDistanceIntervalMeters_;

        public boolean hasPhotoDistanceIntervalMeters() {
            return ((this.bitField0_ & 0x100) != 0);
        }

        public float getPhotoDistanceIntervalMeters() {
            return this.photoDistanceIntervalMeters_;
        }

        private void setPhotoDistanceIntervalMeters(float value) {
            this.bitField0_ |= 256;
            this.photoDistanceIntervalMeters_ = value;
        }

        private void clearPhotoDistanceIntervalMeters() {
            this.bitField0_ &= 0xFFFFFEFF;
            this.photoDistanceIntervalMeters_ = 0.0F;
        }

        public static final int ACTIONS_FIELD_NUMBER = 20;

        private Internal.ProtobufList<Points.Point.Action> actions_ = emptyProtobufList();

        public List<Points.Point.Action> getActionsList() {
            return this.actions_;
        }

        public List<? extends Points.Point.ActionOrBuilder> getActionsOrBuilderList() {
            return this.actions_;
        }

        public int getActionsCount() {
            return this.actions_.size();
        }

        public Points.Point.Action getActions(int index) {
            return this.actions_.get(index);
        }

        public Points.Point.ActionOrBuilder getActionsOrBuilder(int index) {
            return this.actions_.get(index);
        }

        private void ensureActionsIsMutable() {
            Internal.ProtobufList<Points.Point.Action> tmp = this.actions_;
            if (!tmp.isModifiable())
                this.actions_ = GeneratedMessageLite.mutableCopy(tmp);
        }

        private void setActions(int index, Points.Point.Action value) {
            value.getClass();
            ensureActionsIsMutable();
            this.actions_.set(index, value);
        }

        private void addActions(Points.Point.Action value) {
            value.getClass();
            ensureActionsIsMutable();
            this.actions_.add(value);
        }

        private void addActions(int index, Points.Point.Action value) {
            value.getClass();
            ensureActionsIsMutable();
            this.actions_.add(index, value);
        }

        private void addAllActions(Iterable<? extends Points.Point.Action> values) {
            ensureActionsIsMutable();
            AbstractMessageLite.addAll(values, this.actions_);
        }

        private void clearActions() {
            this.actions_ = emptyProtobufList();
        }

        private void removeActions(int index) {
            ensureActionsIsMutable();
            this.actions_.remove(index);
        }

        public static Point parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Point parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Point parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Point parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Point parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Points.Point prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new Points.Point();
                case NEW_BUILDER:
                    return new Points.Point.Builder();
                case BUILD_MESSAGE_INFO:
                    Object[] objects = {"bitField0_", "latitude_", "longitude_", "altitudeAgl_", "heading_", "curveSizeMeters_", "gimbalPitchAngleDegrees_", "speedMetersPerSecond_", "photoTimeIntervalSeconds_", "photoDistanceIntervalMeters_", "actions_", Points.Point.Action.class};
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0001\n\0\u0001\u0001\u0014\n\0\u0001\u0003\u0001\u1500\0\u0002\u1500\u0001\u0003\u1000\u0002\u0004\u1004\u0003\u0005\u1001\u0004\u0006\u1001\u0005\u0007\u1001\u0006\b\u1001\u0007\t\u1001\b\u0014\u041b", objects);
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Point> parser = PARSER;
                    if (parser == null)
                        synchronized (Points.Point.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return memoizedIsInitialized;
                case SET_MEMOIZED_IS_INITIALIZED:
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
            }
            throw new UnsupportedOperationException();
        }

        public static Point getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Point> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Points.Point, Builder> implements Points.PointOrBuilder {
            private Builder() {
                super(Points.Point.DEFAULT_INSTANCE);
            }

            public boolean hasLatitude() {
                return ((Points.Point) this.instance).hasLatitude();
            }

            public double getLatitude() {
                return ((Points.Point) this.instance).getLatitude();
            }

            public Builder setLatitude(double value) {
                copyOnWrite();
                ((Points.Point) this.instance).setLatitude(value);
                return this;
            }

            public Builder clearLatitude() {
                copyOnWrite();
                ((Points.Point) this.instance).clearLatitude();
                return this;
            }

            public boolean hasLongitude() {
                return ((Points.Point) this.instance).hasLongitude();
            }

            public double getLongitude() {
                return ((Points.Point) this.instance).getLongitude();
            }

            public Builder setLongitude(double value) {
                copyOnWrite();
                ((Points.Point) this.instance).setLongitude(value);
                return this;
            }

            public Builder clearLongitude() {
                copyOnWrite();
                ((Points.Point) this.instance).clearLongitude();
                return this;
            }

            public boolean hasAltitudeAgl() {
                return ((Points.Point) this.instance).hasAltitudeAgl();
            }

            public double getAltitudeAgl() {
                return ((Points.Point) this.instance).getAltitudeAgl();
            }

            public Builder setAltitudeAgl(double value) {
                copyOnWrite();
                ((Points.Point) this.instance).setAltitudeAgl(value);
                return this;
            }

            public Builder clearAltitudeAgl() {
                copyOnWrite();
                ((Points.Point) this.instance).clearAltitudeAgl();
                return this;
            }

            public boolean hasHeading() {
                return ((Points.Point) this.instance).hasHeading();
            }

            public int getHeading() {
                return ((Points.Point) this.instance).getHeading();
            }

            public Builder setHeading(int value) {
                copyOnWrite();
                ((Points.Point) this.instance).setHeading(value);
                return this;
            }

            public Builder clearHeading() {
                copyOnWrite();
                ((Points.Point) this.instance).clearHeading();
                return this;
            }

            public boolean hasCurveSizeMeters() {
                return ((Points.Point) this.instance).hasCurveSizeMeters();
            }

            public float getCurveSizeMeters() {
                return ((Points.Point) this.instance).getCurveSizeMeters();
            }

            public Builder setCurveSizeMeters(float value) {
                copyOnWrite();
                ((Points.Point) this.instance).setCurveSizeMeters(value);
                return this;
            }

            public Builder clearCurveSizeMeters() {
                copyOnWrite();
                ((Points.Point) this.instance).clearCurveSizeMeters();
                return this;
            }

            public boolean hasGimbalPitchAngleDegrees() {
                return ((Points.Point) this.instance).hasGimbalPitchAngleDegrees();
            }

            public float getGimbalPitchAngleDegrees() {
                return ((Points.Point) this.instance).getGimbalPitchAngleDegrees();
            }

            public Builder setGimbalPitchAngleDegrees(float value) {
                copyOnWrite();
                ((Points.Point) this.instance).setGimbalPitchAngleDegrees(value);
                return this;
            }

            public Builder clearGimbalPitchAngleDegrees() {
                copyOnWrite();
                ((Points.Point) this.instance).clearGimbalPitchAngleDegrees();
                return this;
            }

            public boolean hasSpeedMetersPerSecond() {
                return ((Points.Point) this.instance).hasSpeedMetersPerSecond();
            }

            public float getSpeedMetersPerSecond() {
                return ((Points.Point) this.instance).getSpeedMetersPerSecond();
            }

            public Builder setSpeedMetersPerSecond(float value) {
                copyOnWrite();
                ((Points.Point) this.instance).setSpeedMetersPerSecond(value);
                return this;
            }

            public Builder clearSpeedMetersPerSecond() {
                copyOnWrite();
                ((Points.Point) this.instance).clearSpeedMetersPerSecond();
                return this;
            }

            public boolean hasPhotoTimeIntervalSeconds() {
                return ((Points.Point) this.instance).hasPhotoTimeIntervalSeconds();
            }

            public float getPhotoTimeIntervalSeconds() {
                return ((Points.Point) this.instance).getPhotoTimeIntervalSeconds();
            }

            public Builder setPhotoTimeIntervalSeconds(float value) {
                copyOnWrite();
                ((Points.Point) this.instance).setPhotoTimeIntervalSeconds(value);
                return this;
            }

            public Builder clearPhotoTimeIntervalSeconds() {
                copyOnWrite();
                ((Points.Point) this.instance).clearPhotoTimeIntervalSeconds();
                return this;
            }

            public boolean hasPhotoDistanceIntervalMeters() {
                return ((Points.Point) this.instance).hasPhotoDistanceIntervalMeters();
            }

            public float getPhotoDistanceIntervalMeters() {
                return ((Points.Point) this.instance).getPhotoDistanceIntervalMeters();
            }

            public Builder setPhotoDistanceIntervalMeters(float value) {
                copyOnWrite();
                ((Points.Point) this.instance).setPhotoDistanceIntervalMeters(value);
                return this;
            }

            public Builder clearPhotoDistanceIntervalMeters() {
                copyOnWrite();
                ((Points.Point) this.instance).clearPhotoDistanceIntervalMeters();
                return this;
            }

            public List<Points.Point.Action> getActionsList() {
                return DesugarCollections.unmodifiableList(((Points.Point) this.instance).getActionsList());
            }

            public int getActionsCount() {
                return ((Points.Point) this.instance).getActionsCount();
            }

            public Points.Point.Action getActions(int index) {
                return ((Points.Point) this.instance).getActions(index);
            }

            public Builder setActions(int index, Points.Point.Action value) {
                copyOnWrite();
                ((Points.Point) this.instance).setActions(index, value);
                return this;
            }

            public Builder setActions(int index, Points.Point.Action.Builder builderForValue) {
                copyOnWrite();
                ((Points.Point) this.instance).setActions(index, builderForValue.build());
                return this;
            }

            public Builder addActions(Points.Point.Action value) {
                copyOnWrite();
                ((Points.Point) this.instance).addActions(value);
                return this;
            }

            public Builder addActions(int index, Points.Point.Action value) {
                copyOnWrite();
                ((Points.Point) this.instance).addActions(index, value);
                return this;
            }

            public Builder addActions(Points.Point.Action.Builder builderForValue) {
                copyOnWrite();
                ((Points.Point) this.instance).addActions(builderForValue.build());
                return this;
            }

            public Builder addActions(int index, Points.Point.Action.Builder builderForValue) {
                copyOnWrite();
                ((Points.Point) this.instance).addActions(index, builderForValue.build());
                return this;
            }

            public Builder addAllActions(Iterable<? extends Points.Point.Action> values) {
                copyOnWrite();
                ((Points.Point) this.instance).addAllActions(values);
                return this;
            }

            public Builder clearActions() {
                copyOnWrite();
                ((Points.Point) this.instance).clearActions();
                return this;
            }

            public Builder removeActions(int index) {
                copyOnWrite();
                ((Points.Point) this.instance).removeActions(index);
                return this;
            }
        }

        public static final class Action extends GeneratedMessageLite<Points.Point.Action, Points.Point.Action.Builder> implements Points.Point.ActionOrBuilder {
            private static volatile Parser<Action> PARSER;

            private static final Action DEFAULT_INSTANCE = new Action();

            private Object action_;

            private byte memoizedIsInitialized = 2;

            static {
                GeneratedMessageLite.registerDefaultInstance(Action.class, DEFAULT_INSTANCE);
            }

            private Action() {
            }

            public interface RotateAircraftOrBuilder extends MessageLiteOrBuilder {
                boolean hasDegrees();

                int getDegrees();
            }

            public static final class RotateAircraft extends GeneratedMessageLite<Points.Point.Action.RotateAircraft, Points.Point.Action.RotateAircraft.Builder> implements Points.Point.Action.RotateAircraftOrBuilder {
                private static volatile Parser<RotateAircraft> PARSER;

                private static final RotateAircraft DEFAULT_INSTANCE = new RotateAircraft();

                private int bitField0_;

                public static final int DEGREES_FIELD_NUMBER = 1;

                private int degrees_;

                private byte memoizedIsInitialized = 2;

                static {
                    GeneratedMessageLite.registerDefaultInstance(RotateAircraft.class, DEFAULT_INSTANCE);
                }

                private RotateAircraft() {
                }

                public boolean hasDegrees() {
                    return ((this.bitField0_ & 1) != 0);
                }

                public int getDegrees() {
                    return this.degrees_;
                }

                private void setDegrees(int value) {
                    this.bitField0_ |= 1;
                    this.degrees_ = value;
                }

                private void clearDegrees() {
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.degrees_ = 0;
                }

                public static RotateAircraft parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static RotateAircraft parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static RotateAircraft parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static RotateAircraft parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static RotateAircraft parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static RotateAircraft parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static RotateAircraft parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static RotateAircraft parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static RotateAircraft parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static RotateAircraft parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static RotateAircraft parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static RotateAircraft parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(Points.Point.Action.RotateAircraft prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Points.Point.Action.RotateAircraft();
                        case NEW_BUILDER:
                            return new Points.Point.Action.RotateAircraft.Builder();
                        case BUILD_MESSAGE_INFO:
                            Object[] objects = {"bitField0_", "degrees_"};
                            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1504\0", objects);
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            Parser<RotateAircraft> parser = PARSER;
                            if (parser == null)
                                synchronized (Points.Point.Action.RotateAircraft.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            return parser;
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return memoizedIsInitialized;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                            return null;
                    }
                    throw new UnsupportedOperationException();
                }

                public static RotateAircraft getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<RotateAircraft> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static final class Builder extends GeneratedMessageLite.Builder<Points.Point.Action.RotateAircraft, Builder> implements Points.Point.Action.RotateAircraftOrBuilder {
                    private Builder() {
                        super(Points.Point.Action.RotateAircraft.DEFAULT_INSTANCE);
                    }

                    public boolean hasDegrees() {
                        return ((Points.Point.Action.RotateAircraft) this.instance).hasDegrees();
                    }

                    public int getDegrees() {
                        return ((Points.Point.Action.RotateAircraft) this.instance).getDegrees();
                    }

                    public Builder setDegrees(int value) {
                        copyOnWrite();
                        ((Points.Point.Action.RotateAircraft) this.instance).setDegrees(value);
                        return this;
                    }

                    public Builder clearDegrees() {
                        copyOnWrite();
                        ((Points.Point.Action.RotateAircraft) this.instance).clearDegrees();
                        return this;
                    }
                }
            }

            public static final class Builder extends GeneratedMessageLite.Builder<Points.Point.Action, Builder> implements Points.Point.ActionOrBuilder {
                private Builder() {
                    super(Points.Point.Action.DEFAULT_INSTANCE);
                }

                public Points.Point.Action.ActionCase getActionCase() {
                    return ((Points.Point.Action) this.instance).getActionCase();
                }

                public Builder clearAction() {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).clearAction();
                    return this;
                }

                public boolean hasStay() {
                    return ((Points.Point.Action) this.instance).hasStay();
                }

                public Points.Point.Action.Stay getStay() {
                    return ((Points.Point.Action) this.instance).getStay();
                }

                public Builder setStay(Points.Point.Action.Stay value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setStay(value);
                    return this;
                }

                public Builder setStay(Points.Point.Action.Stay.Builder builderForValue) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setStay(builderForValue.build());
                    return this;
                }

                public Builder mergeStay(Points.Point.Action.Stay value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).mergeStay(value);
                    return this;
                }

                public Builder clearStay() {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).clearStay();
                    return this;
                }

                public boolean hasTakePhoto() {
                    return ((Points.Point.Action) this.instance).hasTakePhoto();
                }

                public Points.Point.Action.TakePhoto getTakePhoto() {
                    return ((Points.Point.Action) this.instance).getTakePhoto();
                }

                public Builder setTakePhoto(Points.Point.Action.TakePhoto value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setTakePhoto(value);
                    return this;
                }

                public Builder setTakePhoto(Points.Point.Action.TakePhoto.Builder builderForValue) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setTakePhoto(builderForValue.build());
                    return this;
                }

                public Builder mergeTakePhoto(Points.Point.Action.TakePhoto value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).mergeTakePhoto(value);
                    return this;
                }

                public Builder clearTakePhoto() {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).clearTakePhoto();
                    return this;
                }

                public boolean hasStartRecord() {
                    return ((Points.Point.Action) this.instance).hasStartRecord();
                }

                public Points.Point.Action.StartRecord getStartRecord() {
                    return ((Points.Point.Action) this.instance).getStartRecord();
                }

                public Builder setStartRecord(Points.Point.Action.StartRecord value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setStartRecord(value);
                    return this;
                }

                public Builder setStartRecord(Points.Point.Action.StartRecord.Builder builderForValue) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setStartRecord(builderForValue.build());
                    return this;
                }

                public Builder mergeStartRecord(Points.Point.Action.StartRecord value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).mergeStartRecord(value);
                    return this;
                }

                public Builder clearStartRecord() {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).clearStartRecord();
                    return this;
                }

                public boolean hasStopRecord() {
                    return ((Points.Point.Action) this.instance).hasStopRecord();
                }

                public Points.Point.Action.StopRecord getStopRecord() {
                    return ((Points.Point.Action) this.instance).getStopRecord();
                }

                public Builder setStopRecord(Points.Point.Action.StopRecord value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setStopRecord(value);
                    return this;
                }

                public Builder setStopRecord(Points.Point.Action.StopRecord.Builder builderForValue) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setStopRecord(builderForValue.build());
                    return this;
                }

                public Builder mergeStopRecord(Points.Point.Action.StopRecord value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).mergeStopRecord(value);
                    return this;
                }

                public Builder clearStopRecord() {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).clearStopRecord();
                    return this;
                }

                public boolean hasRotateAircraft() {
                    return ((Points.Point.Action) this.instance).hasRotateAircraft();
                }

                public Points.Point.Action.RotateAircraft getRotateAircraft() {
                    return ((Points.Point.Action) this.instance).getRotateAircraft();
                }

                public Builder setRotateAircraft(Points.Point.Action.RotateAircraft value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setRotateAircraft(value);
                    return this;
                }

                public Builder setRotateAircraft(Points.Point.Action.RotateAircraft.Builder builderForValue) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setRotateAircraft(builderForValue.build());
                    return this;
                }

                public Builder mergeRotateAircraft(Points.Point.Action.RotateAircraft value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).mergeRotateAircraft(value);
                    return this;
                }

                public Builder clearRotateAircraft() {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).clearRotateAircraft();
                    return this;
                }

                public boolean hasGimbalPitch() {
                    return ((Points.Point.Action) this.instance).hasGimbalPitch();
                }

                public Points.Point.Action.GimbalPitch getGimbalPitch() {
                    return ((Points.Point.Action) this.instance).getGimbalPitch();
                }

                public Builder setGimbalPitch(Points.Point.Action.GimbalPitch value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setGimbalPitch(value);
                    return this;
                }

                public Builder setGimbalPitch(Points.Point.Action.GimbalPitch.Builder builderForValue) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).setGimbalPitch(builderForValue.build());
                    return this;
                }

                public Builder mergeGimbalPitch(Points.Point.Action.GimbalPitch value) {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).mergeGimbalPitch(value);
                    return this;
                }

                public Builder clearGimbalPitch() {
                    copyOnWrite();
                    ((Points.Point.Action) this.instance).clearGimbalPitch();
                    return this;
                }
            }

            public static final class GimbalPitch extends GeneratedMessageLite<Points.Point.Action.GimbalPitch, Points.Point.Action.GimbalPitch.Builder> implements Points.Point.Action.GimbalPitchOrBuilder {
                private static volatile Parser<GimbalPitch> PARSER;

                private static final GimbalPitch DEFAULT_INSTANCE = new GimbalPitch();

                private int bitField0_;

                public static final int DEGREES_FIELD_NUMBER = 1;

                private int degrees_;

                private byte memoizedIsInitialized = 2;

                static {
                    GeneratedMessageLite.registerDefaultInstance(GimbalPitch.class, DEFAULT_INSTANCE);
                }

                private GimbalPitch() {
                }

                public boolean hasDegrees() {
                    return ((this.bitField0_ & 1) != 0);
                }

                public int getDegrees() {
                    return this.degrees_;
                }

                private void setDegrees(int value) {
                    this.bitField0_ |= 1;
                    this.degrees_ = value;
                }

                private void clearDegrees() {
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.degrees_ = 0;
                }

                public static GimbalPitch parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static GimbalPitch parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static GimbalPitch parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static GimbalPitch parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static GimbalPitch parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static GimbalPitch parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static GimbalPitch parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static GimbalPitch parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static GimbalPitch parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static GimbalPitch parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static GimbalPitch parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static GimbalPitch parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(Points.Point.Action.GimbalPitch prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Points.Point.Action.GimbalPitch();
                        case NEW_BUILDER:
                            return new Points.Point.Action.GimbalPitch.Builder();
                        case BUILD_MESSAGE_INFO:
                            Object[] objects = {"bitField0_", "degrees_"};
                            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u1504\0", objects);
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            Parser<GimbalPitch> parser = PARSER;
                            if (parser == null)
                                synchronized (Points.Point.Action.GimbalPitch.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            return parser;
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return memoizedIsInitialized;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                            return null;
                    }
                    throw new UnsupportedOperationException();
                }

                public static GimbalPitch getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<GimbalPitch> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static final class Builder extends GeneratedMessageLite.Builder<Points.Point.Action.GimbalPitch, Builder> implements Points.Point.Action.GimbalPitchOrBuilder {
                    private Builder() {
                        super(Points.Point.Action.GimbalPitch.DEFAULT_INSTANCE);
                    }

                    public boolean hasDegrees() {
                        return ((Points.Point.Action.GimbalPitch) this.instance).hasDegrees();
                    }

                    public int getDegrees() {
                        return ((Points.Point.Action.GimbalPitch) this.instance).getDegrees();
                    }

                    public Builder setDegrees(int value) {
                        copyOnWrite();
                        ((Points.Point.Action.GimbalPitch) this.instance).setDegrees(value);
                        return this;
                    }

                    public Builder clearDegrees() {
                        copyOnWrite();
                        ((Points.Point.Action.GimbalPitch) this.instance).clearDegrees();
                        return this;
                    }
                }
            }

            public interface GimbalPitchOrBuilder extends MessageLiteOrBuilder {
                boolean hasDegrees();

                int getDegrees();
            }

            public static final class StopRecord extends GeneratedMessageLite<Points.Point.Action.StopRecord, Points.Point.Action.StopRecord.Builder> implements Points.Point.Action.StopRecordOrBuilder {
                private static volatile Parser<StopRecord> PARSER;

                private static final StopRecord DEFAULT_INSTANCE = new StopRecord();

                static {
                    GeneratedMessageLite.registerDefaultInstance(StopRecord.class, DEFAULT_INSTANCE);
                }

                private StopRecord() {
                }

                public static StopRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static StopRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static StopRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static StopRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static StopRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static StopRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static StopRecord parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static StopRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static StopRecord parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static StopRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static StopRecord parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static StopRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(Points.Point.Action.StopRecord prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Points.Point.Action.StopRecord();
                        case NEW_BUILDER:
                            return new Points.Point.Action.StopRecord.Builder();
                        case BUILD_MESSAGE_INFO:
                            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", (Object[])null);
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            Parser<StopRecord> parser = PARSER;
                            if (parser == null)
                                synchronized (Points.Point.Action.StopRecord.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            return parser;
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return Byte.valueOf((byte)1);
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                    }
                    throw new UnsupportedOperationException();
                }

                public static StopRecord getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<StopRecord> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static final class Builder extends GeneratedMessageLite.Builder<Points.Point.Action.StopRecord, Builder> implements Points.Point.Action.StopRecordOrBuilder {
                    private Builder() {
                        super(Points.Point.Action.StopRecord.DEFAULT_INSTANCE);
                    }
                }
            }

            public interface StopRecordOrBuilder extends MessageLiteOrBuilder {
            }

            public static final class StartRecord extends GeneratedMessageLite<Points.Point.Action.StartRecord, Points.Point.Action.StartRecord.Builder> implements Points.Point.Action.StartRecordOrBuilder {
                private static volatile Parser<StartRecord> PARSER;

                private static final StartRecord DEFAULT_INSTANCE = new StartRecord();

                static {
                    GeneratedMessageLite.registerDefaultInstance(StartRecord.class, DEFAULT_INSTANCE);
                }

                private StartRecord() {
                }

                public static StartRecord parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static StartRecord parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static StartRecord parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static StartRecord parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static StartRecord parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static StartRecord parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static StartRecord parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static StartRecord parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static StartRecord parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static StartRecord parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static StartRecord parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static StartRecord parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(Points.Point.Action.StartRecord prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Points.Point.Action.StartRecord();
                        case NEW_BUILDER:
                            return new Points.Point.Action.StartRecord.Builder();
                        case BUILD_MESSAGE_INFO:
                            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", (Object[])null);
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            Parser<StartRecord> parser = PARSER;
                            if (parser == null)
                                synchronized (Points.Point.Action.StartRecord.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            return parser;
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return Byte.valueOf((byte)1);
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                    }
                    throw new UnsupportedOperationException();
                }

                public static StartRecord getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<StartRecord> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static final class Builder extends GeneratedMessageLite.Builder<Points.Point.Action.StartRecord, Builder> implements Points.Point.Action.StartRecordOrBuilder {
                    private Builder() {
                        super(Points.Point.Action.StartRecord.DEFAULT_INSTANCE);
                    }
                }
            }

            public interface StartRecordOrBuilder extends MessageLiteOrBuilder {
            }

            public static final class TakePhoto extends GeneratedMessageLite<Points.Point.Action.TakePhoto, Points.Point.Action.TakePhoto.Builder> implements Points.Point.Action.TakePhotoOrBuilder {
                private static volatile Parser<TakePhoto> PARSER;

                private static final TakePhoto DEFAULT_INSTANCE = new TakePhoto();

                static {
                    GeneratedMessageLite.registerDefaultInstance(TakePhoto.class, DEFAULT_INSTANCE);
                }

                private TakePhoto() {
                }

                public static TakePhoto parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static TakePhoto parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static TakePhoto parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static TakePhoto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static TakePhoto parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static TakePhoto parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static TakePhoto parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static TakePhoto parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static TakePhoto parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static TakePhoto parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static TakePhoto parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static TakePhoto parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(Points.Point.Action.TakePhoto prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Points.Point.Action.TakePhoto();
                        case NEW_BUILDER:
                            return new Points.Point.Action.TakePhoto.Builder();
                        case BUILD_MESSAGE_INFO:
                            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\0", (Object[])null);
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            Parser<TakePhoto> parser = PARSER;
                            if (parser == null)
                                synchronized (Points.Point.Action.TakePhoto.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            return parser;
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return Byte.valueOf((byte)1);
                        case SET_MEMOIZED_IS_INITIALIZED:
                            return null;
                    }
                    throw new UnsupportedOperationException();
                }

                public static TakePhoto getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<TakePhoto> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static final class Builder extends GeneratedMessageLite.Builder<Points.Point.Action.TakePhoto, Builder> implements Points.Point.Action.TakePhotoOrBuilder {
                    private Builder() {
                        super(Points.Point.Action.TakePhoto.DEFAULT_INSTANCE);
                    }
                }
            }

            public interface TakePhotoOrBuilder extends MessageLiteOrBuilder {
            }

            public interface StayOrBuilder extends MessageLiteOrBuilder {
                boolean hasMilliseconds();

                int getMilliseconds();
            }

            public static final class Stay extends GeneratedMessageLite<Points.Point.Action.Stay, Points.Point.Action.Stay.Builder> implements Points.Point.Action.StayOrBuilder {
                private static volatile Parser<Stay> PARSER;

                private static final Stay DEFAULT_INSTANCE = new Stay();

                private int bitField0_;

                public static final int MILLISECONDS_FIELD_NUMBER = 1;

                private int milliseconds_;

                private byte memoizedIsInitialized = 2;

                static {
                    GeneratedMessageLite.registerDefaultInstance(Stay.class, DEFAULT_INSTANCE);
                }

                private Stay() {
                }

                public boolean hasMilliseconds() {
                    return ((this.bitField0_ & 1) != 0);
                }

                public int getMilliseconds() {
                    return this.milliseconds_;
                }

                private void setMilliseconds(int value) {
                    this.bitField0_ |= 1;
                    this.milliseconds_ = value;
                }

                private void clearMilliseconds() {
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.milliseconds_ = 0;
                }

                public static Stay parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Stay parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Stay parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Stay parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Stay parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
                }

                public static Stay parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
                }

                public static Stay parseFrom(InputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Stay parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Stay parseDelimitedFrom(InputStream input) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
                }

                public static Stay parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Stay parseFrom(CodedInputStream input) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
                }

                public static Stay parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
                }

                public static Builder newBuilder() {
                    return (Builder) DEFAULT_INSTANCE.createBuilder();
                }

                public static Builder newBuilder(Points.Point.Action.Stay prototype) {
                    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
                }

                @Override
                protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                    switch (method) {
                        case NEW_MUTABLE_INSTANCE:
                            return new Points.Point.Action.Stay();
                        case NEW_BUILDER:
                            return new Points.Point.Action.Stay.Builder();
                        case BUILD_MESSAGE_INFO:
                            Object[] objects = {"bitField0_", "milliseconds_"};
                            return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\0\u0001\u0001\u0001\u0001\0\0\u0001\u0001\u150b\0", objects);
                        case GET_DEFAULT_INSTANCE:
                            return DEFAULT_INSTANCE;
                        case GET_PARSER:
                            Parser<Stay> parser = PARSER;
                            if (parser == null)
                                synchronized (Points.Point.Action.Stay.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                    }
                                }
                            return parser;
                        case GET_MEMOIZED_IS_INITIALIZED:
                            return memoizedIsInitialized;
                        case SET_MEMOIZED_IS_INITIALIZED:
                            memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                            return null;
                    }
                    throw new UnsupportedOperationException();
                }

                public static Stay getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Parser<Stay> parser() {
                    return DEFAULT_INSTANCE.getParserForType();
                }

                public static final class Builder extends GeneratedMessageLite.Builder<Points.Point.Action.Stay, Builder> implements Points.Point.Action.StayOrBuilder {
                    private Builder() {
                        super(Points.Point.Action.Stay.DEFAULT_INSTANCE);
                    }

                    public boolean hasMilliseconds() {
                        return ((Points.Point.Action.Stay) this.instance).hasMilliseconds();
                    }

                    public int getMilliseconds() {
                        return ((Points.Point.Action.Stay) this.instance).getMilliseconds();
                    }

                    public Builder setMilliseconds(int value) {
                        copyOnWrite();
                        ((Points.Point.Action.Stay) this.instance).setMilliseconds(value);
                        return this;
                    }

                    public Builder clearMilliseconds() {
                        copyOnWrite();
                        ((Points.Point.Action.Stay) this.instance).clearMilliseconds();
                        return this;
                    }
                }
            }

            public enum ActionCase {
                STAY(1),
                TAKE_PHOTO(2),
                START_RECORD(3),
                STOP_RECORD(4),
                ROTATE_AIRCRAFT(5),
                GIMBAL_PITCH(6),
                ACTION_NOT_SET(0);

                private final int value;

                ActionCase(int value) {
                    this.value = value;
                }

                @Deprecated
                public static ActionCase valueOf(int value) {
                    return forNumber(value);
                }

                public static ActionCase forNumber(int value) {
                    switch (value) {
                        case 0:
                            return ACTION_NOT_SET;
                        case 1:
                            return STAY;
                        case 2:
                            return TAKE_PHOTO;
                        case 3:
                            return START_RECORD;
                        case 4:
                            return STOP_RECORD;
                        case 5:
                            return ROTATE_AIRCRAFT;
                        case 6:
                            return GIMBAL_PITCH;
                    }
                    return null;
                }

                public int getNumber() {
                    return this.value;
                }
            }

            public Points.Point.Action.ActionCase getActionCase() {
                return Points.Point.Action.ActionCase.forNumber(this.actionCase_);
            }

            private void clearAction() {
                this.actionCase_ = 0;
                this.action_ = null;
            }

            public static final int STAY_FIELD_NUMBER = 1;

            public boolean hasStay() {
                return (this.actionCase_ == 1);
            }

            public Points.Point.Action.Stay getStay() {
                if (this.actionCase_ == 1)
                    return (Points.Point.Action.Stay)this.action_;
                return Points.Point.Action.Stay.getDefaultInstance();
            }

            private void setStay(Points.Point.Action.Stay value) {
                value.getClass();
                this.action_ = value;
                this.actionCase_ = 1;
            }

            private void mergeStay(Points.Point.Action.Stay value) {
                value.getClass();
                if (this.actionCase_ == 1 && this.action_ != Points.Point.Action.Stay.getDefaultInstance()) {
                    this.action_ = ((Points.Point.Action.Stay.Builder)Points.Point.Action.Stay.newBuilder((Points.Point.Action.Stay)this.action_).mergeFrom(value)).buildPartial();
                } else {
                    this.action_ = value;
                }
                this.actionCase_ = 1;
            }

            private void clearStay() {
                if (this.actionCase_ == 1) {
                    this.actionCase_ = 0;
                    this.action_ = null;
                }
            }

            public static final int TAKE_PHOTO_FIELD_NUMBER = 2;

            public boolean hasTakePhoto() {
                return (this.actionCase_ == 2);
            }

            public Points.Point.Action.TakePhoto getTakePhoto() {
                if (this.actionCase_ == 2)
                    return (Points.Point.Action.TakePhoto)this.action_;
                return Points.Point.Action.TakePhoto.getDefaultInstance();
            }

            private void setTakePhoto(Points.Point.Action.TakePhoto value) {
                value.getClass();
                this.action_ = value;
                this.actionCase_ = 2;
            }

            private void mergeTakePhoto(Points.Point.Action.TakePhoto value) {
                value.getClass();
                if (this.actionCase_ == 2 && this.action_ != Points.Point.Action.TakePhoto.getDefaultInstance()) {
                    this.action_ = ((Points.Point.Action.TakePhoto.Builder)Points.Point.Action.TakePhoto.newBuilder((Points.Point.Action.TakePhoto)this.action_).mergeFrom(value)).buildPartial();
                } else {
                    this.action_ = value;
                }
                this.actionCase_ = 2;
            }

            private void clearTakePhoto() {
                if (this.actionCase_ == 2) {
                    this.actionCase_ = 0;
                    this.action_ = null;
                }
            }

            public static final int START_RECORD_FIELD_NUMBER = 3;

            public boolean hasStartRecord() {
                return (this.actionCase_ == 3);
            }

            public Points.Point.Action.StartRecord getStartRecord() {
                if (this.actionCase_ == 3)
                    return (Points.Point.Action.StartRecord)this.action_;
                return Points.Point.Action.StartRecord.getDefaultInstance();
            }

            private void setStartRecord(Points.Point.Action.StartRecord value) {
                value.getClass();
                this.action_ = value;
                this.actionCase_ = 3;
            }

            private void mergeStartRecord(Points.Point.Action.StartRecord value) {
                value.getClass();
                if (this.actionCase_ == 3 && this.action_ != Points.Point.Action.StartRecord.getDefaultInstance()) {
                    this.action_ = ((Points.Point.Action.StartRecord.Builder)Points.Point.Action.StartRecord.newBuilder((Points.Point.Action.StartRecord)this.action_).mergeFrom(value)).buildPartial();
                } else {
                    this.action_ = value;
                }
                this.actionCase_ = 3;
            }

            private void clearStartRecord() {
                if (this.actionCase_ == 3) {
                    this.actionCase_ = 0;
                    this.action_ = null;
                }
            }

            public static final int STOP_RECORD_FIELD_NUMBER = 4;

            public boolean hasStopRecord() {
                return (this.actionCase_ == 4);
            }

            public Points.Point.Action.StopRecord getStopRecord() {
                if (this.actionCase_ == 4)
                    return (Points.Point.Action.StopRecord)this.action_;
                return Points.Point.Action.StopRecord.getDefaultInstance();
            }

            private void setStopRecord(Points.Point.Action.StopRecord value) {
                value.getClass();
                this.action_ = value;
                this.actionCase_ = 4;
            }

            private void mergeStopRecord(Points.Point.Action.StopRecord value) {
                value.getClass();
                if (this.actionCase_ == 4 && this.action_ != Points.Point.Action.StopRecord.getDefaultInstance()) {
                    this.action_ = ((Points.Point.Action.StopRecord.Builder)Points.Point.Action.StopRecord.newBuilder((Points.Point.Action.StopRecord)this.action_).mergeFrom(value)).buildPartial();
                } else {
                    this.action_ = value;
                }
                this.actionCase_ = 4;
            }

            private void clearStopRecord() {
                if (this.actionCase_ == 4) {
                    this.actionCase_ = 0;
                    this.action_ = null;
                }
            }

            public static final int ROTATE_AIRCRAFT_FIELD_NUMBER = 5;

            public boolean hasRotateAircraft() {
                return (this.actionCase_ == 5);
            }

            public Points.Point.Action.RotateAircraft getRotateAircraft() {
                if (this.actionCase_ == 5)
                    return (Points.Point.Action.RotateAircraft)this.action_;
                return Points.Point.Action.RotateAircraft.getDefaultInstance();
            }

            private void setRotateAircraft(Points.Point.Action.RotateAircraft value) {
                value.getClass();
                this.action_ = value;
                this.actionCase_ = 5;
            }

            private void mergeRotateAircraft(Points.Point.Action.RotateAircraft value) {
                value.getClass();
                if (this.actionCase_ == 5 && this.action_ != Points.Point.Action.RotateAircraft.getDefaultInstance()) {
                    this.action_ = ((Points.Point.Action.RotateAircraft.Builder)Points.Point.Action.RotateAircraft.newBuilder((Points.Point.Action.RotateAircraft)this.action_).mergeFrom(value)).buildPartial();
                } else {
                    this.action_ = value;
                }
                this.actionCase_ = 5;
            }

            private void clearRotateAircraft() {
                if (this.actionCase_ == 5) {
                    this.actionCase_ = 0;
                    this.action_ = null;
                }
            }

            public static final int GIMBAL_PITCH_FIELD_NUMBER = 6;

            public boolean hasGimbalPitch() {
                return (this.actionCase_ == 6);
            }

            public Points.Point.Action.GimbalPitch getGimbalPitch() {
                if (this.actionCase_ == 6)
                    return (Points.Point.Action.GimbalPitch)this.action_;
                return Points.Point.Action.GimbalPitch.getDefaultInstance();
            }

            private void setGimbalPitch(Points.Point.Action.GimbalPitch value) {
                value.getClass();
                this.action_ = value;
                this.actionCase_ = 6;
            }

            private void mergeGimbalPitch(Points.Point.Action.GimbalPitch value) {
                value.getClass();
                if (this.actionCase_ == 6 && this.action_ != Points.Point.Action.GimbalPitch.getDefaultInstance()) {
                    this.action_ = ((Points.Point.Action.GimbalPitch.Builder)Points.Point.Action.GimbalPitch.newBuilder((Points.Point.Action.GimbalPitch)this.action_).mergeFrom(value)).buildPartial();
                } else {
                    this.action_ = value;
                }
                this.actionCase_ = 6;
            }

            private void clearGimbalPitch() {
                if (this.actionCase_ == 6) {
                    this.actionCase_ = 0;
                    this.action_ = null;
                }
            }

            private int actionCase_ = 0;

            public static Action parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Action parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Action parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Action parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Action parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            }

            public static Action parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
            }

            public static Action parseFrom(InputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Action parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Action parseDelimitedFrom(InputStream input) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input);
            }

            public static Action parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Action parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            }

            public static Action parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            }

            public static Builder newBuilder() {
                return (Builder) DEFAULT_INSTANCE.createBuilder();
            }

            public static Builder newBuilder(Points.Point.Action prototype) {
                return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
            }

            @Override
            protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
                switch (method) {
                    case NEW_MUTABLE_INSTANCE:
                        return new Points.Point.Action();
                    case NEW_BUILDER:
                        return new Points.Point.Action.Builder();
                    case BUILD_MESSAGE_INFO:
                        Object[] objects = {"action_", "actionCase_", Points.Point.Action.Stay.class, Points.Point.Action.TakePhoto.class, Points.Point.Action.StartRecord.class, Points.Point.Action.StopRecord.class, Points.Point.Action.RotateAircraft.class, Points.Point.Action.GimbalPitch.class};
                        return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0006\u0001\0\u0001\u0006\u0006\0\0\u0003\u0001\u043c\0\u0002<\0\u0003<\0\u0004<\0\u0005\u043c\0\u0006\u043c\0", objects);
                    case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                    case GET_PARSER:
                        Parser<Action> parser = PARSER;
                        if (parser == null)
                            synchronized (Points.Point.Action.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                }
                            }
                        return parser;
                    case GET_MEMOIZED_IS_INITIALIZED:
                        return memoizedIsInitialized;
                    case SET_MEMOIZED_IS_INITIALIZED:
                        memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                        return null;
                }
                throw new UnsupportedOperationException();
            }

            public static Action getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Action> parser() {
                return DEFAULT_INSTANCE.getParserForType();
            }
        }

        public interface ActionOrBuilder extends MessageLiteOrBuilder {
            boolean hasStay();

            Points.Point.Action.Stay getStay();

            boolean hasTakePhoto();

            Points.Point.Action.TakePhoto getTakePhoto();

            boolean hasStartRecord();

            Points.Point.Action.StartRecord getStartRecord();

            boolean hasStopRecord();

            Points.Point.Action.StopRecord getStopRecord();

            boolean hasRotateAircraft();

            Points.Point.Action.RotateAircraft getRotateAircraft();

            boolean hasGimbalPitch();

            Points.Point.Action.GimbalPitch getGimbalPitch();

            Points.Point.Action.ActionCase getActionCase();
        }
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 1;

    private int bitField0_;

    private long timestamp_;

    public boolean hasTimestamp() {
        return ((this.bitField0_ & 1) != 0);
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.bitField0_ |= 1;
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.timestamp_ = 0L;
    }

    public static final int MISSION_ID_HI_FIELD_NUMBER = 2;

    private long missionIdHi_;

    public boolean hasMissionIdHi() {
        return ((this.bitField0_ & 2) != 0);
    }

    public long getMissionIdHi() {
        return this.missionIdHi_;
    }

    private void setMissionIdHi(long value) {
        this.bitField0_ |= 2;
        this.missionIdHi_ = value;
    }

    private void clearMissionIdHi() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.missionIdHi_ = 0L;
    }

    public static final int MISSION_ID_LO_FIELD_NUMBER = 4;

    private long missionIdLo_;

    public boolean hasMissionIdLo() {
        return ((this.bitField0_ & 4) != 0);
    }

    public long getMissionIdLo() {
        return this.missionIdLo_;
    }

    private void setMissionIdLo(long value) {
        this.bitField0_ |= 4;
        this.missionIdLo_ = value;
    }

    private void clearMissionIdLo() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.missionIdLo_ = 0L;
    }

    public static final int VEHICLE_ID_HI_FIELD_NUMBER = 3;

    private long vehicleIdHi_;

    public boolean hasVehicleIdHi() {
        return ((this.bitField0_ & 8) != 0);
    }

    public long getVehicleIdHi() {
        return this.vehicleIdHi_;
    }

    private void setVehicleIdHi(long value) {
        this.bitField0_ |= 8;
        this.vehicleIdHi_ = value;
    }

    private void clearVehicleIdHi() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.vehicleIdHi_ = 0L;
    }

    public static final int VEHICLE_ID_LO_FIELD_NUMBER = 5;

    private long vehicleIdLo_;

    public boolean hasVehicleIdLo() {
        return ((this.bitField0_ & 0x10) != 0);
    }

    public long getVehicleIdLo() {
        return this.vehicleIdLo_;
    }

    private void setVehicleIdLo(long value) {
        this.bitField0_ |= 16;
        this.vehicleIdLo_ = value;
    }

    private void clearVehicleIdLo() {
        this.bitField0_ &= 0xFFFFFFEF;
        this.vehicleIdLo_ = 0L;
    }

    public static final int POINTS_ID_FIELD_NUMBER = 10;

    private long pointsId_;

    public boolean hasPointsId() {
        return ((this.bitField0_ & 0x20) != 0);
    }

    public long getPointsId() {
        return this.pointsId_;
    }

    private void setPointsId(long value) {
        this.bitField0_ |= 32;
        this.pointsId_ = value;
    }

    private void clearPointsId() {
        this.bitField0_ &= 0xFFFFFFDF;
        this.pointsId_ = 0L;
    }

    public static final int PARTCOUNT_FIELD_NUMBER = 11;

    private int partCount_;

    public boolean hasPartCount() {
        return ((this.bitField0_ & 0x40) != 0);
    }

    public int getPartCount() {
        return this.partCount_;
    }

    private void setPartCount(int value) {
        this.bitField0_ |= 64;
        this.partCount_ = value;
    }

    private void clearPartCount() {
        this.bitField0_ &= 0xFFFFFFBF;
        this.partCount_ = 0;
    }

    public static final int PARTINDEX_FIELD_NUMBER = 12;

    private int partIndex_;

    public boolean hasPartIndex() {
        return ((this.bitField0_ & 0x80) != 0);
    }

    public int getPartIndex() {
        return this.partIndex_;
    }

    private void setPartIndex(int value) {
        this.bitField0_ |= 128;
        this.partIndex_ = value;
    }

    private void clearPartIndex() {
        this.bitField0_ &= 0xFFFFFF7F;
        this.partIndex_ = 0;
    }

    public static final int POINTS_FIELD_NUMBER = 20;

    private Internal.ProtobufList<Points.Point> points_ = emptyProtobufList();

    public List<Points.Point> getPointsList() {
        return this.points_;
    }

    public List<? extends Points.PointOrBuilder> getPointsOrBuilderList() {
        return this.points_;
    }

    public int getPointsCount() {
        return this.points_.size();
    }

    public Points.Point getPoints(int index) {
        return this.points_.get(index);
    }

    public Points.PointOrBuilder getPointsOrBuilder(int index) {
        return this.points_.get(index);
    }

    private void ensurePointsIsMutable() {
        Internal.ProtobufList<Points.Point> tmp = this.points_;
        if (!tmp.isModifiable())
            this.points_ = GeneratedMessageLite.mutableCopy(tmp);
    }

    private void setPoints(int index, Points.Point value) {
        value.getClass();
        ensurePointsIsMutable();
        this.points_.set(index, value);
    }

    private void addPoints(Points.Point value) {
        value.getClass();
        ensurePointsIsMutable();
        this.points_.add(value);
    }

    private void addPoints(int index, Points.Point value) {
        value.getClass();
        ensurePointsIsMutable();
        this.points_.add(index, value);
    }

    private void addAllPoints(Iterable<? extends Points.Point> values) {
        ensurePointsIsMutable();
        AbstractMessageLite.addAll(values, this.points_);
    }

    private void clearPoints() {
        this.points_ = emptyProtobufList();
    }

    private void removePoints(int index) {
        ensurePointsIsMutable();
        this.points_.remove(index);
    }

    public static Points parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Points parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Points parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Points parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Points parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Points parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Points parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Points parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Points parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Points parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Points parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Points parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Points prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Points();
            case NEW_BUILDER:
                return new Points.Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "timestamp_", "missionIdHi_", "vehicleIdHi_", "missionIdLo_", "vehicleIdLo_", "pointsId_", "partCount_", "partIndex_", "points_", Points.Point.class};
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\t\0\u0001\u0001\u0014\t\0\u0001\u0006\u0001\u1503\0\u0002\u1505\u0001\u0003\u1005\u0003\u0004\u1005\u0002\u0005\u1005\u0004\n\u1503\u0005\u000b\u1504\u0006\f\u1504\u0007\u0014\u041b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Points> parser = PARSER;
                if (parser == null)
                    synchronized (Points.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED:
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
        }
        throw new UnsupportedOperationException();
    }

    public static Points getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Points> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends GeneratedMessageLite.Builder<Points, Builder> implements PointsOrBuilder {
        private Builder() {
            super(Points.DEFAULT_INSTANCE);
        }

        public boolean hasTimestamp() {
            return ((Points) this.instance).hasTimestamp();
        }

        public long getTimestamp() {
            return ((Points) this.instance).getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            ((Points) this.instance).setTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((Points) this.instance).clearTimestamp();
            return this;
        }

        public boolean hasMissionIdHi() {
            return ((Points) this.instance).hasMissionIdHi();
        }

        public long getMissionIdHi() {
            return ((Points) this.instance).getMissionIdHi();
        }

        public Builder setMissionIdHi(long value) {
            copyOnWrite();
            ((Points) this.instance).setMissionIdHi(value);
            return this;
        }

        public Builder clearMissionIdHi() {
            copyOnWrite();
            ((Points) this.instance).clearMissionIdHi();
            return this;
        }

        public boolean hasMissionIdLo() {
            return ((Points) this.instance).hasMissionIdLo();
        }

        public long getMissionIdLo() {
            return ((Points) this.instance).getMissionIdLo();
        }

        public Builder setMissionIdLo(long value) {
            copyOnWrite();
            ((Points) this.instance).setMissionIdLo(value);
            return this;
        }

        public Builder clearMissionIdLo() {
            copyOnWrite();
            ((Points) this.instance).clearMissionIdLo();
            return this;
        }

        public boolean hasVehicleIdHi() {
            return ((Points) this.instance).hasVehicleIdHi();
        }

        public long getVehicleIdHi() {
            return ((Points) this.instance).getVehicleIdHi();
        }

        public Builder setVehicleIdHi(long value) {
            copyOnWrite();
            ((Points) this.instance).setVehicleIdHi(value);
            return this;
        }

        public Builder clearVehicleIdHi() {
            copyOnWrite();
            ((Points) this.instance).clearVehicleIdHi();
            return this;
        }

        public boolean hasVehicleIdLo() {
            return ((Points) this.instance).hasVehicleIdLo();
        }

        public long getVehicleIdLo() {
            return ((Points) this.instance).getVehicleIdLo();
        }

        public Builder setVehicleIdLo(long value) {
            copyOnWrite();
            ((Points) this.instance).setVehicleIdLo(value);
            return this;
        }

        public Builder clearVehicleIdLo() {
            copyOnWrite();
            ((Points) this.instance).clearVehicleIdLo();
            return this;
        }

        public boolean hasPointsId() {
            return ((Points) this.instance).hasPointsId();
        }

        public long getPointsId() {
            return ((Points) this.instance).getPointsId();
        }

        public Builder setPointsId(long value) {
            copyOnWrite();
            ((Points) this.instance).setPointsId(value);
            return this;
        }

        public Builder clearPointsId() {
            copyOnWrite();
            ((Points) this.instance).clearPointsId();
            return this;
        }

        public boolean hasPartCount() {
            return ((Points) this.instance).hasPartCount();
        }

        public int getPartCount() {
            return ((Points) this.instance).getPartCount();
        }

        public Builder setPartCount(int value) {
            copyOnWrite();
            ((Points) this.instance).setPartCount(value);
            return this;
        }

        public Builder clearPartCount() {
            copyOnWrite();
            ((Points) this.instance).clearPartCount();
            return this;
        }

        public boolean hasPartIndex() {
            return ((Points) this.instance).hasPartIndex();
        }

        public int getPartIndex() {
            return ((Points) this.instance).getPartIndex();
        }

        public Builder setPartIndex(int value) {
            copyOnWrite();
            ((Points) this.instance).setPartIndex(value);
            return this;
        }

        public Builder clearPartIndex() {
            copyOnWrite();
            ((Points) this.instance).clearPartIndex();
            return this;
        }

        public List<Points.Point> getPointsList() {
            return DesugarCollections.unmodifiableList(((Points) this.instance).getPointsList());
        }

        public int getPointsCount() {
            return ((Points) this.instance).getPointsCount();
        }

        public Points.Point getPoints(int index) {
            return ((Points) this.instance).getPoints(index);
        }

        public Builder setPoints(int index, Points.Point value) {
            copyOnWrite();
            ((Points) this.instance).setPoints(index, value);
            return this;
        }

        public Builder setPoints(int index, Points.Point.Builder builderForValue) {
            copyOnWrite();
            ((Points) this.instance).setPoints(index, builderForValue.build());
            return this;
        }

        public Builder addPoints(Points.Point value) {
            copyOnWrite();
            ((Points) this.instance).addPoints(value);
            return this;
        }

        public Builder addPoints(int index, Points.Point value) {
            copyOnWrite();
            ((Points) this.instance).addPoints(index, value);
            return this;
        }

        public Builder addPoints(Points.Point.Builder builderForValue) {
            copyOnWrite();
            ((Points) this.instance).addPoints(builderForValue.build());
            return this;
        }

        public Builder addPoints(int index, Points.Point.Builder builderForValue) {
            copyOnWrite();
            ((Points) this.instance).addPoints(index, builderForValue.build());
            return this;
        }

        public Builder addAllPoints(Iterable<? extends Points.Point> values) {
            copyOnWrite();
            ((Points) this.instance).addAllPoints(values);
            return this;
        }

        public Builder clearPoints() {
            copyOnWrite();
            ((Points) this.instance).clearPoints();
            return this;
        }

        public Builder removePoints(int index) {
            copyOnWrite();
            ((Points) this.instance).removePoints(index);
            return this;
        }
    }
}
