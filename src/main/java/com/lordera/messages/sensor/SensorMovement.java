package com.lordera.messages.sensor;

public final class SensorMovement extends
    com.google.protobuf.GeneratedMessageLite<
        SensorMovement, SensorMovement.Builder> implements
    SensorMovementOrBuilder {
  private SensorMovement() {
  }
  private int bitField0_;
  public static final int TIMESTAMP_FIELD_NUMBER = 1;
  private long timestamp_;
  /**
   * @return Whether the timestamp field is set.
   */
  @java.lang.Override
  public boolean hasTimestamp() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * @return The timestamp.
   */
  @java.lang.Override
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {
    bitField0_ |= 0x00000001;
    timestamp_ = value;
  }
  private void clearTimestamp() {
    bitField0_ = (bitField0_ & ~0x00000001);
    timestamp_ = 0L;
  }

  public static final int SENSOR_ID_HI_FIELD_NUMBER = 2;
  private long sensorIdHi_;
  /**
   * @return Whether the sensorIdHi field is set.
   */
  @java.lang.Override
  public boolean hasSensorIdHi() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * @return The sensorIdHi.
   */
  @java.lang.Override
  public long getSensorIdHi() {
    return sensorIdHi_;
  }
  /**
   * @param value The sensorIdHi to set.
   */
  private void setSensorIdHi(long value) {
    bitField0_ |= 0x00000002;
    sensorIdHi_ = value;
  }
  private void clearSensorIdHi() {
    bitField0_ = (bitField0_ & ~0x00000002);
    sensorIdHi_ = 0L;
  }

  public static final int SENSOR_ID_LO_FIELD_NUMBER = 3;
  private long sensorIdLo_;
  /**
   * @return Whether the sensorIdLo field is set.
   */
  @java.lang.Override
  public boolean hasSensorIdLo() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * @return The sensorIdLo.
   */
  @java.lang.Override
  public long getSensorIdLo() {
    return sensorIdLo_;
  }
  /**
   * @param value The sensorIdLo to set.
   */
  private void setSensorIdLo(long value) {
    bitField0_ |= 0x00000004;
    sensorIdLo_ = value;
  }
  private void clearSensorIdLo() {
    bitField0_ = (bitField0_ & ~0x00000004);
    sensorIdLo_ = 0L;
  }

  public static final int LATITUDE_FIELD_NUMBER = 10;
  private double latitude_;
  /**
   * <code>optional double latitude = 10;</code>
   * @return Whether the latitude field is set.
   */
  @java.lang.Override
  public boolean hasLatitude() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional double latitude = 10;</code>
   * @return The latitude.
   */
  @java.lang.Override
  public double getLatitude() {
    return latitude_;
  }
  /**
   * <code>optional double latitude = 10;</code>
   * @param value The latitude to set.
   */
  private void setLatitude(double value) {
    bitField0_ |= 0x00000008;
    latitude_ = value;
  }
  /**
   * <code>optional double latitude = 10;</code>
   */
  private void clearLatitude() {
    bitField0_ = (bitField0_ & ~0x00000008);
    latitude_ = 0D;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 11;
  private double longitude_;
  /**
   * <code>optional double longitude = 11;</code>
   * @return Whether the longitude field is set.
   */
  @java.lang.Override
  public boolean hasLongitude() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional double longitude = 11;</code>
   * @return The longitude.
   */
  @java.lang.Override
  public double getLongitude() {
    return longitude_;
  }
  /**
   * <code>optional double longitude = 11;</code>
   * @param value The longitude to set.
   */
  private void setLongitude(double value) {
    bitField0_ |= 0x00000010;
    longitude_ = value;
  }
  /**
   * <code>optional double longitude = 11;</code>
   */
  private void clearLongitude() {
    bitField0_ = (bitField0_ & ~0x00000010);
    longitude_ = 0D;
  }

  public static final int ALTITUDE_AGL_FIELD_NUMBER = 20;
  private double altitudeAgl_;
  /**
   * <code>optional double altitude_agl = 20;</code>
   * @return Whether the altitudeAgl field is set.
   */
  @java.lang.Override
  public boolean hasAltitudeAgl() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional double altitude_agl = 20;</code>
   * @return The altitudeAgl.
   */
  @java.lang.Override
  public double getAltitudeAgl() {
    return altitudeAgl_;
  }
  /**
   * <code>optional double altitude_agl = 20;</code>
   * @param value The altitudeAgl to set.
   */
  private void setAltitudeAgl(double value) {
    bitField0_ |= 0x00000020;
    altitudeAgl_ = value;
  }
  /**
   * <code>optional double altitude_agl = 20;</code>
   */
  private void clearAltitudeAgl() {
    bitField0_ = (bitField0_ & ~0x00000020);
    altitudeAgl_ = 0D;
  }

  public static final int ALTITUDE_WGS84_FIELD_NUMBER = 21;
  private double altitudeWgs84_;
  /**
   * <code>optional double altitude_wgs84 = 21;</code>
   * @return Whether the altitudeWgs84 field is set.
   */
  @java.lang.Override
  public boolean hasAltitudeWgs84() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional double altitude_wgs84 = 21;</code>
   * @return The altitudeWgs84.
   */
  @java.lang.Override
  public double getAltitudeWgs84() {
    return altitudeWgs84_;
  }
  /**
   * <code>optional double altitude_wgs84 = 21;</code>
   * @param value The altitudeWgs84 to set.
   */
  private void setAltitudeWgs84(double value) {
    bitField0_ |= 0x00000040;
    altitudeWgs84_ = value;
  }
  /**
   * <code>optional double altitude_wgs84 = 21;</code>
   */
  private void clearAltitudeWgs84() {
    bitField0_ = (bitField0_ & ~0x00000040);
    altitudeWgs84_ = 0D;
  }

  public static final int HEADING_DEG_FIELD_NUMBER = 30;
  private double headingDeg_;
  /**
   * <code>optional double heading_deg = 30;</code>
   * @return Whether the headingDeg field is set.
   */
  @java.lang.Override
  public boolean hasHeadingDeg() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional double heading_deg = 30;</code>
   * @return The headingDeg.
   */
  @java.lang.Override
  public double getHeadingDeg() {
    return headingDeg_;
  }
  /**
   * <code>optional double heading_deg = 30;</code>
   * @param value The headingDeg to set.
   */
  private void setHeadingDeg(double value) {
    bitField0_ |= 0x00000080;
    headingDeg_ = value;
  }
  /**
   * <code>optional double heading_deg = 30;</code>
   */
  private void clearHeadingDeg() {
    bitField0_ = (bitField0_ & ~0x00000080);
    headingDeg_ = 0D;
  }

  public static final int PITCH_DEG_FIELD_NUMBER = 31;
  private double pitchDeg_;
  /**
   * <code>optional double pitch_deg = 31;</code>
   * @return Whether the pitchDeg field is set.
   */
  @java.lang.Override
  public boolean hasPitchDeg() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>optional double pitch_deg = 31;</code>
   * @return The pitchDeg.
   */
  @java.lang.Override
  public double getPitchDeg() {
    return pitchDeg_;
  }
  /**
   * <code>optional double pitch_deg = 31;</code>
   * @param value The pitchDeg to set.
   */
  private void setPitchDeg(double value) {
    bitField0_ |= 0x00000100;
    pitchDeg_ = value;
  }
  /**
   * <code>optional double pitch_deg = 31;</code>
   */
  private void clearPitchDeg() {
    bitField0_ = (bitField0_ & ~0x00000100);
    pitchDeg_ = 0D;
  }

  public static final int ROLL_DEG_FIELD_NUMBER = 32;
  private double rollDeg_;
  /**
   * <code>optional double roll_deg = 32;</code>
   * @return Whether the rollDeg field is set.
   */
  @java.lang.Override
  public boolean hasRollDeg() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <code>optional double roll_deg = 32;</code>
   * @return The rollDeg.
   */
  @java.lang.Override
  public double getRollDeg() {
    return rollDeg_;
  }
  /**
   * <code>optional double roll_deg = 32;</code>
   * @param value The rollDeg to set.
   */
  private void setRollDeg(double value) {
    bitField0_ |= 0x00000200;
    rollDeg_ = value;
  }
  /**
   * <code>optional double roll_deg = 32;</code>
   */
  private void clearRollDeg() {
    bitField0_ = (bitField0_ & ~0x00000200);
    rollDeg_ = 0D;
  }

  public static final int SPEED_FIELD_NUMBER = 40;
  private double speed_;
  /**
   * <code>optional double speed = 40;</code>
   * @return Whether the speed field is set.
   */
  @java.lang.Override
  public boolean hasSpeed() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <code>optional double speed = 40;</code>
   * @return The speed.
   */
  @java.lang.Override
  public double getSpeed() {
    return speed_;
  }
  /**
   * <code>optional double speed = 40;</code>
   * @param value The speed to set.
   */
  private void setSpeed(double value) {
    bitField0_ |= 0x00000400;
    speed_ = value;
  }
  /**
   * <code>optional double speed = 40;</code>
   */
  private void clearSpeed() {
    bitField0_ = (bitField0_ & ~0x00000400);
    speed_ = 0D;
  }

  public static final int VELOCITY_NORTH_FIELD_NUMBER = 41;
  private double velocityNorth_;
  /**
   * <code>optional double velocity_north = 41;</code>
   * @return Whether the velocityNorth field is set.
   */
  @java.lang.Override
  public boolean hasVelocityNorth() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <code>optional double velocity_north = 41;</code>
   * @return The velocityNorth.
   */
  @java.lang.Override
  public double getVelocityNorth() {
    return velocityNorth_;
  }
  /**
   * <code>optional double velocity_north = 41;</code>
   * @param value The velocityNorth to set.
   */
  private void setVelocityNorth(double value) {
    bitField0_ |= 0x00000800;
    velocityNorth_ = value;
  }
  /**
   * <code>optional double velocity_north = 41;</code>
   */
  private void clearVelocityNorth() {
    bitField0_ = (bitField0_ & ~0x00000800);
    velocityNorth_ = 0D;
  }

  public static final int VELOCITY_EAST_FIELD_NUMBER = 42;
  private double velocityEast_;
  /**
   * <code>optional double velocity_east = 42;</code>
   * @return Whether the velocityEast field is set.
   */
  @java.lang.Override
  public boolean hasVelocityEast() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  /**
   * <code>optional double velocity_east = 42;</code>
   * @return The velocityEast.
   */
  @java.lang.Override
  public double getVelocityEast() {
    return velocityEast_;
  }
  /**
   * <code>optional double velocity_east = 42;</code>
   * @param value The velocityEast to set.
   */
  private void setVelocityEast(double value) {
    bitField0_ |= 0x00001000;
    velocityEast_ = value;
  }
  /**
   * <code>optional double velocity_east = 42;</code>
   */
  private void clearVelocityEast() {
    bitField0_ = (bitField0_ & ~0x00001000);
    velocityEast_ = 0D;
  }

  public static final int VELOCITY_DOWN_FIELD_NUMBER = 43;
  private double velocityDown_;
  /**
   * <code>optional double velocity_down = 43;</code>
   * @return Whether the velocityDown field is set.
   */
  @java.lang.Override
  public boolean hasVelocityDown() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  /**
   * <code>optional double velocity_down = 43;</code>
   * @return The velocityDown.
   */
  @java.lang.Override
  public double getVelocityDown() {
    return velocityDown_;
  }
  /**
   * <code>optional double velocity_down = 43;</code>
   * @param value The velocityDown to set.
   */
  private void setVelocityDown(double value) {
    bitField0_ |= 0x00002000;
    velocityDown_ = value;
  }
  /**
   * <code>optional double velocity_down = 43;</code>
   */
  private void clearVelocityDown() {
    bitField0_ = (bitField0_ & ~0x00002000);
    velocityDown_ = 0D;
  }

  public static SensorMovement parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SensorMovement parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SensorMovement parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SensorMovement parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SensorMovement parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static SensorMovement parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static SensorMovement parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SensorMovement parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SensorMovement parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static SensorMovement parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static SensorMovement parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static SensorMovement parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(SensorMovement prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        SensorMovement, Builder> implements
      SensorMovementOrBuilder {
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * @return Whether the timestamp field is set.
     */
    @java.lang.Override
    public boolean hasTimestamp() {
      return instance.hasTimestamp();
    }
    /**
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }
    /**
     * @return Whether the sensorIdHi field is set.
     */
    @java.lang.Override
    public boolean hasSensorIdHi() {
      return instance.hasSensorIdHi();
    }
    /**
     * @return The sensorIdHi.
     */
    @java.lang.Override
    public long getSensorIdHi() {
      return instance.getSensorIdHi();
    }
    /**
     * @param value The sensorIdHi to set.
     * @return This builder for chaining.
     */
    public Builder setSensorIdHi(long value) {
      copyOnWrite();
      instance.setSensorIdHi(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSensorIdHi() {
      copyOnWrite();
      instance.clearSensorIdHi();
      return this;
    }
    /**
     * @return Whether the sensorIdLo field is set.
     */
    @java.lang.Override
    public boolean hasSensorIdLo() {
      return instance.hasSensorIdLo();
    }
    /**
     * @return The sensorIdLo.
     */
    @java.lang.Override
    public long getSensorIdLo() {
      return instance.getSensorIdLo();
    }
    /**
     * @param value The sensorIdLo to set.
     * @return This builder for chaining.
     */
    public Builder setSensorIdLo(long value) {
      copyOnWrite();
      instance.setSensorIdLo(value);
      return this;
    }
    /**
     * @return This builder for chaining.
     */
    public Builder clearSensorIdLo() {
      copyOnWrite();
      instance.clearSensorIdLo();
      return this;
    }
    /**
     * <code>optional double latitude = 10;</code>
     * @return Whether the latitude field is set.
     */
    @java.lang.Override
    public boolean hasLatitude() {
      return instance.hasLatitude();
    }
    /**
     * <code>optional double latitude = 10;</code>
     * @return The latitude.
     */
    @java.lang.Override
    public double getLatitude() {
      return instance.getLatitude();
    }
    /**
     * <code>optional double latitude = 10;</code>
     * @param value The latitude to set.
     * @return This builder for chaining.
     */
    public Builder setLatitude(double value) {
      copyOnWrite();
      instance.setLatitude(value);
      return this;
    }
    /**
     * <code>optional double latitude = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatitude() {
      copyOnWrite();
      instance.clearLatitude();
      return this;
    }
    /**
     * <code>optional double longitude = 11;</code>
     * @return Whether the longitude field is set.
     */
    @java.lang.Override
    public boolean hasLongitude() {
      return instance.hasLongitude();
    }
    /**
     * <code>optional double longitude = 11;</code>
     * @return The longitude.
     */
    @java.lang.Override
    public double getLongitude() {
      return instance.getLongitude();
    }
    /**
     * <code>optional double longitude = 11;</code>
     * @param value The longitude to set.
     * @return This builder for chaining.
     */
    public Builder setLongitude(double value) {
      copyOnWrite();
      instance.setLongitude(value);
      return this;
    }
    /**
     * <code>optional double longitude = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearLongitude() {
      copyOnWrite();
      instance.clearLongitude();
      return this;
    }
    /**
     * <code>optional double altitude_agl = 20;</code>
     * @return Whether the altitudeAgl field is set.
     */
    @java.lang.Override
    public boolean hasAltitudeAgl() {
      return instance.hasAltitudeAgl();
    }
    /**
     * <code>optional double altitude_agl = 20;</code>
     * @return The altitudeAgl.
     */
    @java.lang.Override
    public double getAltitudeAgl() {
      return instance.getAltitudeAgl();
    }
    /**
     * <code>optional double altitude_agl = 20;</code>
     * @param value The altitudeAgl to set.
     * @return This builder for chaining.
     */
    public Builder setAltitudeAgl(double value) {
      copyOnWrite();
      instance.setAltitudeAgl(value);
      return this;
    }
    /**
     * <code>optional double altitude_agl = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearAltitudeAgl() {
      copyOnWrite();
      instance.clearAltitudeAgl();
      return this;
    }
    /**
     * <code>optional double altitude_wgs84 = 21;</code>
     * @return Whether the altitudeWgs84 field is set.
     */
    @java.lang.Override
    public boolean hasAltitudeWgs84() {
      return instance.hasAltitudeWgs84();
    }
    /**
     * <code>optional double altitude_wgs84 = 21;</code>
     * @return The altitudeWgs84.
     */
    @java.lang.Override
    public double getAltitudeWgs84() {
      return instance.getAltitudeWgs84();
    }
    /**
     * <code>optional double altitude_wgs84 = 21;</code>
     * @param value The altitudeWgs84 to set.
     * @return This builder for chaining.
     */
    public Builder setAltitudeWgs84(double value) {
      copyOnWrite();
      instance.setAltitudeWgs84(value);
      return this;
    }
    /**
     * <code>optional double altitude_wgs84 = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearAltitudeWgs84() {
      copyOnWrite();
      instance.clearAltitudeWgs84();
      return this;
    }
    /**
     * <code>optional double heading_deg = 30;</code>
     * @return Whether the headingDeg field is set.
     */
    @java.lang.Override
    public boolean hasHeadingDeg() {
      return instance.hasHeadingDeg();
    }
    /**
     * <code>optional double heading_deg = 30;</code>
     * @return The headingDeg.
     */
    @java.lang.Override
    public double getHeadingDeg() {
      return instance.getHeadingDeg();
    }
    /**
     * <code>optional double heading_deg = 30;</code>
     * @param value The headingDeg to set.
     * @return This builder for chaining.
     */
    public Builder setHeadingDeg(double value) {
      copyOnWrite();
      instance.setHeadingDeg(value);
      return this;
    }
    /**
     * <code>optional double heading_deg = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeadingDeg() {
      copyOnWrite();
      instance.clearHeadingDeg();
      return this;
    }
    /**
     * <code>optional double pitch_deg = 31;</code>
     * @return Whether the pitchDeg field is set.
     */
    @java.lang.Override
    public boolean hasPitchDeg() {
      return instance.hasPitchDeg();
    }
    /**
     * <code>optional double pitch_deg = 31;</code>
     * @return The pitchDeg.
     */
    @java.lang.Override
    public double getPitchDeg() {
      return instance.getPitchDeg();
    }
    /**
     * <code>optional double pitch_deg = 31;</code>
     * @param value The pitchDeg to set.
     * @return This builder for chaining.
     */
    public Builder setPitchDeg(double value) {
      copyOnWrite();
      instance.setPitchDeg(value);
      return this;
    }
    /**
     * <code>optional double pitch_deg = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearPitchDeg() {
      copyOnWrite();
      instance.clearPitchDeg();
      return this;
    }
    /**
     * <code>optional double roll_deg = 32;</code>
     * @return Whether the rollDeg field is set.
     */
    @java.lang.Override
    public boolean hasRollDeg() {
      return instance.hasRollDeg();
    }
    /**
     * <code>optional double roll_deg = 32;</code>
     * @return The rollDeg.
     */
    @java.lang.Override
    public double getRollDeg() {
      return instance.getRollDeg();
    }
    /**
     * <code>optional double roll_deg = 32;</code>
     * @param value The rollDeg to set.
     * @return This builder for chaining.
     */
    public Builder setRollDeg(double value) {
      copyOnWrite();
      instance.setRollDeg(value);
      return this;
    }
    /**
     * <code>optional double roll_deg = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearRollDeg() {
      copyOnWrite();
      instance.clearRollDeg();
      return this;
    }
    /**
     * <code>optional double speed = 40;</code>
     * @return Whether the speed field is set.
     */
    @java.lang.Override
    public boolean hasSpeed() {
      return instance.hasSpeed();
    }
    /**
     * <code>optional double speed = 40;</code>
     * @return The speed.
     */
    @java.lang.Override
    public double getSpeed() {
      return instance.getSpeed();
    }
    /**
     * <code>optional double speed = 40;</code>
     * @param value The speed to set.
     * @return This builder for chaining.
     */
    public Builder setSpeed(double value) {
      copyOnWrite();
      instance.setSpeed(value);
      return this;
    }
    /**
     * <code>optional double speed = 40;</code>
     * @return This builder for chaining.
     */
    public Builder clearSpeed() {
      copyOnWrite();
      instance.clearSpeed();
      return this;
    }
    /**
     * <code>optional double velocity_north = 41;</code>
     * @return Whether the velocityNorth field is set.
     */
    @java.lang.Override
    public boolean hasVelocityNorth() {
      return instance.hasVelocityNorth();
    }
    /**
     * <code>optional double velocity_north = 41;</code>
     * @return The velocityNorth.
     */
    @java.lang.Override
    public double getVelocityNorth() {
      return instance.getVelocityNorth();
    }
    /**
     * <code>optional double velocity_north = 41;</code>
     * @param value The velocityNorth to set.
     * @return This builder for chaining.
     */
    public Builder setVelocityNorth(double value) {
      copyOnWrite();
      instance.setVelocityNorth(value);
      return this;
    }
    /**
     * <code>optional double velocity_north = 41;</code>
     * @return This builder for chaining.
     */
    public Builder clearVelocityNorth() {
      copyOnWrite();
      instance.clearVelocityNorth();
      return this;
    }
    /**
     * <code>optional double velocity_east = 42;</code>
     * @return Whether the velocityEast field is set.
     */
    @java.lang.Override
    public boolean hasVelocityEast() {
      return instance.hasVelocityEast();
    }
    /**
     * <code>optional double velocity_east = 42;</code>
     * @return The velocityEast.
     */
    @java.lang.Override
    public double getVelocityEast() {
      return instance.getVelocityEast();
    }
    /**
     * <code>optional double velocity_east = 42;</code>
     * @param value The velocityEast to set.
     * @return This builder for chaining.
     */
    public Builder setVelocityEast(double value) {
      copyOnWrite();
      instance.setVelocityEast(value);
      return this;
    }
    /**
     * <code>optional double velocity_east = 42;</code>
     * @return This builder for chaining.
     */
    public Builder clearVelocityEast() {
      copyOnWrite();
      instance.clearVelocityEast();
      return this;
    }
    /**
     * <code>optional double velocity_down = 43;</code>
     * @return Whether the velocityDown field is set.
     */
    @java.lang.Override
    public boolean hasVelocityDown() {
      return instance.hasVelocityDown();
    }
    /**
     * <code>optional double velocity_down = 43;</code>
     * @return The velocityDown.
     */
    @java.lang.Override
    public double getVelocityDown() {
      return instance.getVelocityDown();
    }
    /**
     * <code>optional double velocity_down = 43;</code>
     * @param value The velocityDown to set.
     * @return This builder for chaining.
     */
    public Builder setVelocityDown(double value) {
      copyOnWrite();
      instance.setVelocityDown(value);
      return this;
    }
    /**
     * <code>optional double velocity_down = 43;</code>
     * @return This builder for chaining.
     */
    public Builder clearVelocityDown() {
      copyOnWrite();
      instance.clearVelocityDown();
      return this;
    }
  }
  private byte memoizedIsInitialized = 2;
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new SensorMovement();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "timestamp_",
            "sensorIdHi_",
            "sensorIdLo_",
            "latitude_",
            "longitude_",
            "altitudeAgl_",
            "altitudeWgs84_",
            "headingDeg_",
            "pitchDeg_",
            "rollDeg_",
            "speed_",
            "velocityNorth_",
            "velocityEast_",
            "velocityDown_",
          };
          java.lang.String info =
              "\u0001\u000e\u0000\u0001\u0001+\u000e\u0000\u0000\u0003\u0001\u1503\u0000\u0002\u1505" +
              "\u0001\u0003\u1505\u0002\n\u1000\u0003\u000b\u1000\u0004\u0014\u1000\u0005\u0015\u1000" +
              "\u0006\u001e\u1000\u0007\u001f\u1000\b \u1000\t(\u1000\n)\u1000\u000b*\u1000\f+\u1000" +
              "\r";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<SensorMovement> parser = PARSER;
        if (parser == null) {
          synchronized (SensorMovement.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<SensorMovement>(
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
      memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final SensorMovement DEFAULT_INSTANCE;
  static {
    SensorMovement defaultInstance = new SensorMovement();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      SensorMovement.class, defaultInstance);
  }

  public static SensorMovement getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<SensorMovement> PARSER;

  public static com.google.protobuf.Parser<SensorMovement> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
