package lordera.proto.user;

import lordera.proto.id.Id;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class LicensePolicy extends
        GeneratedMessageLite<LicensePolicy, LicensePolicy.Builder> implements
        LicensePolicyOrBuilder {
    private LicensePolicy() {
        name_ = "";
    }

    /**
     * Protobuf type {@code lordera.proto.user.LicensePolicy}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    LicensePolicy, Builder> implements
            LicensePolicyOrBuilder {
        // Construct using lordera.proto.user.LicensePolicy.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * <code>.google.protobuf.Timestamp created = 1;</code>
         */
        @Override
        public boolean hasCreated() {
            return instance.hasCreated();
        }

        /**
         * <code>.google.protobuf.Timestamp created = 1;</code>
         */
        @Override
        public Timestamp getCreated() {
            return instance.getCreated();
        }

        /**
         * <code>.google.protobuf.Timestamp created = 1;</code>
         */
        public Builder setCreated(Timestamp value) {
            copyOnWrite();
            instance.setCreated(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp created = 1;</code>
         */
        public Builder setCreated(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setCreated(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp created = 1;</code>
         */
        public Builder mergeCreated(Timestamp value) {
            copyOnWrite();
            instance.mergeCreated(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp created = 1;</code>
         */
        public Builder clearCreated() {
            copyOnWrite();
            instance.clearCreated();
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp updated = 2;</code>
         */
        @Override
        public boolean hasUpdated() {
            return instance.hasUpdated();
        }

        /**
         * <code>.google.protobuf.Timestamp updated = 2;</code>
         */
        @Override
        public Timestamp getUpdated() {
            return instance.getUpdated();
        }

        /**
         * <code>.google.protobuf.Timestamp updated = 2;</code>
         */
        public Builder setUpdated(Timestamp value) {
            copyOnWrite();
            instance.setUpdated(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp updated = 2;</code>
         */
        public Builder setUpdated(
                Timestamp.Builder builderForValue) {
            copyOnWrite();
            instance.setUpdated(builderForValue.build());
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp updated = 2;</code>
         */
        public Builder mergeUpdated(Timestamp value) {
            copyOnWrite();
            instance.mergeUpdated(value);
            return this;
        }

        /**
         * <code>.google.protobuf.Timestamp updated = 2;</code>
         */
        public Builder clearUpdated() {
            copyOnWrite();
            instance.clearUpdated();
            return this;
        }

        /**
         * <code>.lordera.proto.id.Id id = 3;</code>
         */
        @Override
        public boolean hasId() {
            return instance.hasId();
        }

        /**
         * <code>.lordera.proto.id.Id id = 3;</code>
         */
        @Override
        public Id getId() {
            return instance.getId();
        }

        /**
         * <code>.lordera.proto.id.Id id = 3;</code>
         */
        public Builder setId(Id value) {
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <code>.lordera.proto.id.Id id = 3;</code>
         */
        public Builder setId(
                Id.Builder builderForValue) {
            copyOnWrite();
            instance.setId(builderForValue.build());
            return this;
        }

        /**
         * <code>.lordera.proto.id.Id id = 3;</code>
         */
        public Builder mergeId(Id value) {
            copyOnWrite();
            instance.mergeId(value);
            return this;
        }

        /**
         * <code>.lordera.proto.id.Id id = 3;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         *  Name for the policy
         * </pre>
         * <p>
         * <code>string name = 10;</code>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }

        /**
         * <pre>
         *  Name for the policy
         * </pre>
         * <p>
         * <code>string name = 10;</code>
         *
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <pre>
         *  Name for the policy
         * </pre>
         * <p>
         * <code>string name = 10;</code>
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
         * <pre>
         *  Name for the policy
         * </pre>
         * <p>
         * <code>string name = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <pre>
         *  Name for the policy
         * </pre>
         * <p>
         * <code>string name = 10;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *  Reference to the product it applies
         * </pre>
         * <p>
         * <code>.lordera.proto.id.Id product_id = 11;</code>
         */
        @Override
        public boolean hasProductId() {
            return instance.hasProductId();
        }

        /**
         * <pre>
         *  Reference to the product it applies
         * </pre>
         * <p>
         * <code>.lordera.proto.id.Id product_id = 11;</code>
         */
        @Override
        public Id getProductId() {
            return instance.getProductId();
        }

        /**
         * <pre>
         *  Reference to the product it applies
         * </pre>
         * <p>
         * <code>.lordera.proto.id.Id product_id = 11;</code>
         */
        public Builder setProductId(Id value) {
            copyOnWrite();
            instance.setProductId(value);
            return this;
        }

        /**
         * <pre>
         *  Reference to the product it applies
         * </pre>
         * <p>
         * <code>.lordera.proto.id.Id product_id = 11;</code>
         */
        public Builder setProductId(
                Id.Builder builderForValue) {
            copyOnWrite();
            instance.setProductId(builderForValue.build());
            return this;
        }

        /**
         * <pre>
         *  Reference to the product it applies
         * </pre>
         * <p>
         * <code>.lordera.proto.id.Id product_id = 11;</code>
         */
        public Builder mergeProductId(Id value) {
            copyOnWrite();
            instance.mergeProductId(value);
            return this;
        }

        /**
         * <pre>
         *  Reference to the product it applies
         * </pre>
         * <p>
         * <code>.lordera.proto.id.Id product_id = 11;</code>
         */
        public Builder clearProductId() {
            copyOnWrite();
            instance.clearProductId();
            return this;
        }

        /**
         * <code>optional int32 duration_in_sec = 12;</code>
         *
         * @return Whether the durationInSec field is set.
         */
        @Override
        public boolean hasDurationInSec() {
            return instance.hasDurationInSec();
        }

        /**
         * <code>optional int32 duration_in_sec = 12;</code>
         *
         * @return The durationInSec.
         */
        @Override
        public int getDurationInSec() {
            return instance.getDurationInSec();
        }

        /**
         * <code>optional int32 duration_in_sec = 12;</code>
         *
         * @param value The durationInSec to set.
         * @return This builder for chaining.
         */
        public Builder setDurationInSec(int value) {
            copyOnWrite();
            instance.setDurationInSec(value);
            return this;
        }

        /**
         * <code>optional int32 duration_in_sec = 12;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDurationInSec() {
            copyOnWrite();
            instance.clearDurationInSec();
            return this;
        }

        /**
         * <pre>
         *  what is the signature scheme
         * </pre>
         * <p>
         * <code>.lordera.proto.user.LicensePolicy.Scheme scheme = 13;</code>
         *
         * @return The enum numeric value on the wire for scheme.
         */
        @Override
        public int getSchemeValue() {
            return instance.getSchemeValue();
        }

        /**
         * <pre>
         *  what is the signature scheme
         * </pre>
         * <p>
         * <code>.lordera.proto.user.LicensePolicy.Scheme scheme = 13;</code>
         *
         * @param value The enum numeric value on the wire for scheme to set.
         * @return This builder for chaining.
         */
        public Builder setSchemeValue(int value) {
            copyOnWrite();
            instance.setSchemeValue(value);
            return this;
        }

        /**
         * <pre>
         *  what is the signature scheme
         * </pre>
         * <p>
         * <code>.lordera.proto.user.LicensePolicy.Scheme scheme = 13;</code>
         *
         * @return The scheme.
         */
        @Override
        public Scheme getScheme() {
            return instance.getScheme();
        }

        /**
         * <pre>
         *  what is the signature scheme
         * </pre>
         * <p>
         * <code>.lordera.proto.user.LicensePolicy.Scheme scheme = 13;</code>
         *
         * @param value The scheme to set.
         * @return This builder for chaining.
         */
        public Builder setScheme(Scheme value) {
            copyOnWrite();
            instance.setScheme(value);
            return this;
        }

        /**
         * <pre>
         *  what is the signature scheme
         * </pre>
         * <p>
         * <code>.lordera.proto.user.LicensePolicy.Scheme scheme = 13;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearScheme() {
            copyOnWrite();
            instance.clearScheme();
            return this;
        }
    }

    /**
     * Protobuf enum {@code lordera.proto.user.LicensePolicy.Scheme}
     */
    public enum Scheme
            implements Internal.EnumLite {
        DEFAULT(0),
        ED25519_SIGN(1),
        RSA_2048_PKCS1_PSS_SIGN_V2(2),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>DEFAULT = 0;</code>
         */
        public static final int DEFAULT_VALUE = 0;
        /**
         * <code>ED25519_SIGN = 1;</code>
         */
        public static final int ED25519_SIGN_VALUE = 1;
        /**
         * <code>RSA_2048_PKCS1_PSS_SIGN_V2 = 2;</code>
         */
        public static final int RSA_2048_PKCS1_PSS_SIGN_V2_VALUE = 2;


        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Scheme valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static Scheme forNumber(int value) {
            switch (value) {
                case 0:
                    return DEFAULT;
                case 1:
                    return ED25519_SIGN;
                case 2:
                    return RSA_2048_PKCS1_PSS_SIGN_V2;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<Scheme>
        internalGetValueMap() {
            return internalValueMap;
        }

        private static final Internal.EnumLiteMap<
                Scheme> internalValueMap =
                new Internal.EnumLiteMap<Scheme>() {
                    @Override
                    public Scheme findValueByNumber(int number) {
                        return Scheme.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return SchemeVerifier.INSTANCE;
        }

        private static final class SchemeVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier
                    INSTANCE = new SchemeVerifier();

            @Override
            public boolean isInRange(int number) {
                return Scheme.forNumber(number) != null;
            }
        }

        private final int value;

        private Scheme(int value) {
            this.value = value;
        }
    }

    private int bitField0_;
    public static final int CREATED_FIELD_NUMBER = 1;
    private Timestamp created_;

    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     */
    @Override
    public boolean hasCreated() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     */
    @Override
    public Timestamp getCreated() {
        return created_ == null ? Timestamp.getDefaultInstance() : created_;
    }

    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     */
    private void setCreated(Timestamp value) {
        value.getClass();
        created_ = value;
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeCreated(Timestamp value) {
        value.getClass();
        if (created_ != null &&
                created_ != Timestamp.getDefaultInstance()) {
            created_ =
                    Timestamp.newBuilder(created_).mergeFrom(value).buildPartial();
        } else {
            created_ = value;
        }
        bitField0_ |= 0x00000001;
    }

    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     */
    private void clearCreated() {
        created_ = null;
        bitField0_ &= ~0x00000001;
    }

    public static final int UPDATED_FIELD_NUMBER = 2;
    private Timestamp updated_;

    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     */
    @Override
    public boolean hasUpdated() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     */
    @Override
    public Timestamp getUpdated() {
        return updated_ == null ? Timestamp.getDefaultInstance() : updated_;
    }

    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     */
    private void setUpdated(Timestamp value) {
        value.getClass();
        updated_ = value;
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeUpdated(Timestamp value) {
        value.getClass();
        if (updated_ != null &&
                updated_ != Timestamp.getDefaultInstance()) {
            updated_ =
                    Timestamp.newBuilder(updated_).mergeFrom(value).buildPartial();
        } else {
            updated_ = value;
        }
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     */
    private void clearUpdated() {
        updated_ = null;
        bitField0_ &= ~0x00000002;
    }

    public static final int ID_FIELD_NUMBER = 3;
    private Id id_;

    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     */
    @Override
    public boolean hasId() {
        return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     */
    @Override
    public Id getId() {
        return id_ == null ? Id.getDefaultInstance() : id_;
    }

    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     */
    private void setId(Id value) {
        value.getClass();
        id_ = value;
        bitField0_ |= 0x00000004;
    }

    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeId(Id value) {
        value.getClass();
        if (id_ != null &&
                id_ != Id.getDefaultInstance()) {
            id_ =
                    Id.newBuilder(id_).mergeFrom(value).buildPartial();
        } else {
            id_ = value;
        }
        bitField0_ |= 0x00000004;
    }

    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     */
    private void clearId() {
        id_ = null;
        bitField0_ &= ~0x00000004;
    }

    public static final int NAME_FIELD_NUMBER = 10;
    private String name_;

    /**
     * <pre>
     *  Name for the policy
     * </pre>
     * <p>
     * <code>string name = 10;</code>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }

    /**
     * <pre>
     *  Name for the policy
     * </pre>
     * <p>
     * <code>string name = 10;</code>
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }

    /**
     * <pre>
     *  Name for the policy
     * </pre>
     * <p>
     * <code>string name = 10;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();
        name_ = value;
    }

    /**
     * <pre>
     *  Name for the policy
     * </pre>
     * <p>
     * <code>string name = 10;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * <pre>
     *  Name for the policy
     * </pre>
     * <p>
     * <code>string name = 10;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();
    }

    public static final int PRODUCT_ID_FIELD_NUMBER = 11;
    private Id productId_;

    /**
     * <pre>
     *  Reference to the product it applies
     * </pre>
     * <p>
     * <code>.lordera.proto.id.Id product_id = 11;</code>
     */
    @Override
    public boolean hasProductId() {
        return ((bitField0_ & 0x00000008) != 0);
    }

    /**
     * <pre>
     *  Reference to the product it applies
     * </pre>
     * <p>
     * <code>.lordera.proto.id.Id product_id = 11;</code>
     */
    @Override
    public Id getProductId() {
        return productId_ == null ? Id.getDefaultInstance() : productId_;
    }

    /**
     * <pre>
     *  Reference to the product it applies
     * </pre>
     * <p>
     * <code>.lordera.proto.id.Id product_id = 11;</code>
     */
    private void setProductId(Id value) {
        value.getClass();
        productId_ = value;
        bitField0_ |= 0x00000008;
    }

    /**
     * <pre>
     *  Reference to the product it applies
     * </pre>
     * <p>
     * <code>.lordera.proto.id.Id product_id = 11;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeProductId(Id value) {
        value.getClass();
        if (productId_ != null &&
                productId_ != Id.getDefaultInstance()) {
            productId_ =
                    Id.newBuilder(productId_).mergeFrom(value).buildPartial();
        } else {
            productId_ = value;
        }
        bitField0_ |= 0x00000008;
    }

    /**
     * <pre>
     *  Reference to the product it applies
     * </pre>
     * <p>
     * <code>.lordera.proto.id.Id product_id = 11;</code>
     */
    private void clearProductId() {
        productId_ = null;
        bitField0_ &= ~0x00000008;
    }

    public static final int DURATION_IN_SEC_FIELD_NUMBER = 12;
    private int durationInSec_;

    /**
     * <code>optional int32 duration_in_sec = 12;</code>
     *
     * @return Whether the durationInSec field is set.
     */
    @Override
    public boolean hasDurationInSec() {
        return ((bitField0_ & 0x00000010) != 0);
    }

    /**
     * <code>optional int32 duration_in_sec = 12;</code>
     *
     * @return The durationInSec.
     */
    @Override
    public int getDurationInSec() {
        return durationInSec_;
    }

    /**
     * <code>optional int32 duration_in_sec = 12;</code>
     *
     * @param value The durationInSec to set.
     */
    private void setDurationInSec(int value) {
        bitField0_ |= 0x00000010;
        durationInSec_ = value;
    }

    /**
     * <code>optional int32 duration_in_sec = 12;</code>
     */
    private void clearDurationInSec() {
        bitField0_ = (bitField0_ & ~0x00000010);
        durationInSec_ = 0;
    }

    public static final int SCHEME_FIELD_NUMBER = 13;
    private int scheme_;

    /**
     * <pre>
     *  what is the signature scheme
     * </pre>
     * <p>
     * <code>.lordera.proto.user.LicensePolicy.Scheme scheme = 13;</code>
     *
     * @return The enum numeric value on the wire for scheme.
     */
    @Override
    public int getSchemeValue() {
        return scheme_;
    }

    /**
     * <pre>
     *  what is the signature scheme
     * </pre>
     * <p>
     * <code>.lordera.proto.user.LicensePolicy.Scheme scheme = 13;</code>
     *
     * @return The scheme.
     */
    @Override
    public Scheme getScheme() {
        Scheme result = Scheme.forNumber(scheme_);
        return result == null ? Scheme.UNRECOGNIZED : result;
    }

    /**
     * <pre>
     *  what is the signature scheme
     * </pre>
     * <p>
     * <code>.lordera.proto.user.LicensePolicy.Scheme scheme = 13;</code>
     *
     * @param value The enum numeric value on the wire for scheme to set.
     */
    private void setSchemeValue(int value) {
        scheme_ = value;
    }

    /**
     * <pre>
     *  what is the signature scheme
     * </pre>
     * <p>
     * <code>.lordera.proto.user.LicensePolicy.Scheme scheme = 13;</code>
     *
     * @param value The scheme to set.
     */
    private void setScheme(Scheme value) {
        scheme_ = value.getNumber();
    }

    /**
     * <pre>
     *  what is the signature scheme
     * </pre>
     * <p>
     * <code>.lordera.proto.user.LicensePolicy.Scheme scheme = 13;</code>
     */
    private void clearScheme() {
        scheme_ = 0;
    }

    public static LicensePolicy parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LicensePolicy parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LicensePolicy parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LicensePolicy parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LicensePolicy parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LicensePolicy parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LicensePolicy parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LicensePolicy parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LicensePolicy parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LicensePolicy parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LicensePolicy parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LicensePolicy parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(LicensePolicy prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LicensePolicy();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "bitField0_",
                        "created_",
                        "updated_",
                        "id_",
                        "name_",
                        "productId_",
                        "durationInSec_",
                        "scheme_",
                };
                String info =
                        "\u0000\u0007\u0000\u0001\u0001\r\u0007\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
                                "\u1009\u0001\u0003\u1009\u0002\n\u0208\u000b\u1009\u0003\f\u1004\u0004\r\f";
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        info,
                        objects);
            }

            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<LicensePolicy> parser = PARSER;
                if (parser == null) {
                    synchronized (LicensePolicy.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new DefaultInstanceBasedParser<LicensePolicy>(
                                            DEFAULT_INSTANCE);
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

    private static final LicensePolicy DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new LicensePolicy();
        GeneratedMessageLite.registerDefaultInstance(
                LicensePolicy.class, DEFAULT_INSTANCE);
    }

    public static LicensePolicy getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<LicensePolicy> PARSER;

    public static Parser<LicensePolicy> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
