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

public final class DjiAdsbRelativeDirection extends GeneratedMessageLite<DjiAdsbRelativeDirection, DjiAdsbRelativeDirection.Builder> implements DjiAdsbRelativeDirectionOrBuilder {
    private static final DjiAdsbRelativeDirection DEFAULT_INSTANCE;
    private static volatile Parser<DjiAdsbRelativeDirection> PARSER;

    private DjiAdsbRelativeDirection() {
    }

    public static DjiAdsbRelativeDirection parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DjiAdsbRelativeDirection parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DjiAdsbRelativeDirection parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DjiAdsbRelativeDirection parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DjiAdsbRelativeDirection parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static DjiAdsbRelativeDirection parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static DjiAdsbRelativeDirection parseFrom(InputStream inputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DjiAdsbRelativeDirection parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DjiAdsbRelativeDirection parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DjiAdsbRelativeDirection parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DjiAdsbRelativeDirection parseFrom(CodedInputStream codedInputStream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DjiAdsbRelativeDirection parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DjiAdsbRelativeDirection djiAdsbRelativeDirection) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(djiAdsbRelativeDirection);
    }

    public enum Enum implements Internal.EnumLite {
        UNKNOWN(0),
        NORTH(1),
        NORTH_EAST(2),
        EAST(3),
        SOUTH_EAST(4),
        SOUTH(5),
        SOUTH_WEST(6),
        WEST(7),
        NORTH_WEST(8),
        UNRECOGNIZED(-1);

        public static final int EAST_VALUE = 3;
        public static final int NORTH_EAST_VALUE = 2;
        public static final int NORTH_VALUE = 1;
        public static final int NORTH_WEST_VALUE = 8;
        public static final int SOUTH_EAST_VALUE = 4;
        public static final int SOUTH_VALUE = 5;
        public static final int SOUTH_WEST_VALUE = 6;
        public static final int UNKNOWN_VALUE = 0;
        public static final int WEST_VALUE = 7;
        private static final Internal.EnumLiteMap<Enum> internalValueMap = new Internal.EnumLiteMap<Enum>() {
            @Override
            public Enum findValueByNumber(int i) {
                return Enum.forNumber(i);
            }
        };
        private final int value;

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static Enum valueOf(int i) {
            return forNumber(i);
        }

        public static Enum forNumber(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return NORTH;
            }
            if (i == 2) {
                return NORTH_EAST;
            }
            if (i == 3) {
                return EAST;
            }
            if (i == 4) {
                return SOUTH_EAST;
            }
            if (i == 5) {
                return SOUTH;
            }
            if (i == 6) {
                return SOUTH_WEST;
            }
            if (i == 7) {
                return WEST;
            }
            if (i != 8) {
                return null;
            }
            return NORTH_WEST;
        }

        public static Internal.EnumLiteMap<Enum> internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return EnumVerifier.INSTANCE;
        }

        private static final class EnumVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new EnumVerifier();

            private EnumVerifier() {
            }

            @Override
            public boolean isInRange(int i) {
                return Enum.forNumber(i) != null;
            }
        }

        private Enum(int i) {
            this.value = i;
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<DjiAdsbRelativeDirection, Builder> implements DjiAdsbRelativeDirectionOrBuilder {
        private Builder() {
            super(DjiAdsbRelativeDirection.DEFAULT_INSTANCE);
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DjiAdsbRelativeDirection();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DjiAdsbRelativeDirection> parser = PARSER;
                if (parser == null) {
                    synchronized (DjiAdsbRelativeDirection.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    static {
        DjiAdsbRelativeDirection djiAdsbRelativeDirection = new DjiAdsbRelativeDirection();
        DEFAULT_INSTANCE = djiAdsbRelativeDirection;
        GeneratedMessageLite.registerDefaultInstance(DjiAdsbRelativeDirection.class, djiAdsbRelativeDirection);
    }

    public static DjiAdsbRelativeDirection getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<DjiAdsbRelativeDirection> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
