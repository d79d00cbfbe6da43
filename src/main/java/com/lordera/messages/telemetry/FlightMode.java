package com.lordera.messages.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FlightMode extends
        com.google.protobuf.GeneratedMessageLite<
                FlightMode, FlightMode.Builder> implements
        FlightModeOrBuilder {
    private FlightMode() {
    }

    public enum Enum
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>value = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>value = 1;</code>
         */
        MANUAL(1),
        /**
         * <code>value = 2;</code>
         */
        ATTI(2),
        /**
         * <code>value = 3;</code>
         */
        ATTI_COURSE_LOCK(3),
        /**
         * <code>value = 4;</code>
         */
        ATTI_HOVER(4),
        /**
         * <code>value = 5;</code>
         */
        HOVER(5),
        /**
         * <code>value = 6;</code>
         */
        GPS_BLAKE(6),
        /**
         * <code>value = 7;</code>
         */
        GPS_ATTI(7),
        /**
         * <code>value = 8;</code>
         */
        GPS_COURSE_LOCK(8),
        /**
         * <code>value = 9;</code>
         */
        GPS_HOME_LOCK(9),
        /**
         * <code>value = 10;</code>
         */
        GPS_HOT_POINT(10),
        /**
         * <code>value = 11;</code>
         */
        ASSISTED_TAKEOFF(11),
        /**
         * <code>value = 12;</code>
         */
        AUTO_TAKEOFF(12),
        /**
         * <code>value = 13;</code>
         */
        AUTO_LANDING(13),
        /**
         * <code>value = 14;</code>
         */
        ATTI_LANDING(14),
        /**
         * <code>value = 15;</code>
         */
        GPS_WAYPOINT(15),
        /**
         * <code>value = 16;</code>
         */
        GO_HOME(16),
        /**
         * <code>value = 17;</code>
         */
        CLICK_GO(17),
        /**
         * <code>value = 18;</code>
         */
        JOYSTICK(18),
        /**
         * <code>value = 19;</code>
         */
        GPS_ATTI_WRISTBAND(19),
        /**
         * <code>value = 20;</code>
         */
        CINEMATIC(20),
        /**
         * <code>value = 21;</code>
         */
        ATTI_LIMITED(21),
        /**
         * <code>value = 22;</code>
         */
        DRAW(22),
        /**
         * <code>value = 23;</code>
         */
        GPS_FOLLOW_ME(23),
        /**
         * <code>value = 24;</code>
         */
        ACTIVE_TRACK(24),
        /**
         * <code>value = 25;</code>
         */
        TAP_FLY(25),
        /**
         * <code>value = 26;</code>
         */
        PANO(26),
        /**
         * <code>value = 27;</code>
         */
        FARMING(27),
        /**
         * <code>value = 28;</code>
         */
        FPV(28),
        /**
         * <code>value = 29;</code>
         */
        GPS_SPORT(29),
        /**
         * <code>value = 30;</code>
         */
        GPS_NOVICE(30),
        /**
         * <code>value = 31;</code>
         */
        CONFIRM_LANDING(31),
        /**
         * <code>value = 32;</code>
         */
        TERRAIN_FOLLOW(32),
        /**
         * <code>value = 33;</code>
         */
        PALM_CONTROL(33),
        /**
         * <code>value = 34;</code>
         */
        QUICK_SHOT(34),
        /**
         * <code>value = 35;</code>
         */
        TRIPOD(35),
        /**
         * <code>value = 36;</code>
         */
        TRACK_SPOTLIGHT(36),
        /**
         * <code>value = 37;</code>
         */
        MOTORS_JUST_STARTED(37),
        /**
         * Protobuf enum element: &lt;code&gt;value = 38;&lt;/code&gt;
         */
        DETOUR(38),
        /**
         * Protobuf enum element: &lt;code&gt;value = 39;&lt;/code&gt;
         */
        TIME_LAPSE(39),
        /**
         * Protobuf enum element: &lt;code&gt;value = 40;&lt;/code&gt;
         */
        POI2(40),
        /**
         * Protobuf enum element: &lt;code&gt;value = 41;&lt;/code&gt;
         */
        OMNI_MOVING(41),
        /**
         * Protobuf enum element: &lt;code&gt;value = 42;&lt;/code&gt;
         */
        ADSB_AVOIDING(42),
        /**
         * Protobuf enum element: &lt;code&gt;value = 43;&lt;/code&gt;
         */
        SMART_TRACK(43),
        /**
         * Protobuf enum element: &lt;code&gt;value = 44;&lt;/code&gt;
         */
        MOTOR_STOP_LANDING(44),
        ;

        /**
         * <code>value = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>value = 1;</code>
         */
        public static final int MANUAL_VALUE = 1;
        /**
         * <code>value = 2;</code>
         */
        public static final int ATTI_VALUE = 2;
        /**
         * <code>value = 3;</code>
         */
        public static final int ATTI_COURSE_LOCK_VALUE = 3;
        /**
         * <code>value = 4;</code>
         */
        public static final int ATTI_HOVER_VALUE = 4;
        /**
         * <code>value = 5;</code>
         */
        public static final int HOVER_VALUE = 5;
        /**
         * <code>value = 6;</code>
         */
        public static final int GPS_BLAKE_VALUE = 6;
        /**
         * <code>value = 7;</code>
         */
        public static final int GPS_ATTI_VALUE = 7;
        /**
         * <code>value = 8;</code>
         */
        public static final int GPS_COURSE_LOCK_VALUE = 8;
        /**
         * <code>value = 9;</code>
         */
        public static final int GPS_HOME_LOCK_VALUE = 9;
        /**
         * <code>value = 10;</code>
         */
        public static final int GPS_HOT_POINT_VALUE = 10;
        /**
         * <code>value = 11;</code>
         */
        public static final int ASSISTED_TAKEOFF_VALUE = 11;
        /**
         * <code>value = 12;</code>
         */
        public static final int AUTO_TAKEOFF_VALUE = 12;
        /**
         * <code>value = 13;</code>
         */
        public static final int AUTO_LANDING_VALUE = 13;
        /**
         * <code>value = 14;</code>
         */
        public static final int ATTI_LANDING_VALUE = 14;
        /**
         * <code>value = 15;</code>
         */
        public static final int GPS_WAYPOINT_VALUE = 15;
        /**
         * <code>value = 16;</code>
         */
        public static final int GO_HOME_VALUE = 16;
        /**
         * <code>value = 17;</code>
         */
        public static final int CLICK_GO_VALUE = 17;
        /**
         * <code>value = 18;</code>
         */
        public static final int JOYSTICK_VALUE = 18;
        /**
         * <code>value = 19;</code>
         */
        public static final int GPS_ATTI_WRISTBAND_VALUE = 19;
        /**
         * <code>value = 20;</code>
         */
        public static final int CINEMATIC_VALUE = 20;
        /**
         * <code>value = 21;</code>
         */
        public static final int ATTI_LIMITED_VALUE = 21;
        /**
         * <code>value = 22;</code>
         */
        public static final int DRAW_VALUE = 22;
        /**
         * <code>value = 23;</code>
         */
        public static final int GPS_FOLLOW_ME_VALUE = 23;
        /**
         * <code>value = 24;</code>
         */
        public static final int ACTIVE_TRACK_VALUE = 24;
        /**
         * <code>value = 25;</code>
         */
        public static final int TAP_FLY_VALUE = 25;
        /**
         * <code>value = 26;</code>
         */
        public static final int PANO_VALUE = 26;
        /**
         * <code>value = 27;</code>
         */
        public static final int FARMING_VALUE = 27;
        /**
         * <code>value = 28;</code>
         */
        public static final int FPV_VALUE = 28;
        /**
         * <code>value = 29;</code>
         */
        public static final int GPS_SPORT_VALUE = 29;
        /**
         * <code>value = 30;</code>
         */
        public static final int GPS_NOVICE_VALUE = 30;
        /**
         * <code>value = 31;</code>
         */
        public static final int CONFIRM_LANDING_VALUE = 31;
        /**
         * <code>value = 32;</code>
         */
        public static final int TERRAIN_FOLLOW_VALUE = 32;
        /**
         * <code>value = 33;</code>
         */
        public static final int PALM_CONTROL_VALUE = 33;
        /**
         * <code>value = 34;</code>
         */
        public static final int QUICK_SHOT_VALUE = 34;
        /**
         * <code>value = 35;</code>
         */
        public static final int TRIPOD_VALUE = 35;
        /**
         * <code>value = 36;</code>
         */
        public static final int TRACK_SPOTLIGHT_VALUE = 36;
        /**
         * <code>value = 37;</code>
         */
        public static final int MOTORS_JUST_STARTED_VALUE = 37;
        /**
         * Protobuf enum element: &lt;code&gt;value = 38;&lt;/code&gt;
         */
        public static final int DETOUR_VALUE = 38;
        /**
         * Protobuf enum element: &lt;code&gt;value = 39;&lt;/code&gt;
         */
        public static final int TIME_LAPSE_VALUE = 39;
        /**
         * Protobuf enum element: &lt;code&gt;value = 40;&lt;/code&gt;
         */
        public static final int POI2_VALUE = 40;
        /**
         * Protobuf enum element: &lt;code&gt;value = 41;&lt;/code&gt;
         */
        public static final int OMNI_MOVING_VALUE = 41;
        /**
         * Protobuf enum element: &lt;code&gt;value = 42;&lt;/code&gt;
         */
        public static final int ADSB_AVOIDING_VALUE = 42;
        /**
         * Protobuf enum element: &lt;code&gt;value = 43;&lt;/code&gt;
         */
        public static final int SMART_TRACK_VALUE = 43;
        /**
         * Protobuf enum element: &lt;code&gt;value = 44;&lt;/code&gt;
         */
        public static final int MOTOR_STOP_LANDING_VALUE = 44;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Enum valueOf(int value) {
            return forNumber(value);
        }

        public static Enum forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return MANUAL;
                case 2:
                    return ATTI;
                case 3:
                    return ATTI_COURSE_LOCK;
                case 4:
                    return ATTI_HOVER;
                case 5:
                    return HOVER;
                case 6:
                    return GPS_BLAKE;
                case 7:
                    return GPS_ATTI;
                case 8:
                    return GPS_COURSE_LOCK;
                case 9:
                    return GPS_HOME_LOCK;
                case 10:
                    return GPS_HOT_POINT;
                case 11:
                    return ASSISTED_TAKEOFF;
                case 12:
                    return AUTO_TAKEOFF;
                case 13:
                    return AUTO_LANDING;
                case 14:
                    return ATTI_LANDING;
                case 15:
                    return GPS_WAYPOINT;
                case 16:
                    return GO_HOME;
                case 17:
                    return CLICK_GO;
                case 18:
                    return JOYSTICK;
                case 19:
                    return GPS_ATTI_WRISTBAND;
                case 20:
                    return CINEMATIC;
                case 21:
                    return ATTI_LIMITED;
                case 22:
                    return DRAW;
                case 23:
                    return GPS_FOLLOW_ME;
                case 24:
                    return ACTIVE_TRACK;
                case 25:
                    return TAP_FLY;
                case 26:
                    return PANO;
                case 27:
                    return FARMING;
                case 28:
                    return FPV;
                case 29:
                    return GPS_SPORT;
                case 30:
                    return GPS_NOVICE;
                case 31:
                    return CONFIRM_LANDING;
                case 32:
                    return TERRAIN_FOLLOW;
                case 33:
                    return PALM_CONTROL;
                case 34:
                    return QUICK_SHOT;
                case 35:
                    return TRIPOD;
                case 36:
                    return TRACK_SPOTLIGHT;
                case 37:
                    return MOTORS_JUST_STARTED;
                case 38:
                    return DETOUR;
                case 39:
                    return TIME_LAPSE;
                case 40:
                    return POI2;
                case 41:
                    return OMNI_MOVING;
                case 42:
                    return ADSB_AVOIDING;
                case 43:
                    return SMART_TRACK;
                case 44:
                    return MOTOR_STOP_LANDING;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Enum>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                Enum> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<Enum>() {
                    @Override
                    public Enum findValueByNumber(int number) {
                        return Enum.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return EnumVerifier.INSTANCE;
        }

        private static final class EnumVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE =
                    new EnumVerifier();
            @Override
            public boolean isInRange(int number) {
                return Enum.forNumber(number) != null;
            }
        };

        private final int value;

        private Enum(int value) {
            this.value = value;
        }
    }


    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new FlightMode();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                String info =
                        "\u0001\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, null);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<FlightMode> parser = PARSER;
                if (parser == null) {
                    synchronized (FlightMode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<FlightMode>(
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


    private static final FlightMode DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FlightMode();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                FlightMode.class, DEFAULT_INSTANCE);
    }

    public static FlightMode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<FlightMode> PARSER;

    public static com.google.protobuf.Parser<FlightMode> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    FlightMode, Builder> implements
            FlightModeOrBuilder {
        // Construct using com.lordera.messages.telemetry.FlightMode.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static FlightMode parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlightMode parseFrom(ByteBuffer data,
                                     ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlightMode parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlightMode parseFrom(ByteString data,
                                     ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static FlightMode parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FlightMode parseFrom(byte[] data,
                                     ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static FlightMode parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FlightMode parseFrom(InputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FlightMode parseDelimitedFrom(InputStream input) throws IOException {
        return FlightMode.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static FlightMode parseDelimitedFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
        return FlightMode.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static FlightMode parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static FlightMode parseFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(FlightMode prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
