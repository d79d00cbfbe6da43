package com.lordera.messages.telemetry;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class SystemStatusWarningLevel extends
        com.google.protobuf.GeneratedMessageLite<
                SystemStatusWarningLevel, SystemStatusWarningLevel.Builder> implements
        SystemStatusWarningLevelOrBuilder {
    private SystemStatusWarningLevel() {
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(com.lordera.messages.telemetry.SystemStatusWarningLevel prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public enum Enum
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>OFFLINE = 1;</code>
         */
        OFFLINE(1),
        /**
         * <code>GOOD = 2;</code>
         */
        GOOD(2),
        /**
         * <code>WARNING = 3;</code>
         */
        WARNING(3),
        /**
         * <code>ERROR = 4;</code>
         */
        ERROR(4),
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>OFFLINE = 1;</code>
         */
        public static final int OFFLINE_VALUE = 1;
        /**
         * <code>GOOD = 2;</code>
         */
        public static final int GOOD_VALUE = 2;
        /**
         * <code>WARNING = 3;</code>
         */
        public static final int WARNING_VALUE = 3;
        /**
         * <code>ERROR = 4;</code>
         */
        public static final int ERROR_VALUE = 4;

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
                    return OFFLINE;
                case 2:
                    return GOOD;
                case 3:
                    return WARNING;
                case 4:
                    return ERROR;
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
            return Enum.EnumVerifier.INSTANCE;
        }

        private static final class EnumVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new Enum.EnumVerifier();

            @Override
            public boolean isInRange(int number) {
                return Enum.forNumber(number) != null;
            }
        }

        private final int value;

        private Enum(int value) {
            this.value = value;
        }
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    SystemStatusWarningLevel, Builder> implements
                    com.lordera.messages.telemetry.SystemStatusWarningLevelOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SystemStatusWarningLevel();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = null;
                java.lang.String info =
                        "\u0001\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<SystemStatusWarningLevel> parser = PARSER;
                if (parser == null) {
                    synchronized (SystemStatusWarningLevel.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<SystemStatusWarningLevel>(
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


    private static final com.lordera.messages.telemetry.SystemStatusWarningLevel DEFAULT_INSTANCE;

    static {
        SystemStatusWarningLevel defaultInstance = new SystemStatusWarningLevel();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SystemStatusWarningLevel.class, defaultInstance);
    }

    public static com.lordera.messages.telemetry.SystemStatusWarningLevel getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SystemStatusWarningLevel> PARSER;

    public static com.google.protobuf.Parser<com.lordera.messages.telemetry.SystemStatusWarningLevel> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
