package lordera.proto.entity;

/**
 * Metadata describing an entity.
 */
public final class EntityMeta extends
    com.google.protobuf.GeneratedMessageLite<
        EntityMeta, EntityMeta.Builder> implements
    EntityMetaOrBuilder {
  private EntityMeta() {
    name_ = "";
    description_ = "";
    serialCode_ = "";
    model_ = "";
    osVersion_ = "";
    appVersion_ = "";
    firmwareVersion_ = "";
    hardwareVersion_ = "";
  }
  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private com.google.protobuf.Timestamp timestamp_;
  /**
   * <pre>
   * The timestamp of the message.
   * </pre>
   */
  @java.lang.Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * The timestamp of the message.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getTimestamp() {
    return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <pre>
   * The timestamp of the message.
   * </pre>
   */
  private void setTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  timestamp_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * The timestamp of the message.
   * </pre>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
  if (timestamp_ != null &&
        timestamp_ != com.google.protobuf.Timestamp.getDefaultInstance()) {
      timestamp_ =
        com.google.protobuf.Timestamp.newBuilder(timestamp_).mergeFrom(value).buildPartial();
    } else {
      timestamp_ = value;
    }
    bitField0_ |= 0x00000001;
  }
  /**
   * <pre>
   * The timestamp of the message.
   * </pre>
   */
  private void clearTimestamp() {  timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int ID_FIELD_NUMBER = 2;
  private lordera.proto.id.Id id_;
  /**
   * <pre>
   * Unique identifier of the entity.
   * </pre>
   */
  @java.lang.Override
  public boolean hasId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Unique identifier of the entity.
   * </pre>
   */
  @java.lang.Override
  public lordera.proto.id.Id getId() {
    return id_ == null ? lordera.proto.id.Id.getDefaultInstance() : id_;
  }
  /**
   * <pre>
   * Unique identifier of the entity.
   * </pre>
   */
  private void setId(lordera.proto.id.Id value) {
    value.getClass();
  id_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <pre>
   * Unique identifier of the entity.
   * </pre>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergeId(lordera.proto.id.Id value) {
    value.getClass();
  if (id_ != null &&
        id_ != lordera.proto.id.Id.getDefaultInstance()) {
      id_ =
        lordera.proto.id.Id.newBuilder(id_).mergeFrom(value).buildPartial();
    } else {
      id_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * Unique identifier of the entity.
   * </pre>
   */
  private void clearId() {  id_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int ENTITY_TYPE_FIELD_NUMBER = 3;
  private int entityType_;
  /**
   * <pre>
   * The type of entity described by the meta.
   * </pre>
   */
  @java.lang.Override
  public int getEntityTypeValue() {
    return entityType_;
  }
  /**
   * <pre>
   * The type of entity described by the meta.
   * </pre>
   */
  @java.lang.Override
  public lordera.proto.enums.EntityType getEntityType() {
    lordera.proto.enums.EntityType result = lordera.proto.enums.EntityType.forNumber(entityType_);
    return result == null ? lordera.proto.enums.EntityType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * The type of entity described by the meta.
   * </pre>
   */
  private void setEntityTypeValue(int value) {
    entityType_ = value;
  }
  /**
   * <pre>
   * The type of entity described by the meta.
   * </pre>
   */
  private void setEntityType(lordera.proto.enums.EntityType value) {
    entityType_ = value.getNumber();

  }
  /**
   * <pre>
   * The type of entity described by the meta.
   * </pre>
   */
  private void clearEntityType() {
    entityType_ = 0;
  }

  public static final int PLATFORM_FIELD_NUMBER = 4;
  private int platform_;
  /**
   * <pre>
   * The platform of the described entity, if it has a platform.
   * </pre>
   */
  @java.lang.Override
  public int getPlatformValue() {
    return platform_;
  }
  /**
   * <pre>
   * The platform of the described entity, if it has a platform.
   * </pre>
   */
  @java.lang.Override
  public lordera.proto.enums.Platform getPlatform() {
    lordera.proto.enums.Platform result = lordera.proto.enums.Platform.forNumber(platform_);
    return result == null ? lordera.proto.enums.Platform.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * The platform of the described entity, if it has a platform.
   * </pre>
   */
  private void setPlatformValue(int value) {
    platform_ = value;
  }
  /**
   * <pre>
   * The platform of the described entity, if it has a platform.
   * </pre>
   */
  private void setPlatform(lordera.proto.enums.Platform value) {
    platform_ = value.getNumber();

  }
  /**
   * <pre>
   * The platform of the described entity, if it has a platform.
   * </pre>
   */
  private void clearPlatform() {
    platform_ = 0;
  }

  public static final int PART_OF_FIELD_NUMBER = 5;
  private lordera.proto.id.Id partOf_;
  /**
   * <pre>
   * The ID of the entity the described entity is a part of, if it is one
   * </pre>
   */
  @java.lang.Override
  public boolean hasPartOf() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * The ID of the entity the described entity is a part of, if it is one
   * </pre>
   */
  @java.lang.Override
  public lordera.proto.id.Id getPartOf() {
    return partOf_ == null ? lordera.proto.id.Id.getDefaultInstance() : partOf_;
  }
  /**
   * <pre>
   * The ID of the entity the described entity is a part of, if it is one
   * </pre>
   */
  private void setPartOf(lordera.proto.id.Id value) {
    value.getClass();
  partOf_ = value;
    bitField0_ |= 0x00000004;
    }
  /**
   * <pre>
   * The ID of the entity the described entity is a part of, if it is one
   * </pre>
   */
  @java.lang.SuppressWarnings({"ReferenceEquality"})
  private void mergePartOf(lordera.proto.id.Id value) {
    value.getClass();
  if (partOf_ != null &&
        partOf_ != lordera.proto.id.Id.getDefaultInstance()) {
      partOf_ =
        lordera.proto.id.Id.newBuilder(partOf_).mergeFrom(value).buildPartial();
    } else {
      partOf_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <pre>
   * The ID of the entity the described entity is a part of, if it is one
   * </pre>
   */
  private void clearPartOf() {  partOf_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int NAME_FIELD_NUMBER = 10;
  private java.lang.String name_;
  /**
   * <pre>
   * The entity's name.
   * </pre>
   */
  @java.lang.Override
  public boolean hasName() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * The entity's name.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <pre>
   * The entity's name.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * The entity's name.
   * </pre>
   */
  private void setName(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    name_ = value;
  }
  /**
   * <pre>
   * The entity's name.
   * </pre>
   */
  private void clearName() {
    bitField0_ = (bitField0_ & ~0x00000008);
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * The entity's name.
   * </pre>
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 11;
  private java.lang.String description_;
  /**
   * <pre>
   * Short description of the entity.
   * </pre>
   */
  @java.lang.Override
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * Short description of the entity.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getDescription() {
    return description_;
  }
  /**
   * <pre>
   * Short description of the entity.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <pre>
   * Short description of the entity.
   * </pre>
   */
  private void setDescription(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    description_ = value;
  }
  /**
   * <pre>
   * Short description of the entity.
   * </pre>
   */
  private void clearDescription() {
    bitField0_ = (bitField0_ & ~0x00000010);
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <pre>
   * Short description of the entity.
   * </pre>
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    description_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int SERIAL_CODE_FIELD_NUMBER = 12;
  private java.lang.String serialCode_;
  /**
   * <pre>
   * The entity's serial code, if it has one.
   * </pre>
   */
  @java.lang.Override
  public boolean hasSerialCode() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <pre>
   * The entity's serial code, if it has one.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getSerialCode() {
    return serialCode_;
  }
  /**
   * <pre>
   * The entity's serial code, if it has one.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSerialCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serialCode_);
  }
  /**
   * <pre>
   * The entity's serial code, if it has one.
   * </pre>
   */
  private void setSerialCode(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000020;
    serialCode_ = value;
  }
  /**
   * <pre>
   * The entity's serial code, if it has one.
   * </pre>
   */
  private void clearSerialCode() {
    bitField0_ = (bitField0_ & ~0x00000020);
    serialCode_ = getDefaultInstance().getSerialCode();
  }
  /**
   * <pre>
   * The entity's serial code, if it has one.
   * </pre>
   */
  private void setSerialCodeBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    serialCode_ = value.toStringUtf8();
    bitField0_ |= 0x00000020;
  }

  public static final int MODEL_FIELD_NUMBER = 13;
  private java.lang.String model_;
  /**
   * <pre>
   * The model name of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public boolean hasModel() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * The model name of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getModel() {
    return model_;
  }
  /**
   * <pre>
   * The model name of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getModelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(model_);
  }
  /**
   * <pre>
   * The model name of the entity, if it has one.
   * </pre>
   */
  private void setModel(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000040;
    model_ = value;
  }
  /**
   * <pre>
   * The model name of the entity, if it has one.
   * </pre>
   */
  private void clearModel() {
    bitField0_ = (bitField0_ & ~0x00000040);
    model_ = getDefaultInstance().getModel();
  }
  /**
   * <pre>
   * The model name of the entity, if it has one.
   * </pre>
   */
  private void setModelBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    model_ = value.toStringUtf8();
    bitField0_ |= 0x00000040;
  }

  public static final int OS_VERSION_FIELD_NUMBER = 14;
  private java.lang.String osVersion_;
  /**
   * <pre>
   * The operating system version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public boolean hasOsVersion() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <pre>
   * The operating system version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getOsVersion() {
    return osVersion_;
  }
  /**
   * <pre>
   * The operating system version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOsVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
  }
  /**
   * <pre>
   * The operating system version of the entity, if it has one.
   * </pre>
   */
  private void setOsVersion(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000080;
    osVersion_ = value;
  }
  /**
   * <pre>
   * The operating system version of the entity, if it has one.
   * </pre>
   */
  private void clearOsVersion() {
    bitField0_ = (bitField0_ & ~0x00000080);
    osVersion_ = getDefaultInstance().getOsVersion();
  }
  /**
   * <pre>
   * The operating system version of the entity, if it has one.
   * </pre>
   */
  private void setOsVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    osVersion_ = value.toStringUtf8();
    bitField0_ |= 0x00000080;
  }

  public static final int APP_VERSION_FIELD_NUMBER = 15;
  private java.lang.String appVersion_;
  /**
   * <pre>
   * The application version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public boolean hasAppVersion() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <pre>
   * The application version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getAppVersion() {
    return appVersion_;
  }
  /**
   * <pre>
   * The application version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAppVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
  }
  /**
   * <pre>
   * The application version of the entity, if it has one.
   * </pre>
   */
  private void setAppVersion(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000100;
    appVersion_ = value;
  }
  /**
   * <pre>
   * The application version of the entity, if it has one.
   * </pre>
   */
  private void clearAppVersion() {
    bitField0_ = (bitField0_ & ~0x00000100);
    appVersion_ = getDefaultInstance().getAppVersion();
  }
  /**
   * <pre>
   * The application version of the entity, if it has one.
   * </pre>
   */
  private void setAppVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appVersion_ = value.toStringUtf8();
    bitField0_ |= 0x00000100;
  }

  public static final int FIRMWARE_VERSION_FIELD_NUMBER = 16;
  private java.lang.String firmwareVersion_;
  /**
   * <pre>
   * The firmware version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public boolean hasFirmwareVersion() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <pre>
   * The firmware version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getFirmwareVersion() {
    return firmwareVersion_;
  }
  /**
   * <pre>
   * The firmware version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFirmwareVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(firmwareVersion_);
  }
  /**
   * <pre>
   * The firmware version of the entity, if it has one.
   * </pre>
   */
  private void setFirmwareVersion(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000200;
    firmwareVersion_ = value;
  }
  /**
   * <pre>
   * The firmware version of the entity, if it has one.
   * </pre>
   */
  private void clearFirmwareVersion() {
    bitField0_ = (bitField0_ & ~0x00000200);
    firmwareVersion_ = getDefaultInstance().getFirmwareVersion();
  }
  /**
   * <pre>
   * The firmware version of the entity, if it has one.
   * </pre>
   */
  private void setFirmwareVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    firmwareVersion_ = value.toStringUtf8();
    bitField0_ |= 0x00000200;
  }

  public static final int HARDWARE_VERSION_FIELD_NUMBER = 17;
  private java.lang.String hardwareVersion_;
  /**
   * <pre>
   * The hardware version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public boolean hasHardwareVersion() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <pre>
   * The hardware version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public java.lang.String getHardwareVersion() {
    return hardwareVersion_;
  }
  /**
   * <pre>
   * The hardware version of the entity, if it has one.
   * </pre>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getHardwareVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(hardwareVersion_);
  }
  /**
   * <pre>
   * The hardware version of the entity, if it has one.
   * </pre>
   */
  private void setHardwareVersion(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x00000400;
    hardwareVersion_ = value;
  }
  /**
   * <pre>
   * The hardware version of the entity, if it has one.
   * </pre>
   */
  private void clearHardwareVersion() {
    bitField0_ = (bitField0_ & ~0x00000400);
    hardwareVersion_ = getDefaultInstance().getHardwareVersion();
  }
  /**
   * <pre>
   * The hardware version of the entity, if it has one.
   * </pre>
   */
  private void setHardwareVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    hardwareVersion_ = value.toStringUtf8();
    bitField0_ |= 0x00000400;
  }

  public static final int IS_DISCONNECTED_FIELD_NUMBER = 50;
  private boolean isDisconnected_;
  /**
   * <pre>
   * Whether the entity is disconnected.
   * </pre>
   */
  @java.lang.Override
  public boolean hasIsDisconnected() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <pre>
   * Whether the entity is disconnected.
   * </pre>
   */
  @java.lang.Override
  public boolean getIsDisconnected() {
    return isDisconnected_;
  }
  /**
   * <pre>
   * Whether the entity is disconnected.
   * </pre>
   */
  private void setIsDisconnected(boolean value) {
    bitField0_ |= 0x00000800;
    isDisconnected_ = value;
  }
  /**
   * <pre>
   * Whether the entity is disconnected.
   * </pre>
   */
  private void clearIsDisconnected() {
    bitField0_ = (bitField0_ & ~0x00000800);
    isDisconnected_ = false;
  }

  public static final int IS_SIMULATION_FIELD_NUMBER = 51;
  private boolean isSimulation_;
  /**
   * <pre>
   * Whether the entity is simulated.
   * </pre>
   */
  @java.lang.Override
  public boolean hasIsSimulation() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  /**
   * <pre>
   * Whether the entity is simulated.
   * </pre>
   */
  @java.lang.Override
  public boolean getIsSimulation() {
    return isSimulation_;
  }
  /**
   * <pre>
   * Whether the entity is simulated.
   * </pre>
   */
  private void setIsSimulation(boolean value) {
    bitField0_ |= 0x00001000;
    isSimulation_ = value;
  }
  /**
   * <pre>
   * Whether the entity is simulated.
   * </pre>
   */
  private void clearIsSimulation() {
    bitField0_ = (bitField0_ & ~0x00001000);
    isSimulation_ = false;
  }

  public static lordera.proto.entity.EntityMeta parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.entity.EntityMeta parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.entity.EntityMeta parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.entity.EntityMeta parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.entity.EntityMeta parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.entity.EntityMeta parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.entity.EntityMeta parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.entity.EntityMeta parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static lordera.proto.entity.EntityMeta parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.entity.EntityMeta parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static lordera.proto.entity.EntityMeta parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.entity.EntityMeta parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(lordera.proto.entity.EntityMeta prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * <pre>
   * Metadata describing an entity.
   * </pre>
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        lordera.proto.entity.EntityMeta, Builder> implements
      lordera.proto.entity.EntityMetaOrBuilder {
    // Construct using lordera.proto.entity.EntityMeta.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <pre>
     * The timestamp of the message.
     * </pre>
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    /**
     * <pre>
     * The timestamp of the message.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <pre>
     * The timestamp of the message.
     * </pre>
     */
    public Builder setTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
      }
    /**
     * <pre>
     * The timestamp of the message.
     * </pre>
     */
    public Builder setTimestamp(
            com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTimestamp(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The timestamp of the message.
     * </pre>
     */
    public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeTimestamp(value);
      return this;
    }
    /**
     * <pre>
     * The timestamp of the message.
     * </pre>
     */
    public Builder clearTimestamp() {  copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <pre>
     * Unique identifier of the entity.
     * </pre>
     */
    @java.lang.Override
    public boolean hasId() {
      return instance.hasId();
    }
    /**
     * <pre>
     * Unique identifier of the entity.
     * </pre>
     */
    @java.lang.Override
    public lordera.proto.id.Id getId() {
      return instance.getId();
    }
    /**
     * <pre>
     * Unique identifier of the entity.
     * </pre>
     */
    public Builder setId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.setId(value);
      return this;
      }
    /**
     * <pre>
     * Unique identifier of the entity.
     * </pre>
     */
    public Builder setId(
            lordera.proto.id.Id.Builder builderForValue) {
      copyOnWrite();
      instance.setId(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Unique identifier of the entity.
     * </pre>
     */
    public Builder mergeId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.mergeId(value);
      return this;
    }
    /**
     * <pre>
     * Unique identifier of the entity.
     * </pre>
     */
    public Builder clearId() {  copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     * The type of entity described by the meta.
     * </pre>
     */
    @java.lang.Override
    public int getEntityTypeValue() {
      return instance.getEntityTypeValue();
    }
    /**
     * <pre>
     * The type of entity described by the meta.
     * </pre>
     */
    public Builder setEntityTypeValue(int value) {
      copyOnWrite();
      instance.setEntityTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * The type of entity described by the meta.
     * </pre>
     */
    @java.lang.Override
    public lordera.proto.enums.EntityType getEntityType() {
      return instance.getEntityType();
    }
    /**
     * <pre>
     * The type of entity described by the meta.
     * </pre>
     */
    public Builder setEntityType(lordera.proto.enums.EntityType value) {
      copyOnWrite();
      instance.setEntityType(value);
      return this;
    }
    /**
     * <pre>
     * The type of entity described by the meta.
     * </pre>
     */
    public Builder clearEntityType() {
      copyOnWrite();
      instance.clearEntityType();
      return this;
    }

    /**
     * <pre>
     * The platform of the described entity, if it has a platform.
     * </pre>
     */
    @java.lang.Override
    public int getPlatformValue() {
      return instance.getPlatformValue();
    }
    /**
     * <pre>
     * The platform of the described entity, if it has a platform.
     * </pre>
     */
    public Builder setPlatformValue(int value) {
      copyOnWrite();
      instance.setPlatformValue(value);
      return this;
    }
    /**
     * <pre>
     * The platform of the described entity, if it has a platform.
     * </pre>
     */
    @java.lang.Override
    public lordera.proto.enums.Platform getPlatform() {
      return instance.getPlatform();
    }
    /**
     * <pre>
     * The platform of the described entity, if it has a platform.
     * </pre>
     */
    public Builder setPlatform(lordera.proto.enums.Platform value) {
      copyOnWrite();
      instance.setPlatform(value);
      return this;
    }
    /**
     * <pre>
     * The platform of the described entity, if it has a platform.
     * </pre>
     */
    public Builder clearPlatform() {
      copyOnWrite();
      instance.clearPlatform();
      return this;
    }

    /**
     * <pre>
     * The ID of the entity the described entity is a part of, if it is one
     * </pre>
     */
    @java.lang.Override
    public boolean hasPartOf() {
      return instance.hasPartOf();
    }
    /**
     * <pre>
     * The ID of the entity the described entity is a part of, if it is one
     * </pre>
     */
    @java.lang.Override
    public lordera.proto.id.Id getPartOf() {
      return instance.getPartOf();
    }
    /**
     * <pre>
     * The ID of the entity the described entity is a part of, if it is one
     * </pre>
     */
    public Builder setPartOf(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.setPartOf(value);
      return this;
      }
    /**
     * <pre>
     * The ID of the entity the described entity is a part of, if it is one
     * </pre>
     */
    public Builder setPartOf(
            lordera.proto.id.Id.Builder builderForValue) {
      copyOnWrite();
      instance.setPartOf(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * The ID of the entity the described entity is a part of, if it is one
     * </pre>
     */
    public Builder mergePartOf(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.mergePartOf(value);
      return this;
    }
    /**
     * <pre>
     * The ID of the entity the described entity is a part of, if it is one
     * </pre>
     */
    public Builder clearPartOf() {  copyOnWrite();
      instance.clearPartOf();
      return this;
    }

    /**
     * <pre>
     * The entity's name.
     * </pre>
     */
    @java.lang.Override
    public boolean hasName() {
      return instance.hasName();
    }
    /**
     * <pre>
     * The entity's name.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * The entity's name.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * The entity's name.
     * </pre>
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * The entity's name.
     * </pre>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * The entity's name.
     * </pre>
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <pre>
     * Short description of the entity.
     * </pre>
     */
    @java.lang.Override
    public boolean hasDescription() {
      return instance.hasDescription();
    }
    /**
     * <pre>
     * Short description of the entity.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getDescription() {
      return instance.getDescription();
    }
    /**
     * <pre>
     * Short description of the entity.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <pre>
     * Short description of the entity.
     * </pre>
     */
    public Builder setDescription(
        java.lang.String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <pre>
     * Short description of the entity.
     * </pre>
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <pre>
     * Short description of the entity.
     * </pre>
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <pre>
     * The entity's serial code, if it has one.
     * </pre>
     */
    @java.lang.Override
    public boolean hasSerialCode() {
      return instance.hasSerialCode();
    }
    /**
     * <pre>
     * The entity's serial code, if it has one.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getSerialCode() {
      return instance.getSerialCode();
    }
    /**
     * <pre>
     * The entity's serial code, if it has one.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSerialCodeBytes() {
      return instance.getSerialCodeBytes();
    }
    /**
     * <pre>
     * The entity's serial code, if it has one.
     * </pre>
     */
    public Builder setSerialCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setSerialCode(value);
      return this;
    }
    /**
     * <pre>
     * The entity's serial code, if it has one.
     * </pre>
     */
    public Builder clearSerialCode() {
      copyOnWrite();
      instance.clearSerialCode();
      return this;
    }
    /**
     * <pre>
     * The entity's serial code, if it has one.
     * </pre>
     */
    public Builder setSerialCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSerialCodeBytes(value);
      return this;
    }

    /**
     * <pre>
     * The model name of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public boolean hasModel() {
      return instance.hasModel();
    }
    /**
     * <pre>
     * The model name of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getModel() {
      return instance.getModel();
    }
    /**
     * <pre>
     * The model name of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getModelBytes() {
      return instance.getModelBytes();
    }
    /**
     * <pre>
     * The model name of the entity, if it has one.
     * </pre>
     */
    public Builder setModel(
        java.lang.String value) {
      copyOnWrite();
      instance.setModel(value);
      return this;
    }
    /**
     * <pre>
     * The model name of the entity, if it has one.
     * </pre>
     */
    public Builder clearModel() {
      copyOnWrite();
      instance.clearModel();
      return this;
    }
    /**
     * <pre>
     * The model name of the entity, if it has one.
     * </pre>
     */
    public Builder setModelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setModelBytes(value);
      return this;
    }

    /**
     * <pre>
     * The operating system version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public boolean hasOsVersion() {
      return instance.hasOsVersion();
    }
    /**
     * <pre>
     * The operating system version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getOsVersion() {
      return instance.getOsVersion();
    }
    /**
     * <pre>
     * The operating system version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      return instance.getOsVersionBytes();
    }
    /**
     * <pre>
     * The operating system version of the entity, if it has one.
     * </pre>
     */
    public Builder setOsVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setOsVersion(value);
      return this;
    }
    /**
     * <pre>
     * The operating system version of the entity, if it has one.
     * </pre>
     */
    public Builder clearOsVersion() {
      copyOnWrite();
      instance.clearOsVersion();
      return this;
    }
    /**
     * <pre>
     * The operating system version of the entity, if it has one.
     * </pre>
     */
    public Builder setOsVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOsVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     * The application version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public boolean hasAppVersion() {
      return instance.hasAppVersion();
    }
    /**
     * <pre>
     * The application version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getAppVersion() {
      return instance.getAppVersion();
    }
    /**
     * <pre>
     * The application version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppVersionBytes() {
      return instance.getAppVersionBytes();
    }
    /**
     * <pre>
     * The application version of the entity, if it has one.
     * </pre>
     */
    public Builder setAppVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppVersion(value);
      return this;
    }
    /**
     * <pre>
     * The application version of the entity, if it has one.
     * </pre>
     */
    public Builder clearAppVersion() {
      copyOnWrite();
      instance.clearAppVersion();
      return this;
    }
    /**
     * <pre>
     * The application version of the entity, if it has one.
     * </pre>
     */
    public Builder setAppVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     * The firmware version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public boolean hasFirmwareVersion() {
      return instance.hasFirmwareVersion();
    }
    /**
     * <pre>
     * The firmware version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getFirmwareVersion() {
      return instance.getFirmwareVersion();
    }
    /**
     * <pre>
     * The firmware version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFirmwareVersionBytes() {
      return instance.getFirmwareVersionBytes();
    }
    /**
     * <pre>
     * The firmware version of the entity, if it has one.
     * </pre>
     */
    public Builder setFirmwareVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setFirmwareVersion(value);
      return this;
    }
    /**
     * <pre>
     * The firmware version of the entity, if it has one.
     * </pre>
     */
    public Builder clearFirmwareVersion() {
      copyOnWrite();
      instance.clearFirmwareVersion();
      return this;
    }
    /**
     * <pre>
     * The firmware version of the entity, if it has one.
     * </pre>
     */
    public Builder setFirmwareVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFirmwareVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     * The hardware version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public boolean hasHardwareVersion() {
      return instance.hasHardwareVersion();
    }
    /**
     * <pre>
     * The hardware version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public java.lang.String getHardwareVersion() {
      return instance.getHardwareVersion();
    }
    /**
     * <pre>
     * The hardware version of the entity, if it has one.
     * </pre>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getHardwareVersionBytes() {
      return instance.getHardwareVersionBytes();
    }
    /**
     * <pre>
     * The hardware version of the entity, if it has one.
     * </pre>
     */
    public Builder setHardwareVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setHardwareVersion(value);
      return this;
    }
    /**
     * <pre>
     * The hardware version of the entity, if it has one.
     * </pre>
     */
    public Builder clearHardwareVersion() {
      copyOnWrite();
      instance.clearHardwareVersion();
      return this;
    }
    /**
     * <pre>
     * The hardware version of the entity, if it has one.
     * </pre>
     */
    public Builder setHardwareVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setHardwareVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     * Whether the entity is disconnected.
     * </pre>
     */
    @java.lang.Override
    public boolean hasIsDisconnected() {
      return instance.hasIsDisconnected();
    }
    /**
     * <pre>
     * Whether the entity is disconnected.
     * </pre>
     */
    @java.lang.Override
    public boolean getIsDisconnected() {
      return instance.getIsDisconnected();
    }
    /**
     * <pre>
     * Whether the entity is disconnected.
     * </pre>
     */
    public Builder setIsDisconnected(boolean value) {
      copyOnWrite();
      instance.setIsDisconnected(value);
      return this;
    }
    /**
     * <pre>
     * Whether the entity is disconnected.
     * </pre>
     */
    public Builder clearIsDisconnected() {
      copyOnWrite();
      instance.clearIsDisconnected();
      return this;
    }

    /**
     * <pre>
     * Whether the entity is simulated.
     * </pre>
     */
    @java.lang.Override
    public boolean hasIsSimulation() {
      return instance.hasIsSimulation();
    }
    /**
     * <pre>
     * Whether the entity is simulated.
     * </pre>
     */
    @java.lang.Override
    public boolean getIsSimulation() {
      return instance.getIsSimulation();
    }
    /**
     * <pre>
     * Whether the entity is simulated.
     * </pre>
     */
    public Builder setIsSimulation(boolean value) {
      copyOnWrite();
      instance.setIsSimulation(value);
      return this;
    }
    /**
     * <pre>
     * Whether the entity is simulated.
     * </pre>
     */
    public Builder clearIsSimulation() {
      copyOnWrite();
      instance.clearIsSimulation();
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
        return new lordera.proto.entity.EntityMeta();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timestamp_",
            "id_",
            "entityType_",
            "platform_",
            "partOf_",
            "name_",
            "description_",
            "serialCode_",
            "model_",
            "osVersion_",
            "appVersion_",
            "firmwareVersion_",
            "hardwareVersion_",
            "isDisconnected_",
            "isSimulation_",
          };
          java.lang.String info =
              "\u0000\u000f\u0000\u0001\u00013\u000f\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1009\u0001\u0003\f\u0004\f\u0005\u1009\u0002\n\u1208\u0003\u000b\u1208\u0004" +
              "\f\u1208\u0005\r\u1208\u0006\u000e\u1208\u0007\u000f\u1208\b\u0010\u1208\t\u0011" +
              "\u1208\n2\u1007\u000b3\u1007\f";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<lordera.proto.entity.EntityMeta> parser = PARSER;
        if (parser == null) {
          synchronized (lordera.proto.entity.EntityMeta.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<lordera.proto.entity.EntityMeta>(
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


  private static final lordera.proto.entity.EntityMeta DEFAULT_INSTANCE;
  static {
    EntityMeta defaultInstance = new EntityMeta();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      EntityMeta.class, defaultInstance);
  }

  public static lordera.proto.entity.EntityMeta getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EntityMeta> PARSER;

  public static com.google.protobuf.Parser<EntityMeta> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
