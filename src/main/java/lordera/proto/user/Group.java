package lordera.proto.user;

import lordera.proto.id.Id;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Group extends GeneratedMessageLite<Group, Group.Builder> implements GroupOrBuilder {
   private int bitField0_;
   public static final int CREATED_FIELD_NUMBER = 1;
   private Timestamp created_;
   public static final int UPDATED_FIELD_NUMBER = 2;
   private Timestamp updated_;
   public static final int ID_FIELD_NUMBER = 3;
   private Id id_;
   public static final int NAME_FIELD_NUMBER = 10;
   private String name_ = "";
   private static final Group DEFAULT_INSTANCE;
   private static volatile Parser<Group> PARSER;

   private Group() {
   }

   public boolean hasCreated() {
      return (this.bitField0_ & 1) != 0;
   }

   public Timestamp getCreated() {
      Timestamp created = this.created_;
      Timestamp result = created;
      if (created == null) {
         result = Timestamp.getDefaultInstance();
      }

      return result;
   }

   private void setCreated(Timestamp value) {
      value.getClass();
      this.created_ = value;
      this.bitField0_ |= 1;
   }

   private void mergeCreated(Timestamp value) {
      value.getClass();
      if (this.created_ != null && this.created_ != Timestamp.getDefaultInstance()) {
         this.created_ = Timestamp.newBuilder(this.created_).mergeFrom(value).buildPartial();
      } else {
         this.created_ = value;
      }

      this.bitField0_ |= 1;
   }

   private void clearCreated() {
      this.created_ = null;
      this.bitField0_ &= -2;
   }

   public boolean hasUpdated() {
      return (this.bitField0_ & 2) != 0;
   }

   public Timestamp getUpdated() {
      Timestamp updated = this.updated_;
      Timestamp result = updated;
      if (updated == null) {
         result = Timestamp.getDefaultInstance();
      }

      return result;
   }

   private void setUpdated(Timestamp value) {
      value.getClass();
      this.updated_ = value;
      this.bitField0_ |= 2;
   }

   private void mergeUpdated(Timestamp value) {
      value.getClass();
      if (this.updated_ != null && this.updated_ != Timestamp.getDefaultInstance()) {
         this.updated_ = Timestamp.newBuilder(this.updated_).mergeFrom(value).buildPartial();
      } else {
         this.updated_ = value;
      }

      this.bitField0_ |= 2;
   }

   private void clearUpdated() {
      this.updated_ = null;
      this.bitField0_ &= -3;
   }

   public boolean hasId() {
      return (this.bitField0_ & 4) != 0;
   }

   public Id getId() {
      Id id = this.id_;
      Id result = id;
      if (id == null) {
         result = Id.getDefaultInstance();
      }

      return result;
   }

   private void setId(Id value) {
      value.getClass();
      this.id_ = value;
      this.bitField0_ |= 4;
   }

   private void mergeId(Id value) {
      value.getClass();
      if (this.id_ != null && this.id_ != Id.getDefaultInstance()) {
         this.id_ = Id.newBuilder(this.id_).mergeFrom(value).buildPartial();
      } else {
         this.id_ = value;
      }

      this.bitField0_ |= 4;
   }

   private void clearId() {
      this.id_ = null;
      this.bitField0_ &= -5;
   }

   public String getName() {
      return this.name_;
   }

   public ByteString getNameBytes() {
      return ByteString.copyFromUtf8(this.name_);
   }

   private void setName(String value) {
      value.getClass();
      this.name_ = value;
   }

   private void clearName() {
      this.name_ = getDefaultInstance().getName();
   }

   private void setNameBytes(ByteString value) {
      checkByteStringIsUtf8(value);
      this.name_ = value.toStringUtf8();
   }

   public static Group parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (Group)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Group parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Group)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Group parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (Group)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Group parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Group)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Group parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (Group)parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Group parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (Group)parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Group parseFrom(InputStream input) throws IOException {
      return (Group)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Group parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Group)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Group parseDelimitedFrom(InputStream input) throws IOException {
      return (Group)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static Group parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Group)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Group parseFrom(CodedInputStream input) throws IOException {
      return (Group)parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Group parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (Group)parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Group.Builder newBuilder() {
      return (Group.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Group.Builder newBuilder(Group prototype) {
      return (Group.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Group();
      case NEW_BUILDER:
         return new Group.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "created_", "updated_", "id_", "name_"};
         String info = "\0\u0004\0\u0001\u0001\n\u0004\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1009\u0002\n\u0208";
         return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         Parser result = parser;
         if (parser == null) {
            synchronized(Group.class) {
               result = PARSER;
               if (result == null) {
                  DefaultInstanceBasedParser newParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  result = newParser;
                  PARSER = newParser;
               }
            }
         }

         return result;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static Group getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Parser<Group> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   static {
      Group defaultInstance = new Group();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Group.class, defaultInstance);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<Group, Group.Builder> implements GroupOrBuilder {
      private Builder() {
         super(Group.DEFAULT_INSTANCE);
      }

      public boolean hasCreated() {
         return ((Group)this.instance).hasCreated();
      }

      public Timestamp getCreated() {
         return ((Group)this.instance).getCreated();
      }

      public Group.Builder setCreated(Timestamp value) {
         this.copyOnWrite();
         ((Group)this.instance).setCreated(value);
         return this;
      }

      public Group.Builder setCreated(com.google.protobuf.Timestamp.Builder builderForValue) {
         this.copyOnWrite();
         ((Group)this.instance).setCreated((Timestamp)builderForValue.build());
         return this;
      }

      public Group.Builder mergeCreated(Timestamp value) {
         this.copyOnWrite();
         ((Group)this.instance).mergeCreated(value);
         return this;
      }

      public Group.Builder clearCreated() {
         this.copyOnWrite();
         ((Group)this.instance).clearCreated();
         return this;
      }

      public boolean hasUpdated() {
         return ((Group)this.instance).hasUpdated();
      }

      public Timestamp getUpdated() {
         return ((Group)this.instance).getUpdated();
      }

      public Group.Builder setUpdated(Timestamp value) {
         this.copyOnWrite();
         ((Group)this.instance).setUpdated(value);
         return this;
      }

      public Group.Builder setUpdated(com.google.protobuf.Timestamp.Builder builderForValue) {
         this.copyOnWrite();
         ((Group)this.instance).setUpdated((Timestamp)builderForValue.build());
         return this;
      }

      public Group.Builder mergeUpdated(Timestamp value) {
         this.copyOnWrite();
         ((Group)this.instance).mergeUpdated(value);
         return this;
      }

      public Group.Builder clearUpdated() {
         this.copyOnWrite();
         ((Group)this.instance).clearUpdated();
         return this;
      }

      public boolean hasId() {
         return ((Group)this.instance).hasId();
      }

      public Id getId() {
         return ((Group)this.instance).getId();
      }

      public Group.Builder setId(Id value) {
         this.copyOnWrite();
         ((Group)this.instance).setId(value);
         return this;
      }

      public Group.Builder setId(lordera.proto.id.Id.Builder builderForValue) {
         this.copyOnWrite();
         ((Group)this.instance).setId((Id)builderForValue.build());
         return this;
      }

      public Group.Builder mergeId(Id value) {
         this.copyOnWrite();
         ((Group)this.instance).mergeId(value);
         return this;
      }

      public Group.Builder clearId() {
         this.copyOnWrite();
         ((Group)this.instance).clearId();
         return this;
      }

      public String getName() {
         return ((Group)this.instance).getName();
      }

      public ByteString getNameBytes() {
         return ((Group)this.instance).getNameBytes();
      }

      public Group.Builder setName(String value) {
         this.copyOnWrite();
         ((Group)this.instance).setName(value);
         return this;
      }

      public Group.Builder clearName() {
         this.copyOnWrite();
         ((Group)this.instance).clearName();
         return this;
      }

      public Group.Builder setNameBytes(ByteString value) {
         this.copyOnWrite();
         ((Group)this.instance).setNameBytes(value);
         return this;
      }
   }
}
