package com.lordera.messages.telemetry;

import com.google.protobuf.GeneratedMessageLite;

public final class VehicleTelemetry extends
    GeneratedMessageLite<
        VehicleTelemetry, VehicleTelemetry.Builder> implements
    VehicleTelemetryOrBuilder {
  private VehicleTelemetry() {
  }

  private int bitField0_;
  private int bitField1_;
  private byte memoizedIsInitialized = 2;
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

  public static final int VEHICLE_ID_HI_FIELD_NUMBER = 2;
  private long vehicleIdHi_;
  /**
   * <pre>
   * Vehicle identification
   * </pre>
   *
   * <code>required fixed64 vehicle_id_hi = 2;</code>
   * @return Whether the vehicleIdHi field is set.
   */
  @java.lang.Override
  public boolean hasVehicleIdHi() {
    return ((bitField0_ & 0x00000002) != 0);
  }
  /**
   * <pre>
   * Vehicle identification
   * </pre>
   *
   * <code>required fixed64 vehicle_id_hi = 2;</code>
   * @return The vehicleIdHi.
   */
  @java.lang.Override
  public long getVehicleIdHi() {
    return vehicleIdHi_;
  }
  /**
   * <pre>
   * Vehicle identification
   * </pre>
   *
   * <code>required fixed64 vehicle_id_hi = 2;</code>
   * @param value The vehicleIdHi to set.
   */
  private void setVehicleIdHi(long value) {
    bitField0_ |= 0x00000002;
    vehicleIdHi_ = value;
  }
  /**
   * <pre>
   * Vehicle identification
   * </pre>
   *
   * <code>required fixed64 vehicle_id_hi = 2;</code>
   */
  private void clearVehicleIdHi() {
    bitField0_ = (bitField0_ & ~0x00000002);
    vehicleIdHi_ = 0L;
  }

  public static final int VEHICLE_ID_LO_FIELD_NUMBER = 3;
  private long vehicleIdLo_;
  /**
   * <pre>
   * Vehicle identification
   * </pre>
   *
   * <code>optional fixed64 vehicle_id_lo = 3;</code>
   * @return Whether the vehicleIdLo field is set.
   */
  @java.lang.Override
  public boolean hasVehicleIdLo() {
    return ((bitField0_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * Vehicle identification
   * </pre>
   *
   * <code>optional fixed64 vehicle_id_lo = 3;</code>
   * @return The vehicleIdLo.
   */
  @java.lang.Override
  public long getVehicleIdLo() {
    return vehicleIdLo_;
  }
  /**
   * <pre>
   * Vehicle identification
   * </pre>
   *
   * <code>optional fixed64 vehicle_id_lo = 3;</code>
   * @param value The vehicleIdLo to set.
   */
  private void setVehicleIdLo(long value) {
    bitField0_ |= 0x00000004;
    vehicleIdLo_ = value;
  }
  /**
   * <pre>
   * Vehicle identification
   * </pre>
   *
   * <code>optional fixed64 vehicle_id_lo = 3;</code>
   */
  private void clearVehicleIdLo() {
    bitField0_ = (bitField0_ & ~0x00000004);
    vehicleIdLo_ = 0L;
  }

  public static final int VEHICLE_TYPE_FIELD_NUMBER = 4;
  private int vehicleType_;
  /**
   * <code>optional VehicleType vehicle_type = 4;</code>
   * @return Whether the vehicleType field is set.
   */
  @java.lang.Override public boolean hasVehicleType() {
    return ((bitField0_ & 0x00000008) != 0);
  }
  /**
   * <code>optional VehicleType vehicle_type = 4;</code>
   * @return The vehicleType.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.Vehicle.VehicleType getVehicleType() {
    com.lordera.messages.telemetry.Vehicle.VehicleType result = com.lordera.messages.telemetry.Vehicle.VehicleType.forNumber(vehicleType_);
    return result == null ? com.lordera.messages.telemetry.Vehicle.VehicleType.UNKNOWN : result;
  }
  /**
   * <code>optional VehicleType vehicle_type = 4;</code>
   * @param value The vehicleType to set.
   */
  private void setVehicleType(com.lordera.messages.telemetry.Vehicle.VehicleType value) {
    vehicleType_ = value.getNumber();
    bitField0_ |= 0x00000008;
  }
  /**
   * <code>optional VehicleType vehicle_type = 4;</code>
   */
  private void clearVehicleType() {
    bitField0_ = (bitField0_ & ~0x00000008);
    vehicleType_ = 0;
  }

  public static final int HEADING_DEG_FIELD_NUMBER = 10;
  private double headingDeg_;
  /**
   * <code>optional double heading_deg = 10;</code>
   * @return Whether the headingDeg field is set.
   */
  @java.lang.Override
  public boolean hasHeadingDeg() {
    return ((bitField0_ & 0x00000010) != 0);
  }
  /**
   * <code>optional double heading_deg = 10;</code>
   * @return The headingDeg.
   */
  @java.lang.Override
  public double getHeadingDeg() {
    return headingDeg_;
  }
  /**
   * <code>optional double heading_deg = 10;</code>
   * @param value The headingDeg to set.
   */
  private void setHeadingDeg(double value) {
    bitField0_ |= 0x00000010;
    headingDeg_ = value;
  }
  /**
   * <code>optional double heading_deg = 10;</code>
   */
  private void clearHeadingDeg() {
    bitField0_ = (bitField0_ & ~0x00000010);
    headingDeg_ = 0D;
  }

  public static final int PITCH_DEG_FIELD_NUMBER = 11;
  private double pitchDeg_;
  /**
   * <code>optional double pitch_deg = 11;</code>
   * @return Whether the pitchDeg field is set.
   */
  @java.lang.Override
  public boolean hasPitchDeg() {
    return ((bitField0_ & 0x00000020) != 0);
  }
  /**
   * <code>optional double pitch_deg = 11;</code>
   * @return The pitchDeg.
   */
  @java.lang.Override
  public double getPitchDeg() {
    return pitchDeg_;
  }
  /**
   * <code>optional double pitch_deg = 11;</code>
   * @param value The pitchDeg to set.
   */
  private void setPitchDeg(double value) {
    bitField0_ |= 0x00000020;
    pitchDeg_ = value;
  }
  /**
   * <code>optional double pitch_deg = 11;</code>
   */
  private void clearPitchDeg() {
    bitField0_ = (bitField0_ & ~0x00000020);
    pitchDeg_ = 0D;
  }

  public static final int ROLL_DEG_FIELD_NUMBER = 12;
  private double rollDeg_;
  /**
   * <code>optional double roll_deg = 12;</code>
   * @return Whether the rollDeg field is set.
   */
  @java.lang.Override
  public boolean hasRollDeg() {
    return ((bitField0_ & 0x00000040) != 0);
  }
  /**
   * <code>optional double roll_deg = 12;</code>
   * @return The rollDeg.
   */
  @java.lang.Override
  public double getRollDeg() {
    return rollDeg_;
  }
  /**
   * <code>optional double roll_deg = 12;</code>
   * @param value The rollDeg to set.
   */
  private void setRollDeg(double value) {
    bitField0_ |= 0x00000040;
    rollDeg_ = value;
  }
  /**
   * <code>optional double roll_deg = 12;</code>
   */
  private void clearRollDeg() {
    bitField0_ = (bitField0_ & ~0x00000040);
    rollDeg_ = 0D;
  }

  public static final int ALTITUDE_AGL_FIELD_NUMBER = 13;
  private double altitudeAgl_;
  /**
   * <code>optional double altitude_agl = 13;</code>
   * @return Whether the altitudeAgl field is set.
   */
  @java.lang.Override
  public boolean hasAltitudeAgl() {
    return ((bitField0_ & 0x00000080) != 0);
  }
  /**
   * <code>optional double altitude_agl = 13;</code>
   * @return The altitudeAgl.
   */
  @java.lang.Override
  public double getAltitudeAgl() {
    return altitudeAgl_;
  }
  /**
   * <code>optional double altitude_agl = 13;</code>
   * @param value The altitudeAgl to set.
   */
  private void setAltitudeAgl(double value) {
    bitField0_ |= 0x00000080;
    altitudeAgl_ = value;
  }
  /**
   * <code>optional double altitude_agl = 13;</code>
   */
  private void clearAltitudeAgl() {
    bitField0_ = (bitField0_ & ~0x00000080);
    altitudeAgl_ = 0D;
  }

  public static final int ALTITUDE_WGS84_FIELD_NUMBER = 14;
  private double altitudeWgs84_;
  /**
   * <code>optional double altitude_wgs84 = 14;</code>
   * @return Whether the altitudeWgs84 field is set.
   */
  @java.lang.Override
  public boolean hasAltitudeWgs84() {
    return ((bitField0_ & 0x00000100) != 0);
  }
  /**
   * <code>optional double altitude_wgs84 = 14;</code>
   * @return The altitudeWgs84.
   */
  @java.lang.Override
  public double getAltitudeWgs84() {
    return altitudeWgs84_;
  }
  /**
   * <code>optional double altitude_wgs84 = 14;</code>
   * @param value The altitudeWgs84 to set.
   */
  private void setAltitudeWgs84(double value) {
    bitField0_ |= 0x00000100;
    altitudeWgs84_ = value;
  }
  /**
   * <code>optional double altitude_wgs84 = 14;</code>
   */
  private void clearAltitudeWgs84() {
    bitField0_ = (bitField0_ & ~0x00000100);
    altitudeWgs84_ = 0D;
  }

  public static final int LATITUDE_FIELD_NUMBER = 15;
  private double latitude_;
  /**
   * <code>optional double latitude = 15;</code>
   * @return Whether the latitude field is set.
   */
  @java.lang.Override
  public boolean hasLatitude() {
    return ((bitField0_ & 0x00000200) != 0);
  }
  /**
   * <code>optional double latitude = 15;</code>
   * @return The latitude.
   */
  @java.lang.Override
  public double getLatitude() {
    return latitude_;
  }
  /**
   * <code>optional double latitude = 15;</code>
   * @param value The latitude to set.
   */
  private void setLatitude(double value) {
    bitField0_ |= 0x00000200;
    latitude_ = value;
  }
  /**
   * <code>optional double latitude = 15;</code>
   */
  private void clearLatitude() {
    bitField0_ = (bitField0_ & ~0x00000200);
    latitude_ = 0D;
  }

  public static final int LONGITUDE_FIELD_NUMBER = 16;
  private double longitude_;
  /**
   * <code>optional double longitude = 16;</code>
   * @return Whether the longitude field is set.
   */
  @java.lang.Override
  public boolean hasLongitude() {
    return ((bitField0_ & 0x00000400) != 0);
  }
  /**
   * <code>optional double longitude = 16;</code>
   * @return The longitude.
   */
  @java.lang.Override
  public double getLongitude() {
    return longitude_;
  }
  /**
   * <code>optional double longitude = 16;</code>
   * @param value The longitude to set.
   */
  private void setLongitude(double value) {
    bitField0_ |= 0x00000400;
    longitude_ = value;
  }
  /**
   * <code>optional double longitude = 16;</code>
   */
  private void clearLongitude() {
    bitField0_ = (bitField0_ & ~0x00000400);
    longitude_ = 0D;
  }

  public static final int ULTRASONIC_HEIGHT_FIELD_NUMBER = 17;
  private float ultrasonicHeight_;
  /**
   * <code>optional float ultrasonic_height = 17;</code>
   * @return Whether the ultrasonicHeight field is set.
   */
  @java.lang.Override
  public boolean hasUltrasonicHeight() {
    return ((bitField0_ & 0x00000800) != 0);
  }
  /**
   * <code>optional float ultrasonic_height = 17;</code>
   * @return The ultrasonicHeight.
   */
  @java.lang.Override
  public float getUltrasonicHeight() {
    return ultrasonicHeight_;
  }
  /**
   * <code>optional float ultrasonic_height = 17;</code>
   * @param value The ultrasonicHeight to set.
   */
  private void setUltrasonicHeight(float value) {
    bitField0_ |= 0x00000800;
    ultrasonicHeight_ = value;
  }
  /**
   * <code>optional float ultrasonic_height = 17;</code>
   */
  private void clearUltrasonicHeight() {
    bitField0_ = (bitField0_ & ~0x00000800);
    ultrasonicHeight_ = 0F;
  }

  public static final int TAKEOFF_ALTITUDE_AMSL_FIELD_NUMBER = 20;
  private double takeoffAltitudeAmsl_;
  /**
   * <code>optional double takeoff_altitude_amsl = 20;</code>
   * @return Whether the takeoffAltitudeAmsl field is set.
   */
  @java.lang.Override
  public boolean hasTakeoffAltitudeAmsl() {
    return ((bitField0_ & 0x00001000) != 0);
  }
  /**
   * <code>optional double takeoff_altitude_amsl = 20;</code>
   * @return The takeoffAltitudeAmsl.
   */
  @java.lang.Override
  public double getTakeoffAltitudeAmsl() {
    return takeoffAltitudeAmsl_;
  }
  /**
   * <code>optional double takeoff_altitude_amsl = 20;</code>
   * @param value The takeoffAltitudeAmsl to set.
   */
  private void setTakeoffAltitudeAmsl(double value) {
    bitField0_ |= 0x00001000;
    takeoffAltitudeAmsl_ = value;
  }
  /**
   * <code>optional double takeoff_altitude_amsl = 20;</code>
   */
  private void clearTakeoffAltitudeAmsl() {
    bitField0_ = (bitField0_ & ~0x00001000);
    takeoffAltitudeAmsl_ = 0D;
  }

  public static final int HOME_LATITUDE_FIELD_NUMBER = 21;
  private double homeLatitude_;
  /**
   * <code>optional double home_latitude = 21;</code>
   * @return Whether the homeLatitude field is set.
   */
  @java.lang.Override
  public boolean hasHomeLatitude() {
    return ((bitField0_ & 0x00002000) != 0);
  }
  /**
   * <code>optional double home_latitude = 21;</code>
   * @return The homeLatitude.
   */
  @java.lang.Override
  public double getHomeLatitude() {
    return homeLatitude_;
  }
  /**
   * <code>optional double home_latitude = 21;</code>
   * @param value The homeLatitude to set.
   */
  private void setHomeLatitude(double value) {
    bitField0_ |= 0x00002000;
    homeLatitude_ = value;
  }
  /**
   * <code>optional double home_latitude = 21;</code>
   */
  private void clearHomeLatitude() {
    bitField0_ = (bitField0_ & ~0x00002000);
    homeLatitude_ = 0D;
  }

  public static final int HOME_LONGITUDE_FIELD_NUMBER = 22;
  private double homeLongitude_;
  /**
   * <code>optional double home_longitude = 22;</code>
   * @return Whether the homeLongitude field is set.
   */
  @java.lang.Override
  public boolean hasHomeLongitude() {
    return ((bitField0_ & 0x00004000) != 0);
  }
  /**
   * <code>optional double home_longitude = 22;</code>
   * @return The homeLongitude.
   */
  @java.lang.Override
  public double getHomeLongitude() {
    return homeLongitude_;
  }
  /**
   * <code>optional double home_longitude = 22;</code>
   * @param value The homeLongitude to set.
   */
  private void setHomeLongitude(double value) {
    bitField0_ |= 0x00004000;
    homeLongitude_ = value;
  }
  /**
   * <code>optional double home_longitude = 22;</code>
   */
  private void clearHomeLongitude() {
    bitField0_ = (bitField0_ & ~0x00004000);
    homeLongitude_ = 0D;
  }

  public static final int VELOCITY_X_FIELD_NUMBER = 30;
  private double velocityX_;
  /**
   * <code>optional double velocity_x = 30;</code>
   * @return Whether the velocityX field is set.
   */
  @java.lang.Override
  public boolean hasVelocityX() {
    return ((bitField0_ & 0x00008000) != 0);
  }
  /**
   * <code>optional double velocity_x = 30;</code>
   * @return The velocityX.
   */
  @java.lang.Override
  public double getVelocityX() {
    return velocityX_;
  }
  /**
   * <code>optional double velocity_x = 30;</code>
   * @param value The velocityX to set.
   */
  private void setVelocityX(double value) {
    bitField0_ |= 0x00008000;
    velocityX_ = value;
  }
  /**
   * <code>optional double velocity_x = 30;</code>
   */
  private void clearVelocityX() {
    bitField0_ = (bitField0_ & ~0x00008000);
    velocityX_ = 0D;
  }

  public static final int VELOCITY_Y_FIELD_NUMBER = 31;
  private double velocityY_;
  /**
   * <code>optional double velocity_y = 31;</code>
   * @return Whether the velocityY field is set.
   */
  @java.lang.Override
  public boolean hasVelocityY() {
    return ((bitField0_ & 0x00010000) != 0);
  }
  /**
   * <code>optional double velocity_y = 31;</code>
   * @return The velocityY.
   */
  @java.lang.Override
  public double getVelocityY() {
    return velocityY_;
  }
  /**
   * <code>optional double velocity_y = 31;</code>
   * @param value The velocityY to set.
   */
  private void setVelocityY(double value) {
    bitField0_ |= 0x00010000;
    velocityY_ = value;
  }
  /**
   * <code>optional double velocity_y = 31;</code>
   */
  private void clearVelocityY() {
    bitField0_ = (bitField0_ & ~0x00010000);
    velocityY_ = 0D;
  }

  public static final int VELOCITY_Z_FIELD_NUMBER = 32;
  private double velocityZ_;
  /**
   * <code>optional double velocity_z = 32;</code>
   * @return Whether the velocityZ field is set.
   */
  @java.lang.Override
  public boolean hasVelocityZ() {
    return ((bitField0_ & 0x00020000) != 0);
  }
  /**
   * <code>optional double velocity_z = 32;</code>
   * @return The velocityZ.
   */
  @java.lang.Override
  public double getVelocityZ() {
    return velocityZ_;
  }
  /**
   * <code>optional double velocity_z = 32;</code>
   * @param value The velocityZ to set.
   */
  private void setVelocityZ(double value) {
    bitField0_ |= 0x00020000;
    velocityZ_ = value;
  }
  /**
   * <code>optional double velocity_z = 32;</code>
   */
  private void clearVelocityZ() {
    bitField0_ = (bitField0_ & ~0x00020000);
    velocityZ_ = 0D;
  }

  public static final int SPEED_FIELD_NUMBER = 33;
  private double speed_;
  /**
   * <code>optional double speed = 33;</code>
   * @return Whether the speed field is set.
   */
  @java.lang.Override
  public boolean hasSpeed() {
    return ((bitField0_ & 0x00040000) != 0);
  }
  /**
   * <code>optional double speed = 33;</code>
   * @return The speed.
   */
  @java.lang.Override
  public double getSpeed() {
    return speed_;
  }
  /**
   * <code>optional double speed = 33;</code>
   * @param value The speed to set.
   */
  private void setSpeed(double value) {
    bitField0_ |= 0x00040000;
    speed_ = value;
  }
  /**
   * <code>optional double speed = 33;</code>
   */
  private void clearSpeed() {
    bitField0_ = (bitField0_ & ~0x00040000);
    speed_ = 0D;
  }

  public static final int BATTERY_LEVEL_FIELD_NUMBER = 40;
  private float batteryLevel_;
  /**
   * <code>optional float battery_level = 40;</code>
   * @return Whether the batteryLevel field is set.
   */
  @java.lang.Override
  public boolean hasBatteryLevel() {
    return ((bitField0_ & 0x00080000) != 0);
  }
  /**
   * <code>optional float battery_level = 40;</code>
   * @return The batteryLevel.
   */
  @java.lang.Override
  public float getBatteryLevel() {
    return batteryLevel_;
  }
  /**
   * <code>optional float battery_level = 40;</code>
   * @param value The batteryLevel to set.
   */
  private void setBatteryLevel(float value) {
    bitField0_ |= 0x00080000;
    batteryLevel_ = value;
  }
  /**
   * <code>optional float battery_level = 40;</code>
   */
  private void clearBatteryLevel() {
    bitField0_ = (bitField0_ & ~0x00080000);
    batteryLevel_ = 0F;
  }

  public static final int UPLINK_SIGNAL_QUALITY_FIELD_NUMBER = 41;
  private float uplinkSignalQuality_;
  /**
   * <code>optional float uplink_signal_quality = 41;</code>
   * @return Whether the uplinkSignalQuality field is set.
   */
  @java.lang.Override
  public boolean hasUplinkSignalQuality() {
    return ((bitField0_ & 0x00100000) != 0);
  }
  /**
   * <code>optional float uplink_signal_quality = 41;</code>
   * @return The uplinkSignalQuality.
   */
  @java.lang.Override
  public float getUplinkSignalQuality() {
    return uplinkSignalQuality_;
  }
  /**
   * <code>optional float uplink_signal_quality = 41;</code>
   * @param value The uplinkSignalQuality to set.
   */
  private void setUplinkSignalQuality(float value) {
    bitField0_ |= 0x00100000;
    uplinkSignalQuality_ = value;
  }
  /**
   * <code>optional float uplink_signal_quality = 41;</code>
   */
  private void clearUplinkSignalQuality() {
    bitField0_ = (bitField0_ & ~0x00100000);
    uplinkSignalQuality_ = 0F;
  }

  public static final int DOWNLINK_SIGNAL_QUALITY_FIELD_NUMBER = 42;
  private float downlinkSignalQuality_;
  /**
   * <code>optional float downlink_signal_quality = 42;</code>
   * @return Whether the downlinkSignalQuality field is set.
   */
  @java.lang.Override
  public boolean hasDownlinkSignalQuality() {
    return ((bitField0_ & 0x00200000) != 0);
  }
  /**
   * <code>optional float downlink_signal_quality = 42;</code>
   * @return The downlinkSignalQuality.
   */
  @java.lang.Override
  public float getDownlinkSignalQuality() {
    return downlinkSignalQuality_;
  }
  /**
   * <code>optional float downlink_signal_quality = 42;</code>
   * @param value The downlinkSignalQuality to set.
   */
  private void setDownlinkSignalQuality(float value) {
    bitField0_ |= 0x00200000;
    downlinkSignalQuality_ = value;
  }
  /**
   * <code>optional float downlink_signal_quality = 42;</code>
   */
  private void clearDownlinkSignalQuality() {
    bitField0_ = (bitField0_ & ~0x00200000);
    downlinkSignalQuality_ = 0F;
  }

  public static final int GNSS_SIGNAL_QUALITY_FIELD_NUMBER = 43;
  private float gnssSignalQuality_;
  /**
   * <code>optional float gnss_signal_quality = 43;</code>
   * @return Whether the gnssSignalQuality field is set.
   */
  @java.lang.Override
  public boolean hasGnssSignalQuality() {
    return ((bitField0_ & 0x00400000) != 0);
  }
  /**
   * <code>optional float gnss_signal_quality = 43;</code>
   * @return The gnssSignalQuality.
   */
  @java.lang.Override
  public float getGnssSignalQuality() {
    return gnssSignalQuality_;
  }
  /**
   * <code>optional float gnss_signal_quality = 43;</code>
   * @param value The gnssSignalQuality to set.
   */
  private void setGnssSignalQuality(float value) {
    bitField0_ |= 0x00400000;
    gnssSignalQuality_ = value;
  }
  /**
   * <code>optional float gnss_signal_quality = 43;</code>
   */
  private void clearGnssSignalQuality() {
    bitField0_ = (bitField0_ & ~0x00400000);
    gnssSignalQuality_ = 0F;
  }

  public static final int SATELLITE_COUNT_FIELD_NUMBER = 50;
  private int satelliteCount_;
  /**
   * <code>optional int32 satellite_count = 50;</code>
   * @return Whether the satelliteCount field is set.
   */
  @java.lang.Override
  public boolean hasSatelliteCount() {
    return ((bitField0_ & 0x00800000) != 0);
  }
  /**
   * <code>optional int32 satellite_count = 50;</code>
   * @return The satelliteCount.
   */
  @java.lang.Override
  public int getSatelliteCount() {
    return satelliteCount_;
  }
  /**
   * <code>optional int32 satellite_count = 50;</code>
   * @param value The satelliteCount to set.
   */
  private void setSatelliteCount(int value) {
    bitField0_ |= 0x00800000;
    satelliteCount_ = value;
  }
  /**
   * <code>optional int32 satellite_count = 50;</code>
   */
  private void clearSatelliteCount() {
    bitField0_ = (bitField0_ & ~0x00800000);
    satelliteCount_ = 0;
  }

  public static final int IS_ARMED_FIELD_NUMBER = 51;
  private boolean isArmed_;
  /**
   * <code>optional bool is_armed = 51;</code>
   * @return Whether the isArmed field is set.
   */
  @java.lang.Override
  public boolean hasIsArmed() {
    return ((bitField0_ & 0x01000000) != 0);
  }
  /**
   * <code>optional bool is_armed = 51;</code>
   * @return The isArmed.
   */
  @java.lang.Override
  public boolean getIsArmed() {
    return isArmed_;
  }
  /**
   * <code>optional bool is_armed = 51;</code>
   * @param value The isArmed to set.
   */
  private void setIsArmed(boolean value) {
    bitField0_ |= 0x01000000;
    isArmed_ = value;
  }
  /**
   * <code>optional bool is_armed = 51;</code>
   */
  private void clearIsArmed() {
    bitField0_ = (bitField0_ & ~0x01000000);
    isArmed_ = false;
  }

  public static final int IS_FLYING_FIELD_NUMBER = 52;
  private boolean isFlying_;
  /**
   * <code>optional bool is_flying = 52;</code>
   * @return Whether the isFlying field is set.
   */
  @java.lang.Override
  public boolean hasIsFlying() {
    return ((bitField0_ & 0x02000000) != 0);
  }
  /**
   * <code>optional bool is_flying = 52;</code>
   * @return The isFlying.
   */
  @java.lang.Override
  public boolean getIsFlying() {
    return isFlying_;
  }
  /**
   * <code>optional bool is_flying = 52;</code>
   * @param value The isFlying to set.
   */
  private void setIsFlying(boolean value) {
    bitField0_ |= 0x02000000;
    isFlying_ = value;
  }
  /**
   * <code>optional bool is_flying = 52;</code>
   */
  private void clearIsFlying() {
    bitField0_ = (bitField0_ & ~0x02000000);
    isFlying_ = false;
  }

  public static final int IS_LANDING_FIELD_NUMBER = 53;
  private boolean isLanding_;
  /**
   * <code>optional bool is_landing = 53;</code>
   * @return Whether the isLanding field is set.
   */
  @java.lang.Override
  public boolean hasIsLanding() {
    return ((bitField0_ & 0x04000000) != 0);
  }
  /**
   * <code>optional bool is_landing = 53;</code>
   * @return The isLanding.
   */
  @java.lang.Override
  public boolean getIsLanding() {
    return isLanding_;
  }
  /**
   * <code>optional bool is_landing = 53;</code>
   * @param value The isLanding to set.
   */
  private void setIsLanding(boolean value) {
    bitField0_ |= 0x04000000;
    isLanding_ = value;
  }
  /**
   * <code>optional bool is_landing = 53;</code>
   */
  private void clearIsLanding() {
    bitField0_ = (bitField0_ & ~0x04000000);
    isLanding_ = false;
  }

  public static final int IS_GOING_HOME_FIELD_NUMBER = 54;
  private boolean isGoingHome_;
  /**
   * <code>optional bool is_going_home = 54;</code>
   * @return Whether the isGoingHome field is set.
   */
  @java.lang.Override
  public boolean hasIsGoingHome() {
    return ((bitField0_ & 0x08000000) != 0);
  }
  /**
   * <code>optional bool is_going_home = 54;</code>
   * @return The isGoingHome.
   */
  @java.lang.Override
  public boolean getIsGoingHome() {
    return isGoingHome_;
  }
  /**
   * <code>optional bool is_going_home = 54;</code>
   * @param value The isGoingHome to set.
   */
  private void setIsGoingHome(boolean value) {
    bitField0_ |= 0x08000000;
    isGoingHome_ = value;
  }
  /**
   * <code>optional bool is_going_home = 54;</code>
   */
  private void clearIsGoingHome() {
    bitField0_ = (bitField0_ & ~0x08000000);
    isGoingHome_ = false;
  }

  public static final int IS_HOME_LOCATION_SET_FIELD_NUMBER = 55;
  private boolean isHomeLocationSet_;
  /**
   * <code>optional bool is_home_location_set = 55;</code>
   * @return Whether the isHomeLocationSet field is set.
   */
  @java.lang.Override
  public boolean hasIsHomeLocationSet() {
    return ((bitField0_ & 0x10000000) != 0);
  }
  /**
   * <code>optional bool is_home_location_set = 55;</code>
   * @return The isHomeLocationSet.
   */
  @java.lang.Override
  public boolean getIsHomeLocationSet() {
    return isHomeLocationSet_;
  }
  /**
   * <code>optional bool is_home_location_set = 55;</code>
   * @param value The isHomeLocationSet to set.
   */
  private void setIsHomeLocationSet(boolean value) {
    bitField0_ |= 0x10000000;
    isHomeLocationSet_ = value;
  }
  /**
   * <code>optional bool is_home_location_set = 55;</code>
   */
  private void clearIsHomeLocationSet() {
    bitField0_ = (bitField0_ & ~0x10000000);
    isHomeLocationSet_ = false;
  }

  public static final int SYSTEM_STATUS_MESSAGE_FIELD_NUMBER = 60;
  private java.lang.String systemStatusMessage_ = "";
  /**
   * <code>optional string system_status_message = 60;</code>
   * @return Whether the systemStatusMessage field is set.
   */
  @java.lang.Override
  public boolean hasSystemStatusMessage() {
    return ((bitField0_ & 0x20000000) != 0);
  }
  /**
   * <code>optional string system_status_message = 60;</code>
   * @return The systemStatusMessage.
   */
  @java.lang.Override
  public java.lang.String getSystemStatusMessage() {
    return systemStatusMessage_;
  }
  /**
   * <code>optional string system_status_message = 60;</code>
   * @return The bytes for systemStatusMessage.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSystemStatusMessageBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(systemStatusMessage_);
  }
  /**
   * <code>optional string system_status_message = 60;</code>
   * @param value The systemStatusMessage to set.
   */
  private void setSystemStatusMessage(
      java.lang.String value) {
    value.getClass();
  bitField0_ |= 0x20000000;
    systemStatusMessage_ = value;
  }
  /**
   * <code>optional string system_status_message = 60;</code>
   */
  private void clearSystemStatusMessage() {
    bitField0_ = (bitField0_ & ~0x20000000);
    systemStatusMessage_ = getDefaultInstance().getSystemStatusMessage();
  }
  /**
   * <code>optional string system_status_message = 60;</code>
   * @param value The bytes for systemStatusMessage to set.
   */
  private void setSystemStatusMessageBytes(
      com.google.protobuf.ByteString value) {
    systemStatusMessage_ = value.toStringUtf8();
    bitField0_ |= 0x20000000;
  }

  public static final int SYSTEM_STATUS_IS_URGENT_FIELD_NUMBER = 61;
  private boolean systemStatusIsUrgent_;
  /**
   * <code>optional bool system_status_is_urgent = 61;</code>
   * @return Whether the systemStatusIsUrgent field is set.
   */
  @java.lang.Override
  public boolean hasSystemStatusIsUrgent() {
    return ((bitField0_ & 0x40000000) != 0);
  }
  /**
   * <code>optional bool system_status_is_urgent = 61;</code>
   * @return The systemStatusIsUrgent.
   */
  @java.lang.Override
  public boolean getSystemStatusIsUrgent() {
    return systemStatusIsUrgent_;
  }
  /**
   * <code>optional bool system_status_is_urgent = 61;</code>
   * @param value The systemStatusIsUrgent to set.
   */
  private void setSystemStatusIsUrgent(boolean value) {
    bitField0_ |= 0x40000000;
    systemStatusIsUrgent_ = value;
  }
  /**
   * <code>optional bool system_status_is_urgent = 61;</code>
   */
  private void clearSystemStatusIsUrgent() {
    bitField0_ = (bitField0_ & ~0x40000000);
    systemStatusIsUrgent_ = false;
  }

  public static final int SYSTEM_STATUS_WARNING_LEVEL_FIELD_NUMBER = 62;
  private int systemStatusWarningLevel_;
  /**
   * <code>optional SystemStatusWarningLevel.Enum system_status_warning_level = 62;</code>
   * @return Whether the systemStatusWarningLevel field is set.
   */
  @java.lang.Override public boolean hasSystemStatusWarningLevel() {
    return ((bitField0_ & 0x80000000) != 0);
  }
  /**
   * <code>optional SystemStatusWarningLevel.Enum system_status_warning_level = 62;</code>
   * @return The systemStatusWarningLevel.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.SystemStatusWarningLevel.Enum getSystemStatusWarningLevel() {
    com.lordera.messages.telemetry.SystemStatusWarningLevel.Enum result = com.lordera.messages.telemetry.SystemStatusWarningLevel.Enum.forNumber(systemStatusWarningLevel_);
    return result == null ? com.lordera.messages.telemetry.SystemStatusWarningLevel.Enum.UNKNOWN : result;
  }
  /**
   * <code>optional SystemStatusWarningLevel.Enum system_status_warning_level = 62;</code>
   * @param value The systemStatusWarningLevel to set.
   */
  private void setSystemStatusWarningLevel(com.lordera.messages.telemetry.SystemStatusWarningLevel.Enum value) {
    systemStatusWarningLevel_ = value.getNumber();
    bitField0_ |= 0x80000000;
  }
  /**
   * <code>optional SystemStatusWarningLevel.Enum system_status_warning_level = 62;</code>
   */
  private void clearSystemStatusWarningLevel() {
    bitField0_ = (bitField0_ & ~0x80000000);
    systemStatusWarningLevel_ = 0;
  }

  public static final int COMPASS_SENSOR_STATE_FIELD_NUMBER = 70;
  private int compassSensorState_;
  /**
   * <code>optional CompassSensorState.Enum compass_sensor_state = 70;</code>
   * @return Whether the compassSensorState field is set.
   */
  @java.lang.Override public boolean hasCompassSensorState() {
    return ((bitField1_ & 0x00000001) != 0);
  }
  /**
   * <code>optional CompassSensorState.Enum compass_sensor_state = 70;</code>
   * @return The compassSensorState.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.CompassSensorState.Enum getCompassSensorState() {
    com.lordera.messages.telemetry.CompassSensorState.Enum result = com.lordera.messages.telemetry.CompassSensorState.Enum.forNumber(compassSensorState_);
    return result == null ? com.lordera.messages.telemetry.CompassSensorState.Enum.UNKNOWN : result;
  }
  /**
   * <code>optional CompassSensorState.Enum compass_sensor_state = 70;</code>
   * @param value The compassSensorState to set.
   */
  private void setCompassSensorState(com.lordera.messages.telemetry.CompassSensorState.Enum value) {
    compassSensorState_ = value.getNumber();
    bitField1_ |= 0x00000001;
  }
  /**
   * <code>optional CompassSensorState.Enum compass_sensor_state = 70;</code>
   */
  private void clearCompassSensorState() {
    bitField1_ = (bitField1_ & ~0x00000001);
    compassSensorState_ = 0;
  }

  public static final int FLIGHT_MODE_FIELD_NUMBER = 71;
  private int flightMode_;
  /**
   * <code>optional FlightMode.Enum flight_mode = 71;</code>
   * @return Whether the flightMode field is set.
   */
  @java.lang.Override public boolean hasFlightMode() {
    return ((bitField1_ & 0x00000002) != 0);
  }
  /**
   * <code>optional FlightMode.Enum flight_mode = 71;</code>
   * @return The flightMode.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.FlightMode.Enum getFlightMode() {
    com.lordera.messages.telemetry.FlightMode.Enum result = com.lordera.messages.telemetry.FlightMode.Enum.forNumber(flightMode_);
    return result == null ? com.lordera.messages.telemetry.FlightMode.Enum.UNKNOWN : result;
  }
  /**
   * <code>optional FlightMode.Enum flight_mode = 71;</code>
   * @param value The flightMode to set.
   */
  private void setFlightMode(com.lordera.messages.telemetry.FlightMode.Enum value) {
    flightMode_ = value.getNumber();
    bitField1_ |= 0x00000002;
  }
  /**
   * <code>optional FlightMode.Enum flight_mode = 71;</code>
   */
  private void clearFlightMode() {
    bitField1_ = (bitField1_ & ~0x00000002);
    flightMode_ = 0;
  }

  public static final int IMU_INDEX_FIELD_NUMBER = 80;
  private int imuIndex_;
  /**
   * <pre>
   * ======================
   * ====   IMU Data    ===
   * ======================
   * </pre>
   *
   * <code>optional int32 imu_index = 80;</code>
   * @return Whether the imuIndex field is set.
   */
  @java.lang.Override
  public boolean hasImuIndex() {
    return ((bitField1_ & 0x00000004) != 0);
  }
  /**
   * <pre>
   * ======================
   * ====   IMU Data    ===
   * ======================
   * </pre>
   *
   * <code>optional int32 imu_index = 80;</code>
   * @return The imuIndex.
   */
  @java.lang.Override
  public int getImuIndex() {
    return imuIndex_;
  }
  /**
   * <pre>
   * ======================
   * ====   IMU Data    ===
   * ======================
   * </pre>
   *
   * <code>optional int32 imu_index = 80;</code>
   * @param value The imuIndex to set.
   */
  private void setImuIndex(int value) {
    bitField1_ |= 0x00000004;
    imuIndex_ = value;
  }
  /**
   * <pre>
   * ======================
   * ====   IMU Data    ===
   * ======================
   * </pre>
   *
   * <code>optional int32 imu_index = 80;</code>
   */
  private void clearImuIndex() {
    bitField1_ = (bitField1_ & ~0x00000004);
    imuIndex_ = 0;
  }

  public static final int IMU_CALIBRATION_STATE_FIELD_NUMBER = 81;
  private int imuCalibrationState_;
  /**
   * <code>optional ImuCalibrationState.Enum imu_calibration_state = 81;</code>
   * @return Whether the imuCalibrationState field is set.
   */
  @java.lang.Override public boolean hasImuCalibrationState() {
    return ((bitField1_ & 0x00000008) != 0);
  }
  /**
   * <code>optional ImuCalibrationState.Enum imu_calibration_state = 81;</code>
   * @return The imuCalibrationState.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.ImuCalibrationState.Enum getImuCalibrationState() {
    com.lordera.messages.telemetry.ImuCalibrationState.Enum result = com.lordera.messages.telemetry.ImuCalibrationState.Enum.forNumber(imuCalibrationState_);
    return result == null ? com.lordera.messages.telemetry.ImuCalibrationState.Enum.UNKNOWN : result;
  }
  /**
   * <code>optional ImuCalibrationState.Enum imu_calibration_state = 81;</code>
   * @param value The imuCalibrationState to set.
   */
  private void setImuCalibrationState(com.lordera.messages.telemetry.ImuCalibrationState.Enum value) {
    imuCalibrationState_ = value.getNumber();
    bitField1_ |= 0x00000008;
  }
  /**
   * <code>optional ImuCalibrationState.Enum imu_calibration_state = 81;</code>
   */
  private void clearImuCalibrationState() {
    bitField1_ = (bitField1_ & ~0x00000008);
    imuCalibrationState_ = 0;
  }

  public static final int IMU_GYROSCOPE_STATE_FIELD_NUMBER = 82;
  private int imuGyroscopeState_;
  /**
   * <code>optional ImuSensorState.Enum imu_gyroscope_state = 82;</code>
   * @return Whether the imuGyroscopeState field is set.
   */
  @java.lang.Override public boolean hasImuGyroscopeState() {
    return ((bitField1_ & 0x00000010) != 0);
  }
  /**
   * <code>optional ImuSensorState.Enum imu_gyroscope_state = 82;</code>
   * @return The imuGyroscopeState.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.ImuSensorState.Enum getImuGyroscopeState() {
    com.lordera.messages.telemetry.ImuSensorState.Enum result = com.lordera.messages.telemetry.ImuSensorState.Enum.forNumber(imuGyroscopeState_);
    return result == null ? com.lordera.messages.telemetry.ImuSensorState.Enum.UNKNOWN : result;
  }
  /**
   * <code>optional ImuSensorState.Enum imu_gyroscope_state = 82;</code>
   * @param value The imuGyroscopeState to set.
   */
  private void setImuGyroscopeState(com.lordera.messages.telemetry.ImuSensorState.Enum value) {
    imuGyroscopeState_ = value.getNumber();
    bitField1_ |= 0x00000010;
  }
  /**
   * <code>optional ImuSensorState.Enum imu_gyroscope_state = 82;</code>
   */
  private void clearImuGyroscopeState() {
    bitField1_ = (bitField1_ & ~0x00000010);
    imuGyroscopeState_ = 0;
  }

  public static final int IMU_ACCELEROMETER_STATE_FIELD_NUMBER = 83;
  private int imuAccelerometerState_;
  /**
   * <code>optional ImuSensorState.Enum imu_accelerometer_state = 83;</code>
   * @return Whether the imuAccelerometerState field is set.
   */
  @java.lang.Override public boolean hasImuAccelerometerState() {
    return ((bitField1_ & 0x00000020) != 0);
  }
  /**
   * <code>optional ImuSensorState.Enum imu_accelerometer_state = 83;</code>
   * @return The imuAccelerometerState.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.ImuSensorState.Enum getImuAccelerometerState() {
    com.lordera.messages.telemetry.ImuSensorState.Enum result = com.lordera.messages.telemetry.ImuSensorState.Enum.forNumber(imuAccelerometerState_);
    return result == null ? com.lordera.messages.telemetry.ImuSensorState.Enum.UNKNOWN : result;
  }
  /**
   * <code>optional ImuSensorState.Enum imu_accelerometer_state = 83;</code>
   * @param value The imuAccelerometerState to set.
   */
  private void setImuAccelerometerState(com.lordera.messages.telemetry.ImuSensorState.Enum value) {
    imuAccelerometerState_ = value.getNumber();
    bitField1_ |= 0x00000020;
  }
  /**
   * <code>optional ImuSensorState.Enum imu_accelerometer_state = 83;</code>
   */
  private void clearImuAccelerometerState() {
    bitField1_ = (bitField1_ & ~0x00000020);
    imuAccelerometerState_ = 0;
  }

  public static final int ADSB_ICAO_CODE_FIELD_NUMBER = 90;
  private java.lang.String adsbIcaoCode_ = "";
  /**
   * <pre>
   * ========================================
   * ====   ADS&#45;B Data ===
   * ========================================
   * </pre>
   *
   * <code>optional string adsb_icao_code = 90;</code>
   * @return Whether the adsbIcaoCode field is set.
   */
  @java.lang.Override
  public boolean hasAdsbIcaoCode() {
    return ((bitField1_ & 0x00000040) != 0);
  }
  /**
   * <pre>
   * ========================================
   * ====   ADS&#45;B Data ===
   * ========================================
   * </pre>
   *
   * <code>optional string adsb_icao_code = 90;</code>
   * @return The adsbIcaoCode.
   */
  @java.lang.Override
  public java.lang.String getAdsbIcaoCode() {
    return adsbIcaoCode_;
  }
  /**
   * <pre>
   * ========================================
   * ====   ADS&#45;B Data ===
   * ========================================
   * </pre>
   *
   * <code>optional string adsb_icao_code = 90;</code>
   * @return The bytes for adsbIcaoCode.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAdsbIcaoCodeBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(adsbIcaoCode_);
  }
  /**
   * <pre>
   * ========================================
   * ====   ADS&#45;B Data ===
   * ========================================
   * </pre>
   *
   * <code>optional string adsb_icao_code = 90;</code>
   * @param value The adsbIcaoCode to set.
   */
  private void setAdsbIcaoCode(
      java.lang.String value) {
    value.getClass();
  bitField1_ |= 0x00000040;
    adsbIcaoCode_ = value;
  }
  /**
   * <pre>
   * ========================================
   * ====   ADS&#45;B Data ===
   * ========================================
   * </pre>
   *
   * <code>optional string adsb_icao_code = 90;</code>
   */
  private void clearAdsbIcaoCode() {
    bitField1_ = (bitField1_ & ~0x00000040);
    adsbIcaoCode_ = getDefaultInstance().getAdsbIcaoCode();
  }
  /**
   * <pre>
   * ========================================
   * ====   ADS&#45;B Data ===
   * ========================================
   * </pre>
   *
   * <code>optional string adsb_icao_code = 90;</code>
   * @param value The bytes for adsbIcaoCode to set.
   */
  private void setAdsbIcaoCodeBytes(
      com.google.protobuf.ByteString value) {
    adsbIcaoCode_ = value.toStringUtf8();
    bitField1_ |= 0x00000040;
  }

  public static final int ADSB_WARNING_LEVEL_FIELD_NUMBER = 91;
  private int adsbWarningLevel_;
  /**
   * <code>optional AdsbWarningLevel.Enum adsb_warning_level = 91;</code>
   * @return Whether the adsbWarningLevel field is set.
   */
  @java.lang.Override public boolean hasAdsbWarningLevel() {
    return ((bitField1_ & 0x00000080) != 0);
  }
  /**
   * <code>optional AdsbWarningLevel.Enum adsb_warning_level = 91;</code>
   * @return The adsbWarningLevel.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.AdsbWarningLevel.Enum getAdsbWarningLevel() {
    com.lordera.messages.telemetry.AdsbWarningLevel.Enum result = com.lordera.messages.telemetry.AdsbWarningLevel.Enum.forNumber(adsbWarningLevel_);
    return result == null ? com.lordera.messages.telemetry.AdsbWarningLevel.Enum.UNKNOWN : result;
  }
  /**
   * <code>optional AdsbWarningLevel.Enum adsb_warning_level = 91;</code>
   * @param value The adsbWarningLevel to set.
   */
  private void setAdsbWarningLevel(com.lordera.messages.telemetry.AdsbWarningLevel.Enum value) {
    adsbWarningLevel_ = value.getNumber();
    bitField1_ |= 0x00000080;
  }
  /**
   * <code>optional AdsbWarningLevel.Enum adsb_warning_level = 91;</code>
   */
  private void clearAdsbWarningLevel() {
    bitField1_ = (bitField1_ & ~0x00000080);
    adsbWarningLevel_ = 0;
  }

  public static final int ADSB_RELATIVE_DIRECTION_FIELD_NUMBER = 92;
  private int adsbRelativeDirection_;
  /**
   * <code>optional AdsbRelativeDirection.Enum adsb_relative_direction = 92;</code>
   * @return Whether the adsbRelativeDirection field is set.
   */
  @java.lang.Override public boolean hasAdsbRelativeDirection() {
    return ((bitField1_ & 0x00000100) != 0);
  }
  /**
   * <code>optional AdsbRelativeDirection.Enum adsb_relative_direction = 92;</code>
   * @return The adsbRelativeDirection.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.AdsbRelativeDirection.Enum getAdsbRelativeDirection() {
    com.lordera.messages.telemetry.AdsbRelativeDirection.Enum result = com.lordera.messages.telemetry.AdsbRelativeDirection.Enum.forNumber(adsbRelativeDirection_);
    return result == null ? com.lordera.messages.telemetry.AdsbRelativeDirection.Enum.UNKNOWN : result;
  }
  /**
   * <code>optional AdsbRelativeDirection.Enum adsb_relative_direction = 92;</code>
   * @param value The adsbRelativeDirection to set.
   */
  private void setAdsbRelativeDirection(com.lordera.messages.telemetry.AdsbRelativeDirection.Enum value) {
    adsbRelativeDirection_ = value.getNumber();
    bitField1_ |= 0x00000100;
  }
  /**
   * <code>optional AdsbRelativeDirection.Enum adsb_relative_direction = 92;</code>
   */
  private void clearAdsbRelativeDirection() {
    bitField1_ = (bitField1_ & ~0x00000100);
    adsbRelativeDirection_ = 0;
  }

  public static final int ADSB_HEADING_DEG_FIELD_NUMBER = 93;
  private float adsbHeadingDeg_;
  /**
   * <pre>
   * Heading in degrees
   * </pre>
   *
   * <code>optional float adsb_heading_deg = 93;</code>
   * @return Whether the adsbHeadingDeg field is set.
   */
  @java.lang.Override
  public boolean hasAdsbHeadingDeg() {
    return ((bitField1_ & 0x00000200) != 0);
  }
  /**
   * <pre>
   * Heading in degrees
   * </pre>
   *
   * <code>optional float adsb_heading_deg = 93;</code>
   * @return The adsbHeadingDeg.
   */
  @java.lang.Override
  public float getAdsbHeadingDeg() {
    return adsbHeadingDeg_;
  }
  /**
   * <pre>
   * Heading in degrees
   * </pre>
   *
   * <code>optional float adsb_heading_deg = 93;</code>
   * @param value The adsbHeadingDeg to set.
   */
  private void setAdsbHeadingDeg(float value) {
    bitField1_ |= 0x00000200;
    adsbHeadingDeg_ = value;
  }
  /**
   * <pre>
   * Heading in degrees
   * </pre>
   *
   * <code>optional float adsb_heading_deg = 93;</code>
   */
  private void clearAdsbHeadingDeg() {
    bitField1_ = (bitField1_ & ~0x00000200);
    adsbHeadingDeg_ = 0F;
  }

  public static final int ADSB_DISTANCE_FIELD_NUMBER = 94;
  private int adsbDistance_;
  /**
   * <code>optional int32 adsb_distance = 94;</code>
   * @return Whether the adsbDistance field is set.
   */
  @java.lang.Override
  public boolean hasAdsbDistance() {
    return ((bitField1_ & 0x00000400) != 0);
  }
  /**
   * <code>optional int32 adsb_distance = 94;</code>
   * @return The adsbDistance.
   */
  @java.lang.Override
  public int getAdsbDistance() {
    return adsbDistance_;
  }
  /**
   * <code>optional int32 adsb_distance = 94;</code>
   * @param value The adsbDistance to set.
   */
  private void setAdsbDistance(int value) {
    bitField1_ |= 0x00000400;
    adsbDistance_ = value;
  }
  /**
   * <code>optional int32 adsb_distance = 94;</code>
   */
  private void clearAdsbDistance() {
    bitField1_ = (bitField1_ & ~0x00000400);
    adsbDistance_ = 0;
  }

  public static final int ADSB_LATITUDE_FIELD_NUMBER = 95;
  private double adsbLatitude_;
  /**
   * <pre>
   * Latitude of the ADS-B target
   * </pre>
   *
   * <code>optional double adsb_latitude = 95;</code>
   * @return Whether the adsbLatitude field is set.
   */
  @java.lang.Override
  public boolean hasAdsbLatitude() {
    return ((bitField1_ & 0x00000800) != 0);
  }
  /**
   * <pre>
   * Latitude of the ADS-B target
   * </pre>
   *
   * <code>optional double adsb_latitude = 95;</code>
   * @return The adsbLatitude.
   */
  @java.lang.Override
  public double getAdsbLatitude() {
    return adsbLatitude_;
  }
  /**
   * <pre>
   * Latitude of the ADS-B target
   * </pre>
   *
   * <code>optional double adsb_latitude = 95;</code>
   * @param value The adsbLatitude to set.
   */
  private void setAdsbLatitude(double value) {
    bitField1_ |= 0x00000800;
    adsbLatitude_ = value;
  }
  /**
   * <pre>
   * Latitude of the ADS-B target
   * </pre>
   *
   * <code>optional double adsb_latitude = 95;</code>
   */
  private void clearAdsbLatitude() {
    bitField1_ = (bitField1_ & ~0x00000800);
    adsbLatitude_ = 0D;
  }

  public static final int ADSB_LONGITUDE_FIELD_NUMBER = 96;
  private double adsbLongitude_;
  /**
   * <pre>
   * Longitude of the ADS-B target
   * </pre>
   *
   * <code>optional double adsb_longitude = 96;</code>
   * @return Whether the adsbLongitude field is set.
   */
  @java.lang.Override
  public boolean hasAdsbLongitude() {
    return ((bitField1_ & 0x00001000) != 0);
  }
  /**
   * <pre>
   * Longitude of the ADS-B target
   * </pre>
   *
   * <code>optional double adsb_longitude = 96;</code>
   * @return The adsbLongitude.
   */
  @java.lang.Override
  public double getAdsbLongitude() {
    return adsbLongitude_;
  }
  /**
   * <pre>
   * Longitude of the ADS-B target
   * </pre>
   *
   * <code>optional double adsb_longitude = 96;</code>
   * @param value The adsbLongitude to set.
   */
  private void setAdsbLongitude(double value) {
    bitField1_ |= 0x00001000;
    adsbLongitude_ = value;
  }
  /**
   * <pre>
   * Longitude of the ADS-B target
   * </pre>
   *
   * <code>optional double adsb_longitude = 96;</code>
   */
  private void clearAdsbLongitude() {
    bitField1_ = (bitField1_ & ~0x00001000);
    adsbLongitude_ = 0D;
  }

  public static final int DIAGNOSTIC_TYPE_FIELD_NUMBER = 100;
  private int diagnosticType_;
  /**
   * <pre>
   * ========================================
   * ====   System Diagnostics Data ===
   * ========================================
   * </pre>
   *
   * <code>optional DiagnosticType.Enum diagnostic_type = 100;</code>
   * @return Whether the diagnosticType field is set.
   */
  @java.lang.Override public boolean hasDiagnosticType() {
    return ((bitField1_ & 0x00002000) != 0);
  }
  /**
   * <pre>
   * ========================================
   * ====   System Diagnostics Data ===
   * ========================================
   * </pre>
   *
   * <code>optional DiagnosticType.Enum diagnostic_type = 100;</code>
   * @return The diagnosticType.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.DiagnosticType.Enum getDiagnosticType() {
    com.lordera.messages.telemetry.DiagnosticType.Enum result = com.lordera.messages.telemetry.DiagnosticType.Enum.forNumber(diagnosticType_);
    return result == null ? com.lordera.messages.telemetry.DiagnosticType.Enum.UNKNOWN : result;
  }
  /**
   * <pre>
   * ========================================
   * ====   System Diagnostics Data ===
   * ========================================
   * </pre>
   *
   * <code>optional DiagnosticType.Enum diagnostic_type = 100;</code>
   * @param value The diagnosticType to set.
   */
  private void setDiagnosticType(com.lordera.messages.telemetry.DiagnosticType.Enum value) {
    diagnosticType_ = value.getNumber();
    bitField1_ |= 0x00002000;
  }
  /**
   * <pre>
   * ========================================
   * ====   System Diagnostics Data ===
   * ========================================
   * </pre>
   *
   * <code>optional DiagnosticType.Enum diagnostic_type = 100;</code>
   */
  private void clearDiagnosticType() {
    bitField1_ = (bitField1_ & ~0x00002000);
    diagnosticType_ = 0;
  }

  public static final int DIAGNOSTIC_COMPONENT_INDEX_FIELD_NUMBER = 101;
  private int diagnosticComponentIndex_;
  /**
   * <code>optional int32 diagnostic_component_index = 101;</code>
   * @return Whether the diagnosticComponentIndex field is set.
   */
  @java.lang.Override
  public boolean hasDiagnosticComponentIndex() {
    return ((bitField1_ & 0x00004000) != 0);
  }
  /**
   * <code>optional int32 diagnostic_component_index = 101;</code>
   * @return The diagnosticComponentIndex.
   */
  @java.lang.Override
  public int getDiagnosticComponentIndex() {
    return diagnosticComponentIndex_;
  }
  /**
   * <code>optional int32 diagnostic_component_index = 101;</code>
   * @param value The diagnosticComponentIndex to set.
   */
  private void setDiagnosticComponentIndex(int value) {
    bitField1_ |= 0x00004000;
    diagnosticComponentIndex_ = value;
  }
  /**
   * <code>optional int32 diagnostic_component_index = 101;</code>
   */
  private void clearDiagnosticComponentIndex() {
    bitField1_ = (bitField1_ & ~0x00004000);
    diagnosticComponentIndex_ = 0;
  }

  public static final int DIAGNOSTIC_CODE_FIELD_NUMBER = 102;
  private int diagnosticCode_;
  /**
   * <code>optional int32 diagnostic_code = 102;</code>
   * @return Whether the diagnosticCode field is set.
   */
  @java.lang.Override
  public boolean hasDiagnosticCode() {
    return ((bitField1_ & 0x00008000) != 0);
  }
  /**
   * <code>optional int32 diagnostic_code = 102;</code>
   * @return The diagnosticCode.
   */
  @java.lang.Override
  public int getDiagnosticCode() {
    return diagnosticCode_;
  }
  /**
   * <code>optional int32 diagnostic_code = 102;</code>
   * @param value The diagnosticCode to set.
   */
  private void setDiagnosticCode(int value) {
    bitField1_ |= 0x00008000;
    diagnosticCode_ = value;
  }
  /**
   * <code>optional int32 diagnostic_code = 102;</code>
   */
  private void clearDiagnosticCode() {
    bitField1_ = (bitField1_ & ~0x00008000);
    diagnosticCode_ = 0;
  }

  public static final int DIAGNOSTIC_REASON_FIELD_NUMBER = 103;
  private java.lang.String diagnosticReason_ = "";
  /**
   * <code>optional string diagnostic_reason = 103;</code>
   * @return Whether the diagnosticReason field is set.
   */
  @java.lang.Override
  public boolean hasDiagnosticReason() {
    return ((bitField1_ & 0x00010000) != 0);
  }
  /**
   * <code>optional string diagnostic_reason = 103;</code>
   * @return The diagnosticReason.
   */
  @java.lang.Override
  public java.lang.String getDiagnosticReason() {
    return diagnosticReason_;
  }
  /**
   * <code>optional string diagnostic_reason = 103;</code>
   * @return The bytes for diagnosticReason.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDiagnosticReasonBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(diagnosticReason_);
  }
  /**
   * <code>optional string diagnostic_reason = 103;</code>
   * @param value The diagnosticReason to set.
   */
  private void setDiagnosticReason(
      java.lang.String value) {
    value.getClass();
  bitField1_ |= 0x00010000;
    diagnosticReason_ = value;
  }
  /**
   * <code>optional string diagnostic_reason = 103;</code>
   */
  private void clearDiagnosticReason() {
    bitField1_ = (bitField1_ & ~0x00010000);
    diagnosticReason_ = getDefaultInstance().getDiagnosticReason();
  }
  /**
   * <code>optional string diagnostic_reason = 103;</code>
   * @param value The bytes for diagnosticReason to set.
   */
  private void setDiagnosticReasonBytes(
      com.google.protobuf.ByteString value) {
    diagnosticReason_ = value.toStringUtf8();
    bitField1_ |= 0x00010000;
  }

  public static final int DIAGNOSTIC_SOLUTION_FIELD_NUMBER = 104;
  private java.lang.String diagnosticSolution_ = "";
  /**
   * <code>optional string diagnostic_solution = 104;</code>
   * @return Whether the diagnosticSolution field is set.
   */
  @java.lang.Override
  public boolean hasDiagnosticSolution() {
    return ((bitField1_ & 0x00020000) != 0);
  }
  /**
   * <code>optional string diagnostic_solution = 104;</code>
   * @return The diagnosticSolution.
   */
  @java.lang.Override
  public java.lang.String getDiagnosticSolution() {
    return diagnosticSolution_;
  }
  /**
   * <code>optional string diagnostic_solution = 104;</code>
   * @return The bytes for diagnosticSolution.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getDiagnosticSolutionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(diagnosticSolution_);
  }
  /**
   * <code>optional string diagnostic_solution = 104;</code>
   * @param value The diagnosticSolution to set.
   */
  private void setDiagnosticSolution(
      java.lang.String value) {
    value.getClass();
  bitField1_ |= 0x00020000;
    diagnosticSolution_ = value;
  }
  /**
   * <code>optional string diagnostic_solution = 104;</code>
   */
  private void clearDiagnosticSolution() {
    bitField1_ = (bitField1_ & ~0x00020000);
    diagnosticSolution_ = getDefaultInstance().getDiagnosticSolution();
  }
  /**
   * <code>optional string diagnostic_solution = 104;</code>
   * @param value The bytes for diagnosticSolution to set.
   */
  private void setDiagnosticSolutionBytes(
      com.google.protobuf.ByteString value) {
    diagnosticSolution_ = value.toStringUtf8();
    bitField1_ |= 0x00020000;
  }

  public static final int IS_RTK_BEING_USED_FIELD_NUMBER = 110;
  private boolean isRtkBeingUsed_;
  /**
   * <pre>
   * ========================================
   * ====   RTK statistics ===
   * ========================================
   * </pre>
   *
   * <code>optional bool is_rtk_being_used = 110;</code>
   * @return Whether the isRtkBeingUsed field is set.
   */
  @java.lang.Override
  public boolean hasIsRtkBeingUsed() {
    return ((bitField1_ & 0x00040000) != 0);
  }
  /**
   * <pre>
   * ========================================
   * ====   RTK statistics ===
   * ========================================
   * </pre>
   *
   * <code>optional bool is_rtk_being_used = 110;</code>
   * @return The isRtkBeingUsed.
   */
  @java.lang.Override
  public boolean getIsRtkBeingUsed() {
    return isRtkBeingUsed_;
  }
  /**
   * <pre>
   * ========================================
   * ====   RTK statistics ===
   * ========================================
   * </pre>
   *
   * <code>optional bool is_rtk_being_used = 110;</code>
   * @param value The isRtkBeingUsed to set.
   */
  private void setIsRtkBeingUsed(boolean value) {
    bitField1_ |= 0x00040000;
    isRtkBeingUsed_ = value;
  }
  /**
   * <pre>
   * ========================================
   * ====   RTK statistics ===
   * ========================================
   * </pre>
   *
   * <code>optional bool is_rtk_being_used = 110;</code>
   */
  private void clearIsRtkBeingUsed() {
    bitField1_ = (bitField1_ & ~0x00040000);
    isRtkBeingUsed_ = false;
  }

  public static final int IS_RTK_MAINTAINING_ACCURACY_FIELD_NUMBER = 111;
  private boolean isRtkMaintainingAccuracy_;
  /**
   * <code>optional bool is_rtk_maintaining_accuracy = 111;</code>
   * @return Whether the isRtkMaintainingAccuracy field is set.
   */
  @java.lang.Override
  public boolean hasIsRtkMaintainingAccuracy() {
    return ((bitField1_ & 0x00080000) != 0);
  }
  /**
   * <code>optional bool is_rtk_maintaining_accuracy = 111;</code>
   * @return The isRtkMaintainingAccuracy.
   */
  @java.lang.Override
  public boolean getIsRtkMaintainingAccuracy() {
    return isRtkMaintainingAccuracy_;
  }
  /**
   * <code>optional bool is_rtk_maintaining_accuracy = 111;</code>
   * @param value The isRtkMaintainingAccuracy to set.
   */
  private void setIsRtkMaintainingAccuracy(boolean value) {
    bitField1_ |= 0x00080000;
    isRtkMaintainingAccuracy_ = value;
  }
  /**
   * <code>optional bool is_rtk_maintaining_accuracy = 111;</code>
   */
  private void clearIsRtkMaintainingAccuracy() {
    bitField1_ = (bitField1_ & ~0x00080000);
    isRtkMaintainingAccuracy_ = false;
  }

  public static final int RTK_LATITUDE_STD_FIELD_NUMBER = 112;
  private float rtkLatitudeStd_;
  /**
   * <code>optional float rtk_latitude_std = 112;</code>
   * @return Whether the rtkLatitudeStd field is set.
   */
  @java.lang.Override
  public boolean hasRtkLatitudeStd() {
    return ((bitField1_ & 0x00100000) != 0);
  }
  /**
   * <code>optional float rtk_latitude_std = 112;</code>
   * @return The rtkLatitudeStd.
   */
  @java.lang.Override
  public float getRtkLatitudeStd() {
    return rtkLatitudeStd_;
  }
  /**
   * <code>optional float rtk_latitude_std = 112;</code>
   * @param value The rtkLatitudeStd to set.
   */
  private void setRtkLatitudeStd(float value) {
    bitField1_ |= 0x00100000;
    rtkLatitudeStd_ = value;
  }
  /**
   * <code>optional float rtk_latitude_std = 112;</code>
   */
  private void clearRtkLatitudeStd() {
    bitField1_ = (bitField1_ & ~0x00100000);
    rtkLatitudeStd_ = 0F;
  }

  public static final int RTK_LONGITUDE_STD_FIELD_NUMBER = 113;
  private float rtkLongitudeStd_;
  /**
   * <code>optional float rtk_longitude_std = 113;</code>
   * @return Whether the rtkLongitudeStd field is set.
   */
  @java.lang.Override
  public boolean hasRtkLongitudeStd() {
    return ((bitField1_ & 0x00200000) != 0);
  }
  /**
   * <code>optional float rtk_longitude_std = 113;</code>
   * @return The rtkLongitudeStd.
   */
  @java.lang.Override
  public float getRtkLongitudeStd() {
    return rtkLongitudeStd_;
  }
  /**
   * <code>optional float rtk_longitude_std = 113;</code>
   * @param value The rtkLongitudeStd to set.
   */
  private void setRtkLongitudeStd(float value) {
    bitField1_ |= 0x00200000;
    rtkLongitudeStd_ = value;
  }
  /**
   * <code>optional float rtk_longitude_std = 113;</code>
   */
  private void clearRtkLongitudeStd() {
    bitField1_ = (bitField1_ & ~0x00200000);
    rtkLongitudeStd_ = 0F;
  }

  public static final int RTK_ALTITUDE_STD_FIELD_NUMBER = 114;
  private float rtkAltitudeStd_;
  /**
   * <code>optional float rtk_altitude_std = 114;</code>
   * @return Whether the rtkAltitudeStd field is set.
   */
  @java.lang.Override
  public boolean hasRtkAltitudeStd() {
    return ((bitField1_ & 0x00400000) != 0);
  }
  /**
   * <code>optional float rtk_altitude_std = 114;</code>
   * @return The rtkAltitudeStd.
   */
  @java.lang.Override
  public float getRtkAltitudeStd() {
    return rtkAltitudeStd_;
  }
  /**
   * <code>optional float rtk_altitude_std = 114;</code>
   * @param value The rtkAltitudeStd to set.
   */
  private void setRtkAltitudeStd(float value) {
    bitField1_ |= 0x00400000;
    rtkAltitudeStd_ = value;
  }
  /**
   * <code>optional float rtk_altitude_std = 114;</code>
   */
  private void clearRtkAltitudeStd() {
    bitField1_ = (bitField1_ & ~0x00400000);
    rtkAltitudeStd_ = 0F;
  }

  public static final int REMAINING_FLIGHT_TIME_SECONDS_FIELD_NUMBER = 120;
  private int remainingFlightTimeSeconds_;
  /**
   * <pre>
   * Unit seconds
   * </pre>
   *
   * <code>optional int32 remaining_flight_time_seconds = 120;</code>
   * @return Whether the remainingFlightTimeSeconds field is set.
   */
  @java.lang.Override
  public boolean hasRemainingFlightTimeSeconds() {
    return ((bitField1_ & 0x00800000) != 0);
  }
  /**
   * <pre>
   * Unit seconds
   * </pre>
   *
   * <code>optional int32 remaining_flight_time_seconds = 120;</code>
   * @return The remainingFlightTimeSeconds.
   */
  @java.lang.Override
  public int getRemainingFlightTimeSeconds() {
    return remainingFlightTimeSeconds_;
  }
  /**
   * <pre>
   * Unit seconds
   * </pre>
   *
   * <code>optional int32 remaining_flight_time_seconds = 120;</code>
   * @param value The remainingFlightTimeSeconds to set.
   */
  private void setRemainingFlightTimeSeconds(int value) {
    bitField1_ |= 0x00800000;
    remainingFlightTimeSeconds_ = value;
  }
  /**
   * <pre>
   * Unit seconds
   * </pre>
   *
   * <code>optional int32 remaining_flight_time_seconds = 120;</code>
   */
  private void clearRemainingFlightTimeSeconds() {
    bitField1_ = (bitField1_ & ~0x00800000);
    remainingFlightTimeSeconds_ = 0;
  }

  public static final int BATTERY_NEEDED_TO_GO_HOME_PERCENTAGE_FIELD_NUMBER = 121;
  private int batteryNeededToGoHomePercentage_;
  /**
   * <code>optional int32 battery_needed_to_go_home_percentage = 121;</code>
   * @return Whether the batteryNeededToGoHomePercentage field is set.
   */
  @java.lang.Override
  public boolean hasBatteryNeededToGoHomePercentage() {
    return ((bitField1_ & 0x01000000) != 0);
  }
  /**
   * <code>optional int32 battery_needed_to_go_home_percentage = 121;</code>
   * @return The batteryNeededToGoHomePercentage.
   */
  @java.lang.Override
  public int getBatteryNeededToGoHomePercentage() {
    return batteryNeededToGoHomePercentage_;
  }
  /**
   * <code>optional int32 battery_needed_to_go_home_percentage = 121;</code>
   * @param value The batteryNeededToGoHomePercentage to set.
   */
  private void setBatteryNeededToGoHomePercentage(int value) {
    bitField1_ |= 0x01000000;
    batteryNeededToGoHomePercentage_ = value;
  }
  /**
   * <code>optional int32 battery_needed_to_go_home_percentage = 121;</code>
   */
  private void clearBatteryNeededToGoHomePercentage() {
    bitField1_ = (bitField1_ & ~0x01000000);
    batteryNeededToGoHomePercentage_ = 0;
  }

  public static final int BATTERY_NEEDED_TO_LAND_FROM_CURRENT_HEIGHT_PERCENTAGE_FIELD_NUMBER = 122;
  private int batteryNeededToLandFromCurrentHeightPercentage_;
  /**
   * <code>optional int32 battery_needed_to_land_from_current_height_percentage = 122;</code>
   * @return Whether the batteryNeededToLandFromCurrentHeightPercentage field is set.
   */
  @java.lang.Override
  public boolean hasBatteryNeededToLandFromCurrentHeightPercentage() {
    return ((bitField1_ & 0x02000000) != 0);
  }
  /**
   * <code>optional int32 battery_needed_to_land_from_current_height_percentage = 122;</code>
   * @return The batteryNeededToLandFromCurrentHeightPercentage.
   */
  @java.lang.Override
  public int getBatteryNeededToLandFromCurrentHeightPercentage() {
    return batteryNeededToLandFromCurrentHeightPercentage_;
  }
  /**
   * <code>optional int32 battery_needed_to_land_from_current_height_percentage = 122;</code>
   * @param value The batteryNeededToLandFromCurrentHeightPercentage to set.
   */
  private void setBatteryNeededToLandFromCurrentHeightPercentage(int value) {
    bitField1_ |= 0x02000000;
    batteryNeededToLandFromCurrentHeightPercentage_ = value;
  }
  /**
   * <code>optional int32 battery_needed_to_land_from_current_height_percentage = 122;</code>
   */
  private void clearBatteryNeededToLandFromCurrentHeightPercentage() {
    bitField1_ = (bitField1_ & ~0x02000000);
    batteryNeededToLandFromCurrentHeightPercentage_ = 0;
  }

  public static final int MAX_RADIUS_AIRCRAFT_CAN_FLY_AND_GO_HOME_METERS_FIELD_NUMBER = 123;
  private float maxRadiusAircraftCanFlyAndGoHomeMeters_;
  /**
   * <code>optional float max_radius_aircraft_can_fly_and_go_home_meters = 123;</code>
   * @return Whether the maxRadiusAircraftCanFlyAndGoHomeMeters field is set.
   */
  @java.lang.Override
  public boolean hasMaxRadiusAircraftCanFlyAndGoHomeMeters() {
    return ((bitField1_ & 0x04000000) != 0);
  }
  /**
   * <code>optional float max_radius_aircraft_can_fly_and_go_home_meters = 123;</code>
   * @return The maxRadiusAircraftCanFlyAndGoHomeMeters.
   */
  @java.lang.Override
  public float getMaxRadiusAircraftCanFlyAndGoHomeMeters() {
    return maxRadiusAircraftCanFlyAndGoHomeMeters_;
  }
  /**
   * <code>optional float max_radius_aircraft_can_fly_and_go_home_meters = 123;</code>
   * @param value The maxRadiusAircraftCanFlyAndGoHomeMeters to set.
   */
  private void setMaxRadiusAircraftCanFlyAndGoHomeMeters(float value) {
    bitField1_ |= 0x04000000;
    maxRadiusAircraftCanFlyAndGoHomeMeters_ = value;
  }
  /**
   * <code>optional float max_radius_aircraft_can_fly_and_go_home_meters = 123;</code>
   */
  private void clearMaxRadiusAircraftCanFlyAndGoHomeMeters() {
    bitField1_ = (bitField1_ & ~0x04000000);
    maxRadiusAircraftCanFlyAndGoHomeMeters_ = 0F;
  }

  public static final int OBSTACLE_SENSOR_4SECTOR_FIELD_NUMBER = 130;
  private com.lordera.messages.telemetry.ObstacleSensor4Sector obstacleSensor4Sector_;
  /**
   * <pre>
   * Obstacle Information
   * </pre>
   *
   * <code>optional ObstacleSensor4Sector obstacle_sensor_4sector = 130;</code>
   * @return Whether the obstacleSensor4Sector field is set.
   */
  @java.lang.Override
  public boolean hasObstacleSensor4Sector() {
    return ((bitField1_ & 0x08000000) != 0);
  }
  /**
   * <pre>
   * Obstacle Information
   * </pre>
   *
   * <code>optional ObstacleSensor4Sector obstacle_sensor_4sector = 130;</code>
   * @return The obstacleSensor4Sector.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.ObstacleSensor4Sector getObstacleSensor4Sector() {
    return obstacleSensor4Sector_ == null ? com.lordera.messages.telemetry.ObstacleSensor4Sector.getDefaultInstance() : obstacleSensor4Sector_;
  }
  /**
   * <pre>
   * Obstacle Information
   * </pre>
   *
   * <code>optional ObstacleSensor4Sector obstacle_sensor_4sector = 130;</code>
   */
  private void setObstacleSensor4Sector(com.lordera.messages.telemetry.ObstacleSensor4Sector value) {
    value.getClass();
  obstacleSensor4Sector_ = value;
    bitField1_ |= 0x08000000;
  }
  /**
   * <pre>
   * Obstacle Information
   * </pre>
   *
   * <code>optional ObstacleSensor4Sector obstacle_sensor_4sector = 130;</code>
   */
  private void mergeObstacleSensor4Sector(com.lordera.messages.telemetry.ObstacleSensor4Sector value) {
    value.getClass();
  if (obstacleSensor4Sector_ != null &&
        obstacleSensor4Sector_ != com.lordera.messages.telemetry.ObstacleSensor4Sector.getDefaultInstance()) {
      obstacleSensor4Sector_ =
        com.lordera.messages.telemetry.ObstacleSensor4Sector.newBuilder(obstacleSensor4Sector_).mergeFrom(value).buildPartial();
    } else {
      obstacleSensor4Sector_ = value;
    }
    bitField1_ |= 0x08000000;
  }
  /**
   * <pre>
   * Obstacle Information
   * </pre>
   *
   * <code>optional ObstacleSensor4Sector obstacle_sensor_4sector = 130;</code>
   */
  private void clearObstacleSensor4Sector() {  obstacleSensor4Sector_ = null;
    bitField1_ = (bitField1_ & ~0x08000000);
  }

  public static final int OBSTACLE_SENSOR_1SECTOR_FIELD_NUMBER = 131;
  private com.lordera.messages.telemetry.ObstacleSensor1Sector obstacleSensor1Sector_;
  /**
   * <code>optional ObstacleSensor1Sector obstacle_sensor_1sector = 131;</code>
   * @return Whether the obstacleSensor1Sector field is set.
   */
  @java.lang.Override
  public boolean hasObstacleSensor1Sector() {
    return ((bitField1_ & 0x10000000) != 0);
  }
  /**
   * <code>optional ObstacleSensor1Sector obstacle_sensor_1sector = 131;</code>
   * @return The obstacleSensor1Sector.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.ObstacleSensor1Sector getObstacleSensor1Sector() {
    return obstacleSensor1Sector_ == null ? com.lordera.messages.telemetry.ObstacleSensor1Sector.getDefaultInstance() : obstacleSensor1Sector_;
  }
  /**
   * <code>optional ObstacleSensor1Sector obstacle_sensor_1sector = 131;</code>
   */
  private void setObstacleSensor1Sector(com.lordera.messages.telemetry.ObstacleSensor1Sector value) {
    value.getClass();
  obstacleSensor1Sector_ = value;
    bitField1_ |= 0x10000000;
  }
  /**
   * <code>optional ObstacleSensor1Sector obstacle_sensor_1sector = 131;</code>
   */
  private void mergeObstacleSensor1Sector(com.lordera.messages.telemetry.ObstacleSensor1Sector value) {
    value.getClass();
  if (obstacleSensor1Sector_ != null &&
        obstacleSensor1Sector_ != com.lordera.messages.telemetry.ObstacleSensor1Sector.getDefaultInstance()) {
      obstacleSensor1Sector_ =
        com.lordera.messages.telemetry.ObstacleSensor1Sector.newBuilder(obstacleSensor1Sector_).mergeFrom(value).buildPartial();
    } else {
      obstacleSensor1Sector_ = value;
    }
    bitField1_ |= 0x10000000;
  }
  /**
   * <code>optional ObstacleSensor1Sector obstacle_sensor_1sector = 131;</code>
   */
  private void clearObstacleSensor1Sector() {  obstacleSensor1Sector_ = null;
    bitField1_ = (bitField1_ & ~0x10000000);
  }

  public static final int OBSTACLE_SENSOR_INFRARED_FIELD_NUMBER = 132;
  private com.lordera.messages.telemetry.ObstacleSensorInfrared obstacleSensorInfrared_;
  /**
   * <code>optional ObstacleSensorInfrared obstacle_sensor_infrared = 132;</code>
   * @return Whether the obstacleSensorInfrared field is set.
   */
  @java.lang.Override
  public boolean hasObstacleSensorInfrared() {
    return ((bitField1_ & 0x20000000) != 0);
  }
  /**
   * <code>optional ObstacleSensorInfrared obstacle_sensor_infrared = 132;</code>
   * @return The obstacleSensorInfrared.
   */
  @java.lang.Override
  public com.lordera.messages.telemetry.ObstacleSensorInfrared getObstacleSensorInfrared() {
    return obstacleSensorInfrared_ == null ? com.lordera.messages.telemetry.ObstacleSensorInfrared.getDefaultInstance() : obstacleSensorInfrared_;
  }
  /**
   * <code>optional ObstacleSensorInfrared obstacle_sensor_infrared = 132;</code>
   */
  private void setObstacleSensorInfrared(com.lordera.messages.telemetry.ObstacleSensorInfrared value) {
    value.getClass();
  obstacleSensorInfrared_ = value;
    bitField1_ |= 0x20000000;
  }
  /**
   * <code>optional ObstacleSensorInfrared obstacle_sensor_infrared = 132;</code>
   */
  private void mergeObstacleSensorInfrared(com.lordera.messages.telemetry.ObstacleSensorInfrared value) {
    value.getClass();
  if (obstacleSensorInfrared_ != null &&
        obstacleSensorInfrared_ != com.lordera.messages.telemetry.ObstacleSensorInfrared.getDefaultInstance()) {
      obstacleSensorInfrared_ =
        com.lordera.messages.telemetry.ObstacleSensorInfrared.newBuilder(obstacleSensorInfrared_).mergeFrom(value).buildPartial();
    } else {
      obstacleSensorInfrared_ = value;
    }
    bitField1_ |= 0x20000000;
  }
  /**
   * <code>optional ObstacleSensorInfrared obstacle_sensor_infrared = 132;</code>
   */
  private void clearObstacleSensorInfrared() {  obstacleSensorInfrared_ = null;
    bitField1_ = (bitField1_ & ~0x20000000);
  }

  public static com.lordera.messages.telemetry.VehicleTelemetry parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lordera.messages.telemetry.VehicleTelemetry parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lordera.messages.telemetry.VehicleTelemetry parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lordera.messages.telemetry.VehicleTelemetry parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lordera.messages.telemetry.VehicleTelemetry parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.lordera.messages.telemetry.VehicleTelemetry parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.lordera.messages.telemetry.VehicleTelemetry parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lordera.messages.telemetry.VehicleTelemetry parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lordera.messages.telemetry.VehicleTelemetry parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.lordera.messages.telemetry.VehicleTelemetry parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.lordera.messages.telemetry.VehicleTelemetry parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.lordera.messages.telemetry.VehicleTelemetry parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.lordera.messages.telemetry.VehicleTelemetry prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.lordera.messages.telemetry.VehicleTelemetry, Builder> implements
      com.lordera.messages.telemetry.VehicleTelemetryOrBuilder {
    // Construct using com.lordera.messages.telemetry.VehicleTelemetry.newBuilder()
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
     * Vehicle identification
     * </pre>
     *
     * <code>required fixed64 vehicle_id_hi = 2;</code>
     * @return Whether the vehicleIdHi field is set.
     */
    @java.lang.Override
    public boolean hasVehicleIdHi() {
      return instance.hasVehicleIdHi();
    }
    /**
     * <pre>
     * Vehicle identification
     * </pre>
     *
     * <code>required fixed64 vehicle_id_hi = 2;</code>
     * @return The vehicleIdHi.
     */
    @java.lang.Override
    public long getVehicleIdHi() {
      return instance.getVehicleIdHi();
    }
    /**
     * <pre>
     * Vehicle identification
     * </pre>
     *
     * <code>required fixed64 vehicle_id_hi = 2;</code>
     * @param value The vehicleIdHi to set.
     * @return This builder for chaining.
     */
    public Builder setVehicleIdHi(long value) {
      copyOnWrite();
      instance.setVehicleIdHi(value);
      return this;
    }
    /**
     * <pre>
     * Vehicle identification
     * </pre>
     *
     * <code>required fixed64 vehicle_id_hi = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearVehicleIdHi() {
      copyOnWrite();
      instance.clearVehicleIdHi();
      return this;
    }

    /**
     * <pre>
     * Vehicle identification
     * </pre>
     *
     * <code>optional fixed64 vehicle_id_lo = 3;</code>
     * @return Whether the vehicleIdLo field is set.
     */
    @java.lang.Override
    public boolean hasVehicleIdLo() {
      return instance.hasVehicleIdLo();
    }
    /**
     * <pre>
     * Vehicle identification
     * </pre>
     *
     * <code>optional fixed64 vehicle_id_lo = 3;</code>
     * @return The vehicleIdLo.
     */
    @java.lang.Override
    public long getVehicleIdLo() {
      return instance.getVehicleIdLo();
    }
    /**
     * <pre>
     * Vehicle identification
     * </pre>
     *
     * <code>optional fixed64 vehicle_id_lo = 3;</code>
     * @param value The vehicleIdLo to set.
     * @return This builder for chaining.
     */
    public Builder setVehicleIdLo(long value) {
      copyOnWrite();
      instance.setVehicleIdLo(value);
      return this;
    }
    /**
     * <pre>
     * Vehicle identification
     * </pre>
     *
     * <code>optional fixed64 vehicle_id_lo = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearVehicleIdLo() {
      copyOnWrite();
      instance.clearVehicleIdLo();
      return this;
    }

    /**
     * <code>optional VehicleType vehicle_type = 4;</code>
     * @return Whether the vehicleType field is set.
     */
    @java.lang.Override
    public boolean hasVehicleType() {
      return instance.hasVehicleType();
    }
    /**
     * <code>optional VehicleType vehicle_type = 4;</code>
     * @return The vehicleType.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.Vehicle.VehicleType getVehicleType() {
      return instance.getVehicleType();
    }
    /**
     * <code>optional VehicleType vehicle_type = 4;</code>
     * @param value The vehicleType to set.
     * @return This builder for chaining.
     */
    public Builder setVehicleType(com.lordera.messages.telemetry.Vehicle.VehicleType value) {
      copyOnWrite();
      instance.setVehicleType(value);
      return this;
    }
    /**
     * <code>optional VehicleType vehicle_type = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearVehicleType() {
      copyOnWrite();
      instance.clearVehicleType();
      return this;
    }

    /**
     * <code>optional double heading_deg = 10;</code>
     * @return Whether the headingDeg field is set.
     */
    @java.lang.Override
    public boolean hasHeadingDeg() {
      return instance.hasHeadingDeg();
    }
    /**
     * <code>optional double heading_deg = 10;</code>
     * @return The headingDeg.
     */
    @java.lang.Override
    public double getHeadingDeg() {
      return instance.getHeadingDeg();
    }
    /**
     * <code>optional double heading_deg = 10;</code>
     * @param value The headingDeg to set.
     * @return This builder for chaining.
     */
    public Builder setHeadingDeg(double value) {
      copyOnWrite();
      instance.setHeadingDeg(value);
      return this;
    }
    /**
     * <code>optional double heading_deg = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearHeadingDeg() {
      copyOnWrite();
      instance.clearHeadingDeg();
      return this;
    }

    /**
     * <code>optional double pitch_deg = 11;</code>
     * @return Whether the pitchDeg field is set.
     */
    @java.lang.Override
    public boolean hasPitchDeg() {
      return instance.hasPitchDeg();
    }
    /**
     * <code>optional double pitch_deg = 11;</code>
     * @return The pitchDeg.
     */
    @java.lang.Override
    public double getPitchDeg() {
      return instance.getPitchDeg();
    }
    /**
     * <code>optional double pitch_deg = 11;</code>
     * @param value The pitchDeg to set.
     * @return This builder for chaining.
     */
    public Builder setPitchDeg(double value) {
      copyOnWrite();
      instance.setPitchDeg(value);
      return this;
    }
    /**
     * <code>optional double pitch_deg = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearPitchDeg() {
      copyOnWrite();
      instance.clearPitchDeg();
      return this;
    }

    /**
     * <code>optional double roll_deg = 12;</code>
     * @return Whether the rollDeg field is set.
     */
    @java.lang.Override
    public boolean hasRollDeg() {
      return instance.hasRollDeg();
    }
    /**
     * <code>optional double roll_deg = 12;</code>
     * @return The rollDeg.
     */
    @java.lang.Override
    public double getRollDeg() {
      return instance.getRollDeg();
    }
    /**
     * <code>optional double roll_deg = 12;</code>
     * @param value The rollDeg to set.
     * @return This builder for chaining.
     */
    public Builder setRollDeg(double value) {
      copyOnWrite();
      instance.setRollDeg(value);
      return this;
    }
    /**
     * <code>optional double roll_deg = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearRollDeg() {
      copyOnWrite();
      instance.clearRollDeg();
      return this;
    }

    /**
     * <code>optional double altitude_agl = 13;</code>
     * @return Whether the altitudeAgl field is set.
     */
    @java.lang.Override
    public boolean hasAltitudeAgl() {
      return instance.hasAltitudeAgl();
    }
    /**
     * <code>optional double altitude_agl = 13;</code>
     * @return The altitudeAgl.
     */
    @java.lang.Override
    public double getAltitudeAgl() {
      return instance.getAltitudeAgl();
    }
    /**
     * <code>optional double altitude_agl = 13;</code>
     * @param value The altitudeAgl to set.
     * @return This builder for chaining.
     */
    public Builder setAltitudeAgl(double value) {
      copyOnWrite();
      instance.setAltitudeAgl(value);
      return this;
    }
    /**
     * <code>optional double altitude_agl = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearAltitudeAgl() {
      copyOnWrite();
      instance.clearAltitudeAgl();
      return this;
    }

    /**
     * <code>optional double altitude_wgs84 = 14;</code>
     * @return Whether the altitudeWgs84 field is set.
     */
    @java.lang.Override
    public boolean hasAltitudeWgs84() {
      return instance.hasAltitudeWgs84();
    }
    /**
     * <code>optional double altitude_wgs84 = 14;</code>
     * @return The altitudeWgs84.
     */
    @java.lang.Override
    public double getAltitudeWgs84() {
      return instance.getAltitudeWgs84();
    }
    /**
     * <code>optional double altitude_wgs84 = 14;</code>
     * @param value The altitudeWgs84 to set.
     * @return This builder for chaining.
     */
    public Builder setAltitudeWgs84(double value) {
      copyOnWrite();
      instance.setAltitudeWgs84(value);
      return this;
    }
    /**
     * <code>optional double altitude_wgs84 = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearAltitudeWgs84() {
      copyOnWrite();
      instance.clearAltitudeWgs84();
      return this;
    }

    /**
     * <code>optional double latitude = 15;</code>
     * @return Whether the latitude field is set.
     */
    @java.lang.Override
    public boolean hasLatitude() {
      return instance.hasLatitude();
    }
    /**
     * <code>optional double latitude = 15;</code>
     * @return The latitude.
     */
    @java.lang.Override
    public double getLatitude() {
      return instance.getLatitude();
    }
    /**
     * <code>optional double latitude = 15;</code>
     * @param value The latitude to set.
     * @return This builder for chaining.
     */
    public Builder setLatitude(double value) {
      copyOnWrite();
      instance.setLatitude(value);
      return this;
    }
    /**
     * <code>optional double latitude = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearLatitude() {
      copyOnWrite();
      instance.clearLatitude();
      return this;
    }

    /**
     * <code>optional double longitude = 16;</code>
     * @return Whether the longitude field is set.
     */
    @java.lang.Override
    public boolean hasLongitude() {
      return instance.hasLongitude();
    }
    /**
     * <code>optional double longitude = 16;</code>
     * @return The longitude.
     */
    @java.lang.Override
    public double getLongitude() {
      return instance.getLongitude();
    }
    /**
     * <code>optional double longitude = 16;</code>
     * @param value The longitude to set.
     * @return This builder for chaining.
     */
    public Builder setLongitude(double value) {
      copyOnWrite();
      instance.setLongitude(value);
      return this;
    }
    /**
     * <code>optional double longitude = 16;</code>
     * @return This builder for chaining.
     */
    public Builder clearLongitude() {
      copyOnWrite();
      instance.clearLongitude();
      return this;
    }

    /**
     * <code>optional float ultrasonic_height = 17;</code>
     * @return Whether the ultrasonicHeight field is set.
     */
    @java.lang.Override
    public boolean hasUltrasonicHeight() {
      return instance.hasUltrasonicHeight();
    }
    /**
     * <code>optional float ultrasonic_height = 17;</code>
     * @return The ultrasonicHeight.
     */
    @java.lang.Override
    public float getUltrasonicHeight() {
      return instance.getUltrasonicHeight();
    }
    /**
     * <code>optional float ultrasonic_height = 17;</code>
     * @param value The ultrasonicHeight to set.
     * @return This builder for chaining.
     */
    public Builder setUltrasonicHeight(float value) {
      copyOnWrite();
      instance.setUltrasonicHeight(value);
      return this;
    }
    /**
     * <code>optional float ultrasonic_height = 17;</code>
     * @return This builder for chaining.
     */
    public Builder clearUltrasonicHeight() {
      copyOnWrite();
      instance.clearUltrasonicHeight();
      return this;
    }

    /**
     * <code>optional double takeoff_altitude_amsl = 20;</code>
     * @return Whether the takeoffAltitudeAmsl field is set.
     */
    @java.lang.Override
    public boolean hasTakeoffAltitudeAmsl() {
      return instance.hasTakeoffAltitudeAmsl();
    }
    /**
     * <code>optional double takeoff_altitude_amsl = 20;</code>
     * @return The takeoffAltitudeAmsl.
     */
    @java.lang.Override
    public double getTakeoffAltitudeAmsl() {
      return instance.getTakeoffAltitudeAmsl();
    }
    /**
     * <code>optional double takeoff_altitude_amsl = 20;</code>
     * @param value The takeoffAltitudeAmsl to set.
     * @return This builder for chaining.
     */
    public Builder setTakeoffAltitudeAmsl(double value) {
      copyOnWrite();
      instance.setTakeoffAltitudeAmsl(value);
      return this;
    }
    /**
     * <code>optional double takeoff_altitude_amsl = 20;</code>
     * @return This builder for chaining.
     */
    public Builder clearTakeoffAltitudeAmsl() {
      copyOnWrite();
      instance.clearTakeoffAltitudeAmsl();
      return this;
    }

    /**
     * <code>optional double home_latitude = 21;</code>
     * @return Whether the homeLatitude field is set.
     */
    @java.lang.Override
    public boolean hasHomeLatitude() {
      return instance.hasHomeLatitude();
    }
    /**
     * <code>optional double home_latitude = 21;</code>
     * @return The homeLatitude.
     */
    @java.lang.Override
    public double getHomeLatitude() {
      return instance.getHomeLatitude();
    }
    /**
     * <code>optional double home_latitude = 21;</code>
     * @param value The homeLatitude to set.
     * @return This builder for chaining.
     */
    public Builder setHomeLatitude(double value) {
      copyOnWrite();
      instance.setHomeLatitude(value);
      return this;
    }
    /**
     * <code>optional double home_latitude = 21;</code>
     * @return This builder for chaining.
     */
    public Builder clearHomeLatitude() {
      copyOnWrite();
      instance.clearHomeLatitude();
      return this;
    }

    /**
     * <code>optional double home_longitude = 22;</code>
     * @return Whether the homeLongitude field is set.
     */
    @java.lang.Override
    public boolean hasHomeLongitude() {
      return instance.hasHomeLongitude();
    }
    /**
     * <code>optional double home_longitude = 22;</code>
     * @return The homeLongitude.
     */
    @java.lang.Override
    public double getHomeLongitude() {
      return instance.getHomeLongitude();
    }
    /**
     * <code>optional double home_longitude = 22;</code>
     * @param value The homeLongitude to set.
     * @return This builder for chaining.
     */
    public Builder setHomeLongitude(double value) {
      copyOnWrite();
      instance.setHomeLongitude(value);
      return this;
    }
    /**
     * <code>optional double home_longitude = 22;</code>
     * @return This builder for chaining.
     */
    public Builder clearHomeLongitude() {
      copyOnWrite();
      instance.clearHomeLongitude();
      return this;
    }

    /**
     * <code>optional double velocity_x = 30;</code>
     * @return Whether the velocityX field is set.
     */
    @java.lang.Override
    public boolean hasVelocityX() {
      return instance.hasVelocityX();
    }
    /**
     * <code>optional double velocity_x = 30;</code>
     * @return The velocityX.
     */
    @java.lang.Override
    public double getVelocityX() {
      return instance.getVelocityX();
    }
    /**
     * <code>optional double velocity_x = 30;</code>
     * @param value The velocityX to set.
     * @return This builder for chaining.
     */
    public Builder setVelocityX(double value) {
      copyOnWrite();
      instance.setVelocityX(value);
      return this;
    }
    /**
     * <code>optional double velocity_x = 30;</code>
     * @return This builder for chaining.
     */
    public Builder clearVelocityX() {
      copyOnWrite();
      instance.clearVelocityX();
      return this;
    }

    /**
     * <code>optional double velocity_y = 31;</code>
     * @return Whether the velocityY field is set.
     */
    @java.lang.Override
    public boolean hasVelocityY() {
      return instance.hasVelocityY();
    }
    /**
     * <code>optional double velocity_y = 31;</code>
     * @return The velocityY.
     */
    @java.lang.Override
    public double getVelocityY() {
      return instance.getVelocityY();
    }
    /**
     * <code>optional double velocity_y = 31;</code>
     * @param value The velocityY to set.
     * @return This builder for chaining.
     */
    public Builder setVelocityY(double value) {
      copyOnWrite();
      instance.setVelocityY(value);
      return this;
    }
    /**
     * <code>optional double velocity_y = 31;</code>
     * @return This builder for chaining.
     */
    public Builder clearVelocityY() {
      copyOnWrite();
      instance.clearVelocityY();
      return this;
    }

    /**
     * <code>optional double velocity_z = 32;</code>
     * @return Whether the velocityZ field is set.
     */
    @java.lang.Override
    public boolean hasVelocityZ() {
      return instance.hasVelocityZ();
    }
    /**
     * <code>optional double velocity_z = 32;</code>
     * @return The velocityZ.
     */
    @java.lang.Override
    public double getVelocityZ() {
      return instance.getVelocityZ();
    }
    /**
     * <code>optional double velocity_z = 32;</code>
     * @param value The velocityZ to set.
     * @return This builder for chaining.
     */
    public Builder setVelocityZ(double value) {
      copyOnWrite();
      instance.setVelocityZ(value);
      return this;
    }
    /**
     * <code>optional double velocity_z = 32;</code>
     * @return This builder for chaining.
     */
    public Builder clearVelocityZ() {
      copyOnWrite();
      instance.clearVelocityZ();
      return this;
    }

    /**
     * <code>optional double speed = 33;</code>
     * @return Whether the speed field is set.
     */
    @java.lang.Override
    public boolean hasSpeed() {
      return instance.hasSpeed();
    }
    /**
     * <code>optional double speed = 33;</code>
     * @return The speed.
     */
    @java.lang.Override
    public double getSpeed() {
      return instance.getSpeed();
    }
    /**
     * <code>optional double speed = 33;</code>
     * @param value The speed to set.
     * @return This builder for chaining.
     */
    public Builder setSpeed(double value) {
      copyOnWrite();
      instance.setSpeed(value);
      return this;
    }
    /**
     * <code>optional double speed = 33;</code>
     * @return This builder for chaining.
     */
    public Builder clearSpeed() {
      copyOnWrite();
      instance.clearSpeed();
      return this;
    }

    /**
     * <code>optional float battery_level = 40;</code>
     * @return Whether the batteryLevel field is set.
     */
    @java.lang.Override
    public boolean hasBatteryLevel() {
      return instance.hasBatteryLevel();
    }
    /**
     * <code>optional float battery_level = 40;</code>
     * @return The batteryLevel.
     */
    @java.lang.Override
    public float getBatteryLevel() {
      return instance.getBatteryLevel();
    }
    /**
     * <code>optional float battery_level = 40;</code>
     * @param value The batteryLevel to set.
     * @return This builder for chaining.
     */
    public Builder setBatteryLevel(float value) {
      copyOnWrite();
      instance.setBatteryLevel(value);
      return this;
    }
    /**
     * <code>optional float battery_level = 40;</code>
     * @return This builder for chaining.
     */
    public Builder clearBatteryLevel() {
      copyOnWrite();
      instance.clearBatteryLevel();
      return this;
    }

    /**
     * <code>optional float uplink_signal_quality = 41;</code>
     * @return Whether the uplinkSignalQuality field is set.
     */
    @java.lang.Override
    public boolean hasUplinkSignalQuality() {
      return instance.hasUplinkSignalQuality();
    }
    /**
     * <code>optional float uplink_signal_quality = 41;</code>
     * @return The uplinkSignalQuality.
     */
    @java.lang.Override
    public float getUplinkSignalQuality() {
      return instance.getUplinkSignalQuality();
    }
    /**
     * <code>optional float uplink_signal_quality = 41;</code>
     * @param value The uplinkSignalQuality to set.
     * @return This builder for chaining.
     */
    public Builder setUplinkSignalQuality(float value) {
      copyOnWrite();
      instance.setUplinkSignalQuality(value);
      return this;
    }
    /**
     * <code>optional float uplink_signal_quality = 41;</code>
     * @return This builder for chaining.
     */
    public Builder clearUplinkSignalQuality() {
      copyOnWrite();
      instance.clearUplinkSignalQuality();
      return this;
    }

    /**
     * <code>optional float downlink_signal_quality = 42;</code>
     * @return Whether the downlinkSignalQuality field is set.
     */
    @java.lang.Override
    public boolean hasDownlinkSignalQuality() {
      return instance.hasDownlinkSignalQuality();
    }
    /**
     * <code>optional float downlink_signal_quality = 42;</code>
     * @return The downlinkSignalQuality.
     */
    @java.lang.Override
    public float getDownlinkSignalQuality() {
      return instance.getDownlinkSignalQuality();
    }
    /**
     * <code>optional float downlink_signal_quality = 42;</code>
     * @param value The downlinkSignalQuality to set.
     * @return This builder for chaining.
     */
    public Builder setDownlinkSignalQuality(float value) {
      copyOnWrite();
      instance.setDownlinkSignalQuality(value);
      return this;
    }
    /**
     * <code>optional float downlink_signal_quality = 42;</code>
     * @return This builder for chaining.
     */
    public Builder clearDownlinkSignalQuality() {
      copyOnWrite();
      instance.clearDownlinkSignalQuality();
      return this;
    }

    /**
     * <code>optional float gnss_signal_quality = 43;</code>
     * @return Whether the gnssSignalQuality field is set.
     */
    @java.lang.Override
    public boolean hasGnssSignalQuality() {
      return instance.hasGnssSignalQuality();
    }
    /**
     * <code>optional float gnss_signal_quality = 43;</code>
     * @return The gnssSignalQuality.
     */
    @java.lang.Override
    public float getGnssSignalQuality() {
      return instance.getGnssSignalQuality();
    }
    /**
     * <code>optional float gnss_signal_quality = 43;</code>
     * @param value The gnssSignalQuality to set.
     * @return This builder for chaining.
     */
    public Builder setGnssSignalQuality(float value) {
      copyOnWrite();
      instance.setGnssSignalQuality(value);
      return this;
    }
    /**
     * <code>optional float gnss_signal_quality = 43;</code>
     * @return This builder for chaining.
     */
    public Builder clearGnssSignalQuality() {
      copyOnWrite();
      instance.clearGnssSignalQuality();
      return this;
    }

    /**
     * <code>optional int32 satellite_count = 50;</code>
     * @return Whether the satelliteCount field is set.
     */
    @java.lang.Override
    public boolean hasSatelliteCount() {
      return instance.hasSatelliteCount();
    }
    /**
     * <code>optional int32 satellite_count = 50;</code>
     * @return The satelliteCount.
     */
    @java.lang.Override
    public int getSatelliteCount() {
      return instance.getSatelliteCount();
    }
    /**
     * <code>optional int32 satellite_count = 50;</code>
     * @param value The satelliteCount to set.
     * @return This builder for chaining.
     */
    public Builder setSatelliteCount(int value) {
      copyOnWrite();
      instance.setSatelliteCount(value);
      return this;
    }
    /**
     * <code>optional int32 satellite_count = 50;</code>
     * @return This builder for chaining.
     */
    public Builder clearSatelliteCount() {
      copyOnWrite();
      instance.clearSatelliteCount();
      return this;
    }

    /**
     * <code>optional bool is_armed = 51;</code>
     * @return Whether the isArmed field is set.
     */
    @java.lang.Override
    public boolean hasIsArmed() {
      return instance.hasIsArmed();
    }
    /**
     * <code>optional bool is_armed = 51;</code>
     * @return The isArmed.
     */
    @java.lang.Override
    public boolean getIsArmed() {
      return instance.getIsArmed();
    }
    /**
     * <code>optional bool is_armed = 51;</code>
     * @param value The isArmed to set.
     * @return This builder for chaining.
     */
    public Builder setIsArmed(boolean value) {
      copyOnWrite();
      instance.setIsArmed(value);
      return this;
    }
    /**
     * <code>optional bool is_armed = 51;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsArmed() {
      copyOnWrite();
      instance.clearIsArmed();
      return this;
    }

    /**
     * <code>optional bool is_flying = 52;</code>
     * @return Whether the isFlying field is set.
     */
    @java.lang.Override
    public boolean hasIsFlying() {
      return instance.hasIsFlying();
    }
    /**
     * <code>optional bool is_flying = 52;</code>
     * @return The isFlying.
     */
    @java.lang.Override
    public boolean getIsFlying() {
      return instance.getIsFlying();
    }
    /**
     * <code>optional bool is_flying = 52;</code>
     * @param value The isFlying to set.
     * @return This builder for chaining.
     */
    public Builder setIsFlying(boolean value) {
      copyOnWrite();
      instance.setIsFlying(value);
      return this;
    }
    /**
     * <code>optional bool is_flying = 52;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsFlying() {
      copyOnWrite();
      instance.clearIsFlying();
      return this;
    }

    /**
     * <code>optional bool is_landing = 53;</code>
     * @return Whether the isLanding field is set.
     */
    @java.lang.Override
    public boolean hasIsLanding() {
      return instance.hasIsLanding();
    }
    /**
     * <code>optional bool is_landing = 53;</code>
     * @return The isLanding.
     */
    @java.lang.Override
    public boolean getIsLanding() {
      return instance.getIsLanding();
    }
    /**
     * <code>optional bool is_landing = 53;</code>
     * @param value The isLanding to set.
     * @return This builder for chaining.
     */
    public Builder setIsLanding(boolean value) {
      copyOnWrite();
      instance.setIsLanding(value);
      return this;
    }
    /**
     * <code>optional bool is_landing = 53;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsLanding() {
      copyOnWrite();
      instance.clearIsLanding();
      return this;
    }

    /**
     * <code>optional bool is_going_home = 54;</code>
     * @return Whether the isGoingHome field is set.
     */
    @java.lang.Override
    public boolean hasIsGoingHome() {
      return instance.hasIsGoingHome();
    }
    /**
     * <code>optional bool is_going_home = 54;</code>
     * @return The isGoingHome.
     */
    @java.lang.Override
    public boolean getIsGoingHome() {
      return instance.getIsGoingHome();
    }
    /**
     * <code>optional bool is_going_home = 54;</code>
     * @param value The isGoingHome to set.
     * @return This builder for chaining.
     */
    public Builder setIsGoingHome(boolean value) {
      copyOnWrite();
      instance.setIsGoingHome(value);
      return this;
    }
    /**
     * <code>optional bool is_going_home = 54;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsGoingHome() {
      copyOnWrite();
      instance.clearIsGoingHome();
      return this;
    }

    /**
     * <code>optional bool is_home_location_set = 55;</code>
     * @return Whether the isHomeLocationSet field is set.
     */
    @java.lang.Override
    public boolean hasIsHomeLocationSet() {
      return instance.hasIsHomeLocationSet();
    }
    /**
     * <code>optional bool is_home_location_set = 55;</code>
     * @return The isHomeLocationSet.
     */
    @java.lang.Override
    public boolean getIsHomeLocationSet() {
      return instance.getIsHomeLocationSet();
    }
    /**
     * <code>optional bool is_home_location_set = 55;</code>
     * @param value The isHomeLocationSet to set.
     * @return This builder for chaining.
     */
    public Builder setIsHomeLocationSet(boolean value) {
      copyOnWrite();
      instance.setIsHomeLocationSet(value);
      return this;
    }
    /**
     * <code>optional bool is_home_location_set = 55;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsHomeLocationSet() {
      copyOnWrite();
      instance.clearIsHomeLocationSet();
      return this;
    }

    /**
     * <code>optional string system_status_message = 60;</code>
     * @return Whether the systemStatusMessage field is set.
     */
    @java.lang.Override
    public boolean hasSystemStatusMessage() {
      return instance.hasSystemStatusMessage();
    }
    /**
     * <code>optional string system_status_message = 60;</code>
     * @return The systemStatusMessage.
     */
    @java.lang.Override
    public java.lang.String getSystemStatusMessage() {
      return instance.getSystemStatusMessage();
    }
    /**
     * <code>optional string system_status_message = 60;</code>
     * @return The bytes for systemStatusMessage.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSystemStatusMessageBytes() {
      return instance.getSystemStatusMessageBytes();
    }
    /**
     * <code>optional string system_status_message = 60;</code>
     * @param value The systemStatusMessage to set.
     * @return This builder for chaining.
     */
    public Builder setSystemStatusMessage(
        java.lang.String value) {
      copyOnWrite();
      instance.setSystemStatusMessage(value);
      return this;
    }
    /**
     * <code>optional string system_status_message = 60;</code>
     * @return This builder for chaining.
     */
    public Builder clearSystemStatusMessage() {
      copyOnWrite();
      instance.clearSystemStatusMessage();
      return this;
    }
    /**
     * <code>optional string system_status_message = 60;</code>
     * @param value The bytes for systemStatusMessage to set.
     * @return This builder for chaining.
     */
    public Builder setSystemStatusMessageBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSystemStatusMessageBytes(value);
      return this;
    }

    /**
     * <code>optional bool system_status_is_urgent = 61;</code>
     * @return Whether the systemStatusIsUrgent field is set.
     */
    @java.lang.Override
    public boolean hasSystemStatusIsUrgent() {
      return instance.hasSystemStatusIsUrgent();
    }
    /**
     * <code>optional bool system_status_is_urgent = 61;</code>
     * @return The systemStatusIsUrgent.
     */
    @java.lang.Override
    public boolean getSystemStatusIsUrgent() {
      return instance.getSystemStatusIsUrgent();
    }
    /**
     * <code>optional bool system_status_is_urgent = 61;</code>
     * @param value The systemStatusIsUrgent to set.
     * @return This builder for chaining.
     */
    public Builder setSystemStatusIsUrgent(boolean value) {
      copyOnWrite();
      instance.setSystemStatusIsUrgent(value);
      return this;
    }
    /**
     * <code>optional bool system_status_is_urgent = 61;</code>
     * @return This builder for chaining.
     */
    public Builder clearSystemStatusIsUrgent() {
      copyOnWrite();
      instance.clearSystemStatusIsUrgent();
      return this;
    }

    /**
     * <code>optional SystemStatusWarningLevel.Enum system_status_warning_level = 62;</code>
     * @return Whether the systemStatusWarningLevel field is set.
     */
    @java.lang.Override
    public boolean hasSystemStatusWarningLevel() {
      return instance.hasSystemStatusWarningLevel();
    }
    /**
     * <code>optional SystemStatusWarningLevel.Enum system_status_warning_level = 62;</code>
     * @return The systemStatusWarningLevel.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.SystemStatusWarningLevel.Enum getSystemStatusWarningLevel() {
      return instance.getSystemStatusWarningLevel();
    }
    /**
     * <code>optional SystemStatusWarningLevel.Enum system_status_warning_level = 62;</code>
     * @param value The systemStatusWarningLevel to set.
     * @return This builder for chaining.
     */
    public Builder setSystemStatusWarningLevel(com.lordera.messages.telemetry.SystemStatusWarningLevel.Enum value) {
      copyOnWrite();
      instance.setSystemStatusWarningLevel(value);
      return this;
    }
    /**
     * <code>optional SystemStatusWarningLevel.Enum system_status_warning_level = 62;</code>
     * @return This builder for chaining.
     */
    public Builder clearSystemStatusWarningLevel() {
      copyOnWrite();
      instance.clearSystemStatusWarningLevel();
      return this;
    }

    /**
     * <code>optional CompassSensorState.Enum compass_sensor_state = 70;</code>
     * @return Whether the compassSensorState field is set.
     */
    @java.lang.Override
    public boolean hasCompassSensorState() {
      return instance.hasCompassSensorState();
    }
    /**
     * <code>optional CompassSensorState.Enum compass_sensor_state = 70;</code>
     * @return The compassSensorState.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.CompassSensorState.Enum getCompassSensorState() {
      return instance.getCompassSensorState();
    }
    /**
     * <code>optional CompassSensorState.Enum compass_sensor_state = 70;</code>
     * @param value The compassSensorState to set.
     * @return This builder for chaining.
     */
    public Builder setCompassSensorState(com.lordera.messages.telemetry.CompassSensorState.Enum value) {
      copyOnWrite();
      instance.setCompassSensorState(value);
      return this;
    }
    /**
     * <code>optional CompassSensorState.Enum compass_sensor_state = 70;</code>
     * @return This builder for chaining.
     */
    public Builder clearCompassSensorState() {
      copyOnWrite();
      instance.clearCompassSensorState();
      return this;
    }

    /**
     * <code>optional FlightMode.Enum flight_mode = 71;</code>
     * @return Whether the flightMode field is set.
     */
    @java.lang.Override
    public boolean hasFlightMode() {
      return instance.hasFlightMode();
    }
    /**
     * <code>optional FlightMode.Enum flight_mode = 71;</code>
     * @return The flightMode.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.FlightMode.Enum getFlightMode() {
      return instance.getFlightMode();
    }
    /**
     * <code>optional FlightMode.Enum flight_mode = 71;</code>
     * @param value The flightMode to set.
     * @return This builder for chaining.
     */
    public Builder setFlightMode(com.lordera.messages.telemetry.FlightMode.Enum value) {
      copyOnWrite();
      instance.setFlightMode(value);
      return this;
    }
    /**
     * <code>optional FlightMode.Enum flight_mode = 71;</code>
     * @return This builder for chaining.
     */
    public Builder clearFlightMode() {
      copyOnWrite();
      instance.clearFlightMode();
      return this;
    }

    /**
     * <pre>
     * ======================
     * ====   IMU Data    ===
     * ======================
     * </pre>
     *
     * <code>optional int32 imu_index = 80;</code>
     * @return Whether the imuIndex field is set.
     */
    @java.lang.Override
    public boolean hasImuIndex() {
      return instance.hasImuIndex();
    }
    /**
     * <pre>
     * ======================
     * ====   IMU Data    ===
     * ======================
     * </pre>
     *
     * <code>optional int32 imu_index = 80;</code>
     * @return The imuIndex.
     */
    @java.lang.Override
    public int getImuIndex() {
      return instance.getImuIndex();
    }
    /**
     * <pre>
     * ======================
     * ====   IMU Data    ===
     * ======================
     * </pre>
     *
     * <code>optional int32 imu_index = 80;</code>
     * @param value The imuIndex to set.
     * @return This builder for chaining.
     */
    public Builder setImuIndex(int value) {
      copyOnWrite();
      instance.setImuIndex(value);
      return this;
    }
    /**
     * <pre>
     * ======================
     * ====   IMU Data    ===
     * ======================
     * </pre>
     *
     * <code>optional int32 imu_index = 80;</code>
     * @return This builder for chaining.
     */
    public Builder clearImuIndex() {
      copyOnWrite();
      instance.clearImuIndex();
      return this;
    }

    /**
     * <code>optional ImuCalibrationState.Enum imu_calibration_state = 81;</code>
     * @return Whether the imuCalibrationState field is set.
     */
    @java.lang.Override
    public boolean hasImuCalibrationState() {
      return instance.hasImuCalibrationState();
    }
    /**
     * <code>optional ImuCalibrationState.Enum imu_calibration_state = 81;</code>
     * @return The imuCalibrationState.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.ImuCalibrationState.Enum getImuCalibrationState() {
      return instance.getImuCalibrationState();
    }
    /**
     * <code>optional ImuCalibrationState.Enum imu_calibration_state = 81;</code>
     * @param value The imuCalibrationState to set.
     * @return This builder for chaining.
     */
    public Builder setImuCalibrationState(com.lordera.messages.telemetry.ImuCalibrationState.Enum value) {
      copyOnWrite();
      instance.setImuCalibrationState(value);
      return this;
    }
    /**
     * <code>optional ImuCalibrationState.Enum imu_calibration_state = 81;</code>
     * @return This builder for chaining.
     */
    public Builder clearImuCalibrationState() {
      copyOnWrite();
      instance.clearImuCalibrationState();
      return this;
    }

    /**
     * <code>optional ImuSensorState.Enum imu_gyroscope_state = 82;</code>
     * @return Whether the imuGyroscopeState field is set.
     */
    @java.lang.Override
    public boolean hasImuGyroscopeState() {
      return instance.hasImuGyroscopeState();
    }
    /**
     * <code>optional ImuSensorState.Enum imu_gyroscope_state = 82;</code>
     * @return The imuGyroscopeState.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.ImuSensorState.Enum getImuGyroscopeState() {
      return instance.getImuGyroscopeState();
    }
    /**
     * <code>optional ImuSensorState.Enum imu_gyroscope_state = 82;</code>
     * @param value The imuGyroscopeState to set.
     * @return This builder for chaining.
     */
    public Builder setImuGyroscopeState(com.lordera.messages.telemetry.ImuSensorState.Enum value) {
      copyOnWrite();
      instance.setImuGyroscopeState(value);
      return this;
    }
    /**
     * <code>optional ImuSensorState.Enum imu_gyroscope_state = 82;</code>
     * @return This builder for chaining.
     */
    public Builder clearImuGyroscopeState() {
      copyOnWrite();
      instance.clearImuGyroscopeState();
      return this;
    }

    /**
     * <code>optional ImuSensorState.Enum imu_accelerometer_state = 83;</code>
     * @return Whether the imuAccelerometerState field is set.
     */
    @java.lang.Override
    public boolean hasImuAccelerometerState() {
      return instance.hasImuAccelerometerState();
    }
    /**
     * <code>optional ImuSensorState.Enum imu_accelerometer_state = 83;</code>
     * @return The imuAccelerometerState.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.ImuSensorState.Enum getImuAccelerometerState() {
      return instance.getImuAccelerometerState();
    }
    /**
     * <code>optional ImuSensorState.Enum imu_accelerometer_state = 83;</code>
     * @param value The imuAccelerometerState to set.
     * @return This builder for chaining.
     */
    public Builder setImuAccelerometerState(com.lordera.messages.telemetry.ImuSensorState.Enum value) {
      copyOnWrite();
      instance.setImuAccelerometerState(value);
      return this;
    }
    /**
     * <code>optional ImuSensorState.Enum imu_accelerometer_state = 83;</code>
     * @return This builder for chaining.
     */
    public Builder clearImuAccelerometerState() {
      copyOnWrite();
      instance.clearImuAccelerometerState();
      return this;
    }

    /**
     * <pre>
     * ========================================
     * ====   ADS&#45;B Data ===
     * ========================================
     * </pre>
     *
     * <code>optional string adsb_icao_code = 90;</code>
     * @return Whether the adsbIcaoCode field is set.
     */
    @java.lang.Override
    public boolean hasAdsbIcaoCode() {
      return instance.hasAdsbIcaoCode();
    }
    /**
     * <pre>
     * ========================================
     * ====   ADS&#45;B Data ===
     * ========================================
     * </pre>
     *
     * <code>optional string adsb_icao_code = 90;</code>
     * @return The adsbIcaoCode.
     */
    @java.lang.Override
    public java.lang.String getAdsbIcaoCode() {
      return instance.getAdsbIcaoCode();
    }
    /**
     * <pre>
     * ========================================
     * ====   ADS&#45;B Data ===
     * ========================================
     * </pre>
     *
     * <code>optional string adsb_icao_code = 90;</code>
     * @return The bytes for adsbIcaoCode.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAdsbIcaoCodeBytes() {
      return instance.getAdsbIcaoCodeBytes();
    }
    /**
     * <pre>
     * ========================================
     * ====   ADS&#45;B Data ===
     * ========================================
     * </pre>
     *
     * <code>optional string adsb_icao_code = 90;</code>
     * @param value The adsbIcaoCode to set.
     * @return This builder for chaining.
     */
    public Builder setAdsbIcaoCode(
        java.lang.String value) {
      copyOnWrite();
      instance.setAdsbIcaoCode(value);
      return this;
    }
    /**
     * <pre>
     * ========================================
     * ====   ADS&#45;B Data ===
     * ========================================
     * </pre>
     *
     * <code>optional string adsb_icao_code = 90;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdsbIcaoCode() {
      copyOnWrite();
      instance.clearAdsbIcaoCode();
      return this;
    }
    /**
     * <pre>
     * ========================================
     * ====   ADS&#45;B Data ===
     * ========================================
     * </pre>
     *
     * <code>optional string adsb_icao_code = 90;</code>
     * @param value The bytes for adsbIcaoCode to set.
     * @return This builder for chaining.
     */
    public Builder setAdsbIcaoCodeBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAdsbIcaoCodeBytes(value);
      return this;
    }

    /**
     * <code>optional AdsbWarningLevel.Enum adsb_warning_level = 91;</code>
     * @return Whether the adsbWarningLevel field is set.
     */
    @java.lang.Override
    public boolean hasAdsbWarningLevel() {
      return instance.hasAdsbWarningLevel();
    }
    /**
     * <code>optional AdsbWarningLevel.Enum adsb_warning_level = 91;</code>
     * @return The adsbWarningLevel.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.AdsbWarningLevel.Enum getAdsbWarningLevel() {
      return instance.getAdsbWarningLevel();
    }
    /**
     * <code>optional AdsbWarningLevel.Enum adsb_warning_level = 91;</code>
     * @param value The adsbWarningLevel to set.
     * @return This builder for chaining.
     */
    public Builder setAdsbWarningLevel(com.lordera.messages.telemetry.AdsbWarningLevel.Enum value) {
      copyOnWrite();
      instance.setAdsbWarningLevel(value);
      return this;
    }
    /**
     * <code>optional AdsbWarningLevel.Enum adsb_warning_level = 91;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdsbWarningLevel() {
      copyOnWrite();
      instance.clearAdsbWarningLevel();
      return this;
    }

    /**
     * <code>optional AdsbRelativeDirection.Enum adsb_relative_direction = 92;</code>
     * @return Whether the adsbRelativeDirection field is set.
     */
    @java.lang.Override
    public boolean hasAdsbRelativeDirection() {
      return instance.hasAdsbRelativeDirection();
    }
    /**
     * <code>optional AdsbRelativeDirection.Enum adsb_relative_direction = 92;</code>
     * @return The adsbRelativeDirection.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.AdsbRelativeDirection.Enum getAdsbRelativeDirection() {
      return instance.getAdsbRelativeDirection();
    }
    /**
     * <code>optional AdsbRelativeDirection.Enum adsb_relative_direction = 92;</code>
     * @param value The adsbRelativeDirection to set.
     * @return This builder for chaining.
     */
    public Builder setAdsbRelativeDirection(com.lordera.messages.telemetry.AdsbRelativeDirection.Enum value) {
      copyOnWrite();
      instance.setAdsbRelativeDirection(value);
      return this;
    }
    /**
     * <code>optional AdsbRelativeDirection.Enum adsb_relative_direction = 92;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdsbRelativeDirection() {
      copyOnWrite();
      instance.clearAdsbRelativeDirection();
      return this;
    }

    /**
     * <pre>
     * Heading in degrees
     * </pre>
     *
     * <code>optional float adsb_heading_deg = 93;</code>
     * @return Whether the adsbHeadingDeg field is set.
     */
    @java.lang.Override
    public boolean hasAdsbHeadingDeg() {
      return instance.hasAdsbHeadingDeg();
    }
    /**
     * <pre>
     * Heading in degrees
     * </pre>
     *
     * <code>optional float adsb_heading_deg = 93;</code>
     * @return The adsbHeadingDeg.
     */
    @java.lang.Override
    public float getAdsbHeadingDeg() {
      return instance.getAdsbHeadingDeg();
    }
    /**
     * <pre>
     * Heading in degrees
     * </pre>
     *
     * <code>optional float adsb_heading_deg = 93;</code>
     * @param value The adsbHeadingDeg to set.
     * @return This builder for chaining.
     */
    public Builder setAdsbHeadingDeg(float value) {
      copyOnWrite();
      instance.setAdsbHeadingDeg(value);
      return this;
    }
    /**
     * <pre>
     * Heading in degrees
     * </pre>
     *
     * <code>optional float adsb_heading_deg = 93;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdsbHeadingDeg() {
      copyOnWrite();
      instance.clearAdsbHeadingDeg();
      return this;
    }

    /**
     * <code>optional int32 adsb_distance = 94;</code>
     * @return Whether the adsbDistance field is set.
     */
    @java.lang.Override
    public boolean hasAdsbDistance() {
      return instance.hasAdsbDistance();
    }
    /**
     * <code>optional int32 adsb_distance = 94;</code>
     * @return The adsbDistance.
     */
    @java.lang.Override
    public int getAdsbDistance() {
      return instance.getAdsbDistance();
    }
    /**
     * <code>optional int32 adsb_distance = 94;</code>
     * @param value The adsbDistance to set.
     * @return This builder for chaining.
     */
    public Builder setAdsbDistance(int value) {
      copyOnWrite();
      instance.setAdsbDistance(value);
      return this;
    }
    /**
     * <code>optional int32 adsb_distance = 94;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdsbDistance() {
      copyOnWrite();
      instance.clearAdsbDistance();
      return this;
    }

    /**
     * <pre>
     * Latitude of the ADS-B target
     * </pre>
     *
     * <code>optional double adsb_latitude = 95;</code>
     * @return Whether the adsbLatitude field is set.
     */
    @java.lang.Override
    public boolean hasAdsbLatitude() {
      return instance.hasAdsbLatitude();
    }
    /**
     * <pre>
     * Latitude of the ADS-B target
     * </pre>
     *
     * <code>optional double adsb_latitude = 95;</code>
     * @return The adsbLatitude.
     */
    @java.lang.Override
    public double getAdsbLatitude() {
      return instance.getAdsbLatitude();
    }
    /**
     * <pre>
     * Latitude of the ADS-B target
     * </pre>
     *
     * <code>optional double adsb_latitude = 95;</code>
     * @param value The adsbLatitude to set.
     * @return This builder for chaining.
     */
    public Builder setAdsbLatitude(double value) {
      copyOnWrite();
      instance.setAdsbLatitude(value);
      return this;
    }
    /**
     * <pre>
     * Latitude of the ADS-B target
     * </pre>
     *
     * <code>optional double adsb_latitude = 95;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdsbLatitude() {
      copyOnWrite();
      instance.clearAdsbLatitude();
      return this;
    }

    /**
     * <pre>
     * Longitude of the ADS-B target
     * </pre>
     *
     * <code>optional double adsb_longitude = 96;</code>
     * @return Whether the adsbLongitude field is set.
     */
    @java.lang.Override
    public boolean hasAdsbLongitude() {
      return instance.hasAdsbLongitude();
    }
    /**
     * <pre>
     * Longitude of the ADS-B target
     * </pre>
     *
     * <code>optional double adsb_longitude = 96;</code>
     * @return The adsbLongitude.
     */
    @java.lang.Override
    public double getAdsbLongitude() {
      return instance.getAdsbLongitude();
    }
    /**
     * <pre>
     * Longitude of the ADS-B target
     * </pre>
     *
     * <code>optional double adsb_longitude = 96;</code>
     * @param value The adsbLongitude to set.
     * @return This builder for chaining.
     */
    public Builder setAdsbLongitude(double value) {
      copyOnWrite();
      instance.setAdsbLongitude(value);
      return this;
    }
    /**
     * <pre>
     * Longitude of the ADS-B target
     * </pre>
     *
     * <code>optional double adsb_longitude = 96;</code>
     * @return This builder for chaining.
     */
    public Builder clearAdsbLongitude() {
      copyOnWrite();
      instance.clearAdsbLongitude();
      return this;
    }

    /**
     * <pre>
     * ========================================
     * ====   System Diagnostics Data ===
     * ========================================
     * </pre>
     *
     * <code>optional DiagnosticType.Enum diagnostic_type = 100;</code>
     * @return Whether the diagnosticType field is set.
     */
    @java.lang.Override
    public boolean hasDiagnosticType() {
      return instance.hasDiagnosticType();
    }
    /**
     * <pre>
     * ========================================
     * ====   System Diagnostics Data ===
     * ========================================
     * </pre>
     *
     * <code>optional DiagnosticType.Enum diagnostic_type = 100;</code>
     * @return The diagnosticType.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.DiagnosticType.Enum getDiagnosticType() {
      return instance.getDiagnosticType();
    }
    /**
     * <pre>
     * ========================================
     * ====   System Diagnostics Data ===
     * ========================================
     * </pre>
     *
     * <code>optional DiagnosticType.Enum diagnostic_type = 100;</code>
     * @param value The diagnosticType to set.
     * @return This builder for chaining.
     */
    public Builder setDiagnosticType(com.lordera.messages.telemetry.DiagnosticType.Enum value) {
      copyOnWrite();
      instance.setDiagnosticType(value);
      return this;
    }
    /**
     * <pre>
     * ========================================
     * ====   System Diagnostics Data ===
     * ========================================
     * </pre>
     *
     * <code>optional DiagnosticType.Enum diagnostic_type = 100;</code>
     * @return This builder for chaining.
     */
    public Builder clearDiagnosticType() {
      copyOnWrite();
      instance.clearDiagnosticType();
      return this;
    }

    /**
     * <code>optional int32 diagnostic_component_index = 101;</code>
     * @return Whether the diagnosticComponentIndex field is set.
     */
    @java.lang.Override
    public boolean hasDiagnosticComponentIndex() {
      return instance.hasDiagnosticComponentIndex();
    }
    /**
     * <code>optional int32 diagnostic_component_index = 101;</code>
     * @return The diagnosticComponentIndex.
     */
    @java.lang.Override
    public int getDiagnosticComponentIndex() {
      return instance.getDiagnosticComponentIndex();
    }
    /**
     * <code>optional int32 diagnostic_component_index = 101;</code>
     * @param value The diagnosticComponentIndex to set.
     * @return This builder for chaining.
     */
    public Builder setDiagnosticComponentIndex(int value) {
      copyOnWrite();
      instance.setDiagnosticComponentIndex(value);
      return this;
    }
    /**
     * <code>optional int32 diagnostic_component_index = 101;</code>
     * @return This builder for chaining.
     */
    public Builder clearDiagnosticComponentIndex() {
      copyOnWrite();
      instance.clearDiagnosticComponentIndex();
      return this;
    }

    /**
     * <code>optional int32 diagnostic_code = 102;</code>
     * @return Whether the diagnosticCode field is set.
     */
    @java.lang.Override
    public boolean hasDiagnosticCode() {
      return instance.hasDiagnosticCode();
    }
    /**
     * <code>optional int32 diagnostic_code = 102;</code>
     * @return The diagnosticCode.
     */
    @java.lang.Override
    public int getDiagnosticCode() {
      return instance.getDiagnosticCode();
    }
    /**
     * <code>optional int32 diagnostic_code = 102;</code>
     * @param value The diagnosticCode to set.
     * @return This builder for chaining.
     */
    public Builder setDiagnosticCode(int value) {
      copyOnWrite();
      instance.setDiagnosticCode(value);
      return this;
    }
    /**
     * <code>optional int32 diagnostic_code = 102;</code>
     * @return This builder for chaining.
     */
    public Builder clearDiagnosticCode() {
      copyOnWrite();
      instance.clearDiagnosticCode();
      return this;
    }

    /**
     * <code>optional string diagnostic_reason = 103;</code>
     * @return Whether the diagnosticReason field is set.
     */
    @java.lang.Override
    public boolean hasDiagnosticReason() {
      return instance.hasDiagnosticReason();
    }
    /**
     * <code>optional string diagnostic_reason = 103;</code>
     * @return The diagnosticReason.
     */
    @java.lang.Override
    public java.lang.String getDiagnosticReason() {
      return instance.getDiagnosticReason();
    }
    /**
     * <code>optional string diagnostic_reason = 103;</code>
     * @return The bytes for diagnosticReason.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDiagnosticReasonBytes() {
      return instance.getDiagnosticReasonBytes();
    }
    /**
     * <code>optional string diagnostic_reason = 103;</code>
     * @param value The diagnosticReason to set.
     * @return This builder for chaining.
     */
    public Builder setDiagnosticReason(
        java.lang.String value) {
      copyOnWrite();
      instance.setDiagnosticReason(value);
      return this;
    }
    /**
     * <code>optional string diagnostic_reason = 103;</code>
     * @return This builder for chaining.
     */
    public Builder clearDiagnosticReason() {
      copyOnWrite();
      instance.clearDiagnosticReason();
      return this;
    }
    /**
     * <code>optional string diagnostic_reason = 103;</code>
     * @param value The bytes for diagnosticReason to set.
     * @return This builder for chaining.
     */
    public Builder setDiagnosticReasonBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDiagnosticReasonBytes(value);
      return this;
    }

    /**
     * <code>optional string diagnostic_solution = 104;</code>
     * @return Whether the diagnosticSolution field is set.
     */
    @java.lang.Override
    public boolean hasDiagnosticSolution() {
      return instance.hasDiagnosticSolution();
    }
    /**
     * <code>optional string diagnostic_solution = 104;</code>
     * @return The diagnosticSolution.
     */
    @java.lang.Override
    public java.lang.String getDiagnosticSolution() {
      return instance.getDiagnosticSolution();
    }
    /**
     * <code>optional string diagnostic_solution = 104;</code>
     * @return The bytes for diagnosticSolution.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDiagnosticSolutionBytes() {
      return instance.getDiagnosticSolutionBytes();
    }
    /**
     * <code>optional string diagnostic_solution = 104;</code>
     * @param value The diagnosticSolution to set.
     * @return This builder for chaining.
     */
    public Builder setDiagnosticSolution(
        java.lang.String value) {
      copyOnWrite();
      instance.setDiagnosticSolution(value);
      return this;
    }
    /**
     * <code>optional string diagnostic_solution = 104;</code>
     * @return This builder for chaining.
     */
    public Builder clearDiagnosticSolution() {
      copyOnWrite();
      instance.clearDiagnosticSolution();
      return this;
    }
    /**
     * <code>optional string diagnostic_solution = 104;</code>
     * @param value The bytes for diagnosticSolution to set.
     * @return This builder for chaining.
     */
    public Builder setDiagnosticSolutionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDiagnosticSolutionBytes(value);
      return this;
    }

    /**
     * <pre>
     * ========================================
     * ====   RTK statistics ===
     * ========================================
     * </pre>
     *
     * <code>optional bool is_rtk_being_used = 110;</code>
     * @return Whether the isRtkBeingUsed field is set.
     */
    @java.lang.Override
    public boolean hasIsRtkBeingUsed() {
      return instance.hasIsRtkBeingUsed();
    }
    /**
     * <pre>
     * ========================================
     * ====   RTK statistics ===
     * ========================================
     * </pre>
     *
     * <code>optional bool is_rtk_being_used = 110;</code>
     * @return The isRtkBeingUsed.
     */
    @java.lang.Override
    public boolean getIsRtkBeingUsed() {
      return instance.getIsRtkBeingUsed();
    }
    /**
     * <pre>
     * ========================================
     * ====   RTK statistics ===
     * ========================================
     * </pre>
     *
     * <code>optional bool is_rtk_being_used = 110;</code>
     * @param value The isRtkBeingUsed to set.
     * @return This builder for chaining.
     */
    public Builder setIsRtkBeingUsed(boolean value) {
      copyOnWrite();
      instance.setIsRtkBeingUsed(value);
      return this;
    }
    /**
     * <pre>
     * ========================================
     * ====   RTK statistics ===
     * ========================================
     * </pre>
     *
     * <code>optional bool is_rtk_being_used = 110;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsRtkBeingUsed() {
      copyOnWrite();
      instance.clearIsRtkBeingUsed();
      return this;
    }

    /**
     * <code>optional bool is_rtk_maintaining_accuracy = 111;</code>
     * @return Whether the isRtkMaintainingAccuracy field is set.
     */
    @java.lang.Override
    public boolean hasIsRtkMaintainingAccuracy() {
      return instance.hasIsRtkMaintainingAccuracy();
    }
    /**
     * <code>optional bool is_rtk_maintaining_accuracy = 111;</code>
     * @return The isRtkMaintainingAccuracy.
     */
    @java.lang.Override
    public boolean getIsRtkMaintainingAccuracy() {
      return instance.getIsRtkMaintainingAccuracy();
    }
    /**
     * <code>optional bool is_rtk_maintaining_accuracy = 111;</code>
     * @param value The isRtkMaintainingAccuracy to set.
     * @return This builder for chaining.
     */
    public Builder setIsRtkMaintainingAccuracy(boolean value) {
      copyOnWrite();
      instance.setIsRtkMaintainingAccuracy(value);
      return this;
    }
    /**
     * <code>optional bool is_rtk_maintaining_accuracy = 111;</code>
     * @return This builder for chaining.
     */
    public Builder clearIsRtkMaintainingAccuracy() {
      copyOnWrite();
      instance.clearIsRtkMaintainingAccuracy();
      return this;
    }

    /**
     * <code>optional float rtk_latitude_std = 112;</code>
     * @return Whether the rtkLatitudeStd field is set.
     */
    @java.lang.Override
    public boolean hasRtkLatitudeStd() {
      return instance.hasRtkLatitudeStd();
    }
    /**
     * <code>optional float rtk_latitude_std = 112;</code>
     * @return The rtkLatitudeStd.
     */
    @java.lang.Override
    public float getRtkLatitudeStd() {
      return instance.getRtkLatitudeStd();
    }
    /**
     * <code>optional float rtk_latitude_std = 112;</code>
     * @param value The rtkLatitudeStd to set.
     * @return This builder for chaining.
     */
    public Builder setRtkLatitudeStd(float value) {
      copyOnWrite();
      instance.setRtkLatitudeStd(value);
      return this;
    }
    /**
     * <code>optional float rtk_latitude_std = 112;</code>
     * @return This builder for chaining.
     */
    public Builder clearRtkLatitudeStd() {
      copyOnWrite();
      instance.clearRtkLatitudeStd();
      return this;
    }

    /**
     * <code>optional float rtk_longitude_std = 113;</code>
     * @return Whether the rtkLongitudeStd field is set.
     */
    @java.lang.Override
    public boolean hasRtkLongitudeStd() {
      return instance.hasRtkLongitudeStd();
    }
    /**
     * <code>optional float rtk_longitude_std = 113;</code>
     * @return The rtkLongitudeStd.
     */
    @java.lang.Override
    public float getRtkLongitudeStd() {
      return instance.getRtkLongitudeStd();
    }
    /**
     * <code>optional float rtk_longitude_std = 113;</code>
     * @param value The rtkLongitudeStd to set.
     * @return This builder for chaining.
     */
    public Builder setRtkLongitudeStd(float value) {
      copyOnWrite();
      instance.setRtkLongitudeStd(value);
      return this;
    }
    /**
     * <code>optional float rtk_longitude_std = 113;</code>
     * @return This builder for chaining.
     */
    public Builder clearRtkLongitudeStd() {
      copyOnWrite();
      instance.clearRtkLongitudeStd();
      return this;
    }

    /**
     * <code>optional float rtk_altitude_std = 114;</code>
     * @return Whether the rtkAltitudeStd field is set.
     */
    @java.lang.Override
    public boolean hasRtkAltitudeStd() {
      return instance.hasRtkAltitudeStd();
    }
    /**
     * <code>optional float rtk_altitude_std = 114;</code>
     * @return The rtkAltitudeStd.
     */
    @java.lang.Override
    public float getRtkAltitudeStd() {
      return instance.getRtkAltitudeStd();
    }
    /**
     * <code>optional float rtk_altitude_std = 114;</code>
     * @param value The rtkAltitudeStd to set.
     * @return This builder for chaining.
     */
    public Builder setRtkAltitudeStd(float value) {
      copyOnWrite();
      instance.setRtkAltitudeStd(value);
      return this;
    }
    /**
     * <code>optional float rtk_altitude_std = 114;</code>
     * @return This builder for chaining.
     */
    public Builder clearRtkAltitudeStd() {
      copyOnWrite();
      instance.clearRtkAltitudeStd();
      return this;
    }

    /**
     * <pre>
     * Unit seconds
     * </pre>
     *
     * <code>optional int32 remaining_flight_time_seconds = 120;</code>
     * @return Whether the remainingFlightTimeSeconds field is set.
     */
    @java.lang.Override
    public boolean hasRemainingFlightTimeSeconds() {
      return instance.hasRemainingFlightTimeSeconds();
    }
    /**
     * <pre>
     * Unit seconds
     * </pre>
     *
     * <code>optional int32 remaining_flight_time_seconds = 120;</code>
     * @return The remainingFlightTimeSeconds.
     */
    @java.lang.Override
    public int getRemainingFlightTimeSeconds() {
      return instance.getRemainingFlightTimeSeconds();
    }
    /**
     * <pre>
     * Unit seconds
     * </pre>
     *
     * <code>optional int32 remaining_flight_time_seconds = 120;</code>
     * @param value The remainingFlightTimeSeconds to set.
     * @return This builder for chaining.
     */
    public Builder setRemainingFlightTimeSeconds(int value) {
      copyOnWrite();
      instance.setRemainingFlightTimeSeconds(value);
      return this;
    }
    /**
     * <pre>
     * Unit seconds
     * </pre>
     *
     * <code>optional int32 remaining_flight_time_seconds = 120;</code>
     * @return This builder for chaining.
     */
    public Builder clearRemainingFlightTimeSeconds() {
      copyOnWrite();
      instance.clearRemainingFlightTimeSeconds();
      return this;
    }

    /**
     * <code>optional int32 battery_needed_to_go_home_percentage = 121;</code>
     * @return Whether the batteryNeededToGoHomePercentage field is set.
     */
    @java.lang.Override
    public boolean hasBatteryNeededToGoHomePercentage() {
      return instance.hasBatteryNeededToGoHomePercentage();
    }
    /**
     * <code>optional int32 battery_needed_to_go_home_percentage = 121;</code>
     * @return The batteryNeededToGoHomePercentage.
     */
    @java.lang.Override
    public int getBatteryNeededToGoHomePercentage() {
      return instance.getBatteryNeededToGoHomePercentage();
    }
    /**
     * <code>optional int32 battery_needed_to_go_home_percentage = 121;</code>
     * @param value The batteryNeededToGoHomePercentage to set.
     * @return This builder for chaining.
     */
    public Builder setBatteryNeededToGoHomePercentage(int value) {
      copyOnWrite();
      instance.setBatteryNeededToGoHomePercentage(value);
      return this;
    }
    /**
     * <code>optional int32 battery_needed_to_go_home_percentage = 121;</code>
     * @return This builder for chaining.
     */
    public Builder clearBatteryNeededToGoHomePercentage() {
      copyOnWrite();
      instance.clearBatteryNeededToGoHomePercentage();
      return this;
    }

    /**
     * <code>optional int32 battery_needed_to_land_from_current_height_percentage = 122;</code>
     * @return Whether the batteryNeededToLandFromCurrentHeightPercentage field is set.
     */
    @java.lang.Override
    public boolean hasBatteryNeededToLandFromCurrentHeightPercentage() {
      return instance.hasBatteryNeededToLandFromCurrentHeightPercentage();
    }
    /**
     * <code>optional int32 battery_needed_to_land_from_current_height_percentage = 122;</code>
     * @return The batteryNeededToLandFromCurrentHeightPercentage.
     */
    @java.lang.Override
    public int getBatteryNeededToLandFromCurrentHeightPercentage() {
      return instance.getBatteryNeededToLandFromCurrentHeightPercentage();
    }
    /**
     * <code>optional int32 battery_needed_to_land_from_current_height_percentage = 122;</code>
     * @param value The batteryNeededToLandFromCurrentHeightPercentage to set.
     * @return This builder for chaining.
     */
    public Builder setBatteryNeededToLandFromCurrentHeightPercentage(int value) {
      copyOnWrite();
      instance.setBatteryNeededToLandFromCurrentHeightPercentage(value);
      return this;
    }
    /**
     * <code>optional int32 battery_needed_to_land_from_current_height_percentage = 122;</code>
     * @return This builder for chaining.
     */
    public Builder clearBatteryNeededToLandFromCurrentHeightPercentage() {
      copyOnWrite();
      instance.clearBatteryNeededToLandFromCurrentHeightPercentage();
      return this;
    }

    /**
     * <code>optional float max_radius_aircraft_can_fly_and_go_home_meters = 123;</code>
     * @return Whether the maxRadiusAircraftCanFlyAndGoHomeMeters field is set.
     */
    @java.lang.Override
    public boolean hasMaxRadiusAircraftCanFlyAndGoHomeMeters() {
      return instance.hasMaxRadiusAircraftCanFlyAndGoHomeMeters();
    }
    /**
     * <code>optional float max_radius_aircraft_can_fly_and_go_home_meters = 123;</code>
     * @return The maxRadiusAircraftCanFlyAndGoHomeMeters.
     */
    @java.lang.Override
    public float getMaxRadiusAircraftCanFlyAndGoHomeMeters() {
      return instance.getMaxRadiusAircraftCanFlyAndGoHomeMeters();
    }
    /**
     * <code>optional float max_radius_aircraft_can_fly_and_go_home_meters = 123;</code>
     * @param value The maxRadiusAircraftCanFlyAndGoHomeMeters to set.
     * @return This builder for chaining.
     */
    public Builder setMaxRadiusAircraftCanFlyAndGoHomeMeters(float value) {
      copyOnWrite();
      instance.setMaxRadiusAircraftCanFlyAndGoHomeMeters(value);
      return this;
    }
    /**
     * <code>optional float max_radius_aircraft_can_fly_and_go_home_meters = 123;</code>
     * @return This builder for chaining.
     */
    public Builder clearMaxRadiusAircraftCanFlyAndGoHomeMeters() {
      copyOnWrite();
      instance.clearMaxRadiusAircraftCanFlyAndGoHomeMeters();
      return this;
    }

    /**
     * <pre>
     * Obstacle Information
     * </pre>
     *
     * <code>optional ObstacleSensor4Sector obstacle_sensor_4sector = 130;</code>
     * @return Whether the obstacleSensor4Sector field is set.
     */
    @java.lang.Override
    public boolean hasObstacleSensor4Sector() {
      return instance.hasObstacleSensor4Sector();
    }
    /**
     * <pre>
     * Obstacle Information
     * </pre>
     *
     * <code>optional ObstacleSensor4Sector obstacle_sensor_4sector = 130;</code>
     * @return The obstacleSensor4Sector.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.ObstacleSensor4Sector getObstacleSensor4Sector() {
      return instance.getObstacleSensor4Sector();
    }
    /**
     * <pre>
     * Obstacle Information
     * </pre>
     *
     * <code>optional ObstacleSensor4Sector obstacle_sensor_4sector = 130;</code>
     */
    public Builder setObstacleSensor4Sector(com.lordera.messages.telemetry.ObstacleSensor4Sector value) {
      copyOnWrite();
      instance.setObstacleSensor4Sector(value);
      return this;
      }
    /**
     * <pre>
     * Obstacle Information
     * </pre>
     *
     * <code>optional ObstacleSensor4Sector obstacle_sensor_4sector = 130;</code>
     */
    public Builder setObstacleSensor4Sector(
        com.lordera.messages.telemetry.ObstacleSensor4Sector.Builder builderForValue) {
      copyOnWrite();
      instance.setObstacleSensor4Sector(builderForValue.build());
      return this;
    }
    /**
     * <pre>
     * Obstacle Information
     * </pre>
     *
     * <code>optional ObstacleSensor4Sector obstacle_sensor_4sector = 130;</code>
     */
    public Builder mergeObstacleSensor4Sector(com.lordera.messages.telemetry.ObstacleSensor4Sector value) {
      copyOnWrite();
      instance.mergeObstacleSensor4Sector(value);
      return this;
    }
    /**
     * <pre>
     * Obstacle Information
     * </pre>
     *
     * <code>optional ObstacleSensor4Sector obstacle_sensor_4sector = 130;</code>
     */
    public Builder clearObstacleSensor4Sector() {  copyOnWrite();
      instance.clearObstacleSensor4Sector();
      return this;
    }

    /**
     * <code>optional ObstacleSensor1Sector obstacle_sensor_1sector = 131;</code>
     * @return Whether the obstacleSensor1Sector field is set.
     */
    @java.lang.Override
    public boolean hasObstacleSensor1Sector() {
      return instance.hasObstacleSensor1Sector();
    }
    /**
     * <code>optional ObstacleSensor1Sector obstacle_sensor_1sector = 131;</code>
     * @return The obstacleSensor1Sector.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.ObstacleSensor1Sector getObstacleSensor1Sector() {
      return instance.getObstacleSensor1Sector();
    }
    /**
     * <code>optional ObstacleSensor1Sector obstacle_sensor_1sector = 131;</code>
     */
    public Builder setObstacleSensor1Sector(com.lordera.messages.telemetry.ObstacleSensor1Sector value) {
      copyOnWrite();
      instance.setObstacleSensor1Sector(value);
      return this;
      }
    /**
     * <code>optional ObstacleSensor1Sector obstacle_sensor_1sector = 131;</code>
     */
    public Builder setObstacleSensor1Sector(
        com.lordera.messages.telemetry.ObstacleSensor1Sector.Builder builderForValue) {
      copyOnWrite();
      instance.setObstacleSensor1Sector(builderForValue.build());
      return this;
    }
    /**
     * <code>optional ObstacleSensor1Sector obstacle_sensor_1sector = 131;</code>
     */
    public Builder mergeObstacleSensor1Sector(com.lordera.messages.telemetry.ObstacleSensor1Sector value) {
      copyOnWrite();
      instance.mergeObstacleSensor1Sector(value);
      return this;
    }
    /**
     * <code>optional ObstacleSensor1Sector obstacle_sensor_1sector = 131;</code>
     */
    public Builder clearObstacleSensor1Sector() {  copyOnWrite();
      instance.clearObstacleSensor1Sector();
      return this;
    }

    /**
     * <code>optional ObstacleSensorInfrared obstacle_sensor_infrared = 132;</code>
     * @return Whether the obstacleSensorInfrared field is set.
     */
    @java.lang.Override
    public boolean hasObstacleSensorInfrared() {
      return instance.hasObstacleSensorInfrared();
    }
    /**
     * <code>optional ObstacleSensorInfrared obstacle_sensor_infrared = 132;</code>
     * @return The obstacleSensorInfrared.
     */
    @java.lang.Override
    public com.lordera.messages.telemetry.ObstacleSensorInfrared getObstacleSensorInfrared() {
      return instance.getObstacleSensorInfrared();
    }
    /**
     * <code>optional ObstacleSensorInfrared obstacle_sensor_infrared = 132;</code>
     */
    public Builder setObstacleSensorInfrared(com.lordera.messages.telemetry.ObstacleSensorInfrared value) {
      copyOnWrite();
      instance.setObstacleSensorInfrared(value);
      return this;
      }
    /**
     * <code>optional ObstacleSensorInfrared obstacle_sensor_infrared = 132;</code>
     */
    public Builder setObstacleSensorInfrared(
        com.lordera.messages.telemetry.ObstacleSensorInfrared.Builder builderForValue) {
      copyOnWrite();
      instance.setObstacleSensorInfrared(builderForValue.build());
      return this;
    }
    /**
     * <code>optional ObstacleSensorInfrared obstacle_sensor_infrared = 132;</code>
     */
    public Builder mergeObstacleSensorInfrared(com.lordera.messages.telemetry.ObstacleSensorInfrared value) {
      copyOnWrite();
      instance.mergeObstacleSensorInfrared(value);
      return this;
    }
    /**
     * <code>optional ObstacleSensorInfrared obstacle_sensor_infrared = 132;</code>
     */
    public Builder clearObstacleSensorInfrared() {  copyOnWrite();
      instance.clearObstacleSensorInfrared();
      return this;
    }
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.lordera.messages.telemetry.VehicleTelemetry();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "bitField1_",
            "timestamp_",
            "vehicleIdHi_",
            "vehicleIdLo_",
            "vehicleType_",
            com.lordera.messages.telemetry.Vehicle.VehicleType.internalGetVerifier(),
            "headingDeg_",
            "pitchDeg_",
            "rollDeg_",
            "altitudeAgl_",
            "altitudeWgs84_",
            "latitude_",
            "longitude_",
            "ultrasonicHeight_",
            "takeoffAltitudeAmsl_",
            "homeLatitude_",
            "homeLongitude_",
            "velocityX_",
            "velocityY_",
            "velocityZ_",
            "speed_",
            "batteryLevel_",
            "uplinkSignalQuality_",
            "downlinkSignalQuality_",
            "gnssSignalQuality_",
            "satelliteCount_",
            "isArmed_",
            "isFlying_",
            "isLanding_",
            "isGoingHome_",
            "isHomeLocationSet_",
            "systemStatusMessage_",
            "systemStatusIsUrgent_",
            "systemStatusWarningLevel_",
            com.lordera.messages.telemetry.SystemStatusWarningLevel.Enum.internalGetVerifier(),
            "compassSensorState_",
            com.lordera.messages.telemetry.CompassSensorState.Enum.internalGetVerifier(),
            "flightMode_",
            com.lordera.messages.telemetry.FlightMode.Enum.internalGetVerifier(),
            "imuIndex_",
            "imuCalibrationState_",
            com.lordera.messages.telemetry.ImuCalibrationState.Enum.internalGetVerifier(),
            "imuGyroscopeState_",
            com.lordera.messages.telemetry.ImuSensorState.Enum.internalGetVerifier(),
            "imuAccelerometerState_",
            com.lordera.messages.telemetry.ImuSensorState.Enum.internalGetVerifier(),
            "adsbIcaoCode_",
            "adsbWarningLevel_",
            com.lordera.messages.telemetry.AdsbWarningLevel.Enum.internalGetVerifier(),
            "adsbRelativeDirection_",
            com.lordera.messages.telemetry.AdsbRelativeDirection.Enum.internalGetVerifier(),
            "adsbHeadingDeg_",
            "adsbDistance_",
            "adsbLatitude_",
            "adsbLongitude_",
            "diagnosticType_",
            com.lordera.messages.telemetry.DiagnosticType.Enum.internalGetVerifier(),
            "diagnosticComponentIndex_",
            "diagnosticCode_",
            "diagnosticReason_",
            "diagnosticSolution_",
            "isRtkBeingUsed_",
            "isRtkMaintainingAccuracy_",
            "rtkLatitudeStd_",
            "rtkLongitudeStd_",
            "rtkAltitudeStd_",
            "remainingFlightTimeSeconds_",
            "batteryNeededToGoHomePercentage_",
            "batteryNeededToLandFromCurrentHeightPercentage_",
            "maxRadiusAircraftCanFlyAndGoHomeMeters_",
            "obstacleSensor4Sector_",
            "obstacleSensor1Sector_",
            "obstacleSensorInfrared_",
          };
          java.lang.String info =
              "\u0001>\u0000\u0002\u0001\u0084>\u0000\u0000\u0005\u0001\u1503\u0000\u0002\u1505\u0001" +
              "\u0003\u1005\u0002\u0004\u180c\u0003\n\u1000\u0004\u000b\u1000\u0005\f\u1000\u0006\r" +
              "\u1000\u0007\u000e\u1000\b\u000f\u1000\t\u0010\u1000\n\u0011\u1001\u000b\u0014\u1000" +
              "\f\u0015\u1000\r\u0016\u1000\u000e\u001e\u1000\u000f\u001f\u1000\u0010 \u1000\u0011" +
              "!\u1000\u0012(\u1001\u0013)\u1001\u0014*\u1001\u0015+\u1001\u00162\u1004\u00173" +
              "\u1007\u00184\u1007\u00195\u1007\u001a6\u1007\u001b7\u1007\u001c<\u1008" +
              "\u001d=\u1007\u001e>\u180c\u001fF\u180c G\u180c!P\u1004\"Q" +
              "\u180c#R\u180c$S\u180c%Z\u1008&[\u180c'\\\u180c(]\u1001)^\u1004" +
              "*_\u1000+`\u1000,d\u180c-e\u1004.f\u1004/g\u10080h\u10081" +
              "n\u10072o\u10073p\u10014q\u10015r\u10016x\u10047y" +
              "\u10048z\u10049{\u1001:\u0082\u1409;\u0083\u1409<\u0084\u1409=";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.lordera.messages.telemetry.VehicleTelemetry> parser = PARSER;
        if (parser == null) {
          synchronized (com.lordera.messages.telemetry.VehicleTelemetry.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.lordera.messages.telemetry.VehicleTelemetry>(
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


  private static final com.lordera.messages.telemetry.VehicleTelemetry DEFAULT_INSTANCE;
  static {
    VehicleTelemetry defaultInstance = new VehicleTelemetry();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      VehicleTelemetry.class, defaultInstance);
  }

  public static com.lordera.messages.telemetry.VehicleTelemetry getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<VehicleTelemetry> PARSER;

  public static com.google.protobuf.Parser<VehicleTelemetry> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
