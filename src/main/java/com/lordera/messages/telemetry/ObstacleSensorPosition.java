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

public final class ObstacleSensorPosition
        extends GeneratedMessageLite<ObstacleSensorPosition, ObstacleSensorPosition.Builder>
        implements ObstacleSensorPositionOrBuilder {
    private static final ObstacleSensorPosition DEFAULT_INSTANCE;
    private static volatile Parser<ObstacleSensorPosition> PARSER;

    public enum Enum implements com.google.protobuf.Internal.EnumLite {
        UNKNOWN(0),
        NOSE(1),
        TAIL(2),
        RIGHT(3),
        LEFT(4);

        public static final int LEFT_VALUE = 4;
        public static final int NOSE_VALUE = 1;
        public static final int RIGHT_VALUE = 3;
        public static final int TAIL_VALUE = 2;
        public static final int UNKNOWN_VALUE = 0;
        private static final com.google.protobuf.Internal.EnumLiteMap<Enum> internalValueMap;
        private final int value;

        private static final class EnumVerifier implements com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE;

            private EnumVerifier() {
            }

            static {
                INSTANCE = new EnumVerifier();
            }

            public boolean isInRange(int number) {
                return Enum.forNumber(number) != null;
            }
        }

        static {
            internalValueMap = new com.google.protobuf.Internal.EnumLiteMap<Enum>() {
                public Enum findValueByNumber(int number) {
                    return Enum.forNumber(number);
                }
            };
        }

        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static Enum valueOf(int value) {
            return forNumber(value);
        }

        public static Enum forNumber(int value) {
            if (value == 0) {
                return UNKNOWN;
            }
            if (value == 1) {
                return NOSE;
            }
            if (value == 2) {
                return TAIL;
            }
            if (value == 3) {
                return RIGHT;
            }
            if (value != 4) {
                return null;
            }
            return LEFT;
        }

        public static com.google.protobuf.Internal.EnumLiteMap<Enum> internalGetValueMap() {
            return internalValueMap;
        }

        public static com.google.protobuf.Internal.EnumVerifier internalGetVerifier() {
            return EnumVerifier.INSTANCE;
        }

        private Enum(int value) {
            this.value = value;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ObstacleSensorPosition, Builder>
            implements ObstacleSensorPositionOrBuilder {
        private Builder() {
            super(ObstacleSensorPosition.DEFAULT_INSTANCE);
        }
    }

    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ObstacleSensorPosition();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<ObstacleSensorPosition> parser = PARSER;
                if (parser == null) {
                    synchronized (ObstacleSensorPosition.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    private ObstacleSensorPosition() {
    }

    static {
        ObstacleSensorPosition defaultInstance = new ObstacleSensorPosition();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ObstacleSensorPosition.class, defaultInstance);
    }

    public static ObstacleSensorPosition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ObstacleSensorPosition parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ObstacleSensorPosition parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ObstacleSensorPosition parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ObstacleSensorPosition parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ObstacleSensorPosition parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ObstacleSensorPosition parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ObstacleSensorPosition parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ObstacleSensorPosition parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ObstacleSensorPosition parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ObstacleSensorPosition parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ObstacleSensorPosition parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ObstacleSensorPosition parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ObstacleSensorPosition prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser<ObstacleSensorPosition> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
