package lordera.proto.entity.dji;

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

public final class DjiObstacleSensorPosition extends
        GeneratedMessageLite<DjiObstacleSensorPosition, DjiObstacleSensorPosition.Builder> implements
        DjiObstacleSensorPositionOrBuilder {
    private static final DjiObstacleSensorPosition DEFAULT_INSTANCE;
    private static volatile Parser<DjiObstacleSensorPosition> PARSER;

    private DjiObstacleSensorPosition() {
    }

    public static DjiObstacleSensorPosition parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DjiObstacleSensorPosition parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DjiObstacleSensorPosition parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DjiObstacleSensorPosition parseFrom(ByteString data,
                                                      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DjiObstacleSensorPosition parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DjiObstacleSensorPosition parseFrom(byte[] data,
                                                      ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DjiObstacleSensorPosition parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DjiObstacleSensorPosition parseFrom(InputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DjiObstacleSensorPosition parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DjiObstacleSensorPosition parseDelimitedFrom(InputStream input,
                                                               ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DjiObstacleSensorPosition parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DjiObstacleSensorPosition parseFrom(CodedInputStream input,
                                                      ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DjiObstacleSensorPosition prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DjiObstacleSensorPosition();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DjiObstacleSensorPosition> parser = DjiObstacleSensorPosition.PARSER;
                if (parser == null) {
                    synchronized (DjiObstacleSensorPosition.class) {
                        parser = DjiObstacleSensorPosition.PARSER;
                        if (DjiObstacleSensorPosition.PARSER == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            DjiObstacleSensorPosition.PARSER = parser;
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

    public static DjiObstacleSensorPosition getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DjiObstacleSensorPosition> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        DjiObstacleSensorPosition djiObstacleSensorPosition = new DjiObstacleSensorPosition();
        DEFAULT_INSTANCE = djiObstacleSensorPosition;
        GeneratedMessageLite.registerDefaultInstance(DjiObstacleSensorPosition.class, djiObstacleSensorPosition);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<DjiObstacleSensorPosition, Builder> implements DjiObstacleSensorPositionOrBuilder {
        private Builder() {
            super(DjiObstacleSensorPosition.DEFAULT_INSTANCE);
        }
    }

    public enum Enum implements Internal.EnumLite {
        UNKNOWN(0),
        NOSE(1),
        TAIL(2),
        RIGHT(3),
        LEFT(4),
        UNRECOGNIZED(-1);

        public static final int LEFT_VALUE = 4;
        public static final int NOSE_VALUE = 1;
        public static final int RIGHT_VALUE = 3;
        public static final int TAIL_VALUE = 2;
        public static final int UNKNOWN_VALUE = 0;
        private static final Internal.EnumLiteMap<Enum> internalValueMap = new Internal.EnumLiteMap<Enum>() {
            @Override
            public Enum findValueByNumber(int number) {
                return Enum.forNumber(number);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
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

        public static Internal.EnumLiteMap<Enum> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EnumVerifier.INSTANCE;
        }

        Enum(int value) {
            this.value = value;
        }

        private static final class EnumVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new EnumVerifier();

            private EnumVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                return Enum.forNumber(number) != null;
            }
        }
    }
}
