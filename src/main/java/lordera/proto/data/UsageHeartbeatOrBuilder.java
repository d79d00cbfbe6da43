/*
 * Read interface shared by a usage heartbeat message and its builder.
 */
package lordera.proto.data;

public interface UsageHeartbeatOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  com.google.protobuf.Timestamp getTimestamp();
  boolean hasUserId();
  lordera.proto.id.Id getUserId();
  boolean hasEntityId();
  lordera.proto.id.Id getEntityId();
  /**
   * Enum fields without a has check: the Value getter gives the raw number, the typed getter the
   * constant or UNRECOGNIZED, and an unset field reads as number 0.
   */
  int getEntityTypeValue();
  lordera.proto.enums.EntityType getEntityType();
  int getPlatformValue();
  lordera.proto.enums.Platform getPlatform();
  int getIntervalValue();
  lordera.proto.data.UsageHeartbeat.HeartBeatInterval getInterval();
  boolean hasAppVersion();
  java.lang.String getAppVersion();
  com.google.protobuf.ByteString getAppVersionBytes();
  boolean hasOsVersion();
  java.lang.String getOsVersion();
  com.google.protobuf.ByteString getOsVersionBytes();
  boolean hasOps();
  lordera.proto.data.UsageHeartbeat.OpsUsage getOps();
  boolean hasSim();
  lordera.proto.data.UsageHeartbeat.SimUsage getSim();
  /**
   * Tells which member of the app usage oneof is set, or that none is; check it before reading a
   * member.
   */
  lordera.proto.data.UsageHeartbeat.AppUsageCase getAppUsageCase();
}
