/*
 * Read interface shared by an entity's metadata message and its builder: identity, type and
 * platform, and descriptive strings.
 */
package lordera.proto.entity;

public interface EntityMetaOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  com.google.protobuf.Timestamp getTimestamp();
  boolean hasId();
  lordera.proto.id.Id getId();
  /**
   * Type and platform have no has check. The Value getter returns the raw number, which is 0 when
   * unset, and the typed getter returns UNRECOGNIZED for a number this build lacks.
   */
  int getEntityTypeValue();
  lordera.proto.enums.EntityType getEntityType();
  int getPlatformValue();
  lordera.proto.enums.Platform getPlatform();
  /**
   * getPartOf returns the Id default instance when unset; hasPartOf tells whether that id is
   * present.
   */
  boolean hasPartOf();
  lordera.proto.id.Id getPartOf();
  boolean hasName();
  java.lang.String getName();
  com.google.protobuf.ByteString getNameBytes();
  boolean hasDescription();
  java.lang.String getDescription();
  com.google.protobuf.ByteString getDescriptionBytes();
  boolean hasSerialCode();
  java.lang.String getSerialCode();
  com.google.protobuf.ByteString getSerialCodeBytes();
  boolean hasModel();
  java.lang.String getModel();
  com.google.protobuf.ByteString getModelBytes();
  boolean hasOsVersion();
  java.lang.String getOsVersion();
  com.google.protobuf.ByteString getOsVersionBytes();
  boolean hasAppVersion();
  java.lang.String getAppVersion();
  com.google.protobuf.ByteString getAppVersionBytes();
  boolean hasFirmwareVersion();
  java.lang.String getFirmwareVersion();
  com.google.protobuf.ByteString getFirmwareVersionBytes();
  boolean hasHardwareVersion();
  java.lang.String getHardwareVersion();
  com.google.protobuf.ByteString getHardwareVersionBytes();
  /**
   * Both flags read false when unset; only the has checks tell unset from false.
   */
  boolean hasIsDisconnected();
  boolean getIsDisconnected();
  boolean hasIsSimulation();
  boolean getIsSimulation();
}
