package com.lordera.messages.sensor;

public final class Sensor extends
        com.google.protobuf.GeneratedMessageLite<
                Sensor, Sensor.Builder> implements
        SensorOrBuilder {
    private Sensor() {
        name_ = "";
        serialCode_ = "";
        model_ = "";
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;

    /**
     * @return Whether the timestamp field is set.
     */
    @Override
    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
        return timestamp_;
    }

    /**
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {
        bitField0_ |= 0x00000001;
        timestamp_ = value;
    }

    private void clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
    }

    public static final int ID_HI_FIELD_NUMBER = 2;
    private long idHi_;

    /**
     * @return Whether the idHi field is set.
     */
    @Override
    public boolean hasIdHi() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * @return The idHi.
     */
    @Override
    public long getIdHi() {
        return idHi_;
    }

    /**
     * @param value The idHi to set.
     */
    private void setIdHi(long value) {
        bitField0_ |= 0x00000002;
        idHi_ = value;
    }

    private void clearIdHi() {
        bitField0_ = (bitField0_ & ~0x00000002);
        idHi_ = 0L;
    }

    public static final int ID_LO_FIELD_NUMBER = 3;
    private long idLo_;

    /**
     * @return Whether the idLo field is set.
     */
    @Override
    public boolean hasIdLo() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * @return The idLo.
     */
    @Override
    public long getIdLo() {
        return idLo_;
    }

    /**
     * @param value The idLo to set.
     */
    private void setIdLo(long value) {
        bitField0_ |= 0x00000004;
        idLo_ = value;
    }

    private void clearIdLo() {
        bitField0_ = (bitField0_ & ~0x00000004);
        idLo_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 10;
    private String name_;

    /**
     * <code>optional string name = 10;</code>
     *
     * @return Whether the name field is set.
     */
    @Override
    public boolean hasName() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <code>optional string name = 10;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <code>optional string name = 10;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * <code>optional string name = 10;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000008;
        name_ = value;
    }

    /**
     * <code>optional string name = 10;</code>
     */
    private void clearName() {
        bitField0_ = (bitField0_ & ~0x00000008);
        name_ = getDefaultInstance().getName();
    }

    /**
     * <code>optional string name = 10;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        name_ = value.toStringUtf8();
        bitField0_ |= 0x00000008;
    }

    public static final int SERIAL_CODE_FIELD_NUMBER = 11;
    private String serialCode_;

    /**
     * <code>optional string serial_code = 11;</code>
     *
     * @return Whether the serialCode field is set.
     */
    @Override
    public boolean hasSerialCode() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>optional string serial_code = 11;</code>
     *
     * @return The serialCode.
     */
    @Override
    public String getSerialCode() {
        return serialCode_;
    }

    /**
     * <code>optional string serial_code = 11;</code>
     *
     * @return The bytes for serialCode.
     */
    @Override
    public com.google.protobuf.ByteString
    getSerialCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(serialCode_);
    }

    /**
     * <code>optional string serial_code = 11;</code>
     *
     * @param value The serialCode to set.
     */
    private void setSerialCode(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        serialCode_ = value;
    }

    /**
     * <code>optional string serial_code = 11;</code>
     */
    private void clearSerialCode() {
        bitField0_ = (bitField0_ & ~0x00000010);
        serialCode_ = getDefaultInstance().getSerialCode();
    }

    /**
     * <code>optional string serial_code = 11;</code>
     *
     * @param value The bytes for serialCode to set.
     */
    private void setSerialCodeBytes(
            com.google.protobuf.ByteString value) {
        serialCode_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }

    public static final int MODEL_FIELD_NUMBER = 12;
    private String model_;

    /**
     * <code>optional string model = 12;</code>
     *
     * @return Whether the model field is set.
     */
    @Override
    public boolean hasModel() {
        return ((bitField0_ & 0x00000020) != 0);
    }

    /**
     * <code>optional string model = 12;</code>
     *
     * @return The model.
     */
    @Override
    public String getModel() {
        return model_;
    }

    /**
     * <code>optional string model = 12;</code>
     *
     * @return The bytes for model.
     */
    @Override
    public com.google.protobuf.ByteString
    getModelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(model_);
    }

    /**
     * <code>optional string model = 12;</code>
     *
     * @param value The model to set.
     */
    private void setModel(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000020;
        model_ = value;
    }

    /**
     * <code>optional string model = 12;</code>
     */
    private void clearModel() {
        bitField0_ = (bitField0_ & ~0x00000020);
        model_ = getDefaultInstance().getModel();
    }

    /**
     * <code>optional string model = 12;</code>
     *
     * @param value The bytes for model to set.
     */
    private void setModelBytes(
            com.google.protobuf.ByteString value) {
        model_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
    }

    public static Sensor parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Sensor parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Sensor parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Sensor parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Sensor parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Sensor parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Sensor parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Sensor parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Sensor parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Sensor parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Sensor parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Sensor parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(Sensor prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Sensor, Builder> implements
            SensorOrBuilder {
        // Construct using com.lordera.messages.sensor.Sensor.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return Whether the timestamp field is set.
         */
        @Override
        public boolean hasTimestamp() {
            return instance.hasTimestamp();
        }

        /**
         * @return The timestamp.
         */
        @Override
        public long getTimestamp() {
            return instance.getTimestamp();
        }

        /**
         * @param value The timestamp to set.
         * @return This builder for chaining.
         */
        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearTimestamp() {
            copyOnWrite();
            instance.clearTimestamp();
            return this;
        }

        /**
         * @return Whether the idHi field is set.
         */
        @Override
        public boolean hasIdHi() {
            return instance.hasIdHi();
        }

        /**
         * @return The idHi.
         */
        @Override
        public long getIdHi() {
            return instance.getIdHi();
        }

        /**
         * @param value The idHi to set.
         * @return This builder for chaining.
         */
        public Builder setIdHi(long value) {
            copyOnWrite();
            instance.setIdHi(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearIdHi() {
            copyOnWrite();
            instance.clearIdHi();
            return this;
        }

        /**
         * @return Whether the idLo field is set.
         */
        @Override
        public boolean hasIdLo() {
            return instance.hasIdLo();
        }

        /**
         * @return The idLo.
         */
        @Override
        public long getIdLo() {
            return instance.getIdLo();
        }

        /**
         * @param value The idLo to set.
         * @return This builder for chaining.
         */
        public Builder setIdLo(long value) {
            copyOnWrite();
            instance.setIdLo(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearIdLo() {
            copyOnWrite();
            instance.clearIdLo();
            return this;
        }

        /**
         * <code>optional string name = 10;</code>
         *
         * @return Whether the name field is set.
         */
        @Override
        public boolean hasName() {
            return instance.hasName();
        }

        /**
         * <code>optional string name = 10;</code>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <code>optional string name = 10;</code>
         *
         * @return The bytes for name.
         */
        @Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <code>optional string name = 10;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <code>optional string name = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <code>optional string name = 10;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>optional string serial_code = 11;</code>
         *
         * @return Whether the serialCode field is set.
         */
        @Override
        public boolean hasSerialCode() {
            return instance.hasSerialCode();
        }

        /**
         * <code>optional string serial_code = 11;</code>
         *
         * @return The serialCode.
         */
        @Override
        public String getSerialCode() {
            return instance.getSerialCode();
        }

        /**
         * <code>optional string serial_code = 11;</code>
         *
         * @return The bytes for serialCode.
         */
        @Override
        public com.google.protobuf.ByteString
        getSerialCodeBytes() {
            return instance.getSerialCodeBytes();
        }

        /**
         * <code>optional string serial_code = 11;</code>
         *
         * @param value The serialCode to set.
         * @return This builder for chaining.
         */
        public Builder setSerialCode(
                String value) {
            copyOnWrite();
            instance.setSerialCode(value);
            return this;
        }

        /**
         * <code>optional string serial_code = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearSerialCode() {
            copyOnWrite();
            instance.clearSerialCode();
            return this;
        }

        /**
         * <code>optional string serial_code = 11;</code>
         *
         * @param value The bytes for serialCode to set.
         * @return This builder for chaining.
         */
        public Builder setSerialCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSerialCodeBytes(value);
            return this;
        }

        /**
         * <code>optional string model = 12;</code>
         *
         * @return Whether the model field is set.
         */
        @Override
        public boolean hasModel() {
            return instance.hasModel();
        }

        /**
         * <code>optional string model = 12;</code>
         *
         * @return The model.
         */
        @Override
        public String getModel() {
            return instance.getModel();
        }

        /**
         * <code>optional string model = 12;</code>
         *
         * @return The bytes for model.
         */
        @Override
        public com.google.protobuf.ByteString
        getModelBytes() {
            return instance.getModelBytes();
        }

        /**
         * <code>optional string model = 12;</code>
         *
         * @param value The model to set.
         * @return This builder for chaining.
         */
        public Builder setModel(
                String value) {
            copyOnWrite();
            instance.setModel(value);
            return this;
        }

        /**
         * <code>optional string model = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearModel() {
            copyOnWrite();
            instance.clearModel();
            return this;
        }

        /**
         * <code>optional string model = 12;</code>
         *
         * @param value The bytes for model to set.
         * @return This builder for chaining.
         */
        public Builder setModelBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setModelBytes(value);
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
                return new Sensor();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "timestamp_",
                        "idHi_",
                        "idLo_",
                        "name_",
                        "serialCode_",
                        "model_",
                };
                String info =
                        "\u0001\u0006\u0000\u0001\u0001\f\u0006\u0000\u0000\u0003\u0001\u1503\u0000" +
                        "\u0002\u1505\u0001\u0003\u1505\u0002\n\u1008\u0003\u000b\u1008\u0004\f\u1008" +
                        "\u0005";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<Sensor> parser = PARSER;
                if (parser == null) {
                    synchronized (Sensor.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<Sensor>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return memoizedIsInitialized;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Sensor DEFAULT_INSTANCE;

    static {
        Sensor defaultInstance = new Sensor();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                Sensor.class, defaultInstance);
    }

    public static Sensor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Sensor> PARSER;

    public static com.google.protobuf.Parser<Sensor> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
