package lordera.proto.data;

/**
 * Protobuf type {@code lordera.proto.data.UsageHeartbeat}
 */
public final class UsageHeartbeat extends
        com.google.protobuf.GeneratedMessageLite<
            UsageHeartbeat, UsageHeartbeat.Builder> implements
        // @@protoc_insertion_point(message_implements:lordera.proto.data.UsageHeartbeat)
        UsageHeartbeatOrBuilder {
  private UsageHeartbeat() {
    appVersion_ = "";
    osVersion_ = "";
  }
  private int bitField0_;
  private int appUsageCase_ = 0;
  private java.lang.Object appUsage_;
  public enum AppUsageCase {
    OPS(20),
    SIM(21),
    APPUSAGE_NOT_SET(0);
    private final int value;
    private AppUsageCase(int value) {
      this.value = value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static AppUsageCase valueOf(int value) {
      return forNumber(value);
    }

    public static AppUsageCase forNumber(int value) {
      switch (value) {
        case 20: return OPS;
        case 21: return SIM;
        case 0: return APPUSAGE_NOT_SET;
        default: return null;
      }
    }
    public int getNumber() {
      return this.value;
    }
  };

  public AppUsageCase
  getAppUsageCase() {
    return AppUsageCase.forNumber(
        appUsageCase_);
  }

  private void clearAppUsage() {
    appUsageCase_ = 0;
    appUsage_ = null;
  }

  /**
   * Protobuf enum {@code data.heartbeat.HeartBeatInterval}
   */
  public enum HeartBeatInterval
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>MINUTE = 0;</code>
     */
    MINUTE(0),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>MINUTE = 0;</code>
     */
    public static final int MINUTE_VALUE = 0;


    @java.lang.Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new java.lang.IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static HeartBeatInterval valueOf(int value) {
      return forNumber(value);
    }

    public static HeartBeatInterval forNumber(int value) {
      switch (value) {
        case 0: return MINUTE;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<HeartBeatInterval>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        HeartBeatInterval> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<HeartBeatInterval>() {
            @java.lang.Override
            public HeartBeatInterval findValueByNumber(int number) {
              return HeartBeatInterval.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
      return HeartBeatIntervalVerifier.INSTANCE;
    }

    private static final class HeartBeatIntervalVerifier implements
         com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier INSTANCE = new HeartBeatIntervalVerifier();
           @java.lang.Override
           public boolean isInRange(int number) {
             return HeartBeatInterval.forNumber(number) != null;
           }
         };


    private final int value;

    private HeartBeatInterval(int value) {
      this.value = value;
    }
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private com.google.protobuf.Timestamp timestamp_;
  /**
   * <pre>
   * What is the timestamp of this heartbeat.
   * </pre>
   *
   * <code>optional .google.protobuf.Timestamp timestamp = 1;</code>
   */
  @java.lang.Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <pre>
   * What is the timestamp of this heartbeat.
   * </pre>
   *
   * <code>optional .google.protobuf.Timestamp timestamp = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.Timestamp getTimestamp() {
    return timestamp_ == null ? com.google.protobuf.Timestamp.getDefaultInstance() : timestamp_;
  }
  /**
   * <pre>
   * What is the timestamp of this heartbeat.
   * </pre>
   *
   * <code>optional .google.protobuf.Timestamp timestamp = 1;</code>
   */
  private void setTimestamp(com.google.protobuf.Timestamp value) {
    value.getClass();
    timestamp_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <pre>
   * What is the timestamp of this heartbeat.
   * </pre>
   *
   * <code>optional .google.protobuf.Timestamp timestamp = 1;</code>
   */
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
   * What is the timestamp of this heartbeat.
   * </pre>
   *
   * <code>optional .google.protobuf.Timestamp timestamp = 1;</code>
   */
  private void clearTimestamp() {  timestamp_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int USER_ID_FIELD_NUMBER = 2;
  private lordera.proto.id.Id userId_;
  /**
   * <pre>
   * Device/User id this heartbeat belongs to.
   * </pre>
   *
   * <code>optional .data.Id user_id = 2;</code>
   */
  @java.lang.Override
  public boolean hasUserId() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Device/User id this heartbeat belongs to.
   * </pre>
   *
   * <code>optional .data.Id user_id = 2;</code>
   */
  @java.lang.Override
  public lordera.proto.id.Id getUserId() {
    return userId_ == null ? lordera.proto.id.Id.getDefaultInstance() : userId_;
  }
  /**
   * <pre>
   * Device/User id this heartbeat belongs to.
   * </pre>
   *
   * <code>optional .data.Id user_id = 2;</code>
   */
  private void setUserId(lordera.proto.id.Id value) {
    value.getClass();
    userId_ = value;
    bitField0_ |= 0x00000002;
    }
  /**
   * <pre>
   * Device/User id this heartbeat belongs to.
   * </pre>
   *
   * <code>optional .data.Id user_id = 2;</code>
   */
  private void mergeUserId(lordera.proto.id.Id value) {
    value.getClass();
    if (userId_ != null &&
        userId_ != lordera.proto.id.Id.getDefaultInstance()) {
      userId_ =
        lordera.proto.id.Id.newBuilder(userId_).mergeFrom(value).buildPartial();
    } else {
      userId_ = value;
    }
    bitField0_ |= 0x00000002;
  }
  /**
   * <pre>
   * Device/User id this heartbeat belongs to.
   * </pre>
   *
   * <code>optional .data.Id user_id = 2;</code>
   */
  private void clearUserId() {  userId_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int ENTITY_ID_FIELD_NUMBER = 3;
  private lordera.proto.id.Id entityId_;
  /**
   * <pre>
   * An id of the specific entity that is the  heartbeat for.
   * </pre>
   *
   * <code>optional .data.Id entity_id = 3;</code>
   */
  @java.lang.Override
  public boolean hasEntityId() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * An id of the specific entity that is the  heartbeat for.
   * </pre>
   *
   * <code>optional .data.Id entity_id = 3;</code>
   */
  @java.lang.Override
  public lordera.proto.id.Id getEntityId() {
    return entityId_ == null ? lordera.proto.id.Id.getDefaultInstance() : entityId_;
  }
  /**
   * <pre>
   * An id of the specific entity that is the  heartbeat for.
   * </pre>
   *
   * <code>optional .data.Id entity_id = 3;</code>
   */
  private void setEntityId(lordera.proto.id.Id value) {
    value.getClass();
    entityId_ = value;
    bitField0_ |= 0x00000004;
    }
  /**
   * <pre>
   * An id of the specific entity that is the  heartbeat for.
   * </pre>
   *
   * <code>optional .data.Id entity_id = 3;</code>
   */
  private void mergeEntityId(lordera.proto.id.Id value) {
    value.getClass();
    if (entityId_ != null &&
        entityId_ != lordera.proto.id.Id.getDefaultInstance()) {
      entityId_ =
        lordera.proto.id.Id.newBuilder(entityId_).mergeFrom(value).buildPartial();
    } else {
      entityId_ = value;
    }
    bitField0_ |= 0x00000004;
  }
  /**
   * <pre>
   * An id of the specific entity that is the  heartbeat for.
   * </pre>
   *
   * <code>optional .data.Id entity_id = 3;</code>
   */
  private void clearEntityId() {  entityId_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int ENTITY_TYPE_FIELD_NUMBER = 4;
  private int entityType_;
  /**
   * <pre>
   * Denotes the type of entity the adapter is for.
   * </pre>
   *
   * <code>.data.EntityType entity_type = 4;</code>
   * @return The enum numeric value on the wire for entityType.
   */
  @java.lang.Override
  public int getEntityTypeValue() {
    return entityType_;
  }
  /**
   * <pre>
   * Denotes the type of entity the adapter is for.
   * </pre>
   *
   * <code>.data.EntityType entity_type = 4;</code>
   * @return The entityType.
   */
  @java.lang.Override
  public lordera.proto.enums.EntityType getEntityType() {
    lordera.proto.enums.EntityType result = lordera.proto.enums.EntityType.forNumber(entityType_);
    return result == null ? lordera.proto.enums.EntityType.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Denotes the type of entity the adapter is for.
   * </pre>
   *
   * <code>.data.EntityType entity_type = 4;</code>
   * @param value The enum numeric value on the wire for entityType to set.
   */
  private void setEntityTypeValue(int value) {
      entityType_ = value;
  }
  /**
   * <pre>
   * Denotes the type of entity the adapter is for.
   * </pre>
   *
   * <code>.data.EntityType entity_type = 4;</code>
   * @param value The entityType to set.
   */
  private void setEntityType(lordera.proto.enums.EntityType value) {
    entityType_ = value.getNumber();

  }
  /**
   * <pre>
   * Denotes the type of entity the adapter is for.
   * </pre>
   *
   * <code>.data.EntityType entity_type = 4;</code>
   */
  private void clearEntityType() {

    entityType_ = 0;
  }

  public static final int PLATFORM_FIELD_NUMBER = 5;
  private int platform_;
  /**
   * <pre>
   * What kind of platform does this heart beat belong to.
   * </pre>
   *
   * <code>.data.Platform platform = 5;</code>
   * @return The enum numeric value on the wire for platform.
   */
  @java.lang.Override
  public int getPlatformValue() {
    return platform_;
  }
  /**
   * <pre>
   * What kind of platform does this heart beat belong to.
   * </pre>
   *
   * <code>.data.Platform platform = 5;</code>
   * @return The platform.
   */
  @java.lang.Override
  public lordera.proto.enums.Platform getPlatform() {
    lordera.proto.enums.Platform result = lordera.proto.enums.Platform.forNumber(platform_);
    return result == null ? lordera.proto.enums.Platform.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * What kind of platform does this heart beat belong to.
   * </pre>
   *
   * <code>.data.Platform platform = 5;</code>
   * @param value The enum numeric value on the wire for platform to set.
   */
  private void setPlatformValue(int value) {
      platform_ = value;
  }
  /**
   * <pre>
   * What kind of platform does this heart beat belong to.
   * </pre>
   *
   * <code>.data.Platform platform = 5;</code>
   * @param value The platform to set.
   */
  private void setPlatform(lordera.proto.enums.Platform value) {
    platform_ = value.getNumber();

  }
  /**
   * <pre>
   * What kind of platform does this heart beat belong to.
   * </pre>
   *
   * <code>.data.Platform platform = 5;</code>
   */
  private void clearPlatform() {

    platform_ = 0;
  }

  public static final int INTERVAL_FIELD_NUMBER = 7;
  private int interval_;
  /**
   * <pre>
   * Interval of this heartbeat.
   * </pre>
   *
   * <code>.data.heartbeat.HeartBeatInterval interval = 7;</code>
   * @return The enum numeric value on the wire for interval.
   */
  @java.lang.Override
  public int getIntervalValue() {
    return interval_;
  }
  /**
   * <pre>
   * Interval of this heartbeat.
   * </pre>
   *
   * <code>.data.heartbeat.HeartBeatInterval interval = 7;</code>
   * @return The interval.
   */
  @java.lang.Override
  public lordera.proto.data.UsageHeartbeat.HeartBeatInterval getInterval() {
    lordera.proto.data.UsageHeartbeat.HeartBeatInterval result = lordera.proto.data.UsageHeartbeat.HeartBeatInterval.forNumber(interval_);
    return result == null ? lordera.proto.data.UsageHeartbeat.HeartBeatInterval.UNRECOGNIZED : result;
  }
  /**
   * <pre>
   * Interval of this heartbeat.
   * </pre>
   *
   * <code>.data.heartbeat.HeartBeatInterval interval = 7;</code>
   * @param value The enum numeric value on the wire for interval to set.
   */
  private void setIntervalValue(int value) {
      interval_ = value;
  }
  /**
   * <pre>
   * Interval of this heartbeat.
   * </pre>
   *
   * <code>.data.heartbeat.HeartBeatInterval interval = 7;</code>
   * @param value The interval to set.
   */
  private void setInterval(lordera.proto.data.UsageHeartbeat.HeartBeatInterval value) {
    interval_ = value.getNumber();

  }
  /**
   * <pre>
   * Interval of this heartbeat.
   * </pre>
   *
   * <code>.data.heartbeat.HeartBeatInterval interval = 7;</code>
   */
  private void clearInterval() {

    interval_ = 0;
  }

  public static final int APP_VERSION_FIELD_NUMBER = 10;
  private java.lang.String appVersion_;
  /**
   * <pre>
   * Versioning of the app using the heartbeat.
   * </pre>
   *
   * <code>optional string app_version = 10;</code>
   */
  @java.lang.Override
  public boolean hasAppVersion() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <pre>
   * Versioning of the app using the heartbeat.
   * </pre>
   *
   * <code>optional string app_version = 10;</code>
   * @return The appVersion.
   */
  @java.lang.Override
  public java.lang.String getAppVersion() {
    return appVersion_;
  }
  /**
   * <pre>
   * Versioning of the app using the heartbeat.
   * </pre>
   *
   * <code>optional string app_version = 10;</code>
   * @return The bytes for appVersion.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAppVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(appVersion_);
  }
  /**
   * <pre>
   * Versioning of the app using the heartbeat.
   * </pre>
   *
   * <code>optional string app_version = 10;</code>
   * @param value The appVersion to set.
   */
  private void setAppVersion(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000008;
    appVersion_ = value;
  }
  /**
   * <pre>
   * Versioning of the app using the heartbeat.
   * </pre>
   *
   * <code>optional string app_version = 10;</code>
   */
  private void clearAppVersion() {
    bitField0_ = (bitField0_ & ~0x00000008);
    appVersion_ = getDefaultInstance().getAppVersion();
  }
  /**
   * <pre>
   * Versioning of the app using the heartbeat.
   * </pre>
   *
   * <code>optional string app_version = 10;</code>
   * @param value The bytes for appVersion to set.
   */
  private void setAppVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    appVersion_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int OS_VERSION_FIELD_NUMBER = 11;
  private java.lang.String osVersion_;
  /**
   * <pre>
   * Version of the OS the app is running on.
   * </pre>
   *
   * <code>optional string os_version = 11;</code>
   */
  @java.lang.Override
  public boolean hasOsVersion() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <pre>
   * Version of the OS the app is running on.
   * </pre>
   *
   * <code>optional string os_version = 11;</code>
   * @return The osVersion.
   */
  @java.lang.Override
  public java.lang.String getOsVersion() {
    return osVersion_;
  }
  /**
   * <pre>
   * Version of the OS the app is running on.
   * </pre>
   *
   * <code>optional string os_version = 11;</code>
   * @return The bytes for osVersion.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getOsVersionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(osVersion_);
  }
  /**
   * <pre>
   * Version of the OS the app is running on.
   * </pre>
   *
   * <code>optional string os_version = 11;</code>
   * @param value The osVersion to set.
   */
  private void setOsVersion(
      java.lang.String value) {
    value.getClass();
    bitField0_ |= 0x00000010;
    osVersion_ = value;
  }
  /**
   * <pre>
   * Version of the OS the app is running on.
   * </pre>
   *
   * <code>optional string os_version = 11;</code>
   */
  private void clearOsVersion() {
    bitField0_ = (bitField0_ & ~0x00000010);
    osVersion_ = getDefaultInstance().getOsVersion();
  }
  /**
   * <pre>
   * Version of the OS the app is running on.
   * </pre>
   *
   * <code>optional string os_version = 11;</code>
   * @param value The bytes for osVersion to set.
   */
  private void setOsVersionBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    osVersion_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int OPS_FIELD_NUMBER = 20;
  /**
   * <code>.data.heartbeat.OpsUsage ops = 20;</code>
   * @return Whether the ops field is set.
   */
  @java.lang.Override
  public boolean hasOps() {
    return appUsageCase_ == 20;
  }
  /**
   * <code>.data.heartbeat.OpsUsage ops = 20;</code>
   * @return The ops.
   */
  @java.lang.Override
  public lordera.proto.data.UsageHeartbeat.OpsUsage getOps() {
    if (appUsageCase_ == 20) {
       return (lordera.proto.data.UsageHeartbeat.OpsUsage) appUsage_;
    }
    return lordera.proto.data.UsageHeartbeat.OpsUsage.getDefaultInstance();
  }
  /**
   * <code>.data.heartbeat.OpsUsage ops = 20;</code>
   */
  private void setOps(lordera.proto.data.UsageHeartbeat.OpsUsage value) {
    value.getClass();
    appUsage_ = value;
    appUsageCase_ = 20;
  }
  /**
   * <code>.data.heartbeat.OpsUsage ops = 20;</code>
   */
  private void mergeOps(lordera.proto.data.UsageHeartbeat.OpsUsage value) {
    value.getClass();
    if (appUsageCase_ == 20 &&
        appUsage_ != lordera.proto.data.UsageHeartbeat.OpsUsage.getDefaultInstance()) {
      appUsage_ = lordera.proto.data.UsageHeartbeat.OpsUsage.newBuilder((lordera.proto.data.UsageHeartbeat.OpsUsage) appUsage_)
          .mergeFrom(value).buildPartial();
    } else {
      appUsage_ = value;
    }
    appUsageCase_ = 20;
  }
  /**
   * <code>.data.heartbeat.OpsUsage ops = 20;</code>
   */
  private void clearOps() {
    if (appUsageCase_ == 20) {
      appUsageCase_ = 0;
      appUsage_ = null;
    }
  }

  public static final int SIM_FIELD_NUMBER = 21;
  /**
   * <code>.data.heartbeat.SimUsage sim = 21;</code>
   * @return Whether the sim field is set.
   */
  @java.lang.Override
  public boolean hasSim() {
    return appUsageCase_ == 21;
  }
  /**
   * <code>.data.heartbeat.SimUsage sim = 21;</code>
   * @return The sim.
   */
  @java.lang.Override
  public lordera.proto.data.UsageHeartbeat.SimUsage getSim() {
    if (appUsageCase_ == 21) {
       return (lordera.proto.data.UsageHeartbeat.SimUsage) appUsage_;
    }
    return lordera.proto.data.UsageHeartbeat.SimUsage.getDefaultInstance();
  }
  /**
   * <code>.data.heartbeat.SimUsage sim = 21;</code>
   */
  private void setSim(lordera.proto.data.UsageHeartbeat.SimUsage value) {
    value.getClass();
    appUsage_ = value;
    appUsageCase_ = 21;
  }
  /**
   * <code>.data.heartbeat.SimUsage sim = 21;</code>
   */
  private void mergeSim(lordera.proto.data.UsageHeartbeat.SimUsage value) {
    value.getClass();
    if (appUsageCase_ == 21 &&
        appUsage_ != lordera.proto.data.UsageHeartbeat.SimUsage.getDefaultInstance()) {
      appUsage_ = lordera.proto.data.UsageHeartbeat.SimUsage.newBuilder((lordera.proto.data.UsageHeartbeat.SimUsage) appUsage_)
          .mergeFrom(value).buildPartial();
    } else {
      appUsage_ = value;
    }
    appUsageCase_ = 21;
  }
  /**
   * <code>.data.heartbeat.SimUsage sim = 21;</code>
   */
  private void clearSim() {
    if (appUsageCase_ == 21) {
      appUsageCase_ = 0;
      appUsage_ = null;
    }
  }

  public static lordera.proto.data.UsageHeartbeat parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.data.UsageHeartbeat parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.data.UsageHeartbeat parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.data.UsageHeartbeat parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.data.UsageHeartbeat parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static lordera.proto.data.UsageHeartbeat parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static lordera.proto.data.UsageHeartbeat parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.data.UsageHeartbeat parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static lordera.proto.data.UsageHeartbeat parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.data.UsageHeartbeat parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static lordera.proto.data.UsageHeartbeat parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static lordera.proto.data.UsageHeartbeat parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(lordera.proto.data.UsageHeartbeat prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code lordera.proto.data.UsageHeartbeat}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        lordera.proto.data.UsageHeartbeat, Builder> implements
      // @@protoc_insertion_point(builder_implements:lordera.proto.data.UsageHeartbeat)
      lordera.proto.data.UsageHeartbeatOrBuilder {
    // Construct using lordera.proto.data.UsageHeartbeat.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }

    @java.lang.Override
    public AppUsageCase
        getAppUsageCase() {
      return instance.getAppUsageCase();
    }

    public Builder clearAppUsage() {
      copyOnWrite();
      instance.clearAppUsage();
      return this;
    }


    /**
     * <pre>
     * What is the timestamp of this heartbeat.
     * </pre>
     *
     * <code>optional .google.protobuf.Timestamp timestamp = 1;</code>
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    /**
     * <pre>
     * What is the timestamp of this heartbeat.
     * </pre>
     *
     * <code>optional .google.protobuf.Timestamp timestamp = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.Timestamp getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <pre>
     * What is the timestamp of this heartbeat.
     * </pre>
     *
     * <code>optional .google.protobuf.Timestamp timestamp = 1;</code>
     */
    public Builder setTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
      }
    /**
     * <pre>
     * What is the timestamp of this heartbeat.
     * </pre>
     *
     * <code>optional .google.protobuf.Timestamp timestamp = 1;</code>
     */
    public Builder setTimestamp(
        com.google.protobuf.Timestamp.Builder builderForValue) {
      copyOnWrite();
      instance.setTimestamp(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * What is the timestamp of this heartbeat.
     * </pre>
     *
     * <code>optional .google.protobuf.Timestamp timestamp = 1;</code>
     */
    public Builder mergeTimestamp(com.google.protobuf.Timestamp value) {
      copyOnWrite();
      instance.mergeTimestamp(value);
      return this;
    }
    /**
     * <pre>
     * What is the timestamp of this heartbeat.
     * </pre>
     *
     * <code>optional .google.protobuf.Timestamp timestamp = 1;</code>
     */
    public Builder clearTimestamp() {  copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <pre>
     * Device/User id this heartbeat belongs to.
     * </pre>
     *
     * <code>optional .data.Id user_id = 2;</code>
     */
    @java.lang.Override
    public boolean hasUserId() {
      return instance.hasUserId();
    }
    /**
     * <pre>
     * Device/User id this heartbeat belongs to.
     * </pre>
     *
     * <code>optional .data.Id user_id = 2;</code>
     */
    @java.lang.Override
    public lordera.proto.id.Id getUserId() {
      return instance.getUserId();
    }
    /**
     * <pre>
     * Device/User id this heartbeat belongs to.
     * </pre>
     *
     * <code>optional .data.Id user_id = 2;</code>
     */
    public Builder setUserId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.setUserId(value);
      return this;
      }
    /**
     * <pre>
     * Device/User id this heartbeat belongs to.
     * </pre>
     *
     * <code>optional .data.Id user_id = 2;</code>
     */
    public Builder setUserId(
        lordera.proto.id.Id.Builder builderForValue) {
      copyOnWrite();
      instance.setUserId(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Device/User id this heartbeat belongs to.
     * </pre>
     *
     * <code>optional .data.Id user_id = 2;</code>
     */
    public Builder mergeUserId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.mergeUserId(value);
      return this;
    }
    /**
     * <pre>
     * Device/User id this heartbeat belongs to.
     * </pre>
     *
     * <code>optional .data.Id user_id = 2;</code>
     */
    public Builder clearUserId() {  copyOnWrite();
      instance.clearUserId();
      return this;
    }

    /**
     * <pre>
     * An id of the specific entity that is the  heartbeat for.
     * </pre>
     *
     * <code>optional .data.Id entity_id = 3;</code>
     */
    @java.lang.Override
    public boolean hasEntityId() {
      return instance.hasEntityId();
    }
    /**
     * <pre>
     * An id of the specific entity that is the  heartbeat for.
     * </pre>
     *
     * <code>optional .data.Id entity_id = 3;</code>
     */
    @java.lang.Override
    public lordera.proto.id.Id getEntityId() {
      return instance.getEntityId();
    }
    /**
     * <pre>
     * An id of the specific entity that is the  heartbeat for.
     * </pre>
     *
     * <code>optional .data.Id entity_id = 3;</code>
     */
    public Builder setEntityId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.setEntityId(value);
      return this;
      }
    /**
     * <pre>
     * An id of the specific entity that is the  heartbeat for.
     * </pre>
     *
     * <code>optional .data.Id entity_id = 3;</code>
     */
    public Builder setEntityId(
        lordera.proto.id.Id.Builder builderForValue) {
      copyOnWrite();
      instance.setEntityId(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * An id of the specific entity that is the  heartbeat for.
     * </pre>
     *
     * <code>optional .data.Id entity_id = 3;</code>
     */
    public Builder mergeEntityId(lordera.proto.id.Id value) {
      copyOnWrite();
      instance.mergeEntityId(value);
      return this;
    }
    /**
     * <pre>
     * An id of the specific entity that is the  heartbeat for.
     * </pre>
     *
     * <code>optional .data.Id entity_id = 3;</code>
     */
    public Builder clearEntityId() {  copyOnWrite();
      instance.clearEntityId();
      return this;
    }

    /**
     * <pre>
     * Denotes the type of entity the adapter is for.
     * </pre>
     *
     * <code>.data.EntityType entity_type = 4;</code>
     * @return The enum numeric value on the wire for entityType.
     */
    @java.lang.Override
    public int getEntityTypeValue() {
      return instance.getEntityTypeValue();
    }
    /**
     * <pre>
     * Denotes the type of entity the adapter is for.
     * </pre>
     *
     * <code>.data.EntityType entity_type = 4;</code>
     * @param value The enum numeric value on the wire for entityType to set.
     * @return This builder for chaining.
     */
    public Builder setEntityTypeValue(int value) {
      copyOnWrite();
      instance.setEntityTypeValue(value);
      return this;
    }
    /**
     * <pre>
     * Denotes the type of entity the adapter is for.
     * </pre>
     *
     * <code>.data.EntityType entity_type = 4;</code>
     * @return The entityType.
     */
    @java.lang.Override
    public lordera.proto.enums.EntityType getEntityType() {
      return instance.getEntityType();
    }
    /**
     * <pre>
     * Denotes the type of entity the adapter is for.
     * </pre>
     *
     * <code>.data.EntityType entity_type = 4;</code>
     * @param value The entityType to set.
     * @return This builder for chaining.
     */
    public Builder setEntityType(lordera.proto.enums.EntityType value) {
      copyOnWrite();
      instance.setEntityType(value);
      return this;
    }
    /**
     * <pre>
     * Denotes the type of entity the adapter is for.
     * </pre>
     *
     * <code>.data.EntityType entity_type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearEntityType() {
      copyOnWrite();
      instance.clearEntityType();
      return this;
    }

    /**
     * <pre>
     * What kind of platform does this heart beat belong to.
     * </pre>
     *
     * <code>.data.Platform platform = 5;</code>
     * @return The enum numeric value on the wire for platform.
     */
    @java.lang.Override
    public int getPlatformValue() {
      return instance.getPlatformValue();
    }
    /**
     * <pre>
     * What kind of platform does this heart beat belong to.
     * </pre>
     *
     * <code>.data.Platform platform = 5;</code>
     * @param value The enum numeric value on the wire for platform to set.
     * @return This builder for chaining.
     */
    public Builder setPlatformValue(int value) {
      copyOnWrite();
      instance.setPlatformValue(value);
      return this;
    }
    /**
     * <pre>
     * What kind of platform does this heart beat belong to.
     * </pre>
     *
     * <code>.data.Platform platform = 5;</code>
     * @return The platform.
     */
    @java.lang.Override
    public lordera.proto.enums.Platform getPlatform() {
      return instance.getPlatform();
    }
    /**
     * <pre>
     * What kind of platform does this heart beat belong to.
     * </pre>
     *
     * <code>.data.Platform platform = 5;</code>
     * @param value The platform to set.
     * @return This builder for chaining.
     */
    public Builder setPlatform(lordera.proto.enums.Platform value) {
      copyOnWrite();
      instance.setPlatform(value);
      return this;
    }
    /**
     * <pre>
     * What kind of platform does this heart beat belong to.
     * </pre>
     *
     * <code>.data.Platform platform = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearPlatform() {
      copyOnWrite();
      instance.clearPlatform();
      return this;
    }

    /**
     * <pre>
     * Interval of this heartbeat.
     * </pre>
     *
     * <code>.data.heartbeat.HeartBeatInterval interval = 7;</code>
     * @return The enum numeric value on the wire for interval.
     */
    @java.lang.Override
    public int getIntervalValue() {
      return instance.getIntervalValue();
    }
    /**
     * <pre>
     * Interval of this heartbeat.
     * </pre>
     *
     * <code>.data.heartbeat.HeartBeatInterval interval = 7;</code>
     * @param value The enum numeric value on the wire for interval to set.
     * @return This builder for chaining.
     */
    public Builder setIntervalValue(int value) {
      copyOnWrite();
      instance.setIntervalValue(value);
      return this;
    }
    /**
     * <pre>
     * Interval of this heartbeat.
     * </pre>
     *
     * <code>.data.heartbeat.HeartBeatInterval interval = 7;</code>
     * @return The interval.
     */
    @java.lang.Override
    public lordera.proto.data.UsageHeartbeat.HeartBeatInterval getInterval() {
      return instance.getInterval();
    }
    /**
     * <pre>
     * Interval of this heartbeat.
     * </pre>
     *
     * <code>.data.heartbeat.HeartBeatInterval interval = 7;</code>
     * @param value The interval to set.
     * @return This builder for chaining.
     */
    public Builder setInterval(lordera.proto.data.UsageHeartbeat.HeartBeatInterval value) {
      copyOnWrite();
      instance.setInterval(value);
      return this;
    }
    /**
     * <pre>
     * Interval of this heartbeat.
     * </pre>
     *
     * <code>.data.heartbeat.HeartBeatInterval interval = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearInterval() {
      copyOnWrite();
      instance.clearInterval();
      return this;
    }

    /**
     * <pre>
     * Versioning of the app using the heartbeat.
     * </pre>
     *
     * <code>optional string app_version = 10;</code>
     */
    @java.lang.Override
    public boolean hasAppVersion() {
      return instance.hasAppVersion();
    }
    /**
     * <pre>
     * Versioning of the app using the heartbeat.
     * </pre>
     *
     * <code>optional string app_version = 10;</code>
     * @return The appVersion.
     */
    @java.lang.Override
    public java.lang.String getAppVersion() {
      return instance.getAppVersion();
    }
    /**
     * <pre>
     * Versioning of the app using the heartbeat.
     * </pre>
     *
     * <code>optional string app_version = 10;</code>
     * @return The bytes for appVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAppVersionBytes() {
      return instance.getAppVersionBytes();
    }
    /**
     * <pre>
     * Versioning of the app using the heartbeat.
     * </pre>
     *
     * <code>optional string app_version = 10;</code>
     * @param value The appVersion to set.
     * @return This builder for chaining.
     */
    public Builder setAppVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setAppVersion(value);
      return this;
    }
    /**
     * <pre>
     * Versioning of the app using the heartbeat.
     * </pre>
     *
     * <code>optional string app_version = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearAppVersion() {
      copyOnWrite();
      instance.clearAppVersion();
      return this;
    }
    /**
     * <pre>
     * Versioning of the app using the heartbeat.
     * </pre>
     *
     * <code>optional string app_version = 10;</code>
     * @param value The bytes for appVersion to set.
     * @return This builder for chaining.
     */
    public Builder setAppVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAppVersionBytes(value);
      return this;
    }

    /**
     * <pre>
     * Version of the OS the app is running on.
     * </pre>
     *
     * <code>optional string os_version = 11;</code>
     */
    @java.lang.Override
    public boolean hasOsVersion() {
      return instance.hasOsVersion();
    }
    /**
     * <pre>
     * Version of the OS the app is running on.
     * </pre>
     *
     * <code>optional string os_version = 11;</code>
     * @return The osVersion.
     */
    @java.lang.Override
    public java.lang.String getOsVersion() {
      return instance.getOsVersion();
    }
    /**
     * <pre>
     * Version of the OS the app is running on.
     * </pre>
     *
     * <code>optional string os_version = 11;</code>
     * @return The bytes for osVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getOsVersionBytes() {
      return instance.getOsVersionBytes();
    }
    /**
     * <pre>
     * Version of the OS the app is running on.
     * </pre>
     *
     * <code>optional string os_version = 11;</code>
     * @param value The osVersion to set.
     * @return This builder for chaining.
     */
    public Builder setOsVersion(
        java.lang.String value) {
      copyOnWrite();
      instance.setOsVersion(value);
      return this;
    }
    /**
     * <pre>
     * Version of the OS the app is running on.
     * </pre>
     *
     * <code>optional string os_version = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearOsVersion() {
      copyOnWrite();
      instance.clearOsVersion();
      return this;
    }
    /**
     * <pre>
     * Version of the OS the app is running on.
     * </pre>
     *
     * <code>optional string os_version = 11;</code>
     * @param value The bytes for osVersion to set.
     * @return This builder for chaining.
     */
    public Builder setOsVersionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setOsVersionBytes(value);
      return this;
    }

    /**
     * <code>.data.heartbeat.OpsUsage ops = 20;</code>
     * @return Whether the ops field is set.
     */
    @java.lang.Override
    public boolean hasOps() {
      return instance.hasOps();
    }
    /**
     * <code>.data.heartbeat.OpsUsage ops = 20;</code>
     * @return The ops.
     */
    @java.lang.Override
    public lordera.proto.data.UsageHeartbeat.OpsUsage getOps() {
      return instance.getOps();
    }
    /**
     * <code>.data.heartbeat.OpsUsage ops = 20;</code>
     */
    public Builder setOps(lordera.proto.data.UsageHeartbeat.OpsUsage value) {
      copyOnWrite();
      instance.setOps(value);
      return this;
      }
    /**
     * <code>.data.heartbeat.OpsUsage ops = 20;</code>
     */
    public Builder setOps(
        lordera.proto.data.UsageHeartbeat.OpsUsage.Builder builderForValue) {
      copyOnWrite();
      instance.setOps(builderForValue.build());
      return this;
    }
    /**
     * <code>.data.heartbeat.OpsUsage ops = 20;</code>
     */
    public Builder mergeOps(lordera.proto.data.UsageHeartbeat.OpsUsage value) {
      copyOnWrite();
      instance.mergeOps(value);
      return this;
    }
    /**
     * <code>.data.heartbeat.OpsUsage ops = 20;</code>
     */
    public Builder clearOps() {  copyOnWrite();
      instance.clearOps();
      return this;
    }

    /**
     * <code>.data.heartbeat.SimUsage sim = 21;</code>
     * @return Whether the sim field is set.
     */
    @java.lang.Override
    public boolean hasSim() {
      return instance.hasSim();
    }
    /**
     * <code>.data.heartbeat.SimUsage sim = 21;</code>
     * @return The sim.
     */
    @java.lang.Override
    public lordera.proto.data.UsageHeartbeat.SimUsage getSim() {
      return instance.getSim();
    }
    /**
     * <code>.data.heartbeat.SimUsage sim = 21;</code>
     */
    public Builder setSim(lordera.proto.data.UsageHeartbeat.SimUsage value) {
      copyOnWrite();
      instance.setSim(value);
      return this;
      }
    /**
     * <code>.data.heartbeat.SimUsage sim = 21;</code>
     */
    public Builder setSim(
        lordera.proto.data.UsageHeartbeat.SimUsage.Builder builderForValue) {
      copyOnWrite();
      instance.setSim(builderForValue.build());
      return this;
    }
    /**
     * <code>.data.heartbeat.SimUsage sim = 21;</code>
     */
    public Builder mergeSim(lordera.proto.data.UsageHeartbeat.SimUsage value) {
      copyOnWrite();
      instance.mergeSim(value);
      return this;
    }
    /**
     * <code>.data.heartbeat.SimUsage sim = 21;</code>
     */
    public Builder clearSim() {  copyOnWrite();
      instance.clearSim();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:lordera.proto.data.UsageHeartbeat)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"dynamicMethod", "unchecked", "unused"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new lordera.proto.data.UsageHeartbeat();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "appUsage_",
            "appUsageCase_",
            "bitField0_",
            "timestamp_",
            "userId_",
            "entityId_",
            "entityType_",
            "platform_",
            "interval_",
            "appVersion_",
            "osVersion_",
            lordera.proto.data.UsageHeartbeat.OpsUsage.class,
            lordera.proto.data.UsageHeartbeat.SimUsage.class,
          };
          String info =
              "\u0000\n\u0001\u0001\u0001\u0015\n\u0000\u0000\u0000\u0001\u1009" +
              "\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\f\u0005\f\u0007\f\n\u1208\u0003" +
              "\u000b\u1208\u0004\u0014<\u0000\u0015<\u0000";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<lordera.proto.data.UsageHeartbeat> parser = PARSER;
        if (parser == null) {
          synchronized (lordera.proto.data.UsageHeartbeat.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<lordera.proto.data.UsageHeartbeat>(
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


  /**
   * Usage details of usage from a SIM device.
   * Protobuf type {@code data.heartbeat.SimUsage}
   */
  public static final class SimUsage extends
      com.google.protobuf.GeneratedMessageLite<
          SimUsage, SimUsage.Builder> implements
      // @@protoc_insertion_point(message_implements:data.heartbeat.SimUsage)
      SimUsageOrBuilder {
    private SimUsage() {
    }
    private int bitField0_;
    public static final int SCENARIO_ID_FIELD_NUMBER = 1;
    private lordera.proto.id.Id scenarioId_;
    /**
     * <code>optional .data.Id scenario_id = 1;</code>
     */
    @java.lang.Override
    public boolean hasScenarioId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>optional .data.Id scenario_id = 1;</code>
     */
    @java.lang.Override
    public lordera.proto.id.Id getScenarioId() {
      return scenarioId_ == null ? lordera.proto.id.Id.getDefaultInstance() : scenarioId_;
    }
    /**
     * <code>optional .data.Id scenario_id = 1;</code>
     */
    private void setScenarioId(lordera.proto.id.Id value) {
      value.getClass();
      scenarioId_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional .data.Id scenario_id = 1;</code>
     */
    private void mergeScenarioId(lordera.proto.id.Id value) {
      value.getClass();
      if (scenarioId_ != null &&
          scenarioId_ != lordera.proto.id.Id.getDefaultInstance()) {
        scenarioId_ =
          lordera.proto.id.Id.newBuilder(scenarioId_).mergeFrom(value).buildPartial();
      } else {
        scenarioId_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .data.Id scenario_id = 1;</code>
     */
    private void clearScenarioId() {  scenarioId_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static lordera.proto.data.UsageHeartbeat.SimUsage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static lordera.proto.data.UsageHeartbeat.SimUsage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static lordera.proto.data.UsageHeartbeat.SimUsage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static lordera.proto.data.UsageHeartbeat.SimUsage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static lordera.proto.data.UsageHeartbeat.SimUsage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static lordera.proto.data.UsageHeartbeat.SimUsage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static lordera.proto.data.UsageHeartbeat.SimUsage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static lordera.proto.data.UsageHeartbeat.SimUsage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static lordera.proto.data.UsageHeartbeat.SimUsage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static lordera.proto.data.UsageHeartbeat.SimUsage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static lordera.proto.data.UsageHeartbeat.SimUsage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static lordera.proto.data.UsageHeartbeat.SimUsage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(lordera.proto.data.UsageHeartbeat.SimUsage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Usage details of usage from a SIM device.
     * Protobuf type {@code data.heartbeat.SimUsage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            lordera.proto.data.UsageHeartbeat.SimUsage, Builder> implements
        // @@protoc_insertion_point(builder_implements:data.heartbeat.SimUsage)
        lordera.proto.data.UsageHeartbeat.SimUsageOrBuilder {
      // Construct using lordera.proto.data.UsageHeartbeat.SimUsage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .data.Id scenario_id = 1;</code>
       */
      @java.lang.Override
      public boolean hasScenarioId() {
        return instance.hasScenarioId();
      }
      /**
       * <code>optional .data.Id scenario_id = 1;</code>
       */
      @java.lang.Override
      public lordera.proto.id.Id getScenarioId() {
        return instance.getScenarioId();
      }
      /**
       * <code>optional .data.Id scenario_id = 1;</code>
       */
      public Builder setScenarioId(lordera.proto.id.Id value) {
        copyOnWrite();
        instance.setScenarioId(value);
        return this;
        }
      /**
       * <code>optional .data.Id scenario_id = 1;</code>
       */
      public Builder setScenarioId(
          lordera.proto.id.Id.Builder builderForValue) {
        copyOnWrite();
        instance.setScenarioId(builderForValue.build());
        return this;
      }
      /**
       * <code>optional .data.Id scenario_id = 1;</code>
       */
      public Builder mergeScenarioId(lordera.proto.id.Id value) {
        copyOnWrite();
        instance.mergeScenarioId(value);
        return this;
      }
      /**
       * <code>optional .data.Id scenario_id = 1;</code>
       */
      public Builder clearScenarioId() {  copyOnWrite();
        instance.clearScenarioId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:data.heartbeat.SimUsage)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"dynamicMethod", "unchecked", "unused"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new lordera.proto.data.UsageHeartbeat.SimUsage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "scenarioId_",
            };
            String info =
                "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000" +
                "\u0001\u1009\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<lordera.proto.data.UsageHeartbeat.SimUsage> parser = PARSER;
          if (parser == null) {
            synchronized (lordera.proto.data.UsageHeartbeat.SimUsage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<lordera.proto.data.UsageHeartbeat.SimUsage>(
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


    // @@protoc_insertion_point(class_scope:data.heartbeat.SimUsage)
    private static final lordera.proto.data.UsageHeartbeat.SimUsage DEFAULT_INSTANCE;
    static {
      SimUsage defaultInstance = new SimUsage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SimUsage.class, defaultInstance);
    }

    public static lordera.proto.data.UsageHeartbeat.SimUsage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SimUsage> PARSER;

    public static com.google.protobuf.Parser<SimUsage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface SimUsageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:data.heartbeat.SimUsage)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .data.Id scenario_id = 1;</code>
     */
    boolean hasScenarioId();
    /**
     * <code>optional .data.Id scenario_id = 1;</code>
     */
    lordera.proto.id.Id getScenarioId();
  }


  // @@protoc_insertion_point(class_scope:lordera.proto.data.UsageHeartbeat)
  private static final lordera.proto.data.UsageHeartbeat DEFAULT_INSTANCE;
  static {
    UsageHeartbeat defaultInstance = new UsageHeartbeat();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UsageHeartbeat.class, defaultInstance);
  }

  public static lordera.proto.data.UsageHeartbeat getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UsageHeartbeat> PARSER;

  public static com.google.protobuf.Parser<UsageHeartbeat> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }


  /**
   * Usage details of usage from an Unmanned Aerial Vehicle
   * Protobuf type {@code data.heartbeat.OpsUsage}
   */
  public static final class OpsUsage extends
      com.google.protobuf.GeneratedMessageLite<
          OpsUsage, OpsUsage.Builder> implements
      // @@protoc_insertion_point(message_implements:data.heartbeat.OpsUsage)
      OpsUsageOrBuilder {
    private OpsUsage() {
    }
    private int mode_;
    /**
     * Protobuf enum {@code data.heartbeat.OpsUsage.Mode}
     */
    public enum Mode
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>GROUNDED = 0;</code>
       */
      GROUNDED(0),
      /**
       * <code>FLYING = 1;</code>
       */
      FLYING(1),
      UNRECOGNIZED(-1),
      ;

      /**
       * <code>GROUNDED = 0;</code>
       */
      public static final int GROUNDED_VALUE = 0;
      /**
       * <code>FLYING = 1;</code>
       */
      public static final int FLYING_VALUE = 1;


      @java.lang.Override
      public final int getNumber() {
        if (this == UNRECOGNIZED) {
          throw new java.lang.IllegalArgumentException(
              "Can't get the number of an unknown enum value.");
        }
        return value;
      }

      /**
       * @param value The number of the enum to look for.
       * @return The enum associated with the given number.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static Mode valueOf(int value) {
        return forNumber(value);
      }

      public static Mode forNumber(int value) {
        switch (value) {
          case 0: return GROUNDED;
          case 1: return FLYING;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Mode>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Mode> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Mode>() {
              @java.lang.Override
              public Mode findValueByNumber(int number) {
                return Mode.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return ModeVerifier.INSTANCE;
      }

      private static final class ModeVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ModeVerifier();
             @java.lang.Override
             public boolean isInRange(int number) {
               return Mode.forNumber(number) != null;
             }
           };


      private final int value;

      private Mode(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:data.heartbeat.OpsUsage.Mode)
    }

    public static final int MODE_FIELD_NUMBER = 1;
    /**
     * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
     * @return The enum numeric value on the wire for mode.
     */
    @java.lang.Override
    public int getModeValue() {
      return mode_;
    }
    /**
     * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
     * @return The mode.
     */
    @java.lang.Override
    public lordera.proto.data.UsageHeartbeat.OpsUsage.Mode getMode() {
      lordera.proto.data.UsageHeartbeat.OpsUsage.Mode result = lordera.proto.data.UsageHeartbeat.OpsUsage.Mode.forNumber(mode_);
      return result == null ? lordera.proto.data.UsageHeartbeat.OpsUsage.Mode.UNRECOGNIZED : result;
    }
    /**
     * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
     * @param value The enum numeric value on the wire for mode to set.
     */
    private void setModeValue(int value) {
        mode_ = value;
    }
    /**
     * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
     * @param value The mode to set.
     */
    private void setMode(lordera.proto.data.UsageHeartbeat.OpsUsage.Mode value) {
      mode_ = value.getNumber();

    }
    /**
     * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
     */
    private void clearMode() {

      mode_ = 0;
    }

    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static lordera.proto.data.UsageHeartbeat.OpsUsage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(lordera.proto.data.UsageHeartbeat.OpsUsage prototype) {
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Usage details of usage from an Unmanned Aerial Vehicle
     * Protobuf type {@code data.heartbeat.OpsUsage}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
            lordera.proto.data.UsageHeartbeat.OpsUsage, Builder> implements
        // @@protoc_insertion_point(builder_implements:data.heartbeat.OpsUsage)
        lordera.proto.data.UsageHeartbeat.OpsUsageOrBuilder {
      // Construct using lordera.proto.data.UsageHeartbeat.OpsUsage.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
       * @return The enum numeric value on the wire for mode.
       */
      @java.lang.Override
      public int getModeValue() {
        return instance.getModeValue();
      }
      /**
       * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
       * @param value The enum numeric value on the wire for mode to set.
       * @return This builder for chaining.
       */
      public Builder setModeValue(int value) {
        copyOnWrite();
        instance.setModeValue(value);
        return this;
      }
      /**
       * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
       * @return The mode.
       */
      @java.lang.Override
      public Mode getMode() {
        return instance.getMode();
      }
      /**
       * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
       * @param value The mode to set.
       * @return This builder for chaining.
       */
      public Builder setMode(Mode value) {
        copyOnWrite();
        instance.setMode(value);
        return this;
      }
      /**
       * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearMode() {
        copyOnWrite();
        instance.clearMode();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:data.heartbeat.OpsUsage)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"dynamicMethod", "unchecked", "unused"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new lordera.proto.data.UsageHeartbeat.OpsUsage();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "mode_",
            };
            String info =
                "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000" +
                "\u0001\f";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<lordera.proto.data.UsageHeartbeat.OpsUsage> parser = PARSER;
          if (parser == null) {
            synchronized (lordera.proto.data.UsageHeartbeat.OpsUsage.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<lordera.proto.data.UsageHeartbeat.OpsUsage>(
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


    // @@protoc_insertion_point(class_scope:data.heartbeat.OpsUsage)
    private static final lordera.proto.data.UsageHeartbeat.OpsUsage DEFAULT_INSTANCE;
    static {
      OpsUsage defaultInstance = new OpsUsage();
      // New instances are implicitly immutable so no need to make
      // immutable.
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        OpsUsage.class, defaultInstance);
    }

    public static lordera.proto.data.UsageHeartbeat.OpsUsage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<OpsUsage> PARSER;

    public static com.google.protobuf.Parser<OpsUsage> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
  public interface OpsUsageOrBuilder extends
      // @@protoc_insertion_point(interface_extends:data.heartbeat.OpsUsage)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
     * @return The enum numeric value on the wire for mode.
     */
    int getModeValue();
    /**
     * <code>.data.heartbeat.OpsUsage.Mode mode = 1;</code>
     * @return The mode.
     */
    OpsUsage.Mode getMode();
  }

}
