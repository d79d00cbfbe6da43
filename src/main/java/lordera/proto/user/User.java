package lordera.proto.user;

import lordera.proto.id.Id;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;

import j$.util.DesugarCollections;

public final class User extends GeneratedMessageLite<
    User, User.Builder> implements
    // @@protoc_insertion_point(message_implements:lordera.proto.user.User)
    UserOrBuilder {
  private User() {
    roles_ = emptyIntList();
    email_ = "";
    firstName_ = "";
    lastName_ = "";
  }
  private int bitField0_;
  public static final int CREATED_FIELD_NUMBER = 1;
  private Timestamp created_;
  /**
   * <code>.google.protobuf.Timestamp created = 1;</code>
   * @return Whether the created field is set.
   */
  @Override
  public boolean hasCreated() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp created = 1;</code>
   * @return The created.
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
  private void clearCreated() {  created_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int UPDATED_FIELD_NUMBER = 2;
  private Timestamp updated_;
  /**
   * <code>.google.protobuf.Timestamp updated = 2;</code>
   * @return Whether the updated field is set.
   */
  @Override
  public boolean hasUpdated() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <code>.google.protobuf.Timestamp updated = 2;</code>
   * @return The updated.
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
  private void clearUpdated() {  updated_ = null;
    bitField0_ = (bitField0_ & ~0x00000002);
  }

  public static final int ID_FIELD_NUMBER = 3;
  private Id id_;
  /**
   * <code>.lordera.proto.id.Id id = 3;</code>
   * @return Whether the id field is set.
   */
  @Override
  public boolean hasId() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>.lordera.proto.id.Id id = 3;</code>
   * @return The id.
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
  private void clearId() {  id_ = null;
    bitField0_ = (bitField0_ & ~0x00000004);
  }

  public static final int GROUP_ID_FIELD_NUMBER = 4;
  private Id groupId_;
  /**
   * <code>.lordera.proto.id.Id group_id = 4;</code>
   * @return Whether the groupId field is set.
   */
  @Override
  public boolean hasGroupId() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>.lordera.proto.id.Id group_id = 4;</code>
   * @return The groupId.
   */
  @Override
  public Id getGroupId() {
    return groupId_ == null ? Id.getDefaultInstance() : groupId_;
  }
  /**
   * <code>.lordera.proto.id.Id group_id = 4;</code>
   */
  private void setGroupId(Id value) {
    value.getClass();
  groupId_ = value;
    bitField0_ |= 0x00000008;
    }
  /**
   * <code>.lordera.proto.id.Id group_id = 4;</code>
   */
  private void mergeGroupId(Id value) {
    value.getClass();
  if (groupId_ != null &&
        groupId_ != Id.getDefaultInstance()) {
      groupId_ =
        Id.newBuilder(groupId_).mergeFrom(value).buildPartial();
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

  public enum Role
      implements com.google.protobuf.Internal.EnumLite {
    USER(0),
    TRAINEE(1),
    PILOT(2),
    MECHANIC(3),
    INSTRUCTOR(4),
    MANAGER(5),
    GLOBAL_MANAGER(6),
    GLOBAL_ADMIN(7),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>USER = 0;</code>
     */
    public static final int USER_VALUE = 0;
    /**
     * <code>TRAINEE = 1;</code>
     */
    public static final int TRAINEE_VALUE = 1;
    /**
     * <code>PILOT = 2;</code>
     */
    public static final int PILOT_VALUE = 2;
    /**
     * <code>MECHANIC = 3;</code>
     */
    public static final int MECHANIC_VALUE = 3;
    /**
     * <code>INSTRUCTOR = 4;</code>
     */
    public static final int INSTRUCTOR_VALUE = 4;
    /**
     * <code>MANAGER = 5;</code>
     */
    public static final int MANAGER_VALUE = 5;
    /**
     * <code>GLOBAL_MANAGER = 6;</code>
     */
    public static final int GLOBAL_MANAGER_VALUE = 6;
    /**
     * <code>GLOBAL_ADMIN = 7;</code>
     */
    public static final int GLOBAL_ADMIN_VALUE = 7;


    @Override
    public final int getNumber() {
      if (this == UNRECOGNIZED) {
        throw new IllegalArgumentException(
            "Can't get the number of an unknown enum value.");
      }
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Role valueOf(int value) {
      return forNumber(value);
    }

    public static Role forNumber(int value) {
      switch (value) {
        case 0: return USER;
        case 1: return TRAINEE;
        case 2: return PILOT;
        case 3: return MECHANIC;
        case 4: return INSTRUCTOR;
        case 5: return MANAGER;
        case 6: return GLOBAL_MANAGER;
        case 7: return GLOBAL_ADMIN;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<Role>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        Role> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<Role>() {
            @Override
            public Role findValueByNumber(int number) {
              return Role.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return RoleVerifier.INSTANCE;
    }

    private static final class RoleVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new RoleVerifier();
            @Override
            public boolean isInRange(int number) {
              return Role.forNumber(number) != null;
            }
          };

    private final int value;

    private Role(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:lordera.proto.user.User.Role)
  }

  public static final int ROLES_FIELD_NUMBER = 10;
  private com.google.protobuf.Internal.IntList roles_;
  private static final com.google.protobuf.Internal.ListAdapter.Converter<
      Integer, Role> roles_converter_ = new com.google.protobuf.Internal.ListAdapter.Converter<
          Integer, Role>() {
        @Override
        public Role convert(Integer from) {
          Role result = Role.forNumber(from);
          return result == null ? Role.UNRECOGNIZED : result;
        }
      };
  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   * @return A list containing the roles.
   */
  @Override
  public java.util.List<Role> getRolesList() {
    return new com.google.protobuf.Internal.ListAdapter<
        Integer, Role>(roles_, roles_converter_);
  }
  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   * @return The count of roles.
   */
  @Override
  public int getRolesCount() {
    return roles_.size();
  }
  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   * @param index The index of the element to return.
   * @return The roles at the given index.
   */
  @Override
  public Role getRoles(int index) {
    return roles_converter_.convert(roles_.getInt(index));
  }
  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   * @return A list containing the enum numeric values on the wire for roles.
   */
  @Override
  public java.util.List<Integer>
  getRolesValueList() {
    return roles_;
  }
  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   * @param index The index of the value to return.
   * @return The enum numeric value on the wire for roles at the given index.
   */
  @Override
  public int getRolesValue(int index) {
    return roles_.getInt(index);
  }
  private void ensureRolesIsMutable() {
    com.google.protobuf.Internal.IntList tmp = roles_;
    if (!tmp.isModifiable()) {
      roles_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
     }
  }

  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   * @param value The roles to set.
   */
  private void setRoles(
      int index, Role value) {
    value.getClass();
  ensureRolesIsMutable();
    roles_.setInt(index, value.getNumber());
  }
  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   * @param value The roles to add.
   */
  private void addRoles(Role value) {
    value.getClass();
  ensureRolesIsMutable();
    roles_.addInt(value.getNumber());
  }
  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   * @param values The roles to add.
   */
  private void addAllRoles(
      Iterable<? extends Role> values) {
    ensureRolesIsMutable();
    for (Role value : values) {
      roles_.addInt(value.getNumber());
    }
  }
  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   */
  private void clearRoles() {
    roles_ = emptyIntList();
  }
  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   * @param index The index to set the value at.
   * @param value The enum numeric value on the wire for roles to set.
   */
  private void setRolesValue(
      int index, int value) {
    ensureRolesIsMutable();
    roles_.setInt(index, value);
  }
  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   * @param value The enum numeric value on the wire for roles to add.
   */
  private void addRolesValue(int value) {
    ensureRolesIsMutable();
    roles_.addInt(value);
  }
  /**
   * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
   * @param values The enum numeric values on the wire for roles to add.
   */
  private void addAllRolesValue(
      Iterable<Integer> values) {
    ensureRolesIsMutable();
    for (int value : values) {
      roles_.addInt(value);
    }
  }

  public static final int EMAIL_FIELD_NUMBER = 30;
  private String email_;
  /**
   * <code>string email = 30;</code>
   * @return The email.
   */
  @Override
  public String getEmail() {
    return email_;
  }
  /**
   * <code>string email = 30;</code>
   * @return The bytes for email.
   */
  @Override
  public com.google.protobuf.ByteString
      getEmailBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(email_);
  }
  /**
   * <code>string email = 30;</code>
   * @param value The email to set.
   */
  private void setEmail(
      String value) {
    value.getClass();
  email_ = value;
  }
  /**
   * <code>string email = 30;</code>
   */
  private void clearEmail() {
    
    email_ = getDefaultInstance().getEmail();
  }
  /**
   * <code>string email = 30;</code>
   * @param value The bytes for email to set.
   */
  private void setEmailBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    email_ = value.toStringUtf8();
    
  }

  public static final int FIRST_NAME_FIELD_NUMBER = 31;
  private String firstName_;
  /**
   * <code>string first_name = 31;</code>
   * @return The firstName.
   */
  @Override
  public String getFirstName() {
    return firstName_;
  }
  /**
   * <code>string first_name = 31;</code>
   * @return The bytes for firstName.
   */
  @Override
  public com.google.protobuf.ByteString
      getFirstNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(firstName_);
  }
  /**
   * <code>string first_name = 31;</code>
   * @param value The firstName to set.
   */
  private void setFirstName(
      String value) {
    value.getClass();
  firstName_ = value;
  }
  /**
   * <code>string first_name = 31;</code>
   */
  private void clearFirstName() {
    
    firstName_ = getDefaultInstance().getFirstName();
  }
  /**
   * <code>string first_name = 31;</code>
   * @param value The bytes for firstName to set.
   */
  private void setFirstNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    firstName_ = value.toStringUtf8();
    
  }

  public static final int LAST_NAME_FIELD_NUMBER = 32;
  private String lastName_;
  /**
   * <code>string last_name = 32;</code>
   * @return The lastName.
   */
  @Override
  public String getLastName() {
    return lastName_;
  }
  /**
   * <code>string last_name = 32;</code>
   * @return The bytes for lastName.
   */
  @Override
  public com.google.protobuf.ByteString
      getLastNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(lastName_);
  }
  /**
   * <code>string last_name = 32;</code>
   * @param value The lastName to set.
   */
  private void setLastName(
      String value) {
    value.getClass();
  lastName_ = value;
  }
  /**
   * <code>string last_name = 32;</code>
   */
  private void clearLastName() {
    
    lastName_ = getDefaultInstance().getLastName();
  }
  /**
   * <code>string last_name = 32;</code>
   * @param value The bytes for lastName to set.
   */
  private void setLastNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    lastName_ = value.toStringUtf8();
    
  }

  public static User parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static User parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static User parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static User parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static User parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static User parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static User parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static User parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static User parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static User parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static User parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static User parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(User prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code lordera.proto.user.User}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        User, Builder> implements
      // @@protoc_insertion_point(builder_implements:lordera.proto.user.User)
      UserOrBuilder {
    // Construct using lordera.proto.user.User.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     * @return Whether the created field is set.
     */
    @Override
    public boolean hasCreated() {
      return instance.hasCreated();
    }
    /**
     * <code>.google.protobuf.Timestamp created = 1;</code>
     * @return The created.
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
    public Builder clearCreated() {  copyOnWrite();
      instance.clearCreated();
      return this;
    }

    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     * @return Whether the updated field is set.
     */
    @Override
    public boolean hasUpdated() {
      return instance.hasUpdated();
    }
    /**
     * <code>.google.protobuf.Timestamp updated = 2;</code>
     * @return The updated.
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
    public Builder clearUpdated() {  copyOnWrite();
      instance.clearUpdated();
      return this;
    }

    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     * @return Whether the id field is set.
     */
    @Override
    public boolean hasId() {
      return instance.hasId();
    }
    /**
     * <code>.lordera.proto.id.Id id = 3;</code>
     * @return The id.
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
    public Builder clearId() {  copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <code>.lordera.proto.id.Id group_id = 4;</code>
     * @return Whether the groupId field is set.
     */
    @Override
    public boolean hasGroupId() {
      return instance.hasGroupId();
    }
    /**
     * <code>.lordera.proto.id.Id group_id = 4;</code>
     * @return The groupId.
     */
    @Override
    public Id getGroupId() {
      return instance.getGroupId();
    }
    /**
     * <code>.lordera.proto.id.Id group_id = 4;</code>
     */
    public Builder setGroupId(Id value) {
      copyOnWrite();
      instance.setGroupId(value);
      return this;
      }
    /**
     * <code>.lordera.proto.id.Id group_id = 4;</code>
     */
    public Builder setGroupId(
        Id.Builder builderForValue) {
      copyOnWrite();
      instance.setGroupId(builderForValue.build());
      return this;
    }
    /**
     * <code>.lordera.proto.id.Id group_id = 4;</code>
     */
    public Builder mergeGroupId(Id value) {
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
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @return A list containing the roles.
     */
    @Override
    public java.util.List<Role> getRolesList() {
      return instance.getRolesList();
    }
    /**
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @return The count of roles.
     */
    @Override
    public int getRolesCount() {
      return instance.getRolesCount();
    }
    /**
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @param index The index of the element to return.
     * @return The roles at the given index.
     */
    @Override
    public Role getRoles(int index) {
      return instance.getRoles(index);
    }
    /**
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @param index The index to set the value at.
     * @param value The roles to set.
     * @return This builder for chaining.
     */
    public Builder setRoles(
        int index, Role value) {
      copyOnWrite();
      instance.setRoles(index, value);
      return this;
    }
    /**
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @param value The roles to add.
     * @return This builder for chaining.
     */
    public Builder addRoles(Role value) {
      copyOnWrite();
      instance.addRoles(value);
      return this;
    }
    /**
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @param values The roles to add.
     * @return This builder for chaining.
     */
    public Builder addAllRoles(
        Iterable<? extends Role> values) {
      copyOnWrite();
      instance.addAllRoles(values);
      return this;
    }
    /**
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearRoles() {
      copyOnWrite();
      instance.clearRoles();
      return this;
    }
    /**
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @return A list containing the enum numeric values on the wire for roles.
     */
    @Override
    public java.util.List<Integer>
    getRolesValueList() {
      return DesugarCollections.unmodifiableList(
          instance.getRolesValueList());
    }
    /**
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @param index The index of the value to return.
     * @return The enum numeric value on the wire for roles at the given index.
     */
    @Override
    public int getRolesValue(int index) {
      return instance.getRolesValue(index);
    }
    /**
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @param index The index to set the value at.
     * @param value The enum numeric value on the wire for roles to set.
     * @return This builder for chaining.
     */
    public Builder setRolesValue(
        int index, int value) {
      copyOnWrite();
      instance.setRolesValue(index, value);
      return this;
    }
    /**
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @param value The enum numeric value on the wire for roles to add.
     * @return This builder for chaining.
     */
    public Builder addRolesValue(int value) {
      copyOnWrite();
      instance.addRolesValue(value);
      return this;
    }
    /**
     * <code>repeated .lordera.proto.user.User.Role roles = 10;</code>
     * @param values The enum numeric values on the wire for roles to add.
     * @return This builder for chaining.
     */
    public Builder addAllRolesValue(
        Iterable<Integer> values) {
      copyOnWrite();
      instance.addAllRolesValue(values);
      return this;
    }

    /**
     * <code>string email = 30;</code>
     * @return The email.
     */
    @Override
    public String getEmail() {
      return instance.getEmail();
    }
    /**
     * <code>string email = 30;</code>
     * @return The bytes for email.
     */
    @Override
    public com.google.protobuf.ByteString
        getEmailBytes() {
      return instance.getEmailBytes();
    }
    /**
     * <code>string email = 30;</code>
     * @param value The email to set.
     * @return This builder for chaining.
     */
    public Builder setEmail(
        String value) {
      copyOnWrite();
      instance.setEmail(value);
      return this;
    }
    /**
     * <code>string email = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearEmail() {
      copyOnWrite();
      instance.clearEmail();
      return this;
    }
    /**
     * <code>string email = 30;</code>
     * @param value The bytes for email to set.
     * @return This builder for chaining.
     */
    public Builder setEmailBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEmailBytes(value);
      return this;
    }

    /**
     * <code>string first_name = 31;</code>
     * @return The firstName.
     */
    @Override
    public String getFirstName() {
      return instance.getFirstName();
    }
    /**
     * <code>string first_name = 31;</code>
     * @return The bytes for firstName.
     */
    @Override
    public com.google.protobuf.ByteString
        getFirstNameBytes() {
      return instance.getFirstNameBytes();
    }
    /**
     * <code>string first_name = 31;</code>
     * @param value The firstName to set.
     * @return This builder for chaining.
     */
    public Builder setFirstName(
        String value) {
      copyOnWrite();
      instance.setFirstName(value);
      return this;
    }
    /**
     * <code>string first_name = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearFirstName() {
      copyOnWrite();
      instance.clearFirstName();
      return this;
    }
    /**
     * <code>string first_name = 31;</code>
     * @param value The bytes for firstName to set.
     * @return This builder for chaining.
     */
    public Builder setFirstNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFirstNameBytes(value);
      return this;
    }

    /**
     * <code>string last_name = 32;</code>
     * @return The lastName.
     */
    @Override
    public String getLastName() {
      return instance.getLastName();
    }
    /**
     * <code>string last_name = 32;</code>
     * @return The bytes for lastName.
     */
    @Override
    public com.google.protobuf.ByteString
        getLastNameBytes() {
      return instance.getLastNameBytes();
    }
    /**
     * <code>string last_name = 32;</code>
     * @param value The lastName to set.
     * @return This builder for chaining.
     */
    public Builder setLastName(
        String value) {
      copyOnWrite();
      instance.setLastName(value);
      return this;
    }
    /**
     * <code>string last_name = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearLastName() {
      copyOnWrite();
      instance.clearLastName();
      return this;
    }
    /**
     * <code>string last_name = 32;</code>
     * @param value The bytes for lastName to set.
     * @return This builder for chaining.
     */
    public Builder setLastNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLastNameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:lordera.proto.user.User)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new User();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "created_",
            "updated_",
            "id_",
            "groupId_",
            "roles_",
            "email_",
            "firstName_",
            "lastName_",
          };
          String info =
              "\u0000\b\u0000\u0001\u0001 \b\u0000\u0001\u0000\u0001\u1009" +
              "\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u1009\u0003\n,\u001e\u0208\u001f" +
              "\u0208 \u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<User> parser = PARSER;
        if (parser == null) {
          synchronized (User.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<User>(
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


  // @@protoc_insertion_point(class_scope:lordera.proto.user.User)
  private static final User DEFAULT_INSTANCE;
  static {
    User defaultInstance = new User();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      User.class, defaultInstance);
  }

  public static User getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<User> PARSER;

  public static com.google.protobuf.Parser<User> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
