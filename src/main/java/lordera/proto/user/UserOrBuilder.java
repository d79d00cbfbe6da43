/*
 * A read-only view shared by a protobuf-lite user message and its builder. The has methods tell
 * whether a message field is set, and each string is also offered as bytes.
 */
package lordera.proto.user;

import lordera.proto.id.Id;
import com.google.protobuf.Timestamp;

public interface UserOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasCreated();
  Timestamp getCreated();
  boolean hasUpdated();
  Timestamp getUpdated();
  boolean hasId();
  Id getId();
  boolean hasGroupId();
  Id getGroupId();
  java.util.List<User.Role> getRolesList();
  int getRolesCount();
  User.Role getRoles(int index);
  /**
   * The raw role numbers, which keep values that have no User.Role constant.
   */
  java.util.List<Integer> getRolesValueList();
  int getRolesValue(int index);
  String getEmail();
  com.google.protobuf.ByteString getEmailBytes();
  String getFirstName();
  com.google.protobuf.ByteString getFirstNameBytes();
  String getLastName();
  com.google.protobuf.ByteString getLastNameBytes();
}
