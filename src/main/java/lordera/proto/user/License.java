package lordera.proto.user;

public final class License extends
    com.google.protobuf.GeneratedMessageLite<
        License, License.Builder> implements
    // @@protoc_insertion_point(message_implements:lordera.proto.user.License)
    LicenseOrBuilder {
  private License() {
    name_ = "";
    key_ = "";
    status_ = "";
  }
  private int bitField0_;
  public static final int CREATED_FIELD_NUMBER = 1;
  private com.google.protobuf.Timestamp created_;
  /**
   * <code>.google.protobuf.Timestamp created = 1;</code>
   */
  @java.lang.Override
  public boolean hasCreated() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp created = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getCreated() {
    return created_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : created_;
  }
  /**
   * <code>.google.protobuf.Timestamp created = 1;</code>
   */
  private void setCreated(com.google.protobuf.Timestamp value) {
    value.getClass();
  created_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.google.protobuf.Timestamp created = 1;</code>
   */
  private void mergeCreated(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (created_ != null &&
        created_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      created_ =
        com.google.protobuf.Timestamp.newBuilder(created_).mergeFrom(value).buildPartial();
    } else {
      created_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.google.protobuf.Timestamp created = 1;</code>
   */
  private void clearCreated() {  created_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int UPDATED_FIELD_NUMBER = 2;
  private com.google.protobuf.Timestamp updated_;
  /**
   * <code>.google.protobuf.Timestamp updated = 2;</code>
   */
  @java.lang.Override
  public boolean hasUpdated() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp updated = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getUpdated() {
    return updated_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : updated_;
  }
  /**
   * <code>.google.protobuf.Timestamp updated = 2;</code>
   */
  private void setUpdated(com.google.protobuf.Timestamp value) {
    value.getClass();
  updated_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <code>.google.protobuf.Timestamp updated = 2;</code>
   */
  private void mergeUpdated(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (updated_ != null &&
        updated_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      updated_ =
        com.google.protobuf.Timestamp.newBuilder(updated_).mergeFrom(value).buildPartial();
    } else {
      updated_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <code>.google.protobuf.Timestamp updated = 2;</code>
   */
  private void clearUpdated() {  updated_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int ID_FIELD_NUMBER = 3;
  private lordera.proto.id.Id id_;
  /**
   * <code>.lordera.proto.id.Id id = 3;</code>
   */
  @java.lang.Override
  public boolean hasId() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>.lordera.proto.id.Id id = 3;</code>
   */
  @java.lang.Override
  public lordera.proto.id.Id getId() {
    return id_ == null ? lordera.proto.id.Id.getDefaultInstance() : id_;
  }
  /**
   * <code>.lordera.proto.id.Id id = 3;</code>
   */
  private void setId(lordera.proto.id.Id value) {
    value.getClass();
  id_ = value;
    bitField0_ |= 0x00000004;
    }
  /**
   * <code>.lordera.proto.id.Id id = 3;</code>
   */
  private void mergeId(lordera.proto.id.Id value) {
    value.getClass();
  if (id_ != null &&
        id_ != lordera.proto.id.Id.getDefaultInstance()) {
      id_ =
        lordera.proto.id.Id.newBuilder(id_).mergeFrom(value).buildPartial();
    } else {
      id_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <code>.lordera.proto.id.Id id = 3;</code>
   */
  private void clearId() {  id_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int GROUP_ID_FIELD_NUMBER = 4;
  private lordera.proto.id.Id groupId_;
  /**
   * <code>.lordera.proto.id.Id group_id = 4;</code>
   */
  @java.lang.Override
  public boolean hasGroupId() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>.lordera.proto.id.Id group_id = 4;</code>
   */
  @java.lang.Override
  public lordera.proto.id.Id getGroupId() {
    return groupId_ == null ? lordera.proto.id.Id.getDefaultInstance() : groupId_;
  }
  /**
   * <code>.lordera.proto.id.Id group_id = 4;</code>
   */
  private void setGroupId(lordera.proto.id.Id value) {
    value.getClass();
  groupId_ = value;
    bitField0_ |= 0x00000008;
    }
  /**
   * <code>.lordera.proto.id.Id group_id = 4;</code>
   */
  private void mergeGroupId(lordera.proto.id.Id value) {
    value.getClass();
  if (groupId_ != null &&
        groupId_ != lordera.proto.id.Id.getDefaultInstance()) {
      groupId_ =
        lordera.proto.id.Id.newBuilder(groupId_).mergeFrom(value).buildPartial();
    } else {
      groupId_ = value;
    }
    bitField0_ |= 0x00000008;
  }
  /**
   * <code>.lordera.proto.id.Id group_id = 4;</code>
   */
  private void clearGroupId() {  groupId_ = null;
    bitField0_ = (bitField0_ & ~0x00000008);
  }

  public static final int NAME_FIELD_NUMBER = 10;
  private java.lang.String name_;
  /**
   * <code>string name = 10;</code>
   */
  @java.lang.Override
  public boolean hasName() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>string name = 10;</code>
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 10;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 10;</code>
   */
  private void setName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    name_ = value;
  }
  /**
   * <code>string name = 10;</code>
   */
  private void clearName() {
    bitField0_ = (bitField0_ & ~0x00000010);
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 10;</code>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int KEY_FIELD_NUMBER = 11;
  private java.lang.String key_;
  /**
   * <code>string key = 11;</code>
   */
  @java.lang.Override
  public java.lang.String getKey() {
    return key_;
  }
  /**
   * <code>string key = 11;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getKeyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(key_);
  }
  /**
   * <code>string key = 11;</code>
   */
  private void setKey(
      java.lang.String value) {
    value.getClass();
  key_ = value;
  }
  /**
   * <code>string key = 11;</code>
   */
  private void clearKey() {
    key_ = getDefaultInstance().getKey();
  }
  /**
   * <code>string key = 11;</code>
   */
  private void setKeyBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    key_ = value.toStringUtf8();
  }

  public static final int EXPIRY_FIELD_NUMBER = 13;
  private com.google.protobuf.Timestamp expiry_;
  /**
   * <code>.google.protobuf.Timestamp expiry = 13;</code>
   */
  @java.lang.Override
  public boolean hasExpiry() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp expiry = 13;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getExpiry() {
    return expiry_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : expiry_;
  }
  /**
   * <code>.google.protobuf.Timestamp expiry = 13;</code>
   */
  private void setExpiry(com.google.protobuf.Timestamp value) {
    value.getClass();
  expiry_ = value;
    bitField0_ |= 0x00000020;
    }
  /**
   * <code>.google.protobuf.Timestamp expiry = 13;</code>
   */
  private void mergeExpiry(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (expiry_ != null &&
        expiry_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      expiry_ =
        com.google.protobuf.Timestamp.newBuilder(expiry_).mergeFrom(value).buildPartial();
    } else {
      expiry_ = value;
    }
    bitField0_ |= 0x00000020;
  }
  /**
   * <code>.google.protobuf.Timestamp expiry = 13;</code>
   */
  private void clearExpiry() {  expiry_ = null;
    bitField0_ = (bitField0_ & ~0x00000020);
  }

  public static final int STATUS_FIELD_NUMBER = 14;
  private java.lang.String status_;
  /**
   * <code>string status = 14;</code>
   */
  @java.lang.Override
  public java.lang.String getStatus() {
    return status_;
  }
  /**
   * <code>string status = 14;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getStatusBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(status_);
  }
  /**
   * <code>string status = 14;</code>
   */
  private void setStatus(
      java.lang.String value) {
    value.getClass();
  status_ = value;
  }
  /**
   * <code>string status = 14;</code>
   */
  private void clearStatus() {
    status_ = getDefaultInstance().getStatus();
  }
  /**
   * <code>string status = 14;</code>
   */
  private void setStatusBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    status_ = value.toStringUtf8();
  }

  public static final int LAST_VALIDATED_FIELD_NUMBER = 15;
  private com.google.protobuf.Timestamp lastValidated_;
  /**
   * <code>.google.protobuf.Timestamp last_validated = 15;</code>
   */
  @java.lang.Override
  public boolean hasLastValidated() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp last_validated = 15;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getLastValidated() {
    return lastValidated_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : lastValidated_;
  }
  /**
   * <code>.google.protobuf.Timestamp last_validated = 15;</code>
   */
  private void setLastValidated(com.google.protobuf.Timestamp value) {
    value.getClass();
  lastValidated_ = value;
    bitField0_ |= 0x00000040;
    }
  /**
   * <code>.google.protobuf.Timestamp last_validated = 15;</code>
   */
  private void mergeLastValidated(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (lastValidated_ != null &&
        lastValidated_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      lastValidated_ =
        com.google.protobuf.Timestamp.newBuilder(lastValidated_).mergeFrom(value).buildPartial();
    } else {
      lastValidated_ = value;
    }
    bitField0_ |= 0x00000040;
  }
  /**
   * <code>.google.protobuf.Timestamp last_validated = 15;</code>
   */
  private void clearLastValidated() {  lastValidated_ = null;
    bitField0_ = (bitField0_ & ~0x00000040);
  }

  public static lordera.proto.user.License parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.user.License parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.user.License parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.user.License parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.user.License parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.user.License parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.user.License parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.user.License parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static lordera.proto.user.License parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.user.License parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static lordera.proto.user.License parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.user.License parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(lordera.proto.user.License prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code lordera.proto.user.License}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        lordera.proto.user.License, Builder> implements
      // @@protoc_insertion_point(builder_implements:lordera.proto.user.License)
      lordera.proto.user.LicenseOrBuilder {
    // Construct using lordera.proto.user.License.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     */
    @java.lang.Override
    public boolean hasCreated() {
      return instance.hasCreated();
    }
    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getCreated() {
      return instance.getCreated();
    }
    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     */
    public Builder setCreated(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setCreated(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     */
    public Builder setCreated(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setCreated(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     */
    public Builder mergeCreated(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeCreated(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     */
    public Builder clearCreated() {  copyOnWrite();
      instance.clearCreated();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     */
    @java.lang.Override
    public boolean hasUpdated() {
      return instance.hasUpdated();
    }
    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getUpdated() {
      return instance.getUpdated();
    }
    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     */
    public Builder setUpdated(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setUpdated(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     */
    public Builder setUpdated(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setUpdated(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     */
    public Builder mergeUpdated(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeUpdated(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     */
    public Builder clearUpdated() {  copyOnWrite();
      instance.clearUpdated();
      return this;
    }

    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     */
    @java.lang.Override
    public boolean hasId() {
      return instance.hasId();
    }
    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     */
    @java.lang.Override
    public lordera.proto.id.Id getId() {
      return instance.getId();
    }
    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     */
    public Builder setId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.setId(value);
      return this;
      }
    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     */
    public Builder setId(
        lordera.proto.id.Id.Builder builderForValue) {
      copyOnWrite();
      instance.setId(builderForValue.build());
      return this;
    }
    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     */
    public Builder mergeId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.mergeId(value);
      return this;
    }
    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     */
    public Builder clearId() {  copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>.lordera.proto.id.Id group_id = 4;</code>
     */
    @java.lang.Override
    public boolean hasGroupId() {
      return instance.hasGroupId();
    }
    /**
     * <code>.lordera.proto.id.Id group_id = 4;</code>
     */
    @java.lang.Override
    public lordera.proto.id.Id getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <code>.lordera.proto.id.Id group_id = 4;</code>
     */
    public Builder setGroupId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
      }
    /**
     * <code>.lordera.proto.id.Id group_id = 4;</code>
     */
    public Builder setGroupId(
        lordera.proto.id.Id.Builder builderForValue) {
      copyOnWrite();
      instance.setGroupId(builderForValue.build());
      return this;
    }
    /**
     * <code>.lordera.proto.id.Id group_id = 4;</code>
     */
    public Builder mergeGroupId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.mergeGroupId(value);
      return this;
    }
    /**
     * <code>.lordera.proto.id.Id group_id = 4;</code>
     */
    public Builder clearGroupId() {  copyOnWrite();
      instance.clearGroupId();
      return this;
    }

    /**
     * <code>string name = 10;</code>
     */
    @java.lang.Override
    public boolean hasName() {
      return instance.hasName();
    }
    /**
     * <code>string name = 10;</code>
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 10;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 10;</code>
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 10;</code>
     */
    public Builder clearName() {  copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 10;</code>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string key = 11;</code>
     */
    @java.lang.Override
    public java.lang.String getKey() {
      return instance.getKey();
    }
    /**
     * <code>string key = 11;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getKeyBytes() {
      return instance.getKeyBytes();
    }
    /**
     * <code>string key = 11;</code>
     */
    public Builder setKey(
        java.lang.String value) {
      copyOnWrite();
      instance.setKey(value);
      return this;
    }
    /**
     * <code>string key = 11;</code>
     */
    public Builder clearKey() {  copyOnWrite();
      instance.clearKey();
      return this;
    }
    /**
     * <code>string key = 11;</code>
     */
    public Builder setKeyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setKeyBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp expiry = 13;</code>
     */
    @java.lang.Override
    public boolean hasExpiry() {
      return instance.hasExpiry();
    }
    /**
     * <code>.google.protobuf.Timestamp expiry = 13;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getExpiry() {
      return instance.getExpiry();
    }
    /**
     * <code>.google.protobuf.Timestamp expiry = 13;</code>
     */
    public Builder setExpiry(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setExpiry(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp expiry = 13;</code>
     */
    public Builder setExpiry(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setExpiry(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp expiry = 13;</code>
     */
    public Builder mergeExpiry(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeExpiry(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp expiry = 13;</code>
     */
    public Builder clearExpiry() {  copyOnWrite();
      instance.clearExpiry();
      return this;
    }

    /**
     * <code>string status = 14;</code>
     */
    @java.lang.Override
    public java.lang.String getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>string status = 14;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getStatusBytes() {
      return instance.getStatusBytes();
    }
    /**
     * <code>string status = 14;</code>
     */
    public Builder setStatus(
        java.lang.String value) {
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>string status = 14;</code>
     */
    public Builder clearStatus() {  copyOnWrite();
      instance.clearStatus();
      return this;
    }
    /**
     * <code>string status = 14;</code>
     */
    public Builder setStatusBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setStatusBytes(value);
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp last_validated = 15;</code>
     */
    @java.lang.Override
    public boolean hasLastValidated() {
      return instance.hasLastValidated();
    }
    /**
     * <code>.google.protobuf.Timestamp last_validated = 15;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getLastValidated() {
      return instance.getLastValidated();
    }
    /**
     * <code>.google.protobuf.Timestamp last_validated = 15;</code>
     */
    public Builder setLastValidated(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setLastValidated(value);
      return this;
      }
    /**
     * <code>.google.protobuf.Timestamp last_validated = 15;</code>
     */
    public Builder setLastValidated(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setLastValidated(builderForValue.build());
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_validated = 15;</code>
     */
    public Builder mergeLastValidated(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeLastValidated(value);
      return this;
    }
    /**
     * <code>.google.protobuf.Timestamp last_validated = 15;</code>
     */
    public Builder clearLastValidated() {  copyOnWrite();
      instance.clearLastValidated();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:lordera.proto.user.License)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new lordera.proto.user.License();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "created_",
            "updated_",
            "id_",
            "groupId_",
            "name_",
            "key_",
            "expiry_",
            "status_",
            "lastValidated_",
          };
          java.lang.String info =
              "\u0000\t\u0000\u0001\u0001\u000f\t\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u1009" +
              "\u0001\u0003\u1009\u0002\u0004\u1009\u0003\n\u1208\u0004\u000b\u0208\r\u1009\u0005" +
              "\u000e\u0208\u000f\u1009\u0006";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<lordera.proto.user.License> parser = PARSER;
        if (parser == null) {
          synchronized (lordera.proto.user.License.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<lordera.proto.user.License>(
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


  // @@protoc_insertion_point(class_scope:lordera.proto.user.License)
  private static final lordera.proto.user.License DEFAULT_INSTANCE;
  static {
    License defaultInstance = new License();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      License.class, defaultInstance);
  }

  public static lordera.proto.user.License getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<License> PARSER;

  public static com.google.protobuf.Parser<License> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
