package com.lordera.messages.license;

import j$.util.DesugarCollections;

public final class License extends
        com.google.protobuf.GeneratedMessageLite<
                License, License.Builder> implements
        LicenseOrBuilder {
    private License() {
        userId_ = "";
        licenseHolder_ = "";
        errorMsg_ = "";
        entitlements_ = emptyProtobufList();
    }
    public interface EntitlementOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        /**
         * <code>required string name = 1;</code>
         * @return Whether the name field is set.
         */
        boolean hasName();
        /**
         * <code>required string name = 1;</code>
         * @return The name.
         */
        java.lang.String getName();
        /**
         * <code>required string name = 1;</code>
         * @return The bytes for name.
         */
        com.google.protobuf.ByteString
        getNameBytes();

        /**
         * <code>required string code = 2;</code>
         * @return Whether the code field is set.
         */
        boolean hasCode();
        /**
         * <code>required string code = 2;</code>
         * @return The code.
         */
        java.lang.String getCode();
        /**
         * <code>required string code = 2;</code>
         * @return The bytes for code.
         */
        com.google.protobuf.ByteString
        getCodeBytes();
    }
    public static final class Entitlement extends
            com.google.protobuf.GeneratedMessageLite<
                    Entitlement, Entitlement.Builder> implements
            EntitlementOrBuilder {
        private Entitlement() {
            name_ = "";
            code_ = "";
        }
        private int bitField0_;
        private byte memoizedIsInitialized = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        private java.lang.String name_;
        /**
         * <code>required string name = 1;</code>
         * @return Whether the name field is set.
         */
        @java.lang.Override
        public boolean hasName() {
            return ((bitField0_ & 0x00000001) != 0);
        }
        /**
         * <code>required string name = 1;</code>
         * @return The name.
         */
        @java.lang.Override
        public java.lang.String getName() {
            return name_;
        }
        /**
         * <code>required string name = 1;</code>
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
        }
        /**
         * <code>required string name = 1;</code>
         * @param value The name to set.
         */
        private void setName(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            name_ = value;
        }
        /**
         * <code>required string name = 1;</code>
         */
        private void clearName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            name_ = getDefaultInstance().getName();
        }
        /**
         * <code>required string name = 1;</code>
         * @param value The bytes for name to set.
         */
        private void setNameBytes(
                com.google.protobuf.ByteString value) {
            name_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public static final int CODE_FIELD_NUMBER = 2;
        private java.lang.String code_;
        /**
         * <code>required string code = 2;</code>
         * @return Whether the code field is set.
         */
        @java.lang.Override
        public boolean hasCode() {
            return ((bitField0_ & 0x00000002) != 0);
        }
        /**
         * <code>required string code = 2;</code>
         * @return The code.
         */
        @java.lang.Override
        public java.lang.String getCode() {
            return code_;
        }
        /**
         * <code>required string code = 2;</code>
         * @return The bytes for code.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(code_);
        }
        /**
         * <code>required string code = 2;</code>
         * @param value The code to set.
         */
        private void setCode(
                java.lang.String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            code_ = value;
        }
        /**
         * <code>required string code = 2;</code>
         */
        private void clearCode() {
            bitField0_ = (bitField0_ & ~0x00000002);
            code_ = getDefaultInstance().getCode();
        }
        /**
         * <code>required string code = 2;</code>
         * @param value The bytes for code to set.
         */
        private void setCodeBytes(
                com.google.protobuf.ByteString value) {
            code_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public static License.Entitlement parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static License.Entitlement parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static License.Entitlement parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static License.Entitlement parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static License.Entitlement parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static License.Entitlement parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static License.Entitlement parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static License.Entitlement parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static License.Entitlement parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static License.Entitlement parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static License.Entitlement parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static License.Entitlement parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static Builder newBuilder(License.Entitlement prototype) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        License.Entitlement, Builder> implements
                License.EntitlementOrBuilder {
            // Construct using License.Entitlement.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>required string name = 1;</code>
             * @return Whether the name field is set.
             */
            @java.lang.Override
            public boolean hasName() {
                return instance.hasName();
            }
            /**
             * <code>required string name = 1;</code>
             * @return The name.
             */
            @java.lang.Override
            public java.lang.String getName() {
                return instance.getName();
            }
            /**
             * <code>required string name = 1;</code>
             * @return The bytes for name.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getNameBytes() {
                return instance.getNameBytes();
            }
            /**
             * <code>required string name = 1;</code>
             * @param value The name to set.
             * @return This builder for chaining.
             */
            public Builder setName(
                    java.lang.String value) {
                copyOnWrite();
                instance.setName(value);
                return this;
            }
            /**
             * <code>required string name = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearName() {
                copyOnWrite();
                instance.clearName();
                return this;
            }
            /**
             * <code>required string name = 1;</code>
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
             * <code>required string code = 2;</code>
             * @return Whether the code field is set.
             */
            @java.lang.Override
            public boolean hasCode() {
                return instance.hasCode();
            }
            /**
             * <code>required string code = 2;</code>
             * @return The code.
             */
            @java.lang.Override
            public java.lang.String getCode() {
                return instance.getCode();
            }
            /**
             * <code>required string code = 2;</code>
             * @return The bytes for code.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getCodeBytes() {
                return instance.getCodeBytes();
            }
            /**
             * <code>required string code = 2;</code>
             * @param value The code to set.
             * @return This builder for chaining.
             */
            public Builder setCode(
                    java.lang.String value) {
                copyOnWrite();
                instance.setCode(value);
                return this;
            }
            /**
             * <code>required string code = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearCode() {
                copyOnWrite();
                instance.clearCode();
                return this;
            }
            /**
             * <code>required string code = 2;</code>
             * @param value The bytes for code to set.
             * @return This builder for chaining.
             */
            public Builder setCodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCodeBytes(value);
                return this;
            }
        }
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new License.Entitlement();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    java.lang.Object[] objects = new java.lang.Object[] {
                            "bitField0_",
                            "name_",
                            "code_",
                    };
                    java.lang.String info =
                            "\u0001\u0002\0\u0001\u0001\u0002\u0002\0\0\u0002\u0001\u1508\0\u0002\u1508\u0001";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<License.Entitlement> parser = PARSER;
                    if (parser == null) {
                        synchronized (License.Entitlement.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
            }
            throw new UnsupportedOperationException();
        }


        private static final License.Entitlement DEFAULT_INSTANCE;
        static {
            License.Entitlement defaultInstance = new License.Entitlement();
            // New instances are implicitly immutable so no need to make
            // immutable.
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    License.Entitlement.class, defaultInstance);
        }

        public static License.Entitlement getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<License.Entitlement> PARSER;

        public static com.google.protobuf.Parser<License.Entitlement> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public enum LicenseState
            implements com.google.protobuf.Internal.EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>ERROR = 1;</code>
         */
        ERROR(1),
        /**
         * <code>VALID = 2;</code>
         */
        VALID(2),
        /**
         * <code>MISSING = 3;</code>
         */
        MISSING(3),
        /**
         * <code>EXPIRED = 4;</code>
         */
        EXPIRED(4),
        /**
         * <code>SUSPENDED = 5;</code>
         */
        SUSPENDED(5),
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>ERROR = 1;</code>
         */
        public static final int ERROR_VALUE = 1;
        /**
         * <code>VALID = 2;</code>
         */
        public static final int VALID_VALUE = 2;
        /**
         * <code>MISSING = 3;</code>
         */
        public static final int MISSING_VALUE = 3;
        /**
         * <code>EXPIRED = 4;</code>
         */
        public static final int EXPIRED_VALUE = 4;
        /**
         * <code>SUSPENDED = 5;</code>
         */
        public static final int SUSPENDED_VALUE = 5;


        @java.lang.Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static LicenseState valueOf(int value) {
            return forNumber(value);
        }

        public static LicenseState forNumber(int value) {
            switch (value) {
                case 0: return UNKNOWN;
                case 1: return ERROR;
                case 2: return VALID;
                case 3: return MISSING;
                case 4: return EXPIRED;
                case 5: return SUSPENDED;
                default: return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<LicenseState>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final com.google.protobuf.Internal.EnumLiteMap<
                LicenseState> internalValueMap =
                new com.google.protobuf.Internal.EnumLiteMap<LicenseState>() {
                    @java.lang.Override
                    public LicenseState findValueByNumber(int number) {
                        return LicenseState.forNumber(number);
                    }
                };

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return LicenseStateVerifier.INSTANCE;
        }

        private static final class LicenseStateVerifier implements
                com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                    INSTANCE = new LicenseStateVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
                return LicenseState.forNumber(number) != null;
            }
        };

        private final int value;

        private LicenseState(int value) {
            this.value = value;
        }
    }

    private int bitField0_;
    private byte memoizedIsInitialized = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private long timestamp_;
    /**
     * <code>required uint64 timestamp = 1;</code>
     * @return Whether the timestamp field is set.
     */
    @java.lang.Override
    public boolean hasTimestamp() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required uint64 timestamp = 1;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
        return timestamp_;
    }
    /**
     * <code>required uint64 timestamp = 1;</code>
     * @param value The timestamp to set.
     */
    private void setTimestamp(long value) {
        bitField0_ |= 0x00000001;
        timestamp_ = value;
    }
    /**
     * <code>required uint64 timestamp = 1;</code>
     */
    private void clearTimestamp() {
        bitField0_ = (bitField0_ & ~0x00000001);
        timestamp_ = 0L;
    }

    public static final int USER_ID_FIELD_NUMBER = 2;
    private java.lang.String userId_;
    /**
     * <code>optional string user_id = 2;</code>
     * @return Whether the userId field is set.
     */
    @java.lang.Override
    public boolean hasUserId() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>optional string user_id = 2;</code>
     * @return The userId.
     */
    @java.lang.Override
    public java.lang.String getUserId() {
        return userId_;
    }
    /**
     * <code>optional string user_id = 2;</code>
     * @return The bytes for userId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>optional string user_id = 2;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        userId_ = value;
    }
    /**
     * <code>optional string user_id = 2;</code>
     */
    private void clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>optional string user_id = 2;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        userId_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    public static final int STATE_FIELD_NUMBER = 10;
    private int state_;
    /**
     * <code>optional LicenseState state = 10;</code>
     * @return Whether the state field is set.
     */
    @java.lang.Override
    public boolean hasState() {
        return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>optional LicenseState state = 10;</code>
     * @return The state.
     */
    @java.lang.Override
    public License.LicenseState getState() {
        License.LicenseState result = License.LicenseState.forNumber(state_);
        return result == null ? License.LicenseState.UNKNOWN : result;
    }
    /**
     * <code>optional LicenseState state = 10;</code>
     * @param value The state to set.
     */
    private void setState(License.LicenseState value) {
        state_ = value.getNumber();
        bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional LicenseState state = 10;</code>
     */
    private void clearState() {
        bitField0_ = (bitField0_ & ~0x00000004);
        state_ = 0;
    }

    public static final int VALIDTILL_FIELD_NUMBER = 11;
    private long validTill_;
    /**
     * <code>optional uint64 validTill = 11;</code>
     * @return Whether the validTill field is set.
     */
    @java.lang.Override
    public boolean hasValidTill() {
        return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>optional uint64 validTill = 11;</code>
     * @return The validTill.
     */
    @java.lang.Override
    public long getValidTill() {
        return validTill_;
    }
    /**
     * <code>optional uint64 validTill = 11;</code>
     * @param value The validTill to set.
     */
    private void setValidTill(long value) {
        bitField0_ |= 0x00000008;
        validTill_ = value;
    }
    /**
     * <code>optional uint64 validTill = 11;</code>
     */
    private void clearValidTill() {
        bitField0_ = (bitField0_ & ~0x00000008);
        validTill_ = 0L;
    }

    public static final int LICENSEHOLDER_FIELD_NUMBER = 12;
    private java.lang.String licenseHolder_;
    /**
     * <code>optional string licenseHolder = 12;</code>
     * @return Whether the licenseHolder field is set.
     */
    @java.lang.Override
    public boolean hasLicenseHolder() {
        return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>optional string licenseHolder = 12;</code>
     * @return The licenseHolder.
     */
    @java.lang.Override
    public java.lang.String getLicenseHolder() {
        return licenseHolder_;
    }
    /**
     * <code>optional string licenseHolder = 12;</code>
     * @return The bytes for licenseHolder.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getLicenseHolderBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(licenseHolder_);
    }
    /**
     * <code>optional string licenseHolder = 12;</code>
     * @param value The licenseHolder to set.
     */
    private void setLicenseHolder(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000010;
        licenseHolder_ = value;
    }
    /**
     * <code>optional string licenseHolder = 12;</code>
     */
    private void clearLicenseHolder() {
        bitField0_ = (bitField0_ & ~0x00000010);
        licenseHolder_ = getDefaultInstance().getLicenseHolder();
    }
    /**
     * <code>optional string licenseHolder = 12;</code>
     * @param value The bytes for licenseHolder to set.
     */
    private void setLicenseHolderBytes(
            com.google.protobuf.ByteString value) {
        licenseHolder_ = value.toStringUtf8();
        bitField0_ |= 0x00000010;
    }

    public static final int ERRORMSG_FIELD_NUMBER = 20;
    private java.lang.String errorMsg_;
    /**
     * <code>optional string errorMsg = 20;</code>
     * @return Whether the errorMsg field is set.
     */
    @java.lang.Override
    public boolean hasErrorMsg() {
        return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>optional string errorMsg = 20;</code>
     * @return The errorMsg.
     */
    @java.lang.Override
    public java.lang.String getErrorMsg() {
        return errorMsg_;
    }
    /**
     * <code>optional string errorMsg = 20;</code>
     * @return The bytes for errorMsg.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getErrorMsgBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(errorMsg_);
    }
    /**
     * <code>optional string errorMsg = 20;</code>
     * @param value The errorMsg to set.
     */
    private void setErrorMsg(
            java.lang.String value) {
        value.getClass();
        bitField0_ |= 0x00000020;
        errorMsg_ = value;
    }
    /**
     * <code>optional string errorMsg = 20;</code>
     */
    private void clearErrorMsg() {
        bitField0_ = (bitField0_ & ~0x00000020);
        errorMsg_ = getDefaultInstance().getErrorMsg();
    }
    /**
     * <code>optional string errorMsg = 20;</code>
     * @param value The bytes for errorMsg to set.
     */
    private void setErrorMsgBytes(
            com.google.protobuf.ByteString value) {
        errorMsg_ = value.toStringUtf8();
        bitField0_ |= 0x00000020;
    }

    public static final int ENTITLEMENTS_FIELD_NUMBER = 30;
    private com.google.protobuf.Internal.ProtobufList<License.Entitlement> entitlements_;
    /**
     * <code>repeated Entitlement entitlements = 30;</code>
     */
    @java.lang.Override
    public java.util.List<License.Entitlement> getEntitlementsList() {
        return entitlements_;
    }
    /**
     * <code>repeated Entitlement entitlements = 30;</code>
     */
    public java.util.List<? extends License.EntitlementOrBuilder>
    getEntitlementsOrBuilderList() {
        return entitlements_;
    }
    /**
     * <code>repeated Entitlement entitlements = 30;</code>
     */
    @java.lang.Override
    public int getEntitlementsCount() {
        return entitlements_.size();
    }
    /**
     * <code>repeated Entitlement entitlements = 30;</code>
     */
    @java.lang.Override
    public License.Entitlement getEntitlements(int index) {
        return entitlements_.get(index);
    }
    /**
     * <code>repeated Entitlement entitlements = 30;</code>
     */
    public License.EntitlementOrBuilder getEntitlementsOrBuilder(
            int index) {
        return entitlements_.get(index);
    }
    private void ensureEntitlementsIsMutable() {
        com.google.protobuf.Internal.ProtobufList<License.Entitlement> tmp = entitlements_;
        if (!tmp.isModifiable()) {
            entitlements_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated Entitlement entitlements = 30;</code>
     */
    private void setEntitlements(
            int index, License.Entitlement value) {
        value.getClass();
        ensureEntitlementsIsMutable();
        entitlements_.set(index, value);
    }
    /**
     * <code>repeated Entitlement entitlements = 30;</code>
     */
    private void addEntitlements(License.Entitlement value) {
        value.getClass();
        ensureEntitlementsIsMutable();
        entitlements_.add(value);
    }
    /**
     * <code>repeated Entitlement entitlements = 30;</code>
     */
    private void addEntitlements(
            int index, License.Entitlement value) {
        value.getClass();
        ensureEntitlementsIsMutable();
        entitlements_.add(index, value);
    }
    /**
     * <code>repeated Entitlement entitlements = 30;</code>
     */
    private void addAllEntitlements(
            java.lang.Iterable<? extends License.Entitlement> values) {
        ensureEntitlementsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, entitlements_);
    }
    /**
     * <code>repeated Entitlement entitlements = 30;</code>
     */
    private void clearEntitlements() {
        entitlements_ = emptyProtobufList();
    }
    /**
     * <code>repeated Entitlement entitlements = 30;</code>
     */
    private void removeEntitlements(
            int index) {
        ensureEntitlementsIsMutable();
        entitlements_.remove(index);
    }

    public static License parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static License parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static License parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static License parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static License parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static License parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static License parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static License parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static License parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static License parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static License parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static License parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(License prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    License, Builder> implements
            LicenseOrBuilder {
        // Construct using License.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>required uint64 timestamp = 1;</code>
         * @return Whether the timestamp field is set.
         */
        @java.lang.Override
        public boolean hasTimestamp() {
            return instance.hasTimestamp();
        }
        /**
         * <code>required uint64 timestamp = 1;</code>
         * @return The timestamp.
         */
        @java.lang.Override
        public long getTimestamp() {
            return instance.getTimestamp();
        }
        /**
         * <code>required uint64 timestamp = 1;</code>
         * @param value The timestamp to set.
         * @return This builder for chaining.
         */
        public Builder setTimestamp(long value) {
            copyOnWrite();
            instance.setTimestamp(value);
            return this;
        }
        /**
         * <code>required uint64 timestamp = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearTimestamp() {
            copyOnWrite();
            instance.clearTimestamp();
            return this;
        }

        /**
         * <code>optional string user_id = 2;</code>
         * @return Whether the userId field is set.
         */
        @java.lang.Override
        public boolean hasUserId() {
            return instance.hasUserId();
        }
        /**
         * <code>optional string user_id = 2;</code>
         * @return The userId.
         */
        @java.lang.Override
        public java.lang.String getUserId() {
            return instance.getUserId();
        }
        /**
         * <code>optional string user_id = 2;</code>
         * @return The bytes for userId.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }
        /**
         * <code>optional string user_id = 2;</code>
         * @param value The userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserId(
                java.lang.String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }
        /**
         * <code>optional string user_id = 2;</code>
         * @return This builder for chaining.
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }
        /**
         * <code>optional string user_id = 2;</code>
         * @param value The bytes for userId to set.
         * @return This builder for chaining.
         */
        public Builder setUserIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }

        /**
         * <code>optional LicenseState state = 10;</code>
         * @return Whether the state field is set.
         */
        @java.lang.Override
        public boolean hasState() {
            return instance.hasState();
        }
        /**
         * <code>optional LicenseState state = 10;</code>
         * @return The state.
         */
        @java.lang.Override
        public License.LicenseState getState() {
            return instance.getState();
        }
        /**
         * <code>optional LicenseState state = 10;</code>
         * @param value The state to set.
         * @return This builder for chaining.
         */
        public Builder setState(License.LicenseState value) {
            copyOnWrite();
            instance.setState(value);
            return this;
        }
        /**
         * <code>optional LicenseState state = 10;</code>
         * @return This builder for chaining.
         */
        public Builder clearState() {
            copyOnWrite();
            instance.clearState();
            return this;
        }

        /**
         * <code>optional uint64 validTill = 11;</code>
         * @return Whether the validTill field is set.
         */
        @java.lang.Override
        public boolean hasValidTill() {
            return instance.hasValidTill();
        }
        /**
         * <code>optional uint64 validTill = 11;</code>
         * @return The validTill.
         */
        @java.lang.Override
        public long getValidTill() {
            return instance.getValidTill();
        }
        /**
         * <code>optional uint64 validTill = 11;</code>
         * @param value The validTill to set.
         * @return This builder for chaining.
         */
        public Builder setValidTill(long value) {
            copyOnWrite();
            instance.setValidTill(value);
            return this;
        }
        /**
         * <code>optional uint64 validTill = 11;</code>
         * @return This builder for chaining.
         */
        public Builder clearValidTill() {
            copyOnWrite();
            instance.clearValidTill();
            return this;
        }

        /**
         * <code>optional string licenseHolder = 12;</code>
         * @return Whether the licenseHolder field is set.
         */
        @java.lang.Override
        public boolean hasLicenseHolder() {
            return instance.hasLicenseHolder();
        }
        /**
         * <code>optional string licenseHolder = 12;</code>
         * @return The licenseHolder.
         */
        @java.lang.Override
        public java.lang.String getLicenseHolder() {
            return instance.getLicenseHolder();
        }
        /**
         * <code>optional string licenseHolder = 12;</code>
         * @return The bytes for licenseHolder.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getLicenseHolderBytes() {
            return instance.getLicenseHolderBytes();
        }
        /**
         * <code>optional string licenseHolder = 12;</code>
         * @param value The licenseHolder to set.
         * @return This builder for chaining.
         */
        public Builder setLicenseHolder(
                java.lang.String value) {
            copyOnWrite();
            instance.setLicenseHolder(value);
            return this;
        }
        /**
         * <code>optional string licenseHolder = 12;</code>
         * @return This builder for chaining.
         */
        public Builder clearLicenseHolder() {
            copyOnWrite();
            instance.clearLicenseHolder();
            return this;
        }
        /**
         * <code>optional string licenseHolder = 12;</code>
         * @param value The bytes for licenseHolder to set.
         * @return This builder for chaining.
         */
        public Builder setLicenseHolderBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setLicenseHolderBytes(value);
            return this;
        }

        /**
         * <code>optional string errorMsg = 20;</code>
         * @return Whether the errorMsg field is set.
         */
        @java.lang.Override
        public boolean hasErrorMsg() {
            return instance.hasErrorMsg();
        }
        /**
         * <code>optional string errorMsg = 20;</code>
         * @return The errorMsg.
         */
        @java.lang.Override
        public java.lang.String getErrorMsg() {
            return instance.getErrorMsg();
        }
        /**
         * <code>optional string errorMsg = 20;</code>
         * @return The bytes for errorMsg.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getErrorMsgBytes() {
            return instance.getErrorMsgBytes();
        }
        /**
         * <code>optional string errorMsg = 20;</code>
         * @param value The errorMsg to set.
         * @return This builder for chaining.
         */
        public Builder setErrorMsg(
                java.lang.String value) {
            copyOnWrite();
            instance.setErrorMsg(value);
            return this;
        }
        /**
         * <code>optional string errorMsg = 20;</code>
         * @return This builder for chaining.
         */
        public Builder clearErrorMsg() {
            copyOnWrite();
            instance.clearErrorMsg();
            return this;
        }
        /**
         * <code>optional string errorMsg = 20;</code>
         * @param value The bytes for errorMsg to set.
         * @return This builder for chaining.
         */
        public Builder setErrorMsgBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setErrorMsgBytes(value);
            return this;
        }

        /**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        @java.lang.Override
        public java.util.List<License.Entitlement> getEntitlementsList() {
            return DesugarCollections.unmodifiableList(
                    instance.getEntitlementsList());
        }
        /**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        @java.lang.Override
        public int getEntitlementsCount() {
            return instance.getEntitlementsCount();
        }/**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        @java.lang.Override
        public License.Entitlement getEntitlements(int index) {
            return instance.getEntitlements(index);
        }
        /**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        public Builder setEntitlements(
                int index, License.Entitlement value) {
            copyOnWrite();
            instance.setEntitlements(index, value);
            return this;
        }
        /**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        public Builder setEntitlements(
                int index, License.Entitlement.Builder builderForValue) {
            copyOnWrite();
            instance.setEntitlements(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        public Builder addEntitlements(License.Entitlement value) {
            copyOnWrite();
            instance.addEntitlements(value);
            return this;
        }
        /**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        public Builder addEntitlements(
                int index, License.Entitlement value) {
            copyOnWrite();
            instance.addEntitlements(index, value);
            return this;
        }
        /**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        public Builder addEntitlements(
                License.Entitlement.Builder builderForValue) {
            copyOnWrite();
            instance.addEntitlements(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        public Builder addEntitlements(
                int index, License.Entitlement.Builder builderForValue) {
            copyOnWrite();
            instance.addEntitlements(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        public Builder addAllEntitlements(
                java.lang.Iterable<? extends License.Entitlement> values) {
            copyOnWrite();
            instance.addAllEntitlements(values);
            return this;
        }
        /**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        public Builder clearEntitlements() {
            copyOnWrite();
            instance.clearEntitlements();
            return this;
        }
        /**
         * <code>repeated Entitlement entitlements = 30;</code>
         */
        public Builder removeEntitlements(int index) {
            copyOnWrite();
            instance.removeEntitlements(index);
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new License();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "bitField0_",
                        "timestamp_",
                        "userId_",
                        "state_",
                        License.LicenseState.internalGetVerifier(),
                        "validTill_",
                        "licenseHolder_",
                        "errorMsg_",
                        "entitlements_",
                        License.Entitlement.class,
                };
                java.lang.String info =
                        "\u0001\u0007\0\u0001\u0001\u001e\u0007\0\u0001\u0002\u0001\u1503\0\u0002\u1008\u0001\n\u180c\u0002\u000b\u1003\u0003\f\u1008\u0004\u0014\u1008\u0005\u001e\u041b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<License> parser = PARSER;
                if (parser == null) {
                    synchronized (License.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
                memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final License DEFAULT_INSTANCE;
    static {
        License defaultInstance = new License();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                License.class, defaultInstance);
    }

    public static License getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<License> PARSER;

    public static com.google.protobuf.Parser<License> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
