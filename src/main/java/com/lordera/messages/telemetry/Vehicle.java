package com.lordera.messages.telemetry;

/**
 * Protobuf type {@code Vehicle}
 */
public final class Vehicle extends
    com.google.protobuf.GeneratedMessageLite<
        Vehicle, Vehicle.Builder> implements
    // @@protoc_insertion_point(message_implements:Vehicle)
    VehicleOrBuilder {
  private Vehicle() {
    name_ = "";
    serialCode_ = "";
    model_ = "";
    description_ = "";
  }
  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private long timestamp_;
  /**
   * <code>required uint64 timestamp = 1;</code>
   * @return Whether the timestamp field is set.
   */
  @java.lang.Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>required uint64 timestamp = 1;</code>
   * @return The timestamp.
   */
  @java.lang.Override
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>required uint64 timestamp = 1;</code>
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {
    bitField0_ |= 0x00000001;
    timestamp_ = value;
  }
  /**
   * <code>required uint64 timestamp = 1;</code>
   */
  private void clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000001);
    timestamp_ = 0L;
  }

  public static final int ID_HI_FIELD_NUMBER = 2;
  private long idHi_;
  /**
   * <pre>
   ** ID of the vehicle; hi and lo combine into a u128. 
   * </pre>
   *
   * <code>required fixed64 id_hi = 2;</code>
   * @return Whether the idHi field is set.
   */
  @java.lang.Override
  public boolean hasIdHi() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   ** ID of the vehicle; hi and lo combine into a u128. 
   * </pre>
   *
   * <code>required fixed64 id_hi = 2;</code>
   * @return The idHi.
   */
  @java.lang.Override
  public long getIdHi() {
    return idHi_;
  }
  /**
   * <pre>
   ** ID of the vehicle; hi and lo combine into a u128. 
   * </pre>
   *
   * <code>required fixed64 id_hi = 2;</code>
   * @param value The idHi to set.
   */
  private void setIdHi(long value) {
    bitField0_ |= 0x00000002;
    idHi_ = value;
  }
  /**
   * <pre>
   ** ID of the vehicle; hi and lo combine into a u128. 
   * </pre>
   *
   * <code>required fixed64 id_hi = 2;</code>
   */
  private void clearIdHi() {
    bitField0_ = (bitField0_ & ~0x00000002);
    idHi_ = 0L;
  }

  public static final int ID_LO_FIELD_NUMBER = 6;
  private long idLo_;
  /**
   * <code>optional fixed64 id_lo = 6;</code>
   * @return Whether the idLo field is set.
   */
  @java.lang.Override
  public boolean hasIdLo() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <code>optional fixed64 id_lo = 6;</code>
   * @return The idLo.
   */
  @java.lang.Override
  public long getIdLo() {
    return idLo_;
  }
  /**
   * @param value The idLo to set.
   */
  private void setIdLo(long value) {
    bitField0_ |= 0x00000004;
    idLo_ = value;
  }
  private void clearIdLo() {
    bitField0_ = (bitField0_ & ~0x00000004);
    idLo_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 3;
  private String name_;
  /**
   * <code>optional string name = 3;</code>
   * @return Whether the name field is set.
   */
  @java.lang.Override
  public boolean hasName() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional string name = 3;</code>
   * @return The name.
   */
  @java.lang.Override
  public String getName() {
    return name_;
  }
  /**
   * <code>optional string name = 3;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>optional string name = 3;</code>
   * @param value The name to set.
   */
  private void setName(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000008;
    name_ = value;
  }
  /**
   * <code>optional string name = 3;</code>
   */
  private void clearName() {
    bitField0_ = (bitField0_ & ~0x00000008);
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>optional string name = 3;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    name_ = value.toStringUtf8();
    bitField0_ |= 0x00000008;
  }

  public static final int SERIAL_CODE_FIELD_NUMBER = 4;
  private String serialCode_;
  /**
   * <code>optional string serial_code = 4;</code>
   * @return Whether the serialCode field is set.
   */
  @java.lang.Override
  public boolean hasSerialCode() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional string serial_code = 4;</code>
   * @return The serialCode.
   */
  @java.lang.Override
  public String getSerialCode() {
    return serialCode_;
  }
  /**
   * <code>optional string serial_code = 4;</code>
   * @return The bytes for serialCode.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSerialCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(serialCode_);
  }
  /**
   * <code>optional string serial_code = 4;</code>
   * @param value The serialCode to set.
   */
  private void setSerialCode(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000010;
    serialCode_ = value;
  }
  /**
   * <code>optional string serial_code = 4;</code>
   */
  private void clearSerialCode() {
    bitField0_ = (bitField0_ & ~0x00000010);
    serialCode_ = getDefaultInstance().getSerialCode();
  }
  /**
   * <code>optional string serial_code = 4;</code>
   * @param value The bytes for serialCode to set.
   */
  private void setSerialCodeBytes(
      com.google.protobuf.ByteString value) {
    serialCode_ = value.toStringUtf8();
    bitField0_ |= 0x00000010;
  }

  public static final int MODEL_FIELD_NUMBER = 5;
  private String model_;
  /**
   * <code>optional string model = 5;</code>
   * @return Whether the model field is set.
   */
  @java.lang.Override
  public boolean hasModel() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional string model = 5;</code>
   * @return The model.
   */
  @java.lang.Override
  public String getModel() {
    return model_;
  }
  /**
   * <code>optional string model = 5;</code>
   * @return The bytes for model.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getModelBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(model_);
  }
  /**
   * <code>optional string model = 5;</code>
   * @param value The model to set.
   */
  private void setModel(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000020;
    model_ = value;
  }
  /**
   * <code>optional string model = 5;</code>
   */
  private void clearModel() {
    bitField0_ = (bitField0_ & ~0x00000020);
    model_ = getDefaultInstance().getModel();
  }
  /**
   * <code>optional string model = 5;</code>
   * @param value The bytes for model to set.
   */
  private void setModelBytes(
      com.google.protobuf.ByteString value) {
    model_ = value.toStringUtf8();
    bitField0_ |= 0x00000020;
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 7;
  private String description_;
  /**
   * <pre>
   * Optional human-readable description field. 
   * </pre>
   *
   * <code>optional string description = 7;</code>
   * @return Whether the description field is set.
   */
  @java.lang.Override
  public boolean hasDescription() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * Optional human-readable description field. 
   * </pre>
   *
   * <code>optional string description = 7;</code>
   * @return The description.
   */
  @java.lang.Override
  public String getDescription() {
    return description_;
  }
  /**
   * <pre>
   * Optional human-readable description field. 
   * </pre>
   *
   * <code>optional string description = 7;</code>
   * @return The bytes for description.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  /**
   * <pre>
   * Optional human-readable description field. 
   * </pre>
   *
   * <code>optional string description = 7;</code>
   * @param value The description to set.
   */
  private void setDescription(
      String value) {
    value.getClass();
  bitField0_ |= 0x00000040;
    description_ = value;
  }
  /**
   * <pre>
   * Optional human-readable description field. 
   * </pre>
   *
   * <code>optional string description = 7;</code>
   */
  private void clearDescription() {
    bitField0_ = (bitField0_ & ~0x00000040);
    description_ = getDefaultInstance().getDescription();
  }
  /**
   * <pre>
   * Optional human-readable description field. 
   * </pre>
   *
   * <code>optional string description = 7;</code>
   * @param value The bytes for description to set.
   */
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    description_ = value.toStringUtf8();
    bitField0_ |= 0x00000040;
  }

  public static final int EMULATOR_FIELD_NUMBER = 10;
  private boolean emulator_;
  /**
   * <pre>
   * Flag to identify emulated vehicle, like a simulator. 
   * </pre>
   *
   * <code>optional bool emulator = 10;</code>
   * @return Whether the emulator field is set.
   */
  @java.lang.Override
  public boolean hasEmulator() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <pre>
   * Flag to identify emulated vehicle, like a simulator. 
   * </pre>
   *
   * <code>optional bool emulator = 10;</code>
   * @return The emulator.
   */
  @java.lang.Override
  public boolean getEmulator() {
    return emulator_;
  }
  /**
   * <pre>
   * Flag to identify emulated vehicle, like a simulator. 
   * </pre>
   *
   * <code>optional bool emulator = 10;</code>
   * @param value The emulator to set.
   */
  private void setEmulator(boolean value) {
    bitField0_ |= 0x00000080;
    emulator_ = value;
  }
  /**
   * <pre>
   * Flag to identify emulated vehicle, like a simulator. 
   * </pre>
   *
   * <code>optional bool emulator = 10;</code>
   */
  private void clearEmulator() {
    bitField0_ = (bitField0_ & ~0x00000080);
    emulator_ = false;
  }

  public static final int VEHICLE_TYPE_FIELD_NUMBER = 20;
  private int vehicleType_;
  /**
   * <pre>
   * Type of this vehicle. Not strictly required. 
   * </pre>
   *
   * <code>optional .Vehicle.VehicleType vehicle_type = 20;</code>
   * @return Whether the vehicleType field is set.
   */
  @java.lang.Override
  public boolean hasVehicleType() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <pre>
   * Type of this vehicle. Not strictly required. 
   * </pre>
   *
   * <code>optional .Vehicle.VehicleType vehicle_type = 20;</code>
   * @return The vehicleType.
   */
  @java.lang.Override
  public VehicleType getVehicleType() {
    VehicleType result = VehicleType.forNumber(vehicleType_);
    return result == null ? VehicleType.UNKNOWN : result;
  }
  /**
   * <pre>
   * Type of this vehicle. Not strictly required. 
   * </pre>
   *
   * <code>optional .Vehicle.VehicleType vehicle_type = 20;</code>
   * @param value The vehicleType to set.
   */
  private void setVehicleType(VehicleType value) {
    vehicleType_ = value.getNumber();
    bitField0_ |= 0x00000100;
  }
  /**
   * <pre>
   * Type of this vehicle. Not strictly required. 
   * </pre>
   *
   * <code>optional .Vehicle.VehicleType vehicle_type = 20;</code>
   */
  private void clearVehicleType() {
    bitField0_ = (bitField0_ & ~0x00000100);
    vehicleType_ = 0;
  }

  public static Vehicle parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Vehicle parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Vehicle parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Vehicle parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Vehicle parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Vehicle parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Vehicle parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Vehicle parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Vehicle parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Vehicle parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Vehicle parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Vehicle parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(Vehicle prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code Vehicle}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        Vehicle, Builder> implements
      // @@protoc_insertion_point(builder_implements:Vehicle)
      VehicleOrBuilder {
    // Construct using com.lordera.messages.telemetry.Vehicle.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>required uint64 timestamp = 1;</code>
     * @return Whether the timestamp field is set.
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    /**
     * <code>required uint64 timestamp = 1;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <code>required uint64 timestamp = 1;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * <code>required uint64 timestamp = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <pre>
     ** ID of the vehicle; hi and lo combine into a u128. 
     * </pre>
     *
     * <code>required fixed64 id_hi = 2;</code>
     * @return Whether the idHi field is set.
     */
    @java.lang.Override
    public boolean hasIdHi() {
      return instance.hasIdHi();
    }
    /**
     * <pre>
     ** ID of the vehicle; hi and lo combine into a u128. 
     * </pre>
     *
     * <code>required fixed64 id_hi = 2;</code>
     * @return The idHi.
     */
    @java.lang.Override
    public long getIdHi() {
      return instance.getIdHi();
    }
    /**
     * <pre>
     ** ID of the vehicle; hi and lo combine into a u128. 
     * </pre>
     *
     * <code>required fixed64 id_hi = 2;</code>
     * @param value The idHi to set.
     * @return This builder for chaining.
     */
    public Builder setIdHi(long value) {
      copyOnWrite();
      instance.setIdHi(value);
      return this;
    }
    /**
     * <pre>
     ** ID of the vehicle; hi and lo combine into a u128. 
     * </pre>
     *
     * <code>required fixed64 id_hi = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdHi() {
      copyOnWrite();
      instance.clearIdHi();
      return this;
    }

    /**
     * <code>optional fixed64 id_lo = 6;</code>
     * @return Whether the idLo field is set.
     */
    @java.lang.Override
    public boolean hasIdLo() {
      return instance.hasIdLo();
    }
    /**
     * <code>optional fixed64 id_lo = 6;</code>
     * @return The idLo.
     */
    @java.lang.Override
    public long getIdLo() {
      return instance.getIdLo();
    }
    /**
     * <code>optional fixed64 id_lo = 6;</code>
     * @param value The idLo to set.
     * @return This builder for chaining.
     */
    public Builder setIdLo(long value) {
      copyOnWrite();
      instance.setIdLo(value);
      return this;
    }
    /**
     * <code>optional fixed64 id_lo = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearIdLo() {
      copyOnWrite();
      instance.clearIdLo();
      return this;
    }

    /**
     * <code>optional string name = 3;</code>
     * @return Whether the name field is set.
     */
    @java.lang.Override
    public boolean hasName() {
      return instance.hasName();
    }
    /**
     * <code>optional string name = 3;</code>
     * @return The name.
     */
    @java.lang.Override
    public String getName() {
      return instance.getName();
    }
    /**
     * <code>optional string name = 3;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>optional string name = 3;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>optional string name = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>optional string name = 3;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>optional string serial_code = 4;</code>
     * @return Whether the serialCode field is set.
     */
    @java.lang.Override
    public boolean hasSerialCode() {
      return instance.hasSerialCode();
    }
    /**
     * <code>optional string serial_code = 4;</code>
     * @return The serialCode.
     */
    @java.lang.Override
    public String getSerialCode() {
      return instance.getSerialCode();
    }
    /**
     * <code>optional string serial_code = 4;</code>
     * @return The bytes for serialCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSerialCodeBytes() {
      return instance.getSerialCodeBytes();
    }
    /**
     * <code>optional string serial_code = 4;</code>
     * @param value The serialCode to set.
     * @return This builder for chaining.
     */
    public Builder setSerialCode(
        String value) {
      copyOnWrite();
      instance.setSerialCode(value);
      return this;
    }
    /**
     * <code>optional string serial_code = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearSerialCode() {
      copyOnWrite();
      instance.clearSerialCode();
      return this;
    }
    /**
     * <code>optional string serial_code = 4;</code>
     * @param value The bytes for serialCode to set.
     * @return This builder for chaining.
     */
    public Builder setSerialCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSerialCodeBytes(value);
      return this;
    }

    /**
     * <code>optional string model = 5;</code>
     * @return Whether the model field is set.
     */
    @java.lang.Override
    public boolean hasModel() {
      return instance.hasModel();
    }
    /**
     * <code>optional string model = 5;</code>
     * @return The model.
     */
    @java.lang.Override
    public String getModel() {
      return instance.getModel();
    }
    /**
     * <code>optional string model = 5;</code>
     * @return The bytes for model.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getModelBytes() {
      return instance.getModelBytes();
    }
    /**
     * <code>optional string model = 5;</code>
     * @param value The model to set.
     * @return This builder for chaining.
     */
    public Builder setModel(
        String value) {
      copyOnWrite();
      instance.setModel(value);
      return this;
    }
    /**
     * <code>optional string model = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearModel() {
      copyOnWrite();
      instance.clearModel();
      return this;
    }
    /**
     * <code>optional string model = 5;</code>
     * @param value The bytes for model to set.
     * @return This builder for chaining.
     */
    public Builder setModelBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setModelBytes(value);
      return this;
    }

    /**
     * <pre>
     * Optional human-readable description field. 
     * </pre>
     *
     * <code>optional string description = 7;</code>
     * @return Whether the description field is set.
     */
    @java.lang.Override
    public boolean hasDescription() {
      return instance.hasDescription();
    }
    /**
     * <pre>
     * Optional human-readable description field. 
     * </pre>
     *
     * <code>optional string description = 7;</code>
     * @return The description.
     */
    @java.lang.Override
    public String getDescription() {
      return instance.getDescription();
    }
    /**
     * <pre>
     * Optional human-readable description field. 
     * </pre>
     *
     * <code>optional string description = 7;</code>
     * @return The bytes for description.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    /**
     * <pre>
     * Optional human-readable description field. 
     * </pre>
     *
     * <code>optional string description = 7;</code>
     * @param value The description to set.
     * @return This builder for chaining.
     */
    public Builder setDescription(
        String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    /**
     * <pre>
     * Optional human-readable description field. 
     * </pre>
     *
     * <code>optional string description = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    /**
     * <pre>
     * Optional human-readable description field. 
     * </pre>
     *
     * <code>optional string description = 7;</code>
     * @param value The bytes for description to set.
     * @return This builder for chaining.
     */
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    /**
     * <pre>
     * Flag to identify emulated vehicle, like a simulator. 
     * </pre>
     *
     * <code>optional bool emulator = 10;</code>
     * @return Whether the emulator field is set.
     */
    @java.lang.Override
    public boolean hasEmulator() {
      return instance.hasEmulator();
    }
    /**
     * <pre>
     * Flag to identify emulated vehicle, like a simulator. 
     * </pre>
     *
     * <code>optional bool emulator = 10;</code>
     * @return The emulator.
     */
    @java.lang.Override
    public boolean getEmulator() {
      return instance.getEmulator();
    }
    /**
     * <pre>
     * Flag to identify emulated vehicle, like a simulator. 
     * </pre>
     *
     * <code>optional bool emulator = 10;</code>
     * @param value The emulator to set.
     * @return This builder for chaining.
     */
    public Builder setEmulator(boolean value) {
      copyOnWrite();
      instance.setEmulator(value);
      return this;
    }
    /**
     * <pre>
     * Flag to identify emulated vehicle, like a simulator. 
     * </pre>
     *
     * <code>optional bool emulator = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearEmulator() {
      copyOnWrite();
      instance.clearEmulator();
      return this;
    }

    /**
     * <pre>
     * Type of this vehicle. Not strictly required. 
     * </pre>
     *
     * <code>optional .Vehicle.VehicleType vehicle_type = 20;</code>
     * @return Whether the vehicleType field is set.
     */
    @java.lang.Override
    public boolean hasVehicleType() {
      return instance.hasVehicleType();
    }
    /**
     * <pre>
     * Type of this vehicle. Not strictly required. 
     * </pre>
     *
     * <code>optional .Vehicle.VehicleType vehicle_type = 20;</code>
     * @return The vehicleType.
     */
    @java.lang.Override
    public VehicleType getVehicleType() {
      return instance.getVehicleType();
    }
    /**
     * <pre>
     * Type of this vehicle. Not strictly required. 
     * </pre>
     *
     * <code>optional .Vehicle.VehicleType vehicle_type = 20;</code>
     * @param value The vehicleType to set.
     * @return This builder for chaining.
     */
    public Builder setVehicleType(VehicleType value) {
      copyOnWrite();
      instance.setVehicleType(value);
      return this;
    }
    /**
     * <pre>
     * Type of this vehicle. Not strictly required. 
     * </pre>
     *
     * <code>optional .Vehicle.VehicleType vehicle_type = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearVehicleType() {
      copyOnWrite();
      instance.clearVehicleType();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Vehicle)
  }
  private byte memoizedIsInitialized = 2;
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Vehicle();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "timestamp_",
            "idHi_",
            "name_",
            "serialCode_",
            "model_",
            "idLo_",
            "description_",
            "emulator_",
            "vehicleType_",
            VehicleType.internalGetVerifier(),
          };
          String info =
              "\u0001\t\u0000\u0001\u0001\u0014\t\u0000\u0000\u0002\u0001\u1503\u0000\u0002\u1505" +
              "\u0001\u0003\u1008\u0003\u0004\u1008\u0004\u0005\u1008\u0005\u0006\u1005\u0002\u0007" +
              "\u1008\u0006\n\u1007\u0007\u0014\u180c\b";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<Vehicle> parser = PARSER;
        if (parser == null) {
          synchronized (Vehicle.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Vehicle>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return memoizedIsInitialized;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:Vehicle)
  private static final Vehicle DEFAULT_INSTANCE;
  static {
    Vehicle defaultInstance = new Vehicle();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      Vehicle.class, defaultInstance);
  }

  public static Vehicle getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<Vehicle> PARSER;

  public static com.google.protobuf.Parser<Vehicle> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  /**
   * Protobuf enum {@code Vehicle.VehicleType}
   */
  public enum VehicleType
      implements com.google.protobuf.Internal.EnumLite {
    /**
     * <code>UNKNOWN = 0;</code>
     */
    UNKNOWN(0),
    /**
     * <code>DJI_DRONE = 1;</code>
     */
    DJI_DRONE(1),
    /**
     * <code>GENERIC_INTEGRATION = 2;</code>
     */
    GENERIC_INTEGRATION(2),
    ;

    /**
     * <code>UNKNOWN = 0;</code>
     */
    public static final int UNKNOWN_VALUE = 0;
    /**
     * <code>DJI_DRONE = 1;</code>
     */
    public static final int DJI_DRONE_VALUE = 1;
    /**
     * <code>GENERIC_INTEGRATION = 2;</code>
     */
    public static final int GENERIC_INTEGRATION_VALUE = 2;


    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The number of the enum to look for.
     * @return The enum associated with the given number.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static VehicleType valueOf(int value) {
      return forNumber(value);
    }

    public static VehicleType forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return DJI_DRONE;
        case 2: return GENERIC_INTEGRATION;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<VehicleType>
        internalGetValueMap() {
      return internalValueMap;
    }
    private static final com.google.protobuf.Internal.EnumLiteMap<
        VehicleType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<VehicleType>() {
            @java.lang.Override
            public VehicleType findValueByNumber(int number) {
              return VehicleType.forNumber(number);
            }
          };

    public static com.google.protobuf.Internal.EnumVerifier 
        internalGetVerifier() {
      return VehicleTypeVerifier.INSTANCE;
    }

    private static final class VehicleTypeVerifier implements 
         com.google.protobuf.Internal.EnumVerifier { 
            static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new VehicleTypeVerifier();
            @java.lang.Override
            public boolean isInRange(int number) {
              return VehicleType.forNumber(number) != null;
            }
          };

    private final int value;

    private VehicleType(int value) {
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:Vehicle.VehicleType)
  }

}
