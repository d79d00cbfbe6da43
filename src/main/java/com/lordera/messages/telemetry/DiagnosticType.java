package com.lordera.messages.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DiagnosticType extends
        com.google.protobuf.GeneratedMessageLite<
                DiagnosticType, DiagnosticType.Builder> implements
        DiagnosticTypeOrBuilder {
    private DiagnosticType() {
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
        OTHER(1),
        /**
         * <code>value = 2;</code>
         */
        AIR1860(2),
        /**
         * <code>value = 3;</code>
         */
        BATTERY(3),
        /**
         * <code>value = 4;</code>
         */
        CAMERA(4),
        /**
         * <code>value = 5;</code>
         */
        CENTER_BOARD(5),
        /**
         * <code>value = 6;</code>
         */
        ON_SCREEN_DISPLAY(6),
        /**
         * <code>value = 7;</code>
         */
        FLIGHT_CONTROLLER(7),
        /**
         * <code>value = 8;</code>
         */
        GIMBAL(8),
        /**
         * <code>value = 9;</code>
         */
        LIGHTBRIDGE(9),
        /**
         * <code>value = 10;</code>
         */
        REMOTE_CONTROLLER(10),
        /**
         * <code>value = 11;</code>
         */
        VISION(11),
        /**
         * <code>value = 12;</code>
         */
        RTK(12),
        /**
         * <code>value = 13;</code>
         */
        DEVICE_HEALTH_INFORMATION(13),
        ;

        /**
         * <code>value = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>value = 1;</code>
         */
        public static final int OTHER_VALUE = 1;
        /**
         * <code>value = 2;</code>
         */
        public static final int AIR1860_VALUE = 2;
        /**
         * <code>value = 3;</code>
         */
        public static final int BATTERY_VALUE = 3;
        /**
         * <code>value = 4;</code>
         */
        public static final int CAMERA_VALUE = 4;
        /**
         * <code>value = 5;</code>
         */
        public static final int CENTER_BOARD_VALUE = 5;
        /**
         * <code>value = 6;</code>
         */
        public static final int ON_SCREEN_DISPLAY_VALUE = 6;
        /**
         * <code>value = 7;</code>
         */
        public static final int FLIGHT_CONTROLLER_VALUE = 7;
        /**
         * <code>value = 8;</code>
         */
        public static final int GIMBAL_VALUE = 8;
        /**
         * <code>value = 9;</code>
         */
        public static final int LIGHTBRIDGE_VALUE = 9;
        /**
         * <code>value = 10;</code>
         */
        public static final int REMOTE_CONTROLLER_VALUE = 10;
        /**
         * <code>value = 11;</code>
         */
        public static final int VISION_VALUE = 11;
        /**
         * <code>value = 12;</code>
         */
        public static final int RTK_VALUE = 12;
        /**
         * <code>value = 13;</code>
         */
        public static final int DEVICE_HEALTH_INFORMATION_VALUE = 13;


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
                    return OTHER;
                case 2:
                    return AIR1860;
                case 3:
                    return BATTERY;
                case 4:
                    return CAMERA;
                case 5:
                    return CENTER_BOARD;
                case 6:
                    return ON_SCREEN_DISPLAY;
                case 7:
                    return FLIGHT_CONTROLLER;
                case 8:
                    return GIMBAL;
                case 9:
                    return LIGHTBRIDGE;
                case 10:
                    return REMOTE_CONTROLLER;
                case 11:
                    return VISION;
                case 12:
                    return RTK;
                case 13:
                    return DEVICE_HEALTH_INFORMATION;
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
                return new DiagnosticType();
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
                com.google.protobuf.Parser<DiagnosticType> parser = PARSER;
                if (parser == null) {
                    synchronized (DiagnosticType.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DiagnosticType>(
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


    private static final DiagnosticType DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DiagnosticType();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DiagnosticType.class, DEFAULT_INSTANCE);
    }

    public static DiagnosticType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DiagnosticType> PARSER;

    public static com.google.protobuf.Parser<DiagnosticType> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DiagnosticType, Builder> implements
            DiagnosticTypeOrBuilder {
        // Construct using com.lordera.messages.telemetry.DiagnosticType.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    public static DiagnosticType parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DiagnosticType parseFrom(ByteBuffer data,
                                     ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DiagnosticType parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DiagnosticType parseFrom(ByteString data,
                                     ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DiagnosticType parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DiagnosticType parseFrom(byte[] data,
                                     ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DiagnosticType parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DiagnosticType parseFrom(InputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DiagnosticType parseDelimitedFrom(InputStream input) throws IOException {
        return DiagnosticType.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DiagnosticType parseDelimitedFrom(InputStream input,
                                              ExtensionRegistryLite extensionRegistry) throws IOException {
        return DiagnosticType.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DiagnosticType parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DiagnosticType parseFrom(CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DiagnosticType prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }
}
