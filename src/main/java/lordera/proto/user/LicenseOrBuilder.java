/*
 * Read interface shared by a user license message and its builder: timestamps, ids, name, key,
 * expiry and status.
 */
package lordera.proto.user;

public interface LicenseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasCreated();
  com.google.protobuf.Timestamp getCreated();
  boolean hasUpdated();
  com.google.protobuf.Timestamp getUpdated();
  boolean hasId();
  lordera.proto.id.Id getId();
  boolean hasGroupId();
  lordera.proto.id.Id getGroupId();
  boolean hasName();
  java.lang.String getName();
  com.google.protobuf.ByteString getNameBytes();
  /**
   * Key and status have no has check; when unset, each reads as an empty string.
   */
  java.lang.String getKey();
  com.google.protobuf.ByteString getKeyBytes();
  boolean hasExpiry();
  com.google.protobuf.Timestamp getExpiry();
  java.lang.String getStatus();
  com.google.protobuf.ByteString getStatusBytes();
  boolean hasLastValidated();
  com.google.protobuf.Timestamp getLastValidated();
}
