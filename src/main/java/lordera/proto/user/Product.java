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

/**
 * Protobuf type {@code lordera.proto.user.Product}
 */
public final class Product extends
    GeneratedMessageLite<Product, Product.Builder> implements
    // @@protoc_insertion_point(message_implements:lordera.proto.user.Product)
    ProductOrBuilder {
  private Product() {
    name_ = "";
  }
  private int bitField0_;
  public static final int CREATED_FIELD_NUMBER = 1;
  private Timestamp created_;
  public static final int UPDATED_FIELD_NUMBER = 2;
  private Timestamp updated_;
  public static final int ID_FIELD_NUMBER = 3;
  private Id id_;
  public static final int NAME_FIELD_NUMBER = 10;
  private String name_;
  public static Product getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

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

  /**
   * <pre>
   * Product name
   * </pre>
   *
   * <code>string name = 10;</code>
   */
  @Override
  public String getName() {
    return name_;
  }
  /**
   * <pre>
   * Product name
   * </pre>
   *
   * <code>string name = 10;</code>
   */
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  /**
   * <pre>
   * Product name
   * </pre>
   *
   * <code>string name = 10;</code>
   */
  private void setName(
      String value) {
    value.getClass();
  name_ = value;
  }
  /**
   * <pre>
   * Product name
   * </pre>
   *
   * <code>string name = 10;</code>
   */
  private void clearName() {
    name_ = getDefaultInstance().getName();
  }
  /**
   * <pre>
   * Product name
   * </pre>
   *
   * <code>string name = 10;</code>
   */
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
  }

  public static Product parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Product parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Product parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Product parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Product parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Product parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Product parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Product parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Product parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Product parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Product parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Product parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Product prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code lordera.proto.user.Product}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Product, Builder> implements
      // @@protoc_insertion_point(builder_implements:lordera.proto.user.Product)
      ProductOrBuilder {
    // Construct using lordera.proto.user.Product.newBuilder()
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
    public Builder clearCreated() {  copyOnWrite();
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
    public Builder clearUpdated() {  copyOnWrite();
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
    public Builder clearId() {  copyOnWrite();
      instance.clearId();
      return this;
    }

    /**
     * <pre>
     * Product name
     * </pre>
     *
     * <code>string name = 10;</code>
     */
    @Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <pre>
     * Product name
     * </pre>
     *
     * <code>string name = 10;</code>
     */
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <pre>
     * Product name
     * </pre>
     *
     * <code>string name = 10;</code>
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <pre>
     * Product name
     * </pre>
     *
     * <code>string name = 10;</code>
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <pre>
     * Product name
     * </pre>
     *
     * <code>string name = 10;</code>
     */
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:lordera.proto.user.Product)
  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Product();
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
            "name_",
          };
          String info =
              "\u0000\u0004\u0000\u0001\u0001\n\u0004\u0000\u0000\u0000\u0001\u1009\u0000\u0002" +
              "\u1009\u0001\u0003\u1009\u0002\n\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Product> parser = PARSER;
        if (parser == null) {
          synchronized (Product.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Product>(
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


  // @@protoc_insertion_point(class_scope:lordera.proto.user.Product)
  private static final Product DEFAULT_INSTANCE;
  static {
    Product defaultInstance = new Product();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      Product.class, defaultInstance);
  }

  private static volatile Parser<Product> PARSER;

  public static com.google.protobuf.Parser<Product> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
